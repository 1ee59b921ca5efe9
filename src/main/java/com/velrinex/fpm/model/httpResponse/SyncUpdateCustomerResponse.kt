/*
 * Holds the reply to a customer update: the customers list, a message and an integer success code.
 * Each is null when the reply leaves it out.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SyncUpdateCustomerResponse {
    @SerializedName("customers")
    @Expose
    var customers: List<Customer>? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("success")
    @Expose
    var success: Int? = null

}
