/*
 * Wraps a single motorcycle fare amount, received as a nullable string.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MotorCycleFare {

    @SerializedName("Amount")
    @Expose
    var amount: String? = null
}
