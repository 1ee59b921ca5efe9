/*
 * Code and name pair whose toString gives the name, so text lists can label it; a null name prints
 * as "null".
 */
package com.velrinex.fpm.model.httpResponse.cashCollection

import com.google.gson.annotations.Expose

class PayMode {
    @Expose
    var code: String? = null

    @Expose
    var name: String? = null

    override fun toString(): String {
        return name.toString()
    }
}
