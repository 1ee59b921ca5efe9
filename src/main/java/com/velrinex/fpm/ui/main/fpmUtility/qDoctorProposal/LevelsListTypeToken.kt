/*
 * Captures List<Levels> as a full generic type for Gson.
 */
package com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal

import com.velrinex.fpm.model.httpResponse.Levels
import com.google.gson.reflect.TypeToken

class LevelsListTypeToken : TypeToken<List<Levels>>() {
}
