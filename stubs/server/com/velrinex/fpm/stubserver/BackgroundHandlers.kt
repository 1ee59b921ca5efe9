// Stands in for the API server's paths of the background jobs: bulk sync uploads and the app-update status.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.time.format.DateTimeFormatter

class BackgroundHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("GET", "appsync", open = true) { appUpdateStatus() }
        api("POST", "doctorproduct/syncin") { priorityProducts(it) }
        api("POST", "secondary-sales-invoice-add", open = true) { secondarySale(it) }
        api("POST", "payment/cashcollectionsync") { cashCollection(it) }
        api("POST", "giftrequirement/create_gift_requirement") { giftRequirement(it) }
        api("POST", "doctor-brand-promotion-campaign-create") { brandPromotion(it) }
        api("POST", "add-competitor-promotion") { competitorActivity(it) }
    }

    private fun now() = store.now().format(dateTime)

    private fun scopeOf(userId: String) = Scope(store, store.user(userId)!!)

    /** The calls that carry the user only inside their data: the user must be signed in. */
    private fun signedIn(userId: String): String {
        if (!store.isSignedIn(userId)) throw HttpError(401, "Unauthenticated.")
        return store.user(userId)!!.text("userid")
    }

    private fun doctorOf(scope: Scope, doctorId: String) = scope.inTerritory("doctors", "territorycode")
        .firstOrNull { doctorId.isNotBlank() && doctorId in listOf(it.text("doctorid"), it.text("doctorcode"), it.text("miodoctorcode")) }

    /** The latest release the server holds, in the app's AppUpdateResponse shape. */
    private fun appUpdateStatus(): Any {
        val release = store.table("appVersions").maxByOrNull { it.number("versionCode") }
            ?: return mapOf("msgtype" to "failed", "msg" to "No release")
        return mapOf("msgtype" to "success", "msg" to "Latest release ${release.text("version")}",
            "latestVersion" to release.text("version"), "latestVersionCode" to release.number("versionCode").toInt().toString(),
            "releaseNotes" to release.text("releaseNotes"), "url" to release.text("link"))
    }

    /** Each product row replaces the row of the same doctor and product that doctorproduct/firsttime answers from; status 3 removes it. */
    private fun priorityProducts(request: Request): Any {
        val scope = scopeOf(request.userId!!)
        val products = JsonParser.parseString(request.field("data")).asJsonObject.getAsJsonArray("product")
        if (products == null || products.size() == 0) return answer(success = 0, message = "No products to sync")
        val rows = products.map { it.asJsonObject }
        rows.firstOrNull { doctorOf(scope, it.text("DoctorId")) == null }
            ?.let { return answer(success = 0, message = "Doctor ${it.text("DoctorId")} is not in your territory") }
        val table = store.table("doctorProducts")
        for (product in rows) {
            val old = table.firstOrNull { it.text("DoctorId") == product.text("DoctorId") && it.text("ProductCode") == product.text("ProductCode") }
            old?.let { table.remove(it) }
            val brand = store.table("products").firstOrNull { it.text("productcode") == product.text("ProductCode") }?.text("brandcode")
            if (product.text("status") != "3")
                store.keep("doctorProducts", product.deepCopy().apply { remove("status"); addProperty("HitRate", text("hitrate")); addProperty("BrandCode", brand)
                    addProperty("SmsCode", text("ProductCode")); addProperty("PrioritySL", old?.text("PrioritySL") ?: "0"); addProperty("userid", request.userId); addProperty("date", now()) })
        }
        return answer(message = "${rows.size} products synced")
    }

    /** One invoice per reference number; every line needs a positive quantity. */
    private fun secondarySale(request: Request): Any {
        val data = JsonParser.parseString(request.field("data")).asJsonObject
        val master = data.getAsJsonObject("salesmaster")
        val userId = signedIn(master.text("userid"))
        val lines = data.getAsJsonArray("salesdetails")?.map { it.asJsonObject }.orEmpty()
        if (lines.isEmpty()) return answer(success = 0, message = "The invoice has no products")
        lines.firstOrNull { it.number("quantity") <= 0 }
            ?.let { return answer(success = 0, message = "Quantity of ${it.text("productcode")} must be above zero") }
        store.table("secondarySales").removeIf { it.text("userid") == userId && it.text("referenceno") == master.text("referenceno") }
        store.keep("secondarySales", master.deepCopy().apply {
            addProperty("userid", userId)
            addProperty("invserial", request.field("invserial"))
            add("salesdetails", JsonArray().also { array -> lines.forEach { array.add(it) } })
            addProperty("totalQuantity", lines.sumOf { it.number("quantity") }.toInt())
            addProperty("date", now())
        })
        return answer(message = "Invoice ${master.text("referenceno")} saved")
    }

    /** success 2 when the same collection was received before, unless the app sends it again as a double (isdouble Y); unknown customers and amounts are refused. */
    private fun cashCollection(request: Request): Any {
        val customer = store.table("customers").firstOrNull { it.text("customercode") == request.field("customercode") }
            ?: return answer(success = 0, message = "Unknown customer ${request.field("customercode")}")
        val amount = request.field("paymentamount").toDoubleOrNull()
        if (amount == null || amount <= 0) return answer(success = 0, message = "Invalid amount")
        val keys = listOf("customercode", "paymentdate", "paymentamount", "chequeno")
        if (request.field("isdouble") != "Y" && store.table("cashCollections").any { row -> row.text("userid") == request.userId && keys.all { row.text(it) == request.field(it) } })
            return answer(success = 2, message = "This collection was already received")
        store.keep("cashCollections", row("userid" to request.userId, "customercode" to customer.text("customercode"),
            "business" to request.field("business"), "paymentdate" to request.field("paymentdate"),
            "paymentmode" to request.field("paymentmode"), "paymentamount" to request.field("paymentamount"),
            "ddcharge" to request.field("ddcharge"), "chequeno" to request.field("chequeno"), "bankname" to request.field("bankname"),
            "remarks" to request.field("remarks"), "ordersendto" to request.fields["ordersendto"],
            "image" to request.file("imagefile")?.fileName, "date" to now()))
        return answer(message = "Collection of $amount received")
    }

    private fun giftRequirement(request: Request): Any {
        val doctor = doctorOf(scopeOf(request.userId!!), request.field("doctorId"))
            ?: return answer(success = 0, message = "Doctor ${request.field("doctorId")} is not in your territory")
        val products = JsonParser.parseString(request.field("productCode")).asJsonArray
        if (products.size() == 0) return answer(success = 0, message = "No gift selected")
        val image = request.file("imagefile") ?: return answer(success = 0, message = "The prescription image is missing")
        store.keep("giftRequirements", row("userid" to request.userId, "doctorId" to doctor.text("doctorid"),
            "latitude" to request.field("latitude"), "longitude" to request.field("longitude"), "image" to image.fileName, "date" to now())
            .apply { add("products", products) })
        return answer(message = "${products.size()} gift requirements saved")
    }

    private fun brandPromotion(request: Request): Any {
        val doctor = doctorOf(scopeOf(request.userId!!), request.field("doctorID"))
            ?: return answer(success = 0, message = "Doctor ${request.field("doctorID")} is not in your territory")
        if (request.field("brandCode").isBlank()) return answer(success = 0, message = "The brand is missing")
        val image = request.file("imageFile") ?: return answer(success = 0, message = "The image is missing")
        store.keep("brandPromotions", row("userid" to request.userId, "doctorId" to doctor.text("doctorid"),
            "brandCode" to request.field("brandCode"), "comments" to request.field("comments"),
            "latitude" to request.field("latitude"), "longitude" to request.field("longitude"), "image" to image.fileName, "date" to now()))
        return answer(message = "Brand promotion saved")
    }

    /** An image or video activity needs its file; a text one needs its remark. */
    private fun competitorActivity(request: Request): Any {
        val mediaType = request.field("mediaType")
        val media = request.file("mediaFileName")
        if (mediaType in listOf("Image", "Video") && media == null) return answer(success = 0, message = "The $mediaType is missing")
        if (media == null && request.field("remark").isBlank()) return answer(success = 0, message = "The remark is empty")
        store.keep("competitorActivities", row("userid" to request.userId, "userLevel" to request.field("userLevel"),
            "companyCode" to request.field("companyCode"), "brandCode" to request.field("brandCode"),
            "promotionCategoryID" to request.field("promotionCategoryID"), "doctorID" to request.field("doctorID"),
            "chemistCode" to request.field("chemistCode"), "mediaType" to mediaType, "remark" to request.field("remark"),
            "media" to media?.fileName, "latitude" to request.field("latitude"), "longitude" to request.field("longitude"), "date" to now()))
        return answer(message = "Competitor activity saved")
    }
}
