/*
 * serverURL calls AppUtil.getBaseUrl() on every read instead of caching it.
 */
package com.velrinex.fpm.utils

object Constant {
    val serverURL: String
        get() = AppUtil.getBaseUrl()
}
