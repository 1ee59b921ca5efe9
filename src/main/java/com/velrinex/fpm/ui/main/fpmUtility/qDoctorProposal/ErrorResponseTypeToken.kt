/*
 * Gives Gson a reusable TypeToken for the ErrorResponse type.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import com.velrinex.fpm.model.ErrorResponse
import com.google.gson.reflect.TypeToken

class ErrorResponseTypeToken : TypeToken<ErrorResponse>() {
}
