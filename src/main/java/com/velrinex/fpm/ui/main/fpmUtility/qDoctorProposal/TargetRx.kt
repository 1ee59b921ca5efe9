/*
 * Holds one product's daily and monthly Rx targets and its sub-business; its text form is the
 * sub-business name.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

data class TargetRx (
    var productCode: String = "",
    var productName: String = "",
    var rxPerDay: Int = 0,
    var rxPerMonth: Int = 0,
    var subBusinessId: String = "",
    var subBusinessCode: String = "",
    var subBusinessName: String = "",
){
    override fun toString(): String { return subBusinessName }
}
