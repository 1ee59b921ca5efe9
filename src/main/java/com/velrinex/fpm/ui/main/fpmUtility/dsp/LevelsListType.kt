/*
 * Gson TypeToken that keeps List<Levels>' element type for JSON parsing.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import com.velrinex.fpm.model.httpResponse.Levels
import com.google.gson.reflect.TypeToken

class LevelsListType : TypeToken<List<Levels>>()
