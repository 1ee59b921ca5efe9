/*
 * Wraps the log_book array of entries, which stays null when that key is missing.
 */
package com.velrinex.fpm.model.httpResponse.logBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogBookData {
    @SerializedName("log_book") @Expose
    var logBook: List<LogBook>? = null
}
