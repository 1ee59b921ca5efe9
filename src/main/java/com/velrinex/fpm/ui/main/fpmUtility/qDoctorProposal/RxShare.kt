/*
 * Holds Rx figures for one sub-business; every field defaults to an empty string or zero.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

data class RxShare (
    var subBusinessId : String = "",
    var subBusinessCode : String = "",
    var subBusinessName : String = "",
    var presentRx : Double = 0.0,
    var expectedRx : Int = 0,
    var rxInRxWindow : Int = 0
)
