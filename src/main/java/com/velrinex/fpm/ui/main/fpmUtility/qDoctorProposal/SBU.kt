package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

/**
 * Empty-string defaults allow construction with no arguments.
 */
data class SBU(
    var subBusinessId: String = "",
    var subBusinessCode: String = "",
    var subBusinessName: String = "",
    var fmeCode: String = ""
) {
    // Override toString() method to return subBusinessName when printing the object
    override fun toString(): String {
        return subBusinessName
    }
}
