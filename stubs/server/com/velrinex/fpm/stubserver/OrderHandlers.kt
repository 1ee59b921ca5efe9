// Stands in for the API server's order paths and the stock and speech hosts the order screens call.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class OrderHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

    /** The stock, stock-days and shade calls come without a token or user id, so they are open. */
    fun register() = with(server) {
        api("POST", "syncdata/in", open = true) { keepOrder(it) }
        api("POST", "syncdata/ordersync") { request ->
            val orders = store.table("orders").filter { it.text("srcode") == request.userId }
            answer("master" to orders.map { master(it) },
                "details" to orders.flatMap { order -> order.getAsJsonArray("details").map { detail(order, it.asJsonObject) } })
        }
        api("POST", "report/customertemplate") { request -> answer("data" to template(request.field("customercode"))) }
        api("POST", "syncdata/customer_balance") { request ->
            val invoices = openInvoices(request.field("customerCode"))
            answer("data" to invoices.groupBy { it.text("DepotCode") }.map { (depot, rows) ->
                mapOf("DepotName" to depotName(depot), "TotalDue" to money(rows.sumOf { due(it) }),
                    "OverDue" to money(rows.filter { daysOf(it) > it.number("CreditDays") }.sumOf { due(it) }))
            })
        }
        api("POST", "syncdata/customer_invoice_wise_balance") { request ->
            answer("data" to openInvoices(request.field("customerCode")).map { invoice ->
                mapOf("InvoiceNo" to invoice.text("InvoiceNo"), "InvoiceDate" to "${store.dateOf(invoice)} 00:00:00",
                    "CustomerCode" to invoice.text("CustomerCode"), "Net" to invoice.text("Net"),
                    "Interest" to invoice.text("Interest"), "ReceiveAmount" to invoice.text("ReceiveAmount"),
                    "Paid" to money(invoice.number("ReceiveAmount")), "PaidDB" to money(invoice.number("ReceiveAmount")),
                    "DepotCode" to invoice.text("DepotCode"), "InvoiceType" to invoice.text("InvoiceType"),
                    "CreditLimit" to invoice.text("CreditLimit"), "CreditDays" to invoice.text("CreditDays"),
                    "Days" to daysOf(invoice).toString(), "DueAmount" to money(due(invoice)),
                    "Age" to if (daysOf(invoice) > invoice.number("CreditDays")) "Overdue" else "Current")
            })
        }
        api("POST", "syncdata/stock", open = true) { request ->
            val code = request.field("productcode")
            val depot = request.fields["depotcode"]
            answer("stockdata" to store.table("stock").filter { it.text("productcode") == code && (depot == null || it.text("depotcode") == depot) }
                .map { mapOf("depotcode" to it.text("depotcode"), "depotname" to depotName(it.text("depotcode")),
                    "productcode" to code, "Stock" to money(it.number("Stock") - orderedFrom(it.text("depotcode"), code))) })
        }
        for (path in listOf("/vision_bc/api/get_customer_product_wise_stock", "/index.php/syncdata/distributor_stock"))
            router.add("POST", path, open = true) { request ->
                val code = request.field("ProductCode")
                answer("ProductCode" to code, "Data" to store.table("secondaryStocks").filter {
                    it.text("CustomerCode") == request.field("CustomerCode") && it.text("ProductCode") == code })
            }
        api("POST", "SecondarySales/getDistributorNormIMSSummary", open = true) { stockDays(it.field("customerCode"), it.field("brandCode")) }
        api("POST", "syncdata/paintBrandWiseShade", open = true) { request ->
            answer("data" to store.table("colorShades").filter { it.text("BrandCode") == request.field("brandcode") })
        }
        router.add("POST", "/product_name_matching", open = true) { productsFromSpeech(it) }
        api("POST", "sms-invoice") { request ->
            val invoices = store.table("smsInvoices").filter { it.text("userId") == request.userId }
            val until = store.table("smsInvoiceEditTimes").firstOrNull { it.text("business") == store.user(request.userId!!)!!.text("business") }
            answer("data" to mapOf("order_max_edit_time" to (until?.text("until") ?: "23:59:59"),
                "invoice_master" to invoices.map { invoice -> invoice.deepCopy().also { it.remove("details") } },
                "invoice_details" to invoices.flatMap { it.getAsJsonArray("details") }))
        }
        api("POST", "sms-invoice-update", open = true) { updateSmsInvoice(it) }
    }

    /** The order of "data" (sent without a token: its srcode must be signed in) with its lines and PO image; an order number sent again replaces the first. */
    private fun keepOrder(request: Request): Any {
        val data = JsonParser.parseString(request.field("data")).asJsonObject
        val master = data.getAsJsonArray("ordermaster")?.firstOrNull()?.asJsonObject
            ?: return answer(success = 0, message = "The order master is missing")
        val lines = data.getAsJsonArray("orderdetails")
        if (lines == null || lines.isEmpty) return answer(success = 0, message = "The order has no products")
        if (!store.isSignedIn(master.text("srcode"))) return Reply(401, answer(success = 0, message = "Unauthenticated."))
        request.userId = store.user(master.text("srcode"))!!.text("userid")
        val customer = store.table("customers").firstOrNull { it.text("customercode") == master.text("customercode") }
            ?: data.getAsJsonArray("newcustomer")?.firstOrNull()?.asJsonObject
            ?: return answer(success = 0, message = "Unknown customer ${master.text("customercode")}")
        val order = master.deepCopy()
        order.addProperty("customername", customer.text("customername"))
        order.addProperty("total", lines.sumOf { it.asJsonObject.number("quantity") * it.asJsonObject.number("unitprice") })
        order.add("details", lines)
        request.file("orderimage")?.let { order.addProperty("orderimage", it.fileName); order.addProperty("orderimageBytes", it.bytes.size) }
        order.addProperty("customerImages", request.parts.count { it.name == "customerImage[]" })
        order.addProperty("uploaded", store.now().toString())
        synchronized(store) {
            store.table("orders").removeIf { it.text("srcode") == request.userId && it.text("orderno") == master.text("orderno") }
            order.addProperty("serial", (store.table("orders").maxOfOrNull { it.number("serial") } ?: 0.0).toLong() + 1)
            store.keep("orders", order)
        }
        return answer(message = "Order ${request.field("invserial")} received")
    }

    private fun master(order: JsonObject) = mapOf("InvoiceSerial" to order.text("serial"), "InvDate" to order.text("invdate"),
        "InvTime" to time(order.text("invtime")), "CustomerCode" to order.text("customercode"),
        "CustomerName" to order.text("customername"), "DepoNo" to order.text("depotno"),
        "DeliveryTime" to order.text("deliverytime"), "DeliveryLocation" to order.text("deliveryLocation"),
        "ApproxDelTime" to order.text("approxdeltime"), "TransportMode" to order.text("transportmode"),
        "Total_Price" to order.number("total"), "Business" to order.text("business"),
        "Invoice_Done" to if (store.dateOf(row("date" to order.text("invdate"))) < store.today()) "Y" else "N", "Delivery_Done" to "N")

    private fun detail(order: JsonObject, line: JsonObject): Map<String, String> {
        val product = store.table("products").firstOrNull { it.text("productcode") == line.text("productcode") }
        return mapOf("InvoiceSerial" to order.text("serial"), "DepoNo" to order.text("depotno"),
            "ProductCode" to line.text("productcode"), "ProductName" to (product?.text("productname") ?: ""),
            "PackSize" to (product?.text("packsize") ?: ""), "Quantity" to line.text("quantity"),
            "UnitPrice" to line.text("unitprice"), "VAT" to (product?.text("vat")?.ifEmpty { null } ?: "0"), "Discount" to "0")
    }

    /** "yyyy-MM-dd HH:mm:ss" as the server's 23-character time. */
    private fun time(text: String) = java.time.LocalDateTime.parse(text.take(19).replace(' ', 'T')).format(dateTime)

    /** Each product the customer ordered: the average quantity per order and the depot's stock. */
    private fun template(customerCode: String): List<Map<String, String>> {
        val orders = store.table("orders").filter { it.text("customercode") == customerCode }
        val lines = orders.flatMap { order -> order.getAsJsonArray("details").map { it.asJsonObject to order.text("depotno") } }
        return lines.groupBy { it.first.text("productcode") }.map { (code, rows) ->
            val stock = store.table("stock").filter { it.text("productcode") == code && it.text("depotcode") == rows.last().second }
            mapOf("ProductCode" to code, "AvgSalesQTY" to money(rows.sumOf { it.first.number("quantity") } / orders.size),
                "SDMS_Stock" to stock.sumOf { it.number("Stock") - orderedFrom(it.text("depotcode"), code) }.toLong().toString())
        }
    }

    private fun orderedFrom(depot: String, productCode: String) = store.table("orders").filter { it.text("depotno") == depot }
        .sumOf { order -> order.getAsJsonArray("details").filter { it.asJsonObject.text("productcode") == productCode }.sumOf { it.asJsonObject.number("quantity") } }

    private fun openInvoices(customerCode: String) = store.table("invoices").filter { it.text("CustomerCode") == customerCode && due(it) > 0 }
    private fun due(invoice: JsonObject) = invoice.number("Net") + invoice.number("Interest") - invoice.number("ReceiveAmount")
    private fun daysOf(invoice: JsonObject) = ChronoUnit.DAYS.between(store.dateOf(invoice), store.today())
    private fun depotName(code: String) = store.table("depots").firstOrNull { it.text("depotcode") == code }?.text("depotname") ?: code
    private fun money(value: Double) = "%.2f".format(java.util.Locale.US, value)

    /** The distributor's stock days of a brand: its stock over its average daily sales, against the brand's norm. */
    private fun stockDays(customerCode: String, brandCode: String): Any {
        val norm = store.table("stockNorms").firstOrNull { it.text("CustomerCode") == customerCode && it.text("BrandCode") == brandCode }
            ?: return answer("data" to mapOf<String, Any>(), success = 0, message = "No norm for $brandCode")
        val codes = store.table("products").filter { it.text("brandcode") == brandCode }.map { it.text("productcode") }
        val stocks = store.table("secondaryStocks").filter { it.text("CustomerCode") == customerCode && it.text("ProductCode") in codes }
        val units = stocks.sumOf { it.number("CurrentStock") }
        val value = stocks.sumOf { stock -> stock.number("CurrentStock") * (store.table("products")
            .firstOrNull { it.text("productcode") == stock.text("ProductCode") }?.number("unitprice") ?: 0.0) }
        fun summary(title: String, amount: String) = mapOf("title" to title, "ason_value" to amount, "brandCode" to brandCode,
            "distributorCode" to customerCode, "customerPrimaryCodeCode" to customerCode)
        return answer("data" to mapOf(
            "dashboardIMSSummaryDataStockDays" to summary("Stock Days", (units / norm.number("DailySales")).toLong().toString()),
            "dashboardIMSSummaryDataStocValue" to summary("Stock Value", money(value)),
            "distributorNormData" to mapOf("DistributorNormId" to norm.text("DistributorNormId"), "Distributor" to customerCode,
                "Brand" to brandCode, "StockDays" to norm.text("StockDays"))))
    }

    /** The speech host: the recording's words matched against the product names; every product sharing a word, best first. */
    private fun productsFromSpeech(request: Request): Any {
        val audio = request.parts.firstOrNull { it.fileName != null } ?: throw HttpError(422, "The audio file is missing")
        val words = audio.text.lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 2 }.toSet()
        val matches = store.table("products").map { product ->
            val name = product.text("productname").lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 2 }
            product to if (name.isEmpty()) 0.0 else name.count { it in words }.toDouble() / name.size
        }.filter { it.second > 0 }.sortedByDescending { it.second }.take(request.fields["top_k"]?.toIntOrNull() ?: 5)
        return mapOf("content" to mapOf("transcripted_text" to audio.text.trim(), "product_names" to mapOf(
            "ProductCode" to matches.map { it.first.text("productcode") }, "SimilarityIndex" to matches.map { it.second },
            "OriginalName" to matches.map { it.first.text("productname") }, "TranslitNames" to matches.map { listOf(it.first.text("productname")) })))
    }

    /** New quantities for an SMS invoice's lines; a line left out is dropped, a product not on the list is refused. */
    private fun updateSmsInvoice(request: Request): Any {
        val body = request.json().asJsonObject
        if (!store.isSignedIn(body.text("userId"))) return Reply(401, answer(success = 0, message = "Unauthenticated."))
        request.userId = store.user(body.text("userId"))!!.text("userid")
        val invoice = store.table("smsInvoices").firstOrNull { it.text("userId") == request.userId && it.text("InvoiceSerial") == body.text("invoiceSerial") }
            ?: return answer(success = 0, message = "No invoice ${body.text("invoiceSerial")}")
        val lines = body.getAsJsonArray("invoice_details")
        if (lines == null || lines.isEmpty) return answer(success = 0, message = "The invoice has no products")
        val details = com.google.gson.JsonArray()
        for (line in lines.map { it.asJsonObject }) {
            val product = store.table("products").firstOrNull { it.text("productcode") == line.text("productCode") }
                ?: return answer(success = 0, message = "Unknown product ${line.text("productCode")}")
            details.add(row("InvoiceSerial" to invoice.text("InvoiceSerial"), "DepoNo" to line.text("depoNo"), "ProductCode" to line.text("productCode"),
                "Quantity" to line.text("quantity"), "BrandCode" to product.text("brandcode")))
        }
        invoice.add("details", details)
        invoice.addProperty("edited", store.now().toString())
        return answer(message = "Invoice ${invoice.text("InvoiceSerial")} updated")
    }
}
