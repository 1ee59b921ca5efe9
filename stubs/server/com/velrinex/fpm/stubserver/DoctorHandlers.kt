// Stands in for the API server's paths of doctor, chemist and customer master data.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter

class DoctorHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("POST", "api/doctor/add-institute", open = true) { addInstitute(it) }
        api("POST", "report/doctorperformance") { doctorPerformance(it) }
        api("POST", "fourpdoctor/getlist") { fourPDoctors(it) }
        api("POST", "fourpdoctor/syncFourPDoctor") { fourPTagging(it) }
        api("GET", "my-base-institute") { answer("data" to mapOf("base_institute" to baseInstitutes(scopeOf(it)))) }
        api("POST", "chemist-tagging") { chemistTagging(it) }
        api("GET", "national-doctor/supporting-data") {
            answer("data" to listOf("district", "upazilla", "speciality", "degree", "profile", "designation")
                .associateWith { table -> store.table("national" + table.replaceFirstChar { it.uppercase() }) })
        }
        api("POST", "national-doctor/filtered-doctor-list") { nationalDoctors(it) }
        api("POST", "national-doctor/add-national-doctor") { nationalTagging(it) }
        api("POST", "doctor-personal-information-store", open = true) { doctorPersonalInfo(it) }
        api("POST", "doctor-institute") { request ->
            answer("data" to scopeOf(request).inTerritory("institutes", "AREA_CODE"))
        }
        api("POST", "syncdata/locationsync") { location(it) }
        api("GET", "doctor-category-speciality") {
            answer("data" to mapOf("doctor_category" to store.table("ahDoctorCategories"),
                "doctor_speciality" to store.table("ahDoctorSpecialities"),
                "doctor_potential_class" to store.table("ahDoctorPotentials")))
        }
        api("GET", "doctor-info") { request ->
            answer("data" to withStatus(request, scopeOf(request).inTerritory("ahDoctors", "TTYCode")) { it.getAsJsonObject("ah_doctor") })
        }
        api("POST", "store-doctor-info") { storeAhDoctor(it) }
        api("GET", "firm-category-subcategory") {
            answer("data" to mapOf("firm_category" to store.table("ahFarmCategories"),
                "firm_sub_category" to store.table("ahFarmSubCategories"),
                "firm_potential_class" to store.table("ahFarmPotentials")))
        }
        api("GET", "firm-master-info") { request ->
            val farms = withStatus(request, scopeOf(request).inTerritory("ahFarms", "TTYCode")) { it }
            answer("data" to mapOf("firm_master" to farms,
                "firm_details" to store.table("ahFarmDetails").filter { detail -> farms.any { it.text("FirmID") == detail.text("FirmID") } }))
        }
        api("POST", "store-firm-master-info") { storeAhFarm(it) }
    }

    private fun now() = store.now().format(dateTime)

    private fun scopeOf(request: Request) = Scope(store, store.user(request.userId!!)!!)

    /** The calls sent without a token name their user in the body; that user has to be signed in. */
    private fun signedInScope(userId: String): Scope =
        store.user(userId)?.takeIf { store.isSignedIn(userId) }?.let { Scope(store, it) } ?: throw HttpError(401, "Unauthenticated.")

    private fun doctorOf(scope: Scope, doctorId: String): JsonObject? =
        scope.inTerritory("doctors", "territorycode").firstOrNull { it.text("doctorid") == doctorId }

    /** The doctor's chambers become the names sent; later doctor syncs return them. */
    private fun addInstitute(request: Request): Any {
        val data = com.google.gson.JsonParser.parseString(request.field("data")).asJsonObject
        val scope = signedInScope(data.text("user_id"))
        val doctor = doctorOf(scope, data.text("doctor_id")) ?: return answer(success = 0, message = "Unknown doctor")
        val names = data.getAsJsonArray("institute").map { it.asJsonObject.text("institute_name").trim() }
        if (names.isEmpty() || names.any { it.isEmpty() }) return answer(success = 0, message = "An institute name is empty")
        if (names.toSet().size != names.size) return answer(success = 0, message = "Duplicate institute names")
        store.table("doctorschamber").removeIf { it.text("DoctorID") == doctor.text("doctorid") }
        names.forEach { store.keep("doctorschamber", row("Level1" to doctor.text("territorycode"),
            "DoctorID" to doctor.text("doctorid"), "Chambername" to it, "EntryDate" to now(), "EditedDate" to now())) }
        return answer(message = "${names.size} institutes saved")
    }

    /** The doctor's calls of the last 30 days, one number per visit date, and the Rx counted by brand. */
    private fun doctorPerformance(request: Request): Any {
        val doctor = doctorOf(scopeOf(request), request.field("doctorid")) ?: return answer(success = 0, message = "Unknown doctor")
        val visits = store.table("doctorVisits").filter { it.text("doctorid") == doctor.text("doctorid") &&
            !store.dateOf(it).isBefore(store.today().minusDays(30)) }.sortedBy { store.dateOf(it) }
        val callDates = visits.map { store.dateOf(it) }.distinct()
        val details = visits.map { visit ->
            val date = store.dateOf(visit)
            val product = store.table("products").firstOrNull { it.text("productcode") == visit.text("productcode") }
            val gift = store.table("gifts").firstOrNull { it.text("giftcode") == visit.text("giftcode") }
            val literature = store.table("literatures").firstOrNull { it.text("literaturecode") == visit.text("literaturecode") }
            mapOf("Doctor" to doctor.text("doctorname"), "Speciality" to doctor.text("speciality"),
                "DoctorAddress" to doctor.text("DoctorAddress"), "VisitType" to visit.text("VisitType"),
                "Brand" to product?.text("brandname"), "Product" to product?.text("productname"),
                "GiftCode" to visit.text("giftcode"), "Gift_Name" to gift?.text("giftname"),
                "LiteratureCode" to visit.text("literaturecode"), "Literature" to literature?.text("literaturename"),
                "CallInMonth" to (callDates.indexOf(date) + 1).toString(), "DCRDate" to date.toString(),
                "CurrMonthName" to date.month.name.lowercase().replaceFirstChar { it.uppercase() },
                "CurrDayNumber" to date.dayOfMonth.toString(),
                "CurrWeekDayName" to date.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() },
                "PlanType" to visit.text("PlanType"))
        }
        val planned = callDates.count { date -> visits.any { store.dateOf(it) == date && it.text("PlanType") == "Planned" } }
        val missed = store.table("calls").count { it.text("doctorcode") == doctor.text("doctorcode") &&
            it.get("planned").asBoolean && !it.get("done").asBoolean }
        val calls = if (visits.isEmpty()) emptyList() else listOf(mapOf("PlannedCall" to "$planned",
            "UnPlannedCall" to "${callDates.size - planned}", "MissedCall" to "$missed", "DoneCall" to "${callDates.size}",
            "BrandPromotion" to details.mapNotNull { it["Brand"] }.distinct().joinToString(", ")))
        val rx = store.table("doctorRx").filter { it.text("doctorid") == doctor.text("doctorid") }
            .groupingBy { it.text("BrandName") }.eachCount().map { mapOf("BrandName" to it.key, "RxCount" to "${it.value}") }
        return answer("dp_doctordetails" to details, "dp_calldetails" to calls, "dp_rxdetails" to rx)
    }

    /** The category's 4P doctors of the user's territories, each with its latest tagging. */
    private fun fourPDoctors(request: Request): Any {
        val scope = scopeOf(request)
        val tags = store.table("fourPTaggings")
        val doctors = scope.inTerritory("fourPDoctors", "Level1").filter { it.text("category") == request.field("category") }
            .map { doctor -> doctor.deepCopy().also { copy ->
                tags.lastOrNull { it.text("Doctor4PCode") == doctor.text("Doctor4PCode") }?.let { tag ->
                    copy.addProperty("NotTaggingReason", tag.text("notTaggingReason"))
                    copy.addProperty("DoctorId", tag.text("aciDoctorId"))
                    copy.addProperty("ACI_DoctorName", store.table("doctors").firstOrNull { it.text("doctorid") == tag.text("aciDoctorId") }?.text("doctorname"))
                }
            } }
        if (doctors.isEmpty()) return answer(success = 0, message = "No doctor found")
        return answer("doctor_tagging_verb" to store.table("fourPReasons").map { it.text("reason") },
            "four_p_doctor_list" to doctors, "district" to store.table("nationalDistrict"),
            "upazilla" to store.table("nationalUpazilla"),
            "level2_fme_tagging_doctor" to tags.filter { it.text("Level1") in scope.territories && it.text("aciDoctorId").isNotEmpty() }
                .map { mapOf("Level1" to it.text("Level1"), "DoctorID4P" to it.text("Doctor4PCode"), "DoctorID" to it.text("aciDoctorId"), "ID" to it.text("id")) })
    }

    /** Each row tags a 4P doctor to one of the user's doctors, or gives a listed reason (a transfer names its place and month). */
    private fun fourPTagging(request: Request): Any {
        val scope = scopeOf(request)
        val rows = com.google.gson.JsonParser.parseString(request.field("doctor")).asJsonArray.map { it.asJsonObject }
        val reasons = store.table("fourPReasons").map { it.text("reason") }
        for (item in rows) {
            val code = item.text("fourpDoctorId")
            if (scope.inTerritory("fourPDoctors", "Level1").none { it.text("Doctor4PCode") == code }) return answer(success = 0, message = "Unknown 4P doctor $code")
            val reason = item.text("notTaggingReason")
            if (item.text("aciDoctorId").isNotEmpty() && doctorOf(scope, item.text("aciDoctorId")) == null) return answer(success = 0, message = "Unknown doctor for $code")
            if (item.text("aciDoctorId").isEmpty() && reason !in reasons) return answer(success = 0, message = "No doctor or reason for $code")
            val transfer = item.getAsJsonObject("transferInformation")
            if (reason.equals("Transferred from my territory", true) && store.table("nationalUpazilla").none {
                    it.text("DistrictCode") == transfer.text("districtCode") && it.text("UpazillaCode") == transfer.text("upazillaCode") } )
                return answer(success = 0, message = "Unknown district or upazilla for $code")
        }
        rows.forEach { item -> store.keep("fourPTaggings", row("id" to store.table("fourPTaggings").size + 1, "Doctor4PCode" to item.text("fourpDoctorId"),
            "aciDoctorId" to item.text("aciDoctorId"), "notTaggingReason" to item.text("notTaggingReason"), "Level1" to item.text("level1"),
            "districtCode" to item.getAsJsonObject("transferInformation").text("districtCode"),
            "upazillaCode" to item.getAsJsonObject("transferInformation").text("upazillaCode"),
            "transferDate" to item.getAsJsonObject("transferInformation").text("date").trim(),
            "category" to request.fields["category"], "userid" to request.userId, "date" to now())) }
        return answer(message = "${rows.size} doctors synchronized")
    }

    private fun baseInstitutes(scope: Scope) = scope.inTerritory("baseInstitutes", "Level1").map { base ->
        base.deepCopy().also { it.add("tagged_customer", JsonArray().apply {
            store.table("chemistTaggings").filter { tag -> tag.text("InstituteListID") == base.text("InstituteListID") }.forEach { add(it) }
        }) }
    }

    /** Every institute sent gets exactly the chemists (customers of the user's territories) listed for it. */
    private fun chemistTagging(request: Request): Any {
        val scope = scopeOf(request)
        val bases = baseInstitutes(scope).map { it.text("InstituteListID") }
        val customers = scope.inTerritory("customers", "ttycode")
        val items = request.json().asJsonArray.map { it.asJsonObject }
        for (item in items) {
            if (item.text("InstituteListID") !in bases) return answer(success = 0, message = "Unknown institute ${item.text("InstituteListID")}")
            item.getAsJsonArray("Customer").map { it.asJsonObject.text("CustomerCode") }.firstOrNull { code -> customers.none { it.text("customercode") == code } }
                ?.let { return answer(success = 0, message = "Unknown chemist $it") }
        }
        for (item in items) {
            val id = item.text("InstituteListID")
            store.table("chemistTaggings").removeIf { it.text("InstituteListID") == id }
            item.getAsJsonArray("Customer").map { it.asJsonObject.text("CustomerCode") }.forEach { code ->
                store.keep("chemistTaggings", row("InstituteListID" to id, "CustomerCode" to code,
                    "CustomerName" to customers.first { it.text("customercode") == code }.text("customername")))
            }
        }
        return answer(message = "Chemists tagged")
    }

    /** National doctors matching every filter given: codes exactly, name, address and mobile as parts of the record. */
    private fun nationalDoctors(request: Request): Any {
        val filter = request.json().asJsonObject
        fun matches(doctor: JsonObject, field: String, column: String, exact: Boolean) = filter.text(field).trim().let { wanted ->
            wanted.isEmpty() || (if (exact) doctor.text(column) == wanted else doctor.text(column).contains(wanted.removePrefix("Dr.").trim(), true))
        }
        val doctors = store.table("nationalDoctors").filter { doctor ->
            matches(doctor, "districtCode", "DistrictCode", true) && matches(doctor, "upazillaCode", "UpazillaCode", true) &&
                matches(doctor, "specialityID", "SpecialityID", true) && matches(doctor, "degree", "Degree", true) &&
                matches(doctor, "profile", "Profile", true) && matches(doctor, "designation", "Designation", true) &&
                matches(doctor, "name", "DoctorName", false) && matches(doctor, "address", "DoctorAddress", false) &&
                matches(doctor, "mobile", "MobileNo", false)
        }.map { doctor -> doctor.deepCopy().also { copy ->
            copy.addProperty("DistrictName", store.table("nationalDistrict").firstOrNull { it.text("DistrictCode") == doctor.text("DistrictCode") }?.text("DistrictName"))
            copy.addProperty("UpazillaName", store.table("nationalUpazilla").firstOrNull { it.text("UpazillaCode") == doctor.text("UpazillaCode") }?.text("UpazillaName"))
            copy.addProperty("Speciality", store.table("nationalSpeciality").firstOrNull { it.text("SpecialityID") == doctor.text("SpecialityID") }?.text("Speciality"))
        } }
        return answer("data" to mapOf("filteredDoctor" to doctors))
    }

    private fun nationalTagging(request: Request): Any {
        val scope = scopeOf(request)
        val items = request.json().asJsonArray.map { it.asJsonObject }
        if (items.isEmpty()) return answer(success = 0, message = "No national doctor selected")
        items.firstOrNull { item -> doctorOf(scope, item.text("doctorId")) == null ||
            store.table("nationalDoctors").none { it.text("DoctorId") == item.text("tagDoctorId") } }
            ?.let { return answer(success = 0, message = "Unknown doctor ${it.text("doctorId")} or ${it.text("tagDoctorId")}") }
        items.forEach { store.keep("nationalTaggings", row("doctorId" to it.text("doctorId"), "tagDoctorId" to it.text("tagDoctorId"),
            "userid" to request.userId, "date" to now())) }
        return answer(message = "${items.size} national doctors tagged")
    }

    /** One record per doctor: a later entry replaces the earlier one. */
    private fun doctorPersonalInfo(request: Request): Any {
        val info = request.json().asJsonObject
        val scope = signedInScope(info.text("UserId"))
        if (doctorOf(scope, info.text("DoctorId")) == null) return answer(success = 0, message = "Unknown doctor")
        listOf("MobileNumber", "HomeDistrict", "Address", "PassingMedicalCollege", "Birthday", "MaritalStatus", "VisitingCard")
            .firstOrNull { info.text(it).isBlank() }?.let { return answer(success = 0, message = "$it is missing") }
        runCatching { java.util.Base64.getMimeDecoder().decode(info.text("VisitingCard")) }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?: return answer(success = 0, message = "The visiting card is not an image")
        store.table("doctorPersonalInfo").removeIf { it.text("DoctorId") == info.text("DoctorId") }
        store.keep("doctorPersonalInfo", info.deepCopy().also { it.addProperty("date", now()) })
        return answer(message = "Doctor information saved")
    }

    /** The item's coordinates are kept and written to its customer, doctor or institute row. */
    private fun location(request: Request): Any {
        val scope = scopeOf(request)
        val (table, idColumn, territoryColumn) = when (request.field("category")) {
            "doctor" -> Triple("doctors", "doctorid", "territorycode")
            "institute" -> Triple("institutes", "INST_CODE", "AREA_CODE")
            else -> Triple("customers", "customercode", "ttycode")
        }
        val item = scope.inTerritory(table, territoryColumn).firstOrNull { it.text(idColumn) == request.field("categoryid") }
            ?: return answer(success = 0, message = "Unknown ${request.field("category")} ${request.field("categoryid")}")
        val latitude = request.field("latitude").toDoubleOrNull()
        val longitude = request.field("longitude").toDoubleOrNull()
        if (latitude == null || longitude == null || latitude !in -90.0..90.0 || longitude !in -180.0..180.0)
            return answer(success = 0, message = "Invalid coordinates")
        item.addProperty("Latitude", "$latitude")
        item.addProperty("Longitude", "$longitude")
        store.keep("itemLocations", row("userid" to request.userId, "category" to request.field("category"),
            "id" to request.field("categoryid"), "latitude" to latitude, "longitude" to longitude,
            "address" to request.fields["address"], "date" to now()))
        return answer(message = "Location saved")
    }

    /** Status all, active (Active Y) or inactive. */
    private fun withStatus(request: Request, rows: List<JsonObject>, master: (JsonObject) -> JsonObject) = when (request.fields["Status"]) {
        "active" -> rows.filter { master(it).text("Active") == "Y" }
        "inactive" -> rows.filter { master(it).text("Active") != "Y" }
        else -> rows
    }

    private fun checkPlace(scope: Scope, depotCode: String, ttyCode: String, customerCode: String?): String? = when {
        ttyCode !in scope.territories -> "Territory $ttyCode is not yours"
        store.table("territories").none { it.text("ttycode") == ttyCode && it.text("DepotCode") == depotCode } -> "Territory $ttyCode is not under depot $depotCode"
        !customerCode.isNullOrEmpty() && scope.inTerritory("customers", "ttycode").none { it.text("customercode") == customerCode && it.text("ttycode") == ttyCode } -> "Unknown customer $customerCode"
        else -> null
    }

    /** A new AH doctor gets the next ID; one sent with its DoctorID replaces that record. */
    private fun storeAhDoctor(request: Request): Any {
        val scope = scopeOf(request)
        val sent = request.json().asJsonObject
        val doctor = sent.getAsJsonObject("ah_doctor")
        if (doctor.text("DoctorName").isBlank() || doctor.text("MobileNo").isBlank()) return answer(success = 0, message = "Name and mobile number are required")
        if (store.table("ahDoctorCategories").none { it.text("CategoryID") == doctor.text("CategoryID") } ||
            store.table("ahDoctorSpecialities").none { it.text("SpecialityID") == doctor.text("SpecialityID") } ||
            store.table("ahDoctorPotentials").none { it.text("ClassID") == doctor.text("DoctorClassID") })
            return answer(success = 0, message = "Unknown category, speciality or potential")
        checkPlace(scope, doctor.text("DepotCode"), doctor.text("TTYCode"), doctor.text("CustomerCode"))?.let { return answer(success = 0, message = it) }
        val existing = scope.inTerritory("ahDoctors", "TTYCode")
        val id = doctor.text("DoctorID").ifEmpty { "${store.table("ahDoctors").size + 1}" }
        if (doctor.text("DoctorID").isNotEmpty() && existing.none { it.text("DoctorID") == id }) return answer(success = 0, message = "Unknown doctor $id")
        doctor.addProperty("DoctorID", id)
        sent.getAsJsonObject("ah_doctor_crm_data").apply { addProperty("DoctorID", id); addProperty("DoctorCRMDataID", id) }
        sent.getAsJsonArray("ah_doctor_child_info")?.forEachIndexed { index, child ->
            child.asJsonObject.addProperty("DoctorID", id); child.asJsonObject.addProperty("DoctorChildInfoID", "$id-${index + 1}") }
        store.table("ahDoctors").removeIf { it.text("DoctorID") == id }
        store.keep("ahDoctors", sent.deepCopy().also { it.addProperty("DoctorID", id); it.addProperty("TTYCode", doctor.text("TTYCode")) })
        return answer(message = "Doctor ${doctor.text("DoctorName")} saved")
    }

    /** A new farm gets the next ID; one sent with its FirmID replaces that farm and its details. */
    private fun storeAhFarm(request: Request): Any {
        val scope = scopeOf(request)
        val farm = request.json().asJsonObject.getAsJsonObject("firm_master")
        if (farm.text("NameOfFarm").isBlank() || farm.text("NameOfFarmOwner").isBlank() || farm.text("MobileNo").isBlank())
            return answer(success = 0, message = "Farm name, owner and mobile number are required")
        if (store.table("ahFarmPotentials").none { it.text("ClassID") == farm.text("FirmClassID") }) return answer(success = 0, message = "Unknown potential")
        checkPlace(scope, farm.text("DepotCode"), farm.text("TTYCode"), farm.text("CustomerCode"))?.let { return answer(success = 0, message = it) }
        val details = farm.getAsJsonArray("firm_details").map { it.asJsonObject }
        details.firstOrNull { detail -> store.table("ahFarmSubCategories").none { it.text("SubCategoryID") == detail.text("SubCategoryID") } }
            ?.let { return answer(success = 0, message = "Unknown sub-category ${it.text("SubCategoryID")}") }
        val id = farm.text("FirmID").ifEmpty { "${store.table("ahFarms").size + 1}" }
        if (farm.text("FirmID").isNotEmpty() && scope.inTerritory("ahFarms", "TTYCode").none { it.text("FirmID") == id }) return answer(success = 0, message = "Unknown farm $id")
        store.table("ahFarms").removeIf { it.text("FirmID") == id }
        store.table("ahFarmDetails").removeIf { it.text("FirmID") == id }
        store.keep("ahFarms", farm.deepCopy().also { it.remove("firm_details"); it.addProperty("FirmID", id)
            it.addProperty("EntryBy", request.userId); it.addProperty("EntryDate", now())
            it.addProperty("CustomerCode", farm.text("CustomerCode")); it.addProperty("CustomerName", farm.text("CustomerName")) })
        details.forEachIndexed { index, detail -> store.keep("ahFarmDetails", row("FirmDetailsID" to "$id-${index + 1}", "FirmID" to id,
            "SubCategoryID" to detail.text("SubCategoryID"), "Quantity" to detail.text("Quantity"),
            "SuubCategoryName" to store.table("ahFarmSubCategories").first { it.text("SubCategoryID") == detail.text("SubCategoryID") }.text("SuubCategoryName"))) }
        return answer(message = "Farm ${farm.text("NameOfFarm")} saved")
    }
}
