/*
 * Pairs a week number with a name, and its text shows only the number.
 */
package com.velrinex.fpm.model

data class Week(
    var weekId: Int,
    var weekName: String
) {
    override fun toString(): String {
        return "Week $weekId"
    }
}
