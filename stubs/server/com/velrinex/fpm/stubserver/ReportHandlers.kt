// Stands in for the API server's report and expense paths and the AI host's sales analysis.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import kotlin.math.cos
import kotlin.math.hypot

class ReportHandlers(private val server: StubServer) {
    private val store = server.store
    private val period = DateTimeFormatter.ofPattern("yyyyMM")
    private val dayDate = DateTimeFormatter.ofPattern("MMM d yyyy", Locale.US)

    fun register() = with(server) {
        api("POST", "fmebuyingrecomendation/fmeBuyingRecomendationList", open = true) { forecasts(it.field("userid")) }
        api("POST", "fmebuyingrecomendation/UpdatePharmaSalesForecast", open = true) { recordSale(it) }
        api("POST", "nearme/customer") { nearMe(it.userId!!, colleagues = false) }
        api("POST", "nearme/colleague") { nearMe(it.userId!!, colleagues = true) }
        api("POST", "ResourceInvoiceReport/inoviceReport") { resourceInvoice(Scope(store, store.user(it.userId!!)!!), it.field("period"), it.field("subbusinesscode")) }
        router.add("POST", "/customer-ai/public/sr-journey", open = true) { salesAnalysis(it.field("SRCode")) }
        api("POST", "syncdata/dailychecker") { todayWork(Scope(store, store.user(it.userId!!)!!)) }
        api("POST", "report/brandperformance", open = true) { brandPerformance(reach(it.field("userid"))) }
        api("GET", "report/customeropportunity", open = true) { customerOpportunity(reach(it.field("userid"))) }
        api("POST", "report/customerprofileing") { customerProfile(Scope(store, store.user(it.userId!!)!!), it.field("customercode")) }
        api("POST", "expense/expensesetting") { expenseSettings() }
        api("POST", "expense/monthlyexpense") { monthlyExpense(it) }
        api("POST", "expense/faredetails") { fare(it) }
        router.add("GET", "/expense-images/{file}", open = true) { request ->
            store.table("monthlyExpenseImages").firstOrNull { it.text("FileName") == request.pathParameters["file"] }?.let { Base64.getDecoder().decode(it.text("Bytes")) }
                ?: throw HttpError(404, "No image ${request.pathParameters["file"]}")
        }
        api("POST", "show-my-expense/{period}") { myExpense(it.userId!!, it.pathParameters.getValue("period")) }
    }

    /** A territory's forecast customers of a signed-in user's level code, by the forecast's next sales date: missed (the week before), today, tomorrow, the next 7 days. */
    private fun forecasts(levelCode: String): Any {
        val user = store.table("users").firstOrNull { it.text("levelcode") == levelCode && store.isSignedIn(it.text("userid")) }
            ?: throw HttpError(401, "Unauthenticated.")
        val scope = Scope(store, user)
        val today = store.today()
        val rows = scope.inTerritory("salesForecasts", "ttycode").map { forecast ->
            val customer = store.table("customers").first { it.text("customercode") == forecast.text("CustomerCode") }
            val sales = store.rows("sales", scope.business).filter { it.text("customercode") == forecast.text("CustomerCode") }
            val credit = store.rows("invoices", scope.business).filter { it.text("CustomerCode") == forecast.text("CustomerCode") }
            store.dateOf(forecast) to mapOf("ForecastID" to forecast.text("ForecastID"), "CustomerCode" to customer.text("customercode"),
                "CustomerName" to customer.text("customername"), "Address" to "${customer.text("add1")}, ${customer.text("add2")}",
                "VisitBy" to forecast.text("VisitBy"), "NextSalesDate" to "${store.dateOf(forecast)} 00:00:00",
                "LastSalesDate" to sales.maxOfOrNull { store.dateOf(it) }?.let { "$it 00:00:00" }.orEmpty(), "AvgInterval" to forecast.text("AvgInterval"),
                "RawSalesIndex" to forecast.text("RawSalesIndex"), "InvoiceCount" to "${sales.map { it.text("invoice") }.toSet().size}",
                "TotalNET" to "%.2f".format(sales.sumOf { it.number("amount") }), "CreditAmount" to "%.2f".format(credit.sumOf { it.number("Net") - it.number("ReceiveAmount") }))
        }
        fun between(from: Long, to: Long) = rows.filter { (date, _) -> date >= today.plusDays(from) && date <= today.plusDays(to) }.map { it.second }
        val groups = listOf("Today" to between(0, 0), "Missed" to between(-7, -1), "Tomorrow" to between(1, 1), "Next 7 Days" to between(2, 7))
        return answer("today" to groups[0].second, "missed" to groups[1].second, "tomorrow" to groups[2].second, "nxt_seven_days" to groups[3].second,
            "category" to groups.map { (title, list) -> mapOf("category" to "$title (${list.size})") })
    }

    /** A visit's sales amount is kept on its forecast, for a forecast of the visitor's territories. */
    private fun recordSale(request: Request): Any {
        val visitor = request.field("visitby")
        if (!store.isSignedIn(visitor)) throw HttpError(401, "Unauthenticated.")
        val amount = request.field("visitsalesamount").toDoubleOrNull()?.takeIf { it >= 0 } ?: return answer(success = 0, message = "Invalid amount")
        val forecast = Scope(store, store.user(visitor)!!).inTerritory("salesForecasts", "ttycode").firstOrNull { it.text("ForecastID") == request.field("forecastid") }
            ?: return answer(success = 0, message = "No such forecast")
        forecast.addProperty("VisitBy", store.user(visitor)!!.text("userid"))
        forecast.addProperty("VisitSalesAmount", amount)
        return answer(message = "Sales amount saved")
    }

    /** Where a user was last seen: the latest of their check-ins and route points. */
    private fun lastPosition(userId: String): Pair<Double, Double>? =
        (store.table("attendance").filter { it.text("userid").equals(userId, true) }.map { Triple(it.text("date"), it.number("lattitude"), it.number("longitude")) } +
            store.table("locations").filter { it.text("userId").equals(userId, true) }.map { Triple(it.text("time"), it.number("latitude"), it.number("longitude")) })
            .maxByOrNull { it.first }?.let { it.second to it.third }

    /** Customers of the user's business, or colleagues last seen, within 5 km of where the user was last seen, nearest first. */
    private fun nearMe(userId: String, colleagues: Boolean): Any {
        val user = store.user(userId)!!
        val (latitude, longitude) = lastPosition(userId) ?: return answer(success = 0, message = "Your location is not known")
        fun distance(lat: Double, lon: Double) = hypot((lat - latitude) * 111.0, (lon - longitude) * 111.0 * cos(Math.toRadians(latitude)))
        val businessName = store.table("businesses").first { it.text("businesscode") == user.text("business") }.text("businessname")
        val found = if (colleagues) store.rows("users", user.text("business")).filter { it.text("userid") != user.text("userid") }.mapNotNull { colleague ->
            val (lat, lon) = lastPosition(colleague.text("userid")) ?: return@mapNotNull null
            val level = store.table("levels").first { it.text("level1") == colleague.text("levelcode") || it.text("level2") == colleague.text("levelcode") || it.text("level3") == colleague.text("levelcode") }
            distance(lat, lon) to mapOf("Business" to user.text("business"), "BusinessName" to businessName, "CustomerCode" to colleague.text("userid"),
                "CustomerName" to null, "CAddress" to null, "Level1Name" to "${colleague.text("username")} (${colleague.text("designation")})",
                "Mobileno" to level.text("mobileno"), "Lat" to "$lat", "Long" to "$lon", "Sales" to "0")
        } else store.rows("customers", user.text("business")).map { customer ->
            distance(customer.number("Latitude"), customer.number("Longitude")) to mapOf("Business" to user.text("business"), "BusinessName" to businessName,
                "CustomerCode" to customer.text("customercode"), "CustomerName" to customer.text("customername"), "CAddress" to "${customer.text("add1")}, ${customer.text("add2")}",
                "Level1Name" to customer.text("ttycode"), "Mobileno" to customer.text("mobile"), "Lat" to customer.text("Latitude"), "Long" to customer.text("Longitude"),
                "Sales" to "%.2f".format(store.rows("sales", user.text("business")).filter { it.text("customercode") == customer.text("customercode") }.sumOf { it.number("amount") }))
        }
        val near = found.filter { it.first <= 5.0 }.sortedBy { it.first }.map { it.second }
        return answer("customer" to if (colleagues) emptyList() else near, "colleague" to if (colleagues) near else emptyList())
    }

    /**
     * The resources allocated to the user's territories for a month (yyyyMM) of a sub-business, by type, with the quantities
     * the DCRs of that month gave out: to chamber or institute doctors of the territory, or to guests (doctors of elsewhere).
     */
    private fun resourceInvoice(scope: Scope, month: String, subBusiness: String): Any {
        val products = store.rows("products", scope.business).filter { it.text("subbusinesscode") == subBusiness }.associateBy { it.text("productcode") }
        val kinds = mapOf("Gift" to Triple("gifts", "giftcode", "giftname"), "Literature" to Triple("literatures", "literaturecode", "literaturename"),
            "Sample" to Triple("samples", "samplecode", "samplename"))
        val detailKeys = mapOf("Gift" to Triple("gifts", "giftcode", "giftqty"), "Literature" to Triple("literatures", "literaturecode", "literatureqty"),
            "Sample" to Triple("sample", "samplecode", "sampleqnty"))
        val dcrs = store.table("dcrs").filter { it.text("msocode") in scope.territories && store.dateOf(it).format(period) == month }
        val rows = scope.inTerritory("resourceAllocations", "ttycode").filter { store.dateOf(it).format(period) == month }.mapNotNull { allocation ->
            val type = allocation.text("TypeName")
            val (table, codeKey, nameKey) = kinds.getValue(type)
            val resource = store.rows(table, scope.business).first { it.text(codeKey) == allocation.text("RCode") }
            val product = products[resource.text("productcode")] ?: return@mapNotNull null
            val (listKey, issueCode, issueQuantity) = detailKeys.getValue(type)
            val issues = dcrs.flatMap { dcr -> dcr.getAsJsonArray("details").map { it.asJsonObject }
                .flatMap { detail -> detail.get(listKey)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty() }
                .filter { it.text(issueCode) == allocation.text("RCode") }.map { dcr to it.number(issueQuantity) } }
            fun issued(place: String) = issues.filter { (dcr, _) ->
                val doctor = scope.inTerritory("doctors", "territorycode").firstOrNull { it.text("doctorid") == dcr.text("doctorid") }
                (doctor?.text("isinstitute") ?: "Guest") == place }.sumOf { it.second }
            val quantities = listOf(allocation.number("Chamber"), issued("Chamber"), allocation.number("Institution"), issued("Institute"),
                allocation.number("Guest"), issued("Guest"))
            mapOf("TypeName" to type, "BrandName" to product.text("brandname"), "productcode" to product.text("productcode"),
                "productName" to resource.text(nameKey), "Level1" to allocation.text("ttycode"), "RCode" to allocation.text("RCode"),
                "SMSID" to issues.map { it.first.text("dcrno") }.distinct().joinToString(","),
                "Quantity" to "${(quantities[0] + quantities[2] + quantities[4]).toInt()}", "Issue" to "${(quantities[1] + quantities[3] + quantities[5]).toInt()}",
                "CQty" to "${quantities[0].toInt()}", "CIssue" to "${quantities[1].toInt()}", "IQty" to "${quantities[2].toInt()}",
                "IIssue" to "${quantities[3].toInt()}", "GQty" to "${quantities[4].toInt()}", "GIssue" to "${quantities[5].toInt()}")
        }.sortedBy { it["TypeName"] }
        return answer("data" to rows)
    }

    /**
     * The AI host's analysis of a signed-in rep: profile; this and last month's target, sales and achievement; three months of
     * sales and targets as graphs; customers and their brands recommended by their average monthly sales of the last three months.
     */
    private fun salesAnalysis(srCode: String): Any {
        if (!store.isSignedIn(srCode)) throw HttpError(401, "Unauthenticated.")
        val scope = Scope(store, store.user(srCode)!!)
        val months = (2 downTo 0).map { store.today().withDayOfMonth(1).minusMonths(it.toLong()) }
        fun inMonth(table: String, column: String, month: LocalDate) = scope.inTerritory(table, "ttycode").filter { store.dateOf(it).withDayOfMonth(1) == month }.sumOf { it.number(column) }
        fun figures(title: String, month: LocalDate): Map<String, Any> {
            val target = inMonth("targets", "value", month)
            val sold = inMonth("sales", "amount", month)
            return mapOf("title" to title, "data" to listOf(mapOf("label" to "Target", "value" to "%.2f".format(target)),
                mapOf("label" to "Sales", "value" to "%.2f".format(sold)),
                mapOf("label" to "Achievement", "value" to if (target == 0.0) "0.00%" else "%.2f%%".format(sold / target * 100))))
        }
        val sales = scope.inTerritory("sales", "ttycode").filter { store.dateOf(it) >= months.first() }
        val customers = store.table("customers").associateBy { it.text("customercode") }
        val brands = store.rows("products", scope.business).associate { it.text("productcode") to it.text("brandname") }
        val level = scope.levels.firstOrNull()
        return mapOf("data" to mapOf(
            "profile" to mapOf("image" to "", "profileData" to listOf(mapOf("label" to "Name", "value" to scope.user.text("username")),
                mapOf("label" to "Designation", "value" to scope.user.text("designation")),
                mapOf("label" to "Territory", "value" to (level?.text("level1name") ?: scope.user.text("levelcode"))))),
            "performance" to listOf(figures("This month", months[2]), figures("Last month", months[1])),
            "performanceGraph" to listOf("Sales" to ("sales" to "amount"), "Target" to ("targets" to "value")).map { (name, source) ->
                mapOf("name" to name, "entries" to months.mapIndexed { index, month -> mapOf("x" to "${index + 1}", "y" to "%.2f".format(inMonth(source.first, source.second, month))) })
            },
            "customerRecommendation" to sales.groupBy { it.text("customercode") }.map { (code, rows) -> code to rows.sumOf { it.number("amount") } / 3 }
                .sortedByDescending { it.second }.map { (code, predicted) ->
                    mapOf("CustomerCode" to code, "CustomerName" to customers[code]?.text("customername"), "PredictedValue" to "%.2f".format(predicted)) },
            "brandRecommendation" to sales.groupBy { it.text("customercode") to brands[it.text("productcode")].orEmpty() }
                .map { (key, rows) -> key to rows.sumOf { it.number("amount") } / 3 }.sortedByDescending { it.second }.map { (key, predicted) ->
                    mapOf("CustomerCode" to key.first, "CustomerName" to customers[key.first]?.text("customername"), "BrandName" to key.second,
                        "PredictedValue" to "%.2f".format(predicted)) }))
    }

    /** Today's checker: each doctor of the user's territories with products to detail, in product order; the summary counts each product's doctors. */
    private fun todayWork(scope: Scope): Any {
        val products = store.rows("products", scope.business).associateBy { it.text("productcode") }
        val objectives = store.table("callObjectives").associate { it.text("CallObjectiveId") to it.text("CallObjectiveName") }
        val checkers = scope.inTerritory("doctors", "territorycode").mapNotNull { doctor ->
            val detailed = store.table("doctorProducts").filter { it.text("DoctorId") == doctor.text("doctorid") }
                .sortedBy { it.number("ProductSL") }.take(6).ifEmpty { return@mapNotNull null }
            doctor to detailed
        }
        return answer("dailycheker" to checkers.mapIndexed { index, (doctor, detailed) ->
            linkedMapOf<String, Any>("SL" to index + 1, "CheckerDate" to store.today().format(DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.US)),
                "Level1Name" to doctor.text("territorycode"), "Doctor_Name" to doctor.text("doctorname"), "Speciality" to doctor.text("speciality")).apply {
                detailed.forEachIndexed { position, product ->
                    put("P${position + 1}", products[product.text("ProductCode")]?.text("productname").orEmpty())
                    put("P${position + 1}_Call_Objective", objectives[product.text("CallObjectiveId")].orEmpty())
                    put("P${position + 1}_Target_Rx", product.text("TargetRx"))
                }
            }
        }, "itemsummery" to checkers.flatMap { (_, detailed) -> detailed.map { products[it.text("ProductCode")]?.text("productname").orEmpty() } }
            .groupingBy { it }.eachCount().map { (name, count) -> mapOf("ItemName" to name, "ItemCount" to count) })
    }

    /** A signed-in user's own territories, or one territory (level1 code) of a signed-in manager's, as a manager's reports ask. */
    private fun reach(code: String): Pair<Scope, Set<String>> {
        store.user(code)?.takeIf { store.isSignedIn(code) }?.let { user -> return Scope(store, user).let { it to it.territories } }
        val scope = store.table("users").filter { store.isSignedIn(it.text("userid")) }.map { Scope(store, it) }.firstOrNull { code in it.territories }
            ?: throw HttpError(401, "Unauthenticated.")
        return scope to setOf(code)
    }

    /** This month's targets and sales of the territories, summed by brand; achievement is sales over target. */
    private fun brandPerformance(reach: Pair<Scope, Set<String>>): Any {
        val (scope, territories) = reach
        val brands = store.rows("products", scope.business).associate { it.text("productcode") to it.text("brandname") }
        fun thisMonth(table: String) = scope.inTerritory(table, "ttycode").filter { it.text("ttycode") in territories && store.dateOf(it).withDayOfMonth(1) == store.today().withDayOfMonth(1) }
            .groupBy { brands[it.text("productcode")].orEmpty() }
        val targets = thisMonth("targets").mapValues { (_, rows) -> rows.sumOf { it.number("value") } }
        val sales = thisMonth("sales").mapValues { (_, rows) -> rows.sumOf { it.number("amount") } }
        return answer("brandperformance" to (targets.keys + sales.keys).sorted().map { brand ->
            val target = targets[brand] ?: 0.0
            val sold = sales[brand] ?: 0.0
            mapOf("BrandName" to brand, "TotalTarget" to "%.2f".format(target), "TotalSales" to "%.2f".format(sold),
                "Achivement" to if (target == 0.0) "0.00" else "%.2f".format(sold / target * 100))
        })
    }

    /**
     * The territories' customers with sales in the last three months: covered if sold to this month, else uncovered;
     * an opportunity where this month's sales (NSI) fall short of the monthly average.
     */
    private fun customerOpportunity(reach: Pair<Scope, Set<String>>): Any {
        val thisMonth = store.today().withDayOfMonth(1)
        val sales = reach.first.inTerritory("sales", "ttycode").filter { it.text("ttycode") in reach.second && store.dateOf(it) >= thisMonth.minusMonths(2) }
        val total = sales.sumOf { it.number("amount") }
        var cumulative = 0.0
        val customers = sales.groupBy { it.text("customercode") }.entries.sortedByDescending { (_, rows) -> rows.sumOf { it.number("amount") } }
            .map { (code, rows) ->
                val amount = rows.sumOf { it.number("amount") }
                val lastSale = rows.maxOf { store.dateOf(it) }
                val nsi = rows.filter { store.dateOf(it) >= thisMonth }.sumOf { it.number("amount") }
                val opportunity = maxOf(0.0, amount / 3 - nsi)
                cumulative += amount
                mapOf("CustomerCode" to code, "CustomerName" to store.table("customers").first { it.text("customercode") == code }.text("customername"),
                    "AVGSales" to "%.2f".format(amount / 3), "NSI" to "%.2f".format(nsi), "ContrForLast3Month" to "%.2f".format(amount / total * 100),
                    "CumContrForLast3Month" to "%.2f".format(cumulative / total * 100), "LastVisitDate" to "$lastSale 00:00:00.000",
                    "ColorCode" to if (lastSale < thisMonth) "#D32F2F" else "", "Covered" to if (nsi > 0) "Y" else "N",
                    "Opprtunity" to if (opportunity > 0) "Y" else "N", "RetailOpportunityAvailable" to "%.2f".format(opportunity),
                    "InvoiceIntervel" to "${90 / rows.map { it.text("invoice") }.toSet().size}")
            }
        return answer("covered" to customers.filter { it["Covered"] == "Y" }, "uncovered" to customers.filter { it["Covered"] == "N" },
            "opprtunity" to customers.filter { it["Opprtunity"] == "Y" })
    }

    /** One customer of the user's territories: its sales summed by invoice and by product, and its credit notes (returns). */
    private fun customerProfile(scope: Scope, customerCode: String): Any {
        val customer = scope.inTerritory("customers", "ttycode").firstOrNull { it.text("customercode") == customerCode }
            ?: return answer(success = 0, message = "Not your customer")
        val sales = store.rows("sales", scope.business).filter { it.text("customercode") == customerCode }
        val products = store.rows("products", scope.business).associateBy { it.text("productcode") }
        val returns = store.table("returns").filter { it.text("CustomerCode") == customerCode }.map { it.text("ReturnSerial") }
        val creditNote = store.table("returnProducts").filter { it.text("ReturnSerial") in returns }.sumOf { it.number("Quantity") * it.number("UnitPrice") }
        return answer("days" to (sales.maxOfOrNull { store.dateOf(it) }?.let { store.today().toEpochDay() - it.toEpochDay() } ?: 0),
            "customerdetails" to listOf(mapOf("CustomerCode" to customerCode, "CustomerName" to customer.text("customername"),
                "Address" to "${customer.text("add1")}, ${customer.text("add2")}", "CustType" to if (customer.text("PaymentMode") == "CR") "Credit" else "Cash",
                "Total_Sales" to "%.2f".format(sales.sumOf { it.number("amount") }), "TotalLineItem" to "${sales.size}", "CreditNote" to "%.2f".format(creditNote))),
            "invoicedetails" to sales.groupBy { it.text("invoice") }.map { (invoice, rows) -> mapOf("Invoice_No" to invoice,
                "Invoice_Date" to store.dateOf(rows.first()).toString(), "Territory" to rows.first().text("ttycode"), "NSI" to "%.2f".format(rows.sumOf { it.number("amount") })) },
            "productdetails" to sales.groupBy { it.text("productcode") }.map { (code, rows) -> mapOf("Product_Code" to code,
                "Product_Name" to products[code]?.text("productname").orEmpty(), "Sales_QTY" to "${rows.sumOf { it.number("quantity") }.toInt()}",
                "NSI" to "%.2f".format(rows.sumOf { it.number("amount") })) })
    }

    private fun expenseSettings() = answer("MotorCycleFare" to store.table("expenseFares"), "MonthlyHead" to store.table("expenseHeads"),
        "MonthlySubHead" to store.table("expenseSubHeads"), "TransportInfo" to store.table("expenseTransports"))

    /** An other expense is kept for today under a head of the settings; its photos' names are kept beside it. */
    private fun monthlyExpense(request: Request): Any {
        val head = store.table("expenseHeads").firstOrNull { it.text("MonthlyHeadName") == request.fields["expensehead"] }
            ?: return answer(success = 0, message = "Unknown expense head")
        val amount = request.fields["amount"]?.toDoubleOrNull()?.takeIf { it > 0 } ?: return answer(success = 0, message = "Invalid amount")
        val id = "ME-${store.table("monthlyExpenses").size + 1}"
        store.keep("monthlyExpenses", row("MontlyExpenseId" to id, "userId" to request.userId, "date" to store.today().toString(),
            "MonthlyExpenseHead" to head.text("MonthlyHeadName"), "MonthlyExpenseSubHead" to request.fields["expensesubhead"],
            "Amount" to amount, "Details" to request.fields["details"], "Remarks" to request.fields["Remarks"],
            "EntryLocation" to request.fields["EntryLocation"]))
        request.parts.filter { it.fileName != null }.forEachIndexed { index, part ->
            store.keep("monthlyExpenseImages", row("MonthlyExpenseImageId" to "$id-${index + 1}", "MontlyExpenseId" to id,
                "FileName" to "$id-${index + 1}-${part.fileName}", "FileType" to part.contentType, "Bytes" to Base64.getEncoder().encodeToString(part.bytes)))
        }
        return answer(message = "Expense $id received")
    }

    /** A transport fare is kept for today; a motor cycle's total is the distance by the settings' rate, another's the amount claimed. */
    private fun fare(request: Request): Any {
        val transport = store.table("expenseTransports").firstOrNull { it.text("TransportId") == request.fields["TranportID"] }
            ?: return answer(success = 0, message = "Unknown transport")
        val distance = request.fields["Distance"]?.toDoubleOrNull() ?: 0.0
        val motorCycle = transport.text("TransportId") == "8"
        val rate = if (motorCycle) store.table("expenseFares").first().number("Amount") else request.fields["Rate"]?.toDoubleOrNull() ?: 0.0
        store.keep("fares", row("userId" to request.userId, "date" to store.today().toString(), "TransportName" to transport.text("TransportName"),
            "TourFrom" to request.fields["TourFrom"], "TourTo" to request.fields["TourTo"], "Distance" to distance, "Rate" to rate,
            "Total" to if (motorCycle) distance * rate else request.fields["Total"]?.toDoubleOrNull() ?: 0.0, "EntryLocation" to request.fields["EntryLocation"]))
        return answer(message = "Fare received")
    }

    /** The user's claims of one month: a day's fares add up to its fare total; other expenses are summed by head. */
    private fun myExpense(userId: String, month: String): Any {
        fun mine(table: String) = store.table(table).filter { it.text("userId") == userId && store.dateOf(it).format(period) == month }
        val fares = mine("fares")
        val others = mine("monthlyExpenses")
        if (fares.isEmpty() && others.isEmpty()) return answer(success = 0, message = "No expense")
        val ids = others.map { it.text("MontlyExpenseId") }.toSet()
        return answer("data" to mapOf(
            "expensedetails" to fares.groupBy { store.dateOf(it) }.map { (day, rows) -> detail(day, rows) },
            "expensedrilldown" to fares.mapIndexed { index, fare -> JsonObject().apply {
                fare.entrySet().filter { it.key != "userId" && it.key != "date" }.forEach { add(it.key, it.value) }
                addProperty("SL", index + 1); addProperty("ExpensePeriod", month); addProperty("Approved", 0); addProperty("Approved2nd", 0)
                addProperty("ExpenseDay", store.dateOf(fare).format(DateTimeFormatter.ofPattern("dd")))
            } },
            "monthlyexpense" to others.groupBy { it.text("MonthlyExpenseHead") }.entries.mapIndexed { index, (head, rows) ->
                mapOf("SL" to index + 1, "MonthlyExpenseHead" to head, "Amount" to rows.sumOf { it.number("Amount") }, "ApprovedAmount" to 0)
            },
            "monthlyexpensedetails" to others.map { other -> JsonObject().apply {
                other.entrySet().filter { it.key != "userId" && it.key != "date" }.forEach { add(it.key, it.value) }
                addProperty("ExpenseDate", store.dateOf(other).toString()); addProperty("ApprovedAmount", 0)
            } },
            "monthlyexpenseimage" to store.table("monthlyExpenseImages").filter { it.text("MontlyExpenseId") in ids }.map { image -> image.deepCopy().apply { remove("Bytes") } }))
    }

    private fun detail(day: LocalDate, fares: List<JsonObject>) = mapOf("dDate" to day.format(dayDate), "ExpensePeriod" to day.format(period),
        "ExpenseDay" to day.format(DateTimeFormatter.ofPattern("dd")), "VisitType" to "Fare",
        "StartingPlace" to fares.first().text("TourFrom"), "EndingPlace" to fares.last().text("TourTo"),
        "FareTotal" to fares.sumOf { it.number("Total") }, "DailyAllowance" to 0, "DailyAllowance1stApproved" to 0,
        "DailyAllowance2ndApproved" to 0, "Refreshment" to 0)
}
