/*
 * Groups three doctor lookup lists, which are categories, specialities and potential classes, in
 * one object.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhDocCatAndSpecialityModel(
    val doctor_category: List<AhDocCategoryModel>,
    val doctor_speciality: List<AhDocSpecialityModel>,
    val doctor_potential_class: List<AhDocPotentialModel>
)
