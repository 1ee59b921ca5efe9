/*
 * Flat record for one brand: a chamberRx count plus exactly three chemist slots, each holding a
 * name, code and Rx count that default to empty or zero.
 */
package com.velrinex.fpm.model.httpResponse.rcpa

data class RcpaSpecification(

    var brandName: String = "",
    var brandCode: String = "",

    var chamberRx: Int = 0,

    var chemist1Name: String = "",
    var chemist1Code: String = "",
    var chemist1Rx: Int = 0,

    var chemist2Name: String = "",
    var chemist2Code: String = "",
    var chemist2Rx: Int = 0,

    var chemist3Name: String = "",
    var chemist3Code: String = "",
    var chemist3Rx: Int = 0,
)
