/*
 * Captures the generic List<Levels> type so that Gson can deserialize a JSON array into it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import com.velrinex.fpm.model.httpResponse.Levels
import com.google.gson.reflect.TypeToken

class LevelsListTypeToken : TypeToken<List<Levels>>()
