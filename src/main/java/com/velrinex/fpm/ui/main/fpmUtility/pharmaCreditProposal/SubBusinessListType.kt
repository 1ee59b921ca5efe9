/*
 * A TypeToken subclass that keeps the full List<Subbusiness> type, so Gson can read JSON arrays
 * into it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.google.gson.reflect.TypeToken

class SubBusinessListType : TypeToken<List<Subbusiness>>()
