/*
 * Captures ErrorResponse as a Gson TypeToken for parsing error bodies.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import com.velrinex.fpm.model.ErrorResponse
import com.google.gson.reflect.TypeToken

class ErrorResponseType : TypeToken<ErrorResponse>()
