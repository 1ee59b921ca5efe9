/*
 * Holds one doctor speciality option.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhDocSpecialityModel(
    val SpecialityID:String,
    val Speciality:String
){
    /**
     * Shows only the speciality name and leaves out SpecialityID.
     */
    override fun toString(): String {
        return Speciality
    }
}
