// Stands in for the API server's planning paths: product and doctor priority, resources and their plans, monthly and tour planners, BDP, lucky charm.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class PlanningHandlers(private val server: StubServer) {
    private val store = server.store
    private val month = DateTimeFormatter.ofPattern("yyyyMM")
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("POST", "doctorproduct/firsttime") { priorityBaseData(scopeOf(it)) }
        api("POST", "doctorproduct/priorityslupdate", open = true) { doctorPriority(JsonParser.parseString(it.field("data")).asJsonObject) }
        api("POST", "resource/resourceallocationperiod") { mapOf("period" to period()) }
        api("POST", "resource/resourceallocationlistupdate") { allocation(scopeOf(it), it.field("period")) }
        api("POST", "syncdata/getDoctorCallPlan") { callPlan(scopeOf(it)) }
        api("POST", "ResourcePlanning/doctorResourcePlan", open = true) { resourcePlan(it.json().asJsonObject) }
        api("POST", "resource/resourcelist") { brandResources(scopeOf(it), it.field("brandcode")) }
        api("POST", "resource/doctordetails", open = true) { resourceDetail(it) }
        api("GET", "do-eheck-monthly-planner") { request ->
            answer("data" to store.table("plannerLocks").any { it.text("userid") == request.userId &&
                it.text("until") > store.now().format(dateTime) })
        }
        api("GET", "my-monthly-planner") { monthlyPlanner(scopeOf(it)) }
        api("POST", "add-monthly-planner") { addMonthlyPlanner(scopeOf(it), it.json().asJsonObject) }
        api("GET", "tour-plan/my-plan") { tourPlan(scopeOf(it)) }
        api("POST", "tour-plan/add-plan") { addTourPlan(scopeOf(it), it.json().asJsonArray.map { row -> row.asJsonObject }) }
        api("POST", "luckycharmdoctor/firsttime") { luckyCharm(scopeOf(it)) }
        api("POST", "luckycharmdoctor/syncin", open = true) { brandBehaviour(JsonParser.parseString(it.field("data")).asJsonObject) }
        api("POST", "bdp-general-info") { bdpGeneralInfo(scopeOf(it)) }
        api("POST", "bdp-FME-products/{doctorId}") { request -> answer("data" to store.table("doctorProducts")
            .filter { it.text("DoctorId") == request.pathParameters["doctorId"] }.map { mapOf("ProductCode" to it.text("ProductCode")) }) }
        for ((path, list) in bdpForms) api("POST", path) { bdpForm(scopeOf(it), list, it.json().asJsonArray.map { row -> row.asJsonObject }) }
    }

    /** Each BDP form's path and the list of the general info that gives its rows back. */
    private val bdpForms = mapOf("bdp-competitors-product-business" to "competitor_product_business",
        "bdp-FME-product-details" to "fme_product_details", "bdp-reason-variance" to "reason_for_variance",
        "bdp-action-plan" to "action_plan", "bdp-doctor-target" to "bdp_doctor_target",
        "bdp-doctor-achievement" to "bdp_doctor_acheivement")

    /** The user's doctors, the Rx categories and companies, and every BDP row kept for those doctors. */
    private fun bdpGeneralInfo(scope: Scope): Any {
        val doctors = doctorsOf(scope).map { it.text("doctorid") }
        val data = linkedMapOf<String, Any>("bdp_list" to doctors.map { mapOf("DoctorId" to it) },
            "rx_category" to store.table("bdpRxCategories"), "rx_company" to store.table("bdpRxCompanies"))
        for (list in bdpForms.values) data[list] = store.table(list).filter { it.text("DoctorID") in doctors }
        return answer("data" to data)
    }

    /** A form's rows replace the rows kept for the doctors they name; every doctor must be the user's. */
    private fun bdpForm(scope: Scope, list: String, rows: List<JsonObject>): Any {
        val doctors = doctorsOf(scope).map { it.text("doctorid") }.toSet()
        if (rows.isEmpty()) return answer(success = 0, message = "Nothing to save")
        rows.firstOrNull { it.text("DoctorID") !in doctors }?.let { return answer(success = 0, message = "Doctor ${it.text("DoctorID")} is not in your territory") }
        val table = store.table(list)
        table.removeIf { row -> rows.any { it.text("DoctorID") == row.text("DoctorID") } }
        rows.forEach { store.keep(list, it.deepCopy().also { row -> row.addProperty("Level1", scope.user.text("levelcode")) }) }
        return answer(message = "${rows.size} rows saved")
    }

    private fun scopeOf(request: Request) = Scope(store, store.user(request.userId!!)!!)

    /** The user of a call that names its user only inside its JSON: known and signed in, or 401. */
    private fun signedIn(userId: String): Scope {
        val user = store.user(userId)?.takeIf { store.isSignedIn(userId) } ?: throw HttpError(401, "Unauthenticated.")
        return Scope(store, user)
    }

    /** The planning period: the server's current month, yyyyMM. */
    private fun period(): String = store.today().format(month)

    private fun doctorsOf(scope: Scope) = scope.inTerritory("doctors", "territorycode")

    private fun brandProducts(scope: Scope) = store.rows("products", scope.business)

    private fun priorityBaseData(scope: Scope): Any {
        val doctors = doctorsOf(scope).map { it.text("doctorid") }.toSet()
        val brands = brandProducts(scope).map { it.text("brandcode") }.toSet()
        return answer(
            "maxinput" to store.settingText("priorityMaxInput").toLong(),
            "callobjective" to store.table("callObjectives"),
            "productlist" to brandProducts(scope).map { mapOf("BrandCode" to it.text("brandcode"),
                "BrandName" to it.text("brandname"), "ProductCode" to it.text("productcode"),
                "ProductName" to it.text("productname"), "SMSCode" to it.text("productcode")) },
            "dailyrx" to (0..store.settingText("priorityMaxDailyRx").toInt()).map { mapOf("name" to "$it", "value" to "$it") },
            "doctorproductdata" to store.table("doctorProducts").filter { it.text("DoctorId") in doctors },
            "compititor" to store.table("priorityCompetitors").filter { it.text("BrandCode") in brands },
            "compititorrxdata" to store.table("competitorRx").filter { it.text("DoctorID") in doctors },
            "dp_selection_range" to store.table("doctorSelectionRanges").filter { it.text("BrandCode") in brands })
    }

    /** Doctor serials for one brand and the doctors' competitor Rx: serials must be unique. */
    private fun doctorPriority(body: JsonObject): Any {
        val scope = signedIn(body.get("level1").asString)
        val brand = body.get("brandcode").asString
        val entries = body.getAsJsonArray("data").map { it.asJsonObject }
        val serials = entries.map { it.get("proritysl").asInt }.filter { it > 0 }
        if (serials.size != serials.toSet().size) return answer(success = 0, message = "Duplicate serial")
        val doctors = doctorsOf(scope).map { it.text("doctorid") }.toSet()
        for (entry in entries) {
            val doctor = entry.get("doctorid").asString
            if (doctor !in doctors) return answer(success = 0, message = "Doctor $doctor is not in your territory")
            store.table("doctorProducts").filter { it.text("DoctorId") == doctor && it.text("BrandCode") == brand }
                .forEach { it.addProperty("PrioritySL", entry.get("proritysl").asString) }
            val competitors = entry.getAsJsonArray("compititor").map { it.asJsonObject }
            if (competitors.isEmpty()) continue
            store.table("competitorRx").removeIf { it.text("DoctorID") == doctor && it.text("BrandCode") == brand }
            competitors.forEach { store.keep("competitorRx", row("DoctorID" to doctor, "BrandCode" to brand,
                "Level1" to scope.user.text("levelcode"), "BrandSL" to it.text("BrandSL"),
                "ACICompetitorBrandID" to it.text("ACICompetitorBrandID"), "RxPerDay" to it.text("RxPerDay"))) }
        }
        return answer(message = "${entries.size} doctors updated")
    }

    /** The user's gifts, literature (PPM) and samples of the period, with what the user planned of them. */
    private fun allocation(scope: Scope, period: String): Any {
        if (period != period()) return answer(success = 0, message = "Invalid period")
        val products = brandProducts(scope).associateBy { it.text("productcode") }
        fun items(table: String, category: String, code: String, name: String) = store.rows(table, scope.business)
            .filter { it.text("productcode") in products }.map { item ->
                val product = products.getValue(item.text("productcode"))
                val quantity = item.number("quantity").toInt()
                val institute = quantity * store.settingText("instituteSharePercent").toInt() / 100
                val guest = quantity * store.settingText("guestSharePercent").toInt() / 100
                mapOf("BrandName" to product.text("brandname"), "Category" to category, code to item.text(code.lowercase()),
                    name to item.text(name.lowercase()), "ProductCode" to product.text("productcode"),
                    "ProductName" to product.text("productname"), "Quantity" to "$quantity",
                    "Institute" to "$institute", "Guest" to "$guest", "Chamber" to "${quantity - institute - guest}")
            }
        val lists = listOf(items("gifts", "Gift", "GiftCode", "GiftName"), items("literatures", "PPM", "LiteratureCode", "LiteratureName"),
            items("samples", "Sample", "SampleCode", "SampleName"))
        return answer("giftlist" to lists[0], "ppmlist" to lists[1], "samplelist" to lists[2],
            "resourceplan" to plansOf(scope, period, lists.flatten()).map { (plan, item) -> planRow(plan, item, plan.text("AllocationQnty"), "") })
    }

    /** The user's kept plan rows of the period, each with the allocated item it names. */
    private fun plansOf(scope: Scope, period: String, items: List<Map<String, String>>) =
        store.table("resourcePlans").filter { it.text("userid") == scope.user.text("userid") && it.text("Period") == period }
            .mapNotNull { plan -> items.firstOrNull { it["Category"] == plan.text("Category") && codeOf(it) == plan.text("ResourceID") }?.let { plan to it } }

    private fun codeOf(item: Map<String, String>) = item["GiftCode"] ?: item["LiteratureCode"] ?: item["SampleCode"]

    private fun planRow(plan: JsonObject, item: Map<String, String>, quantity: String, day: String) = mapOf(
        "DoctorID" to plan.text("DoctorID"), "DoctorCode" to plan.text("DoctorCode"), "Category" to item["Category"],
        "ProductCode" to item["ProductCode"], "ProductName" to item["ProductName"], "BrandName" to item["BrandName"],
        "BrandCode" to plan.text("ProductCode"), "ItemCode" to plan.text("ResourceID"),
        "ItemName" to (item["GiftName"] ?: item["LiteratureName"] ?: item["SampleName"]),
        "AllocationQnty" to quantity, "CallDay" to day)

    /** Each doctor's call days (the monthly planner's days and the days of the resource plan) and what is planned per call. */
    private fun callPlan(scope: Scope): Any {
        val doctors = doctorsOf(scope)
        val allocation = allocation(scope, period()) as Map<*, *>
        val items = listOf("giftlist", "ppmlist", "samplelist").flatMap { list -> (allocation[list] as List<*>).map {
            @Suppress("UNCHECKED_CAST") (it as Map<String, String>) } }
        val byCall = plansOf(scope, period(), items).flatMap { (plan, item) -> plan.getAsJsonArray("PlanDetails")?.map { it.asJsonObject }
            ?.map { day -> planRow(plan, item, day.text("AllocationQnty"), day.text("PlanDay")) } ?: emptyList() }
        val planned = store.table("monthlyPlans").filter { it.text("PlanBy") == scope.user.text("userid") && it.text("Period") == period() }
            .map { it.text("DoctorId") to it.text("PlanDay") } + byCall.map { it["DoctorID"] to it["CallDay"] }
        return answer("callPlantbl" to doctors.map { mapOf("CallPlanID" to it.text("doctorid").toInt() + 1000, "DoctorID" to it.text("doctorid").toInt()) },
            "doctorsplandays" to planned.groupBy({ it.first }, { it.second }).map { (doctor, days) ->
                mapOf("DoctorId" to doctor, "PlanDay" to days.distinct().sortedBy { it?.toIntOrNull() }.joinToString(",")) },
            "resourceplanbycall" to byCall)
    }

    /** Each doctor's allocation of a resource; all the doctors together get no more of it than was allocated. */
    private fun resourcePlan(body: JsonObject): Any {
        val scope = signedIn(body.get("userid").asString)
        val period = body.get("period").asString
        val details = body.getAsJsonArray("doctordetails").map { it.asJsonObject }
        val allocation = allocation(scope, period) as Map<*, *>
        if (allocation["success"] != 1) return allocation
        val limits = listOf("giftlist" to "GiftCode", "ppmlist" to "LiteratureCode", "samplelist" to "SampleCode").flatMap { (list, code) ->
            (allocation[list] as List<*>).map { it as Map<*, *> }.map { it[code] to (it["Quantity"] as String).toInt() } }.toMap()
        for ((item, rows) in details.groupBy { it.text("ResourceID") }) {
            val wanted = rows.sumOf { it.number("AllocationQnty") }
            val limit = limits[item] ?: return answer(success = 0, message = "$item is not allocated to you")
            if (wanted > limit) return answer(success = 0, message = "$item: ${wanted.toInt()} planned, $limit allocated")
        }
        val userId = scope.user.text("userid")
        store.table("resourcePlans").removeIf { it.text("userid") == userId && it.text("Period") == period }
        details.forEach { store.keep("resourcePlans", it.deepCopy().also { row -> row.addProperty("userid", userId) }) }
        return answer(message = "Resource plan of ${details.map { it.text("DoctorID") }.toSet().size} doctors saved")
    }

    /** A brand's resources: allocated, used (given in the user's plans) and the doctors reached. */
    private fun brandResources(scope: Scope, brandCode: String): Any {
        val allocation = allocation(scope, period()) as Map<*, *>
        val brand = brandProducts(scope).firstOrNull { it.text("brandcode") == brandCode } ?: return answer(success = 0, message = "No brand $brandCode")
        val plans = store.table("resourcePlans").filter { it.text("userid") == scope.user.text("userid") }
        val resources = listOf("giftlist" to "Gift", "ppmlist" to "Literature", "samplelist" to "Sample").flatMap { (list, prefix) ->
            (allocation[list] as List<*>).map { it as Map<*, *> }.filter { it["BrandName"] == brand.text("brandname") }.map { item ->
                val code = item["${prefix}Code"] as String
                val given = plans.filter { it.text("ResourceID") == code }
                val used = given.sumOf { it.number("AllocationQnty") }.toInt()
                val quantity = (item["Quantity"] as String).toInt()
                mapOf("BrandCode" to brandCode, "Brand" to brand.text("brandname"), "Category" to item["Category"],
                    "Item_Code" to code, "Item_Name" to item["${prefix}Name"], "Allocation" to "$quantity",
                    "Doctor_Reach" to "${given.map { it.text("DoctorID") }.toSet().size}", "Used" to "$used",
                    "Usage_Percentage" to "${if (quantity == 0) 0 else used * 100 / quantity}")
            }
        }
        return answer("resource" to resources, "branddata" to listOf(mapOf("BrandCode" to brandCode, "BrandName" to brand.text("brandname"))))
    }

    /**
     * The doctors the user (level1 is the user id) planned a gift or literature for, with the quantity, and the user's latest DCR
     * that gave it to each: its date, weekday and whether the monthly planner or the resource plan had that day.
     */
    private fun resourceDetail(request: Request): Any {
        val scope = signedIn(request.field("level1"))
        val item = request.field("giftcode").ifEmpty { request.field("literaturecode") }
        val doctors = store.table("doctors").associateBy { it.text("doctorid") }
        val userId = scope.user.text("userid")
        val given = store.table("resourcePlans").filter { it.text("userid") == userId && it.text("ResourceID") == item }
        val brand = brandProducts(scope).firstOrNull { it.text("brandcode") == request.field("brandcode") }?.text("brandname")
        val name = store.table("gifts").firstOrNull { it.text("giftcode") == item }?.text("giftname")
            ?: store.table("literatures").firstOrNull { it.text("literaturecode") == item }?.text("literaturename")
        val dcrs = store.table("dcrs").filter { dcr -> dcr.text("userid") == userId && dcr.getAsJsonArray("details")?.any { detail ->
            listOf("gifts" to "giftcode", "literatures" to "literaturecode").any { (list, code) -> detail.asJsonObject.get(list)
                ?.takeIf { it.isJsonArray }?.asJsonArray?.any { it.asJsonObject.text(code) == item } == true } } == true }
        return answer("doctordetails" to given.mapNotNull { plan -> doctors[plan.text("DoctorID")]?.let { doctor ->
                val date = dcrs.filter { it.text("doctorid") == doctor.text("doctorid") }.maxOfOrNull { it.text("dcrdate") }?.let { LocalDate.parse(it) }
                val planned = date != null && (store.table("monthlyPlans").any { it.text("PlanBy") == userId &&
                    it.text("DoctorId") == doctor.text("doctorid") && it.text("PlanDate").startsWith("$date") } ||
                    plan.text("Period") == date.format(month) && plan.getAsJsonArray("PlanDetails")?.any { it.asJsonObject.text("PlanDay").toIntOrNull() == date.dayOfMonth } == true)
                mapOf("DoctorId" to doctor.text("doctorid"), "DoctorName" to doctor.text("doctorname"),
                    "DoctorAddress" to doctor.text("DoctorAddress"), "Speciality" to doctor.text("speciality"),
                    "GiftCode" to item, "VisitType" to plan.text("PracticeType"), "Callnumber" to plan.text("AllocationQnty"),
                    "NoOfPatient" to doctor.text("NoOfPatient"), "WorkingDays" to doctor.text("WorkingDays"), "BrandName" to brand, "Gift_Name" to name,
                    "DCRDate" to date?.toString().orEmpty(), "DCRDateFormat" to date?.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)).orEmpty(),
                    "WeekDayName" to date?.format(DateTimeFormatter.ofPattern("EEEE", Locale.US)).orEmpty(),
                    "Calltype" to if (date == null) "" else if (planned) "Planned" else "Unplanned")
            } },
            "prescriptiondata" to emptyList<Any>())
    }

    private fun monthlyPlanner(scope: Scope): Any {
        val period = period()
        val last = firstDayOf(period).lengthOfMonth()
        return answer("data" to mapOf("period" to period, "firstday" to "01", "lastday" to "%02d".format(last),
            "perioddata" to store.table("monthlyPlans").filter { it.text("PlanBy") == scope.user.text("userid") && it.text("Period") == period }))
    }

    private fun firstDayOf(period: String) = LocalDate.parse("${period.take(4)}-${period.takeLast(2)}-01")

    /** Replaces the user's plan of the period with the days sent ("doctor_date_D|N"); planning locks for five minutes. */
    private fun addMonthlyPlanner(scope: Scope, body: JsonObject): Any {
        val period = body.get("period")?.asString.orEmpty()
        if (period != period()) return answer(success = 0, message = "Invalid period")
        val doctors = doctorsOf(scope).map { it.text("doctorid") }.toSet()
        val days = body.getAsJsonArray("MonthlyPlannerDay").map { it.asString.split("_") }
        days.firstOrNull { it.size != 3 || it[0] !in doctors || it[2] !in setOf("D", "N") || !it[1].startsWith("${period.take(4)}-${period.takeLast(2)}") }
            ?.let { return answer(success = 0, message = "Invalid plan ${it.joinToString("_")}") }
        val userId = scope.user.text("userid")
        store.table("monthlyPlans").removeIf { it.text("PlanBy") == userId && it.text("Period") == period }
        days.forEach { (doctor, date, type) -> store.keep("monthlyPlans", row("Level1" to scope.user.text("levelcode"),
            "PlanBy" to userId, "Period" to period, "DoctorId" to doctor, "PlanDay" to date.takeLast(2),
            "VisitingType" to type, "EntryDate" to store.now().format(dateTime), "PlanDate" to "$date 00:00:00")) }
        store.keep("plannerLocks", row("userid" to userId, "until" to store.now().plusMinutes(5).format(dateTime)))
        return answer(message = "${days.size} visits planned")
    }

    private fun tourPlan(scope: Scope): Any {
        val first = firstDayOf(period())
        val last = first.withDayOfMonth(first.lengthOfMonth())
        return answer("data" to mapOf("period" to period(), "firstday" to "$first", "lastday" to "$last",
            "dailyAllowanceType" to store.table("workPlaces").map { it.text("name") },
            "my_plan" to store.table("tourPlans").filter { it.text("PlanBy") == scope.user.text("userid") }
                .filter { it.text("TourDate").take(10) in "$first".."$last" }))
    }

    /** Keeps each day sent, replacing the user's plan of that day; a day outside the period or of an unknown place type is refused. */
    private fun addTourPlan(scope: Scope, days: List<JsonObject>): Any {
        val first = firstDayOf(period())
        val places = store.table("workPlaces").map { it.text("name") }
        days.firstOrNull { it.text("tourDate").take(7) != "$first".take(7) || it.text("visitType") !in places }
            ?.let { return answer(success = 0, message = "Invalid plan for ${it.text("tourDate")}") }
        val userId = scope.user.text("userid")
        for (day in days) {
            store.table("tourPlans").removeIf { it.text("PlanBy") == userId && it.text("TourDate").take(10) == day.text("tourDate") }
            store.keep("tourPlans", row("Level1" to scope.user.text("levelcode"), "PlanBy" to userId,
                "TourDate" to "${day.text("tourDate")} 00:00:00", "StartingPlace" to day.text("workPlaceMorning"),
                "StartingReportingPlace" to day.text("reportPlaceMorning"), "StartingReportingTime" to day.text("reportTimeMorning"),
                "MorningOthera" to day.text("otheraVisitMorning"), "MorningOthers" to day.text("othersVisitMorning"),
                "EndingPlace" to day.text("workPlaceEvening"), "EndingReportingPlace" to day.text("reportPlaceEvening"),
                "EndingReportingTime" to day.text("reportTimeEvening"), "EveningOthera" to day.text("otheraVisitEvening"),
                "EveningOthers" to day.text("othersVisitEvening"), "EndingVisitWith" to day.text("workWith"),
                "VisitType" to day.text("visitType"), "EntryDate" to store.now().format(dateTime), "Approved" to "0"))
        }
        return answer(message = "${days.size} days planned")
    }

    /** Each doctor's top three brands by the Rx counted at the stand-in, with their shares, and the behaviour kept. */
    private fun luckyCharm(scope: Scope): Any {
        val level1 = scope.user.text("levelcode")
        val brands = store.table("luckyCharmBrands").associateBy { it.text("BrandID") }
        val preferences = doctorsOf(scope).map { doctor ->
            val rx = store.table("doctorBrandRx").filter { it.text("DoctorID") == doctor.text("doctorid") }
                .sortedByDescending { it.number("Rx") }
            val total = rx.sumOf { it.number("Rx") }
            val preference = linkedMapOf<String, Any?>("DoctorID" to doctor.text("doctorid"), "DoctorName" to doctor.text("doctorname"), "Level1" to level1)
            rx.take(3).forEachIndexed { index, row ->
                preference["Brand${index + 1}"] = brands[row.text("BrandID")]?.text("BrandName")
                preference["Brand${index + 1}Share"] = String.format(Locale.ROOT, "%.2f", row.number("Rx") * 100 / total)
            }
            preference
        }
        return answer("prescribingbehaviourbrand" to brands.values,
            "doctorbrandpreference" to preferences,
            "doctorprescribingbehaviour" to store.table("prescribingBehaviour").filter { it.text("Level1") == scope.user.text("userid") })
    }

    /** A doctor's three brands with Rx per day, the daily target and three chemists of the territory. */
    private fun brandBehaviour(body: JsonObject): Any {
        val scope = signedIn(body.text("Level1"))
        val brands = listOf(body.text("Brand1ID"), body.text("Brand2ID"), body.text("Brand3ID"))
        val chemists = listOf(body.text("ChemistCode1"), body.text("ChemistCode2"), body.text("ChemistCode3"))
        val known = scope.inTerritory("customers", "ttycode").map { it.text("customercode") }.toSet()
        return when {
            doctorsOf(scope).none { it.text("doctorid") == body.text("DoctorID") } -> answer(success = 0, message = "Doctor not in your territory")
            !store.table("luckyCharmBrands").map { it.text("BrandID") }.containsAll(brands) -> answer(success = 0, message = "Unknown brand")
            !known.containsAll(chemists) -> answer(success = 0, message = "Choose chemists of your territory")
            else -> {
                store.table("prescribingBehaviour").removeIf { it.text("DoctorID") == body.text("DoctorID") }
                store.keep("prescribingBehaviour", body.deepCopy())
                answer(message = "Saved")
            }
        }
    }
}
