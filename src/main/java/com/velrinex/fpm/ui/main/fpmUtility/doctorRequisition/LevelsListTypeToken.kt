/*
 * Keeps the List<Levels> type at runtime so Gson can deserialize it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import com.velrinex.fpm.model.httpResponse.Levels
import com.google.gson.reflect.TypeToken

class LevelsListTypeToken : TypeToken<List<Levels>>()
