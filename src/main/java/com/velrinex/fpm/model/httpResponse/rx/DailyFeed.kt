/*
 * Pairs brand and product codes with a daily feeding string.
 */
package com.velrinex.fpm.model.httpResponse.rx

data class DailyFeed(
    var brandCode: String = "",
    var productCode: String = "",
    var dailyFeeding: String = ""
) {

}
