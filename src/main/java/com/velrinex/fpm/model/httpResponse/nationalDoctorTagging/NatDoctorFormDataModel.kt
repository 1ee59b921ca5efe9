/*
 * Groups the option lists for a doctor form: districts and upazillas from the doctorTagging
 * package, plus specialities, degrees, profiles and designations.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

import com.velrinex.fpm.model.httpResponse.doctorTagging.District
import com.velrinex.fpm.model.httpResponse.doctorTagging.Upazilla

data class NatDoctorFormDataModel(
    val district: List<District>,
    val upazilla: List<Upazilla>,
    val speciality: List<SpecialityModel>,
    val degree: List<DegreeModel>,
    val profile: List<ProfileModel>,
    val designation: List<DesignationModel>
)
