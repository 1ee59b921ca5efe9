/*
 * Holds a sub-business's identity and donation percentage, defaulting to empty strings and zero.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

data class DonationPercentage(
    var subBusinessId : String = "",
    var subBusinessCode : String = "",
    var subBusinessName : String = "",
    var percentage : Int = 0
){
    /**
     * Equality still compares all four fields.
     */
    override fun toString(): String {
        return subBusinessName
    }
}
