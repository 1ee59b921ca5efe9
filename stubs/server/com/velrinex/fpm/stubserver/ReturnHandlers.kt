// Stands in for the API server's paths of returns, credit notes, invoice status and complaints (jobs K and L).
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter

class ReturnHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("POST", "invoicereport/invoicelist") { request -> answer("data" to invoices(scopeOf(request.userId!!)).map { invoice(it) }) }
        api("POST", "invoicereport/invoicedetails") { invoiceDetails(scopeOf(it.userId!!), it.field("invoiceno")) }
        api("POST", "add-paint-customer-complaint", open = true) { addComplaint(it) }
        api("POST", "customer-complaint-list", open = true) { request ->
            val userId = signedIn(request.json().asJsonObject.get("userId")?.asString.orEmpty())
            answer("data" to mapOf("imageBaseurl" to "http://127.0.0.1:${server.port}/complaint-images/",
                "complaint" to store.table("complaints").filter { it.text("userId") == userId }))
        }
    }

    private fun scopeOf(userId: String) = Scope(store, store.user(userId)!!)

    private fun signedIn(userId: String): String {
        if (userId.isEmpty() || !store.isSignedIn(userId)) throw HttpError(401, "Unauthenticated.")
        return store.user(userId)!!.text("userid")
    }

    private fun invoices(scope: Scope) = scope.inTerritory("invoiceStatus", "ttycode")

    private fun nsi(lines: List<JsonObject>) = lines.sumOf { it.number("SalesQTY") * it.number("UnitPrice") }

    private fun lines(invoice: JsonObject) = invoice.getAsJsonArray("lines").map { it.asJsonObject }

    /** An invoice of the user's territories; its NSI is the sum of its lines' quantity by unit price. */
    private fun invoice(row: JsonObject): Map<String, String> {
        val date = store.dateOf(row)
        return mapOf("InvoiceNo" to row.text("InvoiceNo"), "OrderNo" to row.text("OrderNo"), "CustomerCode" to row.text("CustomerCode"),
            "CustomerName" to row.text("CustomerName"),
            "DepotName" to store.table("depots").firstOrNull { it.text("depotcode") == row.text("DepotCode") }?.text("depotname").orEmpty(),
            "OrderDate" to date.minusDays(1).toString(), "InvoiceDate" to date.toString(),
            "DeliveryDate" to date.plusDays(row.number("deliveryDays").toLong()).toString(), "NSI" to "%.2f".format(nsi(lines(row))))
    }

    private fun invoiceDetails(scope: Scope, invoiceNo: String): Any {
        val invoice = invoices(scope).firstOrNull { it.text("InvoiceNo") == invoiceNo }
            ?: return answer(success = 0, message = "No invoice $invoiceNo")
        return answer("data" to lines(invoice).map { line ->
            mapOf("ProductCode" to line.text("ProductCode"),
                "ProductName" to line.text("ProductName"),
                "SalesQTY" to line.text("SalesQTY"), "BonusQTY" to line.text("BonusQTY"), "NSI" to "%.2f".format(nsi(listOf(line))))
        })
    }

    /** A complaint is kept pending for a product of the user's business; its photo is kept beside it. */
    private fun addComplaint(request: Request): Any {
        val data = request.json().asJsonObject
        val userId = signedIn(data.get("userId")?.asString.orEmpty())
        val business = store.user(userId)!!.text("business")
        val product = store.rows("products", business).firstOrNull { it.text("productcode") == data.get("productCode")?.asString }
            ?: return answer(success = 0, message = "Unknown product")
        val id = "CMP-${store.table("complaints").size + 1}"
        val image = data.get("image")?.asString.orEmpty()
        store.keep("complaints", row("ComplaintID" to id, "userId" to userId, "Business" to business, "ProductCode" to product.text("productcode"),
            "BrandCode" to data.get("brandCode")?.asString, "BatchNo" to data.get("batchNumber")?.asString,
            "CustomerName" to data.get("customerName")?.asString, "CustomerType" to data.get("customerType")?.asString,
            "CustomerMobile" to data.get("customerMobileNumber")?.asString, "SiteAddress" to data.get("siteAddress")?.asString,
            "ComplaintDate" to data.get("complaintDate")?.asString, "ComplaintDetails" to data.get("complaintDetail")?.asString,
            "ComplaintImage" to if (image.isEmpty()) "" else "$id.jpg", "ImageData" to image, "Solved" to "N",
            "SolvedBy" to "", "SolvedDate" to "", "SolvedComments" to "", "date" to store.now().format(dateTime)))
        return answer(message = "Complaint $id received")
    }
}
