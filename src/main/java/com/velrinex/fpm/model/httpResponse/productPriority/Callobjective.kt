/*
 * Maps one call objective, an id and a name, from the callobjective list of a PriorityResponse.
 */
package com.velrinex.fpm.model.httpResponse.productPriority

import com.google.gson.annotations.SerializedName

class Callobjective {

    @SerializedName("CallObjectiveId")
    var callObjectiveId: String? = null

    @SerializedName("CallObjectiveName")
    var callObjectiveName: String? = null

    /**
     * A null name renders as the text null.
     */
    override fun toString(): String {
        return "$callObjectiveName"
    }
}
