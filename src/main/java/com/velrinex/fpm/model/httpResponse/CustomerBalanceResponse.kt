/*
 * Serializable Gson envelope whose data key fills balanceList with CustomerBalance rows, beside a
 * success code and a message.
 */
package com.velrinex.fpm.model.httpResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CustomerBalanceResponse : Serializable {
    @Expose
    @SerializedName("data")
    var balanceList: List<CustomerBalance>? = null

    @Expose
    @SerializedName("success")
    var success: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    companion object {
        /**
         * A fixed serialVersionUID; changing it makes earlier serialized instances fail to
         * deserialize with InvalidClassException.
         */
        private const val serialVersionUID = 2517122197971097085L
    }
}
