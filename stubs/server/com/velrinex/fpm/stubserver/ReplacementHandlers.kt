// Stands in for the API server's credit-note upload path.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter

class ReplacementHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("POST", "credit-note-add") { addCreditNote(Scope(store, store.user(it.userId!!)!!), it.json().asJsonObject) }
    }

    /** A credit note for a customer and products of the user's business, kept once per reference number. */
    private fun addCreditNote(scope: Scope, data: JsonObject): Any {
        val master = data.getAsJsonObject("credit_master")
        val refNo = master.text("refNo")
        if (store.table("creditNotes").any { it.text("RefNo") == refNo }) return answer("data" to mapOf("referencenumber" to refNo))
        val customer = store.rows("customers", scope.business).firstOrNull { it.text("customercode") == master.text("customerCode") }
            ?: return answer(success = 0, message = "Unknown customer ${master.text("customerCode")}")
        val lines = data.getAsJsonArray("credit_details").map { it.asJsonObject }
        if (lines.isEmpty()) return answer(success = 0, message = "The credit note has no products")
        val products = lines.map { line -> store.rows("products", scope.business).firstOrNull { it.text("productcode") == line.text("productCode") }
            ?: return answer(success = 0, message = "Unknown product ${line.text("productCode")}") }
        val id = ((store.table("creditNotes").maxOfOrNull { it.number("CreditNoteID").toInt() } ?: 0) + 1).toString()
        store.keep("creditNotes", row("CreditNoteID" to id, "RefNo" to refNo, "EntryBy" to scope.user.text("userid"),
            "CustomerCode" to customer.text("customercode"), "CustomerName" to customer.text("customername"), "DepotCode" to master.text("depotCode"),
            "ReasonOfReturn" to master.text("reasonOfReturn"), "SalesType" to master.text("salestype"), "EntryLocation" to master.text("location"),
            "date" to store.now().format(dateTime)))
        lines.zip(products).forEach { (line, product) -> store.keep("creditNoteProducts", row("CreditNoteID" to id,
            "ProductCode" to product.text("productcode"), "ProductName" to product.text("productname"), "Quantity" to line.text("quantity"),
            "BonusQuantity" to line.text("bonusQuantity"), "BatchNumber" to line.text("batchNumber"), "ExpiryDate" to line.text("expiryDate"),
            "UnitPrice" to product.text("unitprice"))) }
        return answer("data" to mapOf("referencenumber" to refNo))
    }
}
