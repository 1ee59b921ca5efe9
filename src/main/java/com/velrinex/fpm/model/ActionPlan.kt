/*
 * Pairs a doctor ID with action plan text; toString returns only that text.
 */
package com.velrinex.fpm.model

data class ActionPlan(var doctorID:String, var actionPlan:String) {

    var actionPlanID:Int = 0

    override fun toString(): String {
        return actionPlan
    }
}
