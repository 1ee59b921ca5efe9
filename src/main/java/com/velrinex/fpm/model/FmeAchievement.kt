/*
 * Holds one doctor's prescription count for a product, period and week; toString prints each name,
 * or its code or week number when the name is empty.
 */
package com.velrinex.fpm.model

data class FmeAchievement(
    var doctorID: String,
    var productCode: String,
    var productName: String,
    var period: String,
    var periodName: String,
    var weekNumber: Int,
    var weekName: String,
    var rx: Int
) {
    override fun toString(): String {
        return "Product : ${productName.ifEmpty { productCode }}\n" +
                "Period : ${periodName.ifEmpty { period }}\n" +
                "Week : ${weekName.ifEmpty { weekNumber }}\n" +
                "Rx Achievement : $rx"
    }
}
