// Stands in for the API server's dashboard reports: achievement against target and the daily summary, from the sales it holds.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.text.DecimalFormat
import java.time.YearMonth
import java.time.format.DateTimeFormatter

class Dashboard(private val scope: Scope) {
    private val store = scope.store
    private val money = DecimalFormat("#.00")
    private val periodFormat = DateTimeFormatter.ofPattern("yyyyMM")
    private val thisMonth = YearMonth.from(store.today())
    private val products = store.rows("products", scope.business).associateBy { it.text("productcode") }
    private val targets = scope.inTerritory("targets", "ttycode")
    private val sales = scope.inTerritory("sales", "ttycode")

    private fun periodOfTarget(row: JsonObject) = thisMonth.minusMonths(row.number("monthsAgo").toLong())
    private fun periodOfSale(row: JsonObject) = YearMonth.from(store.dateOf(row))

    /** One Result row: target, sales and the deficit still to sell, as the server's money text. */
    private fun result(territory: String, period: YearMonth, header: String, type: String, target: Double, sold: Double,
                       product: JsonObject? = null, baseSale: Double = 0.0, incentive: Double = 0.0) = mapOf(
        "Level1" to territory, "period" to period.format(periodFormat), "Header" to header, "TargetType" to type,
        "Target" to money.format(target), "Sales" to money.format(sold), "Deficit" to money.format(maxOf(target - sold, 0.0)),
        "BrandCode" to product?.text("brandcode").orEmpty(), "Productname" to product?.text("productname").orEmpty(),
        "BSale" to money.format(baseSale), "Incentive" to money.format(incentive))

    private fun totals(territory: String, period: YearMonth, header: String, type: String, column: String,
                       filter: (String) -> Boolean = { true }): Map<String, String> {
        val target = targets.filter { it.text("ttycode") == territory && periodOfTarget(it) == period && filter(it.text("productcode")) }
            .sumOf { it.number(if (column == "amount") "value" else column) }
        val sold = sales.filter { it.text("ttycode") == territory && periodOfSale(it) == period && filter(it.text("productcode")) }
            .sumOf { it.number(column) }
        return result(territory, period, header, type, target, sold)
    }

    private fun soldOf(territory: String, productCode: String, period: YearMonth) = sales
        .filter { it.text("ttycode") == territory && it.text("productcode") == productCode && periodOfSale(it) == period }
        .sumOf { it.number("amount") }

    /** result1: each territory's value for this and the two months before; 2-4: this month by value, volume,
     *  focus brands; 5: each product, with last month's sale and the incentive once the target is met. */
    fun incentive(): Map<String, Any> {
        val territories = scope.territories.sorted()
        val focus: (String) -> Boolean = { code -> targets.any { it.text("productcode") == code && it.get("focus")?.asBoolean == true } }
        val productRows = territories.flatMap { territory ->
            targets.filter { it.text("ttycode") == territory && periodOfTarget(it) == thisMonth }.map { target ->
                val product = products[target.text("productcode")] ?: JsonObject()
                val sold = soldOf(territory, target.text("productcode"), thisMonth)
                val earned = if (sold >= target.number("value")) sold * product.number("incentiverate") else 0.0
                result(territory, thisMonth, "Product Achievement", "Value", target.number("value"), sold, product,
                    soldOf(territory, target.text("productcode"), thisMonth.minusMonths(1)), earned)
            }
        }
        return mapOf("msg" to "", "msgtype" to "success",
            "result1" to territories.flatMap { territory -> (2 downTo 0).map { totals(territory, thisMonth.minusMonths(it.toLong()), "Monthly Achievement", "Value", "amount") } },
            "result2" to territories.map { totals(it, thisMonth, "Sales Value", "Value", "amount") },
            "result3" to territories.map { totals(it, thisMonth, "Sales Volume", "Volume", "quantity") },
            "result4" to territories.map { totals(it, thisMonth, "Focus Brands", "Value", "amount", focus) },
            "result5" to productRows)
    }

    /** Orders and customers today and this month, calls planned and done, prescriptions today. */
    fun dailySummary(): Map<String, Any> {
        val today = store.today()
        val todaySales = sales.filter { store.dateOf(it) == today }
        val monthSales = sales.filter { periodOfSale(it) == thisMonth }
        val calls = scope.inTerritory("calls", "ttycode").filter { YearMonth.from(store.dateOf(it)) == thisMonth }
        val todayCalls = calls.filter { store.dateOf(it) == today }
        fun JsonObject.flag(name: String) = get(name)?.asBoolean == true
        val order = mapOf(
            "Number_of_order_today" to todaySales.map { it.text("invoice") }.distinct().size.toString(),
            "Number_of_order_this_month" to monthSales.map { it.text("invoice") }.distinct().size.toString(),
            "Number_of_customer_today" to todaySales.map { it.text("customercode") }.distinct().size.toString(),
            "Number_of_customer_this_month" to monthSales.map { it.text("customercode") }.distinct().size.toString(),
            "Order_amount_this_today" to money.format(todaySales.sumOf { it.number("amount") }),
            "Order_amount_this_month" to money.format(monthSales.sumOf { it.number("amount") }))
        val call = mapOf(
            "Plan_call" to todayCalls.count { it.flag("planned") }.toString(),
            "Done_call" to todayCalls.count { it.flag("done") }.toString(),
            "Call_not_done_yet" to todayCalls.count { it.flag("planned") && !it.flag("done") }.toString(),
            "This_month_plan_call" to calls.count { it.flag("planned") }.toString(),
            "This_month_done_call" to calls.count { it.flag("done") }.toString(),
            "This_month_missed_call" to calls.count { it.flag("planned") && !it.flag("done") && store.dateOf(it) < today }.toString(),
            "This_month_unplan_call" to calls.count { it.flag("done") && !it.flag("planned") }.toString())
        val rx = scope.inTerritory("prescriptions", "ttycode").filter { store.dateOf(it) == today }.groupBy { it.text("brandcode") }
            .map { (brand, rows) ->
                val product = products.values.firstOrNull { it.text("brandcode") == brand } ?: JsonObject()
                mapOf("BrandCode" to brand, "BrandName" to product.text("brandname"), "Today_gain_Rx" to rows.size.toString(),
                    "Today_targer_rx" to product.text("rxtarget"), "Total_Number_of_Rx_today" to rows.size.toString()) }
        return mapOf("success" to 1, "order" to listOf(order), "call" to listOf(call), "rx" to rx)
    }
}
