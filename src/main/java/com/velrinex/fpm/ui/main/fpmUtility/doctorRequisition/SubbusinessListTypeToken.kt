/*
 * Keeps the List<Subbusiness> type at runtime so Gson can deserialize it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.google.gson.reflect.TypeToken

class SubbusinessListTypeToken : TypeToken<List<Subbusiness>>()
