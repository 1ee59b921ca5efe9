// Stands in for the API server's paths of today's tasks and brand performance (jobs M2, M6) and of expenses: their settings, the claims sent and the month's list (N1, N2).
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class ReportHandlers(private val server: StubServer) {
    private val store = server.store
    private val period = DateTimeFormatter.ofPattern("yyyyMM")
    private val dayDate = DateTimeFormatter.ofPattern("MMM d yyyy", Locale.US)

    fun register() = with(server) {
        api("POST", "syncdata/dailychecker") { todayWork(Scope(store, store.user(it.userId!!)!!)) }
        api("POST", "report/brandperformance") { brandPerformance(Scope(store, store.user(it.userId!!)!!)) }
        api("POST", "expense/expensesetting") { expenseSettings() }
        api("POST", "expense/monthlyexpense") { monthlyExpense(it) }
        api("POST", "expense/faredetails") { fare(it) }
        api("POST", "show-my-expense/{period}") { myExpense(it.userId!!, it.pathParameters.getValue("period")) }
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

    /** This month's targets and sales of the user's territories, summed by brand; achievement is sales over target. */
    private fun brandPerformance(scope: Scope): Any {
        val brands = store.rows("products", scope.business).associate { it.text("productcode") to it.text("brandname") }
        fun thisMonth(table: String) = scope.inTerritory(table, "ttycode").filter { store.dateOf(it).withDayOfMonth(1) == store.today().withDayOfMonth(1) }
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
                "FileName" to "$id-${index + 1}-${part.fileName}", "FileType" to part.contentType))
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
            "monthlyexpenseimage" to store.table("monthlyExpenseImages").filter { it.text("MontlyExpenseId") in ids }))
    }

    private fun detail(day: LocalDate, fares: List<JsonObject>) = mapOf("dDate" to day.format(dayDate), "ExpensePeriod" to day.format(period),
        "ExpenseDay" to day.format(DateTimeFormatter.ofPattern("dd")), "VisitType" to "Fare",
        "StartingPlace" to fares.first().text("TourFrom"), "EndingPlace" to fares.last().text("TourTo"),
        "FareTotal" to fares.sumOf { it.number("Total") }, "DailyAllowance" to 0, "DailyAllowance1stApproved" to 0,
        "DailyAllowance2ndApproved" to 0, "Refreshment" to 0)
}
