/*
 * Captures List<Subbusiness> as a full generic type so Gson can deserialize it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.google.gson.reflect.TypeToken

class SubsTypeToken : TypeToken<List<Subbusiness>>() {
}
