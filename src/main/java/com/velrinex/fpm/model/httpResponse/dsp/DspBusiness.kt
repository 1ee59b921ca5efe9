/*
 * Holds one sub-business entry with empty-string defaults; its string form is just the name.
 */
package com.velrinex.fpm.model.httpResponse.dsp

data class DspBusiness(
    var subBusinessId: String = "",
    var subBusinessCode: String = "",
    var subBusinessName: String = "",
){
    override fun toString(): String {
        return subBusinessName
    }
}
