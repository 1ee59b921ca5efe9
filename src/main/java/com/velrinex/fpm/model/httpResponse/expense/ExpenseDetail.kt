/*
 * Maps one expense entry from JSON through Gson. Every value, amounts included, is kept as a
 * nullable string that stays null when its key is missing.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseDetail {
@SerializedName("Remark")
@Expose
var remark: String? = null

@SerializedName("Category")
@Expose
var category: String? = null

@SerializedName("SubCategory")
@Expose
var subCategory: String? = null

@SerializedName("LevelCode")
@Expose
var levelCode: String? = null
@SerializedName("TourDetails")
@Expose
var tourDetails: String? = null

@SerializedName("Period")
@Expose
var period: String? = null

@SerializedName("ExpenseDay")
@Expose
var expenseDay: String? = null

@SerializedName("ExpensePeriod")
@Expose
var expensePeriod: String? = null

@SerializedName("StartingPlace")
@Expose
var startingPlace: String? = null

@SerializedName("EndingPlace")
@Expose
var endingPlace: String? = null

/**
 * Fare, refreshment and daily allowance each come as three fields: the entered amount, then the
 * first and the second approved amount. All are strings, so callers must parse them before doing
 * any arithmetic.
 */
@SerializedName("FareTotal")
@Expose
var fareTotal: String? = null

@SerializedName("FareTotal1stApproved")
@Expose
var fareTotal1stApproved: String? = null

@SerializedName("FareTotal2ndApproved")
@Expose
var fareTotal2ndApproved: String? = null

@SerializedName("Refreshment")
@Expose
var refreshment: String? = null

@SerializedName("Refreshment1stApproved")
@Expose
var refreshment1stApproved: String? = null

@SerializedName("Refreshment2ndApproved")
@Expose
var refreshment2ndApproved: String? = null

@SerializedName("DailyAllowance")
@Expose
var dailyAllowance: String? = null

@SerializedName("DailyAllowance1stApproved")
@Expose
var dailyAllowance1stApproved: String? = null

@SerializedName("DailyAllowance2ndApproved")
@Expose
var dailyAllowance2ndApproved: String? = null

@SerializedName("Supervisor_Approved")
@Expose
var supervisorApproved: String? = null

@SerializedName("VisitType")
@Expose
var visitType: String? = null

/**
 * The JvmName annotations give Java callers getdDate and setdDate instead of the getDDate and
 * setDDate that Kotlin would otherwise generate for this property name.
 */
@SerializedName("dDate")
@Expose
@get:JvmName("getdDate")
@set:JvmName("setdDate")
var dDate: String? = null
}
