/*
 * Integer codes for the kinds of monthly-planner cells stored in MonthlyPlan.cellType.
 */
package com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner

object CellType {
    const val DOCTOR = 1
    const val DOCTOR_TOTAL = 2
    const val DAY_TOTAL = 3
    const val GENERAL = 4
}
