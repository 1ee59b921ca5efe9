// Stands in for the API server's paths of cash collection set-up, crop tracking and daily activity.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonParser
import java.time.format.DateTimeFormatter

class BusinessToolHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("POST", "payment/firsttime") { paymentSetUp(scopeOf(it.userId!!)) }
        api("GET", "daily-activity/visit-purpose") { answer("data" to mapOf("visit_purpose" to purposes())) }
        api("POST", "daily-activity/add-daily-activity") { addDailyActivity(scopeOf(it.userId!!), it) }
        api("GET", "crop-research/general-info") { answer("data" to mapOf("crop_list" to store.table("crops"))) }
        api("POST", "crop-research/crop-location-add") { addCropFields(it) }
    }

    private fun scopeOf(userId: String) = Scope(store, store.user(userId)!!)

    private fun now() = store.now().format(dateTime)

    /** Every sender bank and pay mode; the active recipient banks of the user's business. */
    private fun paymentSetUp(scope: Scope) = answer("banks" to store.table("banks"), "paymentmode" to store.table("payModes"),
        "receivebanks" to store.table("recipientBanks").filter { it.text("Business") == scope.business && it.text("Active") == "Y" })

    private fun purposes() = store.table("visitPurposes").map { it.text("purpose") }

    /** A visit to a customer of the user's territories, for a known purpose, with a photo. */
    private fun addDailyActivity(scope: Scope, request: Request): Any {
        val data = request.json().asJsonObject
        val customer = scope.inTerritory("customers", "ttycode").firstOrNull { it.text("customercode") == data.text("customerCode") }
            ?: return answer(success = 0, message = "Customer ${data.text("customerCode")} is not in your territory")
        if (data.text("visitPurpose") !in purposes()) return answer(success = 0, message = "Unknown visit purpose")
        if (data.text("image").isEmpty()) return answer(success = 0, message = "The photo is missing")
        store.keep("dailyActivities", row("userid" to request.userId, "customerCode" to customer.text("customercode"),
            "visitPurpose" to data.text("visitPurpose"), "latitude" to data.text("latitude"), "longitude" to data.text("longitude"),
            "activityDate" to data.text("activityDate"), "imageLength" to data.text("image").length, "date" to now()))
        return answer(message = "Visit to ${customer.text("customername")} added")
    }

    /** Each field needs three corners or more and known crops; its crop names are kept with it. */
    private fun addCropFields(request: Request): Any {
        val fields = request.json().asJsonArray.map { it.asJsonObject }
        if (fields.isEmpty()) return answer(success = 0, message = "No crop field")
        val crops = store.table("crops").associateBy { it.text("CropID") }
        val names = fields.map { field ->
            if (field.getAsJsonArray("latLngs").size() < 3) return answer(success = 0, message = "A field needs three points or more")
            JsonParser.parseString(field.text("cropID")).asJsonArray.map { id ->
                crops[id.asString]?.text("CropName") ?: return answer(success = 0, message = "Unknown crop ${id.asString}") }
        }
        fields.zip(names).forEach { (field, cropNames) ->
            store.keep("cropFields", field.deepCopy().apply {
                addProperty("userid", request.userId)
                addProperty("crops", cropNames.joinToString(", "))
                addProperty("date", now())
            })
        }
        return answer(message = "${fields.size} crop fields saved")
    }
}
