/*
 * Holds one product entry, with its gift, literature and sample lists, and the sync and status
 * fields.
 */
package com.velrinex.fpm.model

import com.velrinex.fpm.model.httpResponse.Gifts
import com.velrinex.fpm.model.httpResponse.Literatures
import com.velrinex.fpm.model.httpResponse.Samples

import java.util.ArrayList

data class DCRProduct(
    var productCode: String = "",
    var productName: String = "",
    var productType: String = "",
    var giftList: List<Gifts>? = ArrayList(),
    var literatureList: List<Literatures>? = ArrayList(),
    var sampleList: List<Samples>? = ArrayList(),
    var syncTime: String = "",
    var status: Int = 0,
    var productPos: Int = 0
) {
    /**
     * This and dcrNo sit in the class body, so data-class equals, hashCode, copy and toString
     * ignore them.
     */
    var id: Int = 0
    var dcrNo: Long = 0
}
