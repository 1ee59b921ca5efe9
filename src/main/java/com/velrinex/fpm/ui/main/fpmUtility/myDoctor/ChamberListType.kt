/*
 * Gives Gson the full List<DoctorsChamber?> type for parsing chamber JSON arrays.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myDoctor

import com.velrinex.fpm.model.httpResponse.DoctorsChamber
import com.google.gson.reflect.TypeToken

internal class ChamberListType : TypeToken<List<DoctorsChamber?>>()
