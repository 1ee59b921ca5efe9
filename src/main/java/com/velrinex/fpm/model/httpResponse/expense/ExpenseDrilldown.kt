/*
 * Maps one leg of a tour within an expense, with its start and end places, distance, transport,
 * rate and total, each read by Gson from the key in its annotation.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseDrilldown {
@SerializedName("SL")
@Expose
var sl: String? = null

@SerializedName("TourFrom")
@Expose
var tourFrom: String? = null

/**
 * Distance, rate and total are held as nullable strings with no numeric check here, so callers
 * must parse them before computing with them.
 */
@SerializedName("Distance")
@Expose
var distance: String? = null

@SerializedName("TourTo")
@Expose
var tourTo: String? = null

@SerializedName("TransportName")
@Expose
var transportName: String? = null

@SerializedName("Rate")
@Expose
var rate: String? = null

@SerializedName("Total")
@Expose
var total: String? = null

@SerializedName("ExpensePeriod")
@Expose
var expensePeriod: String? = null

@SerializedName("Approved")
@Expose
var approved: String? = null

@SerializedName("Approved2nd")
@Expose
var approved2nd: String? = null

@SerializedName("ExpenseDay")
@Expose
var expenseDay: String? = null

@SerializedName("EntryLocation")
@Expose
var entryLocation: String? = null
}
