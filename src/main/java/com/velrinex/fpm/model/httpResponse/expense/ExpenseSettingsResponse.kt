/*
 * Carries expense settings from the server: a message, a success code defaulting to 0, and
 * nullable lists of motorcycle fares, monthly heads, subheads and transports.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseSettingsResponse {@SerializedName("message")
@Expose
var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Int = 0

    @SerializedName("MotorCycleFare")
    @Expose
    var motorCycleFare: List<MotorCycleFare>? = null

    @SerializedName("MonthlyHead")
    @Expose
    var monthlyHead: List<MonthlyHead>? = null

    @SerializedName("MonthlySubHead")
    @Expose
    var monthlySubHead: List<MonthlySubHead>? = null

    /**
     * The JSON key TransportInfo fills a list of Transports objects.
     */
    @SerializedName("TransportInfo")
    @Expose
    var transportInfo: List<Transports>? = null

}
