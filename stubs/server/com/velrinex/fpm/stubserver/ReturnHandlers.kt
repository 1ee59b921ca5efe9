// Stands in for the API server's paths of returns, credit notes, invoice status and complaints.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter

class ReturnHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("GET", "marketreturn/returnlist") { answer("data" to mapOf("returnReason" to store.table("returnReasons").map { it.text("reason") })) }
        api("POST", "marketreturn/syncin") { syncReturn(scopeOf(it.userId!!), it) }
        api("POST", "marketreturn/pendingList") { request ->
            val pending = pendingReturns(scopeOf(request.userId!!))
            answer("data" to mapOf("master" to pending, "details" to pending.flatMap { master ->
                store.table("returnProducts").filter { it.text("ReturnSerial") == master.text("ReturnSerial") } }))
        }
        api("POST", "marketreturn/updatesatus") { decideReturn(scopeOf(it.userId!!), it.json().asJsonObject) }
        api("POST", "general-info") { secondarySalesTables(scopeOf(it.userId!!)) }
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

    /** The user's territories, their distributors and those distributors' sales representatives. */
    private fun secondarySalesTables(scope: Scope): Any {
        val distributors = scope.inTerritory("secondaryDistributors", "TTYCode")
        val codes = distributors.map { it.text("DistributorCode") }.toSet()
        return answer("data" to mapOf("territories" to scope.inTerritory("territories", "ttycode").map {
                mapOf("Business" to scope.business, "TTYCode" to it.text("ttycode"), "TTYName" to it.text("TTYName")) },
            "distributors" to distributors, "srs" to store.rows("secondarySrs", scope.business).filter { it.text("DistributorCode") in codes }))
    }

    private fun approval(scope: Scope) = "Level${scope.user.text("userlevel").takeLast(1)}Approved"

    /** Returns of the user's team still waiting for the user's level; a Level1 user sees his own. */
    private fun pendingReturns(scope: Scope): List<JsonObject> {
        val level = scope.user.text("userlevel")
        val makers = if (level == "Level1") setOf(scope.user.text("userid")) else scope.team.map { it.text("userid") }.toSet()
        return store.table("returns").filter { it.text("EntryBy") in makers &&
            (level == "Level1" || it.text(approval(scope)).isEmpty()) && it.text("Level2Approved") != "D" }
    }

    /** Status Y or D with a comment, on a return pending for the user. */
    private fun decideReturn(scope: Scope, data: JsonObject): Any {
        val serial = data.get("ReturnSerial")?.asString.orEmpty()
        val status = data.get("Status")?.asString.orEmpty()
        if (status !in setOf("Y", "D")) return answer(success = 0, message = "Unknown status $status")
        val master = pendingReturns(scope).firstOrNull { it.text("ReturnSerial") == serial && scope.user.text("userlevel") != "Level1" }
            ?: return answer(success = 0, message = "Return $serial is not pending for you")
        master.addProperty(approval(scope), status)
        master.addProperty("${approval(scope)}Comments", data.get("Comments")?.asString.orEmpty())
        return answer(message = "Return $serial updated")
    }

    /** A replacement with products of the user's business, kept once per reference number. */
    private fun syncReturn(scope: Scope, request: Request): Any {
        val data = request.json().asJsonObject
        val master = data.getAsJsonObject("return_master")
        val refNo = master.get("refno")?.asString.orEmpty()
        if (store.table("returns").any { it.text("RefNo") == refNo }) return answer("data" to mapOf("referencenumber" to refNo))
        val lines = data.getAsJsonArray("return_details").map { it.asJsonObject }
        val products = lines.map { line -> store.rows("products", scope.business).firstOrNull { it.text("productcode") == line.get("productcode")?.asString }
            ?: return answer(success = 0, message = "Unknown product ${line.get("productcode")}") }
        if (lines.isEmpty()) return answer(success = 0, message = "The return has no products")
        val serial = ((store.table("returns").maxOfOrNull { it.number("ReturnSerial").toInt() } ?: 0) + 1).toString()
        store.keep("returns", row("ReturnSerial" to serial, "RefNo" to refNo, "EntryBy" to scope.user.text("userid"),
            "ReqDate" to master.get("invtime")?.asString, "EntryLocation" to master.get("location")?.asString,
            "CustomerCode" to master.get("customercode")?.asString, "CustomerName" to master.get("customername")?.asString,
            "ReasonOfReplacement" to master.get("reason_of_replacement")?.asString, "Level2Approved" to "", "Level3Approved" to ""))
        lines.zip(products).forEach { (line, product) -> store.keep("returnProducts", row("ReturnSerial" to serial,
            "ProductCode" to product.text("productcode"), "ProductName" to product.text("productname"), "BatchNumber" to line.get("batch_number")?.asString,
            "ExpairyDate" to line.get("exp_date")?.asString, "Quantity" to line.get("quantity")?.asString, "UnitPrice" to line.get("unitprice")?.asString)) }
        return answer("data" to mapOf("referencenumber" to refNo))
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
