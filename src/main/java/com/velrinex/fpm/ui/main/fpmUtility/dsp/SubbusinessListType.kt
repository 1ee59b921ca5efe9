/*
 * Gson TypeToken for parsing JSON arrays into List<Subbusiness>.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.google.gson.reflect.TypeToken

class SubbusinessListType : TypeToken<List<Subbusiness>>()
