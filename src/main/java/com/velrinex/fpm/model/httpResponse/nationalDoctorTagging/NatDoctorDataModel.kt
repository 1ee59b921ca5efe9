/*
 * Wraps a list of NatDoctorModel entries as the filteredDoctor field.
 */
package com.velrinex.fpm.model.httpResponse.nationalDoctorTagging

data class NatDoctorDataModel(
    val filteredDoctor: List<NatDoctorModel>
)
