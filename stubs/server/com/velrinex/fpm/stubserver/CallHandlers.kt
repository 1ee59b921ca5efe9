// Stands in for the API server's paths of doctor calls (DCR, log book), prescriptions with their OCR host, and RCPA.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

class CallHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("POST", "dcrdata/syncin", open = true) { dcr(it) }
        api("POST", "dcrdata/in", open = true) { dcr(it) }
        api("POST", "dcrdata/doctorobservation", open = true) { lastCallObservation(it) }
        api("GET", "utility") { request ->
            val business = store.user(request.userId!!)!!.text("business")
            answer("data" to mapOf("dcr_submit_special_date" to store.rows("dcrSpecialDates", business)
                .map { store.dateOf(it).toString() }.sorted()))
        }
        api("POST", "add-doctor-log-book", open = true) { addLogBook(it) }
        api("POST", "doctor-log-book", open = true) { request ->
            val userId = signedIn(request.field("UserId"))
            val doctorId = request.fields["DoctorID"].orEmpty()
            answer("data" to mapOf("log_book" to store.table("logBooks")
                .filter { it.text("EntryBy") == userId && (doctorId.isEmpty() || it.text("DoctorID") == doctorId) }))
        }
        api("GET", "daily-feeding-rules", open = true) { answer("data" to mapOf("daily_feeding" to store.table("dailyFeedingRules"))) }
        api("POST", "rxsync/rxadd") { prescription(it) }
        router.add("POST", "/ocr", open = true) { ocr(it) }
        api("GET", "rcpa-general-Info") { rcpaGeneralInfo(scopeOf(it.userId!!)) }
        api("GET", "rcpa-list/{doctorId}") { rcpaList(it.userId!!, it.pathParameters.getValue("doctorId")) }
        api("POST", "rcpa-add") { rcpaAdd(it) }
    }

    private fun now() = store.now().format(dateTime)

    private fun scopeOf(userId: String) = Scope(store, store.user(userId)!!)

    /** The calls that carry the user only inside their data: the user must be signed in. */
    private fun signedIn(userId: String): String {
        if (!store.isSignedIn(userId)) throw HttpError(401, "Unauthenticated.")
        return store.user(userId)!!.text("userid")
    }

    private fun doctorOf(scope: Scope, doctorId: String) =
        scope.inTerritory("doctors", "territorycode").firstOrNull { it.text("doctorid") == doctorId }

    /** A DCR (DCRmaster + DCRdetails) of a doctor in the user's territories, kept once per reference number. */
    private fun dcr(request: Request): Any {
        val data = JsonParser.parseString(request.field("data")).asJsonObject
        val master = data.getAsJsonArray("DCRmaster").first().asJsonObject
        val details = data.getAsJsonArray("DCRdetails")
        val scope = scopeOf(signedIn(master.text("srcode")))
        val doctor = doctorOf(scope, master.text("doctorid"))
            ?: return answer(success = 0, message = "Doctor ${master.text("doctorid")} is not in your territory")
        if (details.size() == 0) return answer(success = 0, message = "The DCR has no products")
        val known = store.rows("products", scope.business).map { it.text("productcode") }
        details.map { it.asJsonObject }.firstOrNull { it.text("productcode") !in known }
            ?.let { return answer(success = 0, message = "Unknown product ${it.text("productcode")}") }
        val reference = master.text("referencenumber")
        store.table("dcrs").removeIf { it.text("referencenumber") == reference }
        store.keep("dcrs", master.deepCopy().apply {
            addProperty("userid", scope.user.text("userid")); addProperty("doctorname", doctor.text("doctorname"))
            add("details", details); addProperty("date", now())
        })
        return answer("referencenumber" to reference, message = "DCR $reference synced")
    }

    /** The doctor's comment at the latest DCR sent for that level1, and the doctor's priority products. */
    private fun lastCallObservation(request: Request): Any {
        val doctorId = request.field("doctorid")
        val last = store.table("dcrs").filter { it.text("msocode") == request.field("level1") && it.text("doctorid") == doctorId }
            .maxByOrNull { it.text("dcrdate") + it.text("dcrtime") + it.text("date") }
        val products = store.table("products")
        val priority = store.table("doctorProducts").filter { it.text("DoctorId") == doctorId }.map { row ->
            mapOf("ProductCode" to row.text("ProductCode"), "PrioritySL" to row.text("PrioritySL"),
                "ProductName" to products.firstOrNull { it.text("productcode") == row.text("ProductCode") }?.text("productname"))
        }
        return answer("data" to listOfNotNull(last?.let { mapOf("DoctorComments" to it.text("doctorcomment")) }), "priority" to priority)
    }

    private fun addLogBook(request: Request): Any {
        val scope = scopeOf(signedIn(request.field("UserId")))
        val doctor = doctorOf(scope, request.field("DoctorID"))
            ?: return answer(success = 0, message = "Doctor ${request.field("DoctorID")} is not in your territory")
        val brand = store.rows("products", scope.business).firstOrNull { it.text("brandcode") == request.field("BrandCode") }
            ?: return answer(success = 0, message = "Unknown brand ${request.field("BrandCode")}")
        if (request.field("Comments").isBlank()) return answer(success = 0, message = "The comment is empty")
        val time = store.now()
        store.keep("logBooks", row("LogBookID" to store.table("logBooks").size + 1, "DoctorID" to doctor.text("doctorid"),
            "DoctorName" to doctor.text("doctorname"), "BrandCode" to brand.text("brandcode"), "ProductName" to brand.text("brandname"),
            "Comments" to request.field("Comments"), "EntryBy" to scope.user.text("userid"), "Level1" to scope.user.text("levelcode"),
            "UserLevel" to request.field("UserLevel"), "EntryDate" to time.toLocalDate(), "EntryTime" to time.toLocalTime().withNano(0)))
        return answer(message = "Log book saved")
    }

    /** A prescription with its image; a chamber one names a doctor of the user's territories, an institute one its name. */
    private fun prescription(request: Request): Any {
        val scope = scopeOf(request.userId!!)
        val image = request.file("imagefile")
        val known = store.rows("products", scope.business).map { it.text("productcode") }
        val codes = request.field("productCode").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        return when {
            image == null || image.bytes.isEmpty() -> answer(success = 0, message = "The prescription image is missing")
            codes.isEmpty() || codes.any { it !in known } -> answer(success = 0, message = "Unknown products ${request.field("productCode")}")
            request.field("doctorType").equals("chamber", true) &&
                scope.inTerritory("doctors", "territorycode").none { it.text("doctorcode") == request.field("doctorCode") } ->
                answer(success = 0, message = "Doctor ${request.field("doctorCode")} is not in your territory")
            !request.field("doctorType").equals("chamber", true) && request.field("institution").isBlank() ->
                answer(success = 0, message = "The institution is missing")
            else -> {
                store.table("prescriptions").removeIf { it.text("RefNo") == request.field("RefNo") }
                store.keep("prescriptions", row(*request.fields.toList().toTypedArray(), "userid" to scope.user.text("userid"),
                    "image" to image.fileName, "imageBytes" to image.bytes.size, "date" to now()))
                answer(message = "Prescription ${request.field("RefNo")} saved")
            }
        }
    }

    /**
     * Reads the prescription photo: its 8x8 average hash is matched against the prescriptions the
     * server knows (ocrPrescriptions), and the nearest one's medicines are answered; none near, none.
     */
    private fun ocr(request: Request): Any {
        val part = request.parts.firstOrNull { it.fileName != null } ?: throw HttpError(400, "No image")
        val picture = ImageIO.read(ByteArrayInputStream(part.bytes)) ?: throw HttpError(400, "Not an image")
        val grey = (0 until 64).map { cell ->
            val x = (cell % 8) * picture.width / 8
            val y = (cell / 8) * picture.height / 8
            val rgb = picture.getRGB(x + picture.width / 16, y + picture.height / 16)
            ((rgb shr 16 and 255) + (rgb shr 8 and 255) + (rgb and 255)) / 3
        }
        val mean = grey.average()
        val hash = grey.fold(0L) { bits, value -> bits shl 1 or if (value > mean) 1L else 0L }
        val match = store.table("ocrPrescriptions").map { it to java.lang.Long.bitCount(hash xor java.lang.Long.parseUnsignedLong(it.text("averageHash"), 16)) }
            .filter { it.second <= 6 }.minByOrNull { it.second }?.first
        return mapOf("medicines" to (match?.getAsJsonArray("medicines") ?: emptyList<Any>()), "img" to part.fileName)
    }

    private fun rcpaGeneralInfo(scope: Scope): Any {
        val month = YearMonth.from(store.today())
        val doctors = scope.inTerritory("doctors", "territorycode").mapIndexed { index, doctor ->
            val done = store.table("rcpas").any { it.text("userid") == scope.user.text("userid") &&
                it.text("doctorId") == doctor.text("doctorid") && YearMonth.from(store.dateOf(it)) == month }
            mapOf("DoctorId" to doctor.text("doctorid"), "SL" to "${index + 1}", "Speciality" to doctor.text("speciality"),
                "DoctorName" to doctor.text("doctorname"), "DoctorCode" to doctor.text("doctorcode"),
                "InputStatus" to if (done) "Y" else "N", "NoOfPatient" to doctor.text("NoOfPatient"))
        }
        return answer("data" to mapOf("doctor_list" to doctors, "speciality_wise_brand" to store.rows("rcpaBrands", scope.business),
            "compititor_brand" to store.rows("rcpaCompetitorBrands", scope.business)))
    }

    /** The user's latest RCPA of the doctor, in the master / brand / details / chemists form. */
    private fun rcpaList(userId: String, doctorId: String): Any {
        val rcpa = store.table("rcpas").lastOrNull { it.text("userid") == userId && it.text("doctorId") == doctorId }
            ?: return answer("data" to null)
        val id = rcpa.text("RCPAID")
        val customers = store.table("customers")
        val brands = ArrayList<Map<String, String>>()
        val details = ArrayList<Map<String, String>>()
        val chemists = ArrayList<Map<String, String>>()
        rcpa.getAsJsonArray("rxDetails").map { it.asJsonObject }.forEachIndexed { page, brand ->
            val brandId = "$id-$page"
            brands.add(mapOf("RCPAID" to id, "RCPABrandID" to brandId, "BrandCode" to brand.text("brandCode"), "BrandSL" to "${page + 1}"))
            brand.getAsJsonArray("rxPerWeek").map { it.asJsonObject }.forEachIndexed { slot, rx ->
                if (rx.text("brandCode").isEmpty()) return@forEachIndexed
                val detailsId = "$brandId-$slot"
                details.add(mapOf("RCPAID" to id, "RCPABrandID" to brandId, "RCPABrandDetailsID" to detailsId,
                    "BrandCode" to brand.text("brandCode"), "RCPABrandCode" to rx.text("brandCode"), "RCPABrandName" to rx.text("brandName"),
                    "SelfData" to rx.text("self"), "OtherData" to rx.text("other"), "ChamberRxPerWeek" to rx.text("chamberRx"),
                    "CompititorBrandID" to if (rx.text("self") == "N" && rx.text("other") == "N") rx.text("brandCode") else ""))
                for (chemist in 1..3) {
                    val code = rx.text("chemist${chemist}Code").takeIf { it.isNotEmpty() } ?: continue
                    chemists.add(mapOf("RCPAID" to id, "RCPABrandDetailsID" to detailsId, "RCPABrandCustomerDetailsID" to "$detailsId-$chemist",
                        "CustomerSL" to "$chemist", "CustomerCode" to code, "RxPerWeek" to rx.text("chemist${chemist}Rx"),
                        "CustomerName" to customers.firstOrNull { it.text("customercode") == code }?.text("customername").orEmpty()))
                }
            }
        }
        return answer("data" to mapOf("rcpa_master" to mapOf("RCPAID" to id, "DoctorID" to doctorId, "Level1" to rcpa.text("level1")),
            "rcpa_brand" to brands, "rcpa_brand_details" to details, "rcpa_brand_customer_details" to chemists))
    }

    /** Each page's brand must be one of the doctor's speciality; chemists must be customers of the user's territories. */
    private fun rcpaAdd(request: Request): Any {
        val scope = scopeOf(request.userId!!)
        val body = request.json().asJsonObject
        val doctor = doctorOf(scope, body.text("doctorId"))
            ?: return answer(success = 0, message = "Doctor ${body.text("doctorId")} is not in your territory")
        val pages = body.getAsJsonArray("rxDetails").map { it.asJsonObject }
        val brands = store.rows("rcpaBrands", scope.business).filter { it.text("Speciality") == doctor.text("speciality") }.map { it.text("BrandCode") }
        if (pages.isEmpty() || pages.any { it.text("brandCode") !in brands })
            return answer(success = 0, message = "The brands are not of the doctor's speciality")
        val chemists = scope.inTerritory("customers", "ttycode").map { it.text("customercode") }
        val slots = pages.flatMap { page -> page.getAsJsonArray("rxPerWeek").map { it.asJsonObject } }
        slots.flatMap { slot -> (1..3).map { slot.text("chemist${it}Code") } }.firstOrNull { it.isNotEmpty() && it !in chemists }
            ?.let { return answer(success = 0, message = "Chemist $it is not in your territory") }
        val month = YearMonth.from(store.today())
        store.table("rcpas").removeIf { it.text("userid") == scope.user.text("userid") && it.text("doctorId") == doctor.text("doctorid") &&
            YearMonth.from(store.dateOf(it)) == month }
        store.keep("rcpas", body.deepCopy().apply {
            addProperty("RCPAID", "${(store.table("rcpas").maxOfOrNull { it.number("RCPAID").toInt() } ?: 0) + 1}"); addProperty("userid", scope.user.text("userid"))
            addProperty("level1", scope.user.text("levelcode")); addProperty("date", now())
        })
        return answer(message = "RCPA of ${doctor.text("doctorname")} saved")
    }
}
