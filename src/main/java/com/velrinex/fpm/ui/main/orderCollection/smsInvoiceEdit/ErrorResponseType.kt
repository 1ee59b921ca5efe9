/*
 * Subclasses Gson's TypeToken so the nullable ErrorResponse type can be supplied wherever Gson
 * needs a Type.
 */
package com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit

import com.velrinex.fpm.model.ErrorResponse
import com.google.gson.reflect.TypeToken

class ErrorResponseType : TypeToken<ErrorResponse?>()
