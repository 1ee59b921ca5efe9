/*
 * Gson maps the JSON "api_base_url" key into apiBaseUrl.
 */
package com.velrinex.fpm.model

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("api_base_url") var apiBaseUrl: String = "")
