/*
 * Holds one planner cell; cellType is a CellType code and the other fields are set after
 * construction.
 */
package com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner

/**
 * Data class for a cell/row in the monthly planner
 */
data class MonthlyPlan(
    var cellType: Int
) {
    var doctorName: String = ""
    var doctorID: String = ""
    var dayTotal: Int = 0
    var doctorTotal: Int = 0
    var date: String = ""
    var dateName: String = ""
    var visitingType: String = ""
    var doctorInfo: String = ""

    /**
     * Equality uses cellType only, so two cells of the same type are equal whatever their other
     * fields hold; hashCode returns cellType to agree with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthlyPlan) return false
        return this.cellType == other.cellType
    }

    override fun toString(): String {
        return "$doctorInfo::$date:$cellType, $dateName"
    }

    override fun hashCode(): Int = cellType
}
