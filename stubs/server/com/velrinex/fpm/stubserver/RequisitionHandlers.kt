// Stands in for the API server's requisition and proposal paths: doctor requisitions, Q-doctor and doctor service proposals, DPM, bikes, special rates, credit proposals.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter
import java.util.Base64

class RequisitionHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("GET", "doctor-requisition/my-requisiton") { myDoctorRequisitions(it) }
        api("POST", "doctor-requisition/deliver-requisition") { deliverDoctorRequisition(it) }
        api("POST", "doctor-requisition/items") {
            answer("data" to mapOf("doctor_requisition_category" to store.table("requisitionCategories"),
                "doctor_requisition_subcategory" to store.table("requisitionSubcategories"), "vendor_point" to store.table("vendorPoints"),
                "doctor_req_config" to store.setting("doctorRequisitionConfig"), "banks" to store.table("banks")))
        }
        api("GET", "doctor-requisition/verify-FME/{fmeCode}/{subBusinessID}") { request ->
            val valid = store.table("levels").any { it.text("level1") == request.pathParameters["fmeCode"] && it.text("sbid") == request.pathParameters["subBusinessID"] }
            answer("data" to mapOf("validFME" to valid))
        }
        api("GET", "doctor-requisition/requisiton") { previousRequisitions(it) }
        api("GET", "doctor-requisition/product-current-status") { productStatus(it) }
        api("POST", "doctor-requisition/add-doctor-requisiton") { addDoctorRequisition(it) }
        api("GET", "doctor-requisition/my-specific-requisiton") { specificRequisition(it) }

        api("GET", "doctor-present-rx-share/{doctorId}") { request ->
            answer("data" to mapOf("present_rx_share" to presentRxShare(request.pathParameters.getValue("doctorId"))))
        }
        api("POST", "bdp-proposal") { addBdpProposal(it) }

        api("GET", "doctor-service-item") { answer("data" to mapOf("doctor_service_item" to store.table("serviceItems"),
            "vendor_point" to store.table("vendorPoints"))) }
        api("POST", "doctor-service-requsition-add") { addServiceProposal(it) }

        api("GET", "doctor-personal-medicine-list") { request ->
            answer("data" to mapOf("dpm_list" to visible(request, "dpmRequisitions", "Level1")))
        }
        api("POST", "doctor-personal-medicine-add") { addDpm(it) }
        api("POST", "doctor-personal-medicine-approve") { approveDpm(it) }

        api("GET", "my-bike-requisition") { request ->
            answer("data" to mapOf("requisition" to visible(request, "bikeRequisitions", "LevelCode"),
                "webpage_link" to page("bikeRequisition")))
        }
        api("POST", "ff-bike-requisition") { addBikeRequisition(it) }
        api("POST", "my-bike-requisition-acknowledgement") { acknowledgeBike(it) }

        api("GET", "special-products") { request -> answer("data" to mapOf("products" to specialProducts(scopeOf(request).business))) }
        api("POST", "special-products/insert-records") { addSpecialRates(it) }

        api("GET", "all-credit-proposal") { creditList(it, "creditProposals") }
        api("GET", "all-credit-proposal-extension") { creditList(it, "creditProposalExtensions") }
        api("POST", "add-credit-proposal") { addCredit(it, "creditProposals", "ProposalID", "CP", "creditProposalPrint") }
        api("POST", "add-credit-proposal-extension") { addCredit(it, "creditProposalExtensions", "ProposalExtensionID", "CPE", "creditExtensionPrint") }
        api("POST", "approve-credit-proposal") { decideCredit(it, "creditProposals", "ProposalID") }
        api("POST", "approve-credit-proposal-extension") { decideCredit(it, "creditProposalExtensions", "ProposalExtensionID") }
    }

    private fun now() = store.now().format(dateTime)

    private fun scopeOf(request: Request) = Scope(store, store.user(request.userId!!)!!)

    private fun level(scope: Scope) = scope.user.text("userlevel").takeLast(1).toInt()

    private fun page(name: String) = store.setting("pages").get(name).asString

    private fun encoded(id: String) = Base64.getEncoder().encodeToString(id.toByteArray())

    private fun nextId(table: String, prefix: String) = prefix + (1001 + store.table(table).size)

    /** A level-1 user sees the rows of the own territory; a manager those of the territories below. */
    private fun visible(request: Request, table: String, territoryColumn: String): List<JsonObject> {
        val scope = scopeOf(request)
        return scope.inTerritory(table, territoryColumn).sortedByDescending { it.text("EntryDate") + it.text("RequisitionDate") }
    }

    private fun myDoctorRequisitions(request: Request): Any {
        val rows = store.table("doctorRequisitions").filter { it.text("StaffID").equals(request.userId, true) }
            .sortedByDescending { it.text("RequisitionDate") + it.text("RequisitionTime") }
        val offset = request.field("offset").toInt()
        val limit = request.field("limit").toInt()
        return answer("data" to mapOf("doctor_requisition" to rows.drop(offset).take(limit), "doctor" to JsonArray(),
            "webpage_link" to page("doctorRequisition"), "count" to rows.size.toString()))
    }

    private fun previousRequisitions(request: Request): Any {
        val doctorIds = request.field("doctorIDs").split(',').map { it.trim() }
        val doctors = store.table("doctors").filter { it.text("doctorid") in doctorIds }
        val previous = store.table("doctorRequisitions").flatMap { requisition ->
            (requisition.getAsJsonArray("Doctor") ?: JsonArray()).map { it.asJsonObject.text("ID") }.filter { it in doctorIds }.map { doctorId ->
                row("DoctorRequisitionID" to requisition.text("DoctorRequisitionID"), "RequisitionDate" to requisition.text("RequisitionDate"),
                    "Level1" to requisition.text("Level1"), "DoctorID" to doctorId,
                    "DoctorName" to doctors.firstOrNull { it.text("doctorid") == doctorId }?.text("doctorname"),
                    "SubCategoryName" to requisition.text("SubCategoryName"), "ItemDetails" to requisition.text("ItemDetails"),
                    "ItemQty" to requisition.text("ItemQty"), "RequisitionAmountTotal" to requisition.text("RequisitionAmountTotal"),
                    "IsRejected" to requisition.text("IsRejected"), "IsDelivered" to requisition.text("IsDelivered"))
            }
        }
        return answer("data" to mapOf("doctor_previous_requisition" to previous))
    }

    /** This month's sales of the product in the FMEs' territories, its target achievement and the doctors' Rx of its brand. */
    private fun productStatus(request: Request): Any {
        val territories = request.field("FMECodes").split(',').map { it.trim() }.toSet()
        val productCode = request.field("ProductSMSCode")
        val doctorCodes = request.field("DoctorCodes").split(',').map { it.trim() }.toSet()
        val thisMonth = { row: JsonObject -> store.dateOf(row).withDayOfMonth(1) == store.today().withDayOfMonth(1) }
        val sales = store.table("sales").filter { it.text("productcode") == productCode && it.text("ttycode") in territories && thisMonth(it) }
        val target = store.table("targets").filter { it.text("productcode") == productCode && it.text("ttycode") in territories && thisMonth(it) }
            .sumOf { it.number("value") }
        val brand = store.table("products").firstOrNull { it.text("productcode") == productCode }?.text("brandname")
        val doctorIds = store.table("doctors").filter { it.text("doctorcode") in doctorCodes }.map { it.text("doctorid") }
        val amount = sales.sumOf { it.number("amount") }
        return answer("data" to mapOf("PresentRX_PerMonth" to store.table("doctorRx").count { it.text("doctorid") in doctorIds && it.text("BrandName") == brand }.toString(),
            "PresentSales_PerMonth" to "%.0f".format(amount), "PresentSalesQty_PerMonth" to "%.0f".format(sales.sumOf { it.number("quantity") }),
            "Achievement_Percent" to if (target == 0.0) "0" else "%.2f".format(100 * amount / target)))
    }

    private fun addDoctorRequisition(request: Request): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        val doctorIds = body.getAsJsonArray("Doctor").map { it.asJsonObject.text("ID") }
        val doctors = scope.inTerritory("doctors", "territorycode").filter { it.text("doctorid") in doctorIds }
        if (doctorIds.isNotEmpty() && doctors.size != doctorIds.size) return answer(success = 0, message = "A doctor is not in your territory")
        val subCategories = body.getAsJsonArray("TaggedSubCategory").map { it.asJsonObject }
        if (subCategories.isEmpty()) return answer(success = 0, message = "No sub category")
        val donation = body.getAsJsonArray("DonationPercentages")
        if (donation.size() > 0 && donation.sumOf { it.asJsonObject.number("Percentage") } != 100.0) return answer(success = 0, message = "Donation percentages must sum to 100")
        val editing = body.text("DoctorRequisitionID").takeIf { it.isNotEmpty() }
        val old = editing?.let { id -> store.table("doctorRequisitions").firstOrNull { it.text("DoctorRequisitionID") == id && it.text("StaffID").equals(request.userId, true) }
            ?: return answer(success = 0, message = "No requisition $id of yours") }
        if (old != null && old.text("PresentLevel") != "Level2") return answer(success = 0, message = "Requisition $editing can no longer be edited")
        val id = editing ?: "DRQ-" + (store.table("doctorRequisitions").size + 1)
        val kept = body.deepCopy().apply {
            subCategories.forEach { it.remove("Image") }
            add("TaggedSubCategory", JsonArray().apply { subCategories.forEach { add(it) } })
            addProperty("AttachmentCount", body.getAsJsonArray("TaggedSubCategory").count { it.asJsonObject.text("Image").isNotEmpty() })
            addProperty("DoctorRequisitionID", id); addProperty("web_page_id", encoded(id)); addProperty("StaffID", scope.user.text("userid"))
            addProperty("Level1", scope.user.text("levelcode")); addProperty("Doctors", doctors.joinToString { it.text("doctorname") })
            addProperty("SubCategoryName", subCategories.joinToString { it.text("SubCategoryName") })
            addProperty("VendorPoint", store.table("vendorPoints").firstOrNull { it.text("VendorPointID") == body.text("VendorPointID") }?.text("VendorPointName"))
            addProperty("RequisitionAmountTotal", body.text("RequisitionAmount")); addProperty("PresentLevel", "Level2")
            addProperty("DeliveryExpectationDate", body.text("DeliveryExpectationDate").take(10) + " 00:00:00.000")
            listOf("IsRejected", "IsFinalApproval", "IsPaymentDone", "IsDelivered").forEach { addProperty(it, "N") }
        }
        if (old != null) store.table("doctorRequisitions").remove(old)
        store.keep("doctorRequisitions", kept)
        return answer(message = if (old != null) "Requisition $id updated" else "Requisition $id sent")
    }

    private fun specificRequisition(request: Request): Any {
        val requisition = store.table("doctorRequisitions").firstOrNull { it.text("web_page_id") == request.field("rID") && it.text("StaffID").equals(request.userId, true) }
            ?: throw HttpError(404, "No requisition ${request.field("rID")}")
        val id = requisition.text("DoctorRequisitionID")
        val doctors = (requisition.getAsJsonArray("Doctor") ?: JsonArray()).map { it.asJsonObject.text("ID") }
        val products = store.table("products")
        return answer("data" to mapOf(
            "requisition_category_subcategory" to (requisition.getAsJsonArray("TaggedSubCategory") ?: JsonArray()).map { tagged ->
                val sub = store.table("requisitionSubcategories").first { it.text("SubCategoryID") == tagged.asJsonObject.text("SubCategoryID") }
                row("CategoryID" to sub.text("CategoryID"), "DoctorRequisitionID" to id, "SubCategoryID" to sub.text("SubCategoryID"), "SubCategoryName" to sub.text("SubCategoryName"))
            },
            "requisition_doctor" to store.table("doctors").filter { it.text("doctorid") in doctors }.map {
                row("DoctorID" to it.text("doctorid"), "DoctorName" to it.text("doctorname"), "DoctorRequisitionID" to id, "Speciality" to it.text("speciality"))
            },
            "requisition_info" to row(*listOf("ContactEmail", "ContactPhone", "DeliveryExpectationDate", "HeadOfCheck", "InstitutionName",
                "ItemDetails", "ItemQty", "Level1", "ModeOfCheck", "Remarks", "RequisitionDate", "RequisitionTime", "StaffID",
                "BankName", "BankAccountNo").map { it to requisition.text(it) }.toTypedArray(), "DoctorRequisitionID" to id,
                "VendorPoint" to requisition.text("VendorPointID"),
                "RequisitionAmountTotal" to requisition.text("RequisitionAmountTotal")),
            "image_base_url" to page("doctorRequisitionImages"),
            "requisition_present_expected_business" to (requisition.getAsJsonArray("RequisitionProduct") ?: JsonArray()).map { product ->
                product.asJsonObject.deepCopy().apply { addProperty("DoctorRequisitionID", id)
                    addProperty("ProductName", products.firstOrNull { it.text("productcode") == text("ProductCode") }?.text("productname")) }
            }))
    }

    private fun deliverDoctorRequisition(request: Request): Any {
        val body = request.json().asJsonObject
        val id = body.text("DoctorRequisitionID")
        val requisition = store.table("doctorRequisitions").firstOrNull {
            it.text("DoctorRequisitionID") == id && it.text("StaffID").equals(request.userId, true) }
            ?: throw HttpError(404, "No requisition $id")
        if (requisition.text("IsPaymentDone") != "Y" || requisition.text("IsDelivered") != "N")
            return answer(success = 0, message = "Requisition $id is not waiting for delivery")
        if (body.text("ImageFile").isEmpty()) return answer(success = 0, message = "The delivery photo is missing")
        requisition.addProperty("IsDelivered", "Y")
        requisition.addProperty("IsDeliveredPicture", body.text("ImageFile"))
        requisition.addProperty("DeliveredPhotoDate", body.text("AttachmentOriginDate"))
        return answer(message = "Delivery of $id confirmed")
    }

    /** The doctor's prescriptions of the company's brands as a share (%) of all the prescriptions held for the doctor. */
    private fun presentRxShare(doctorId: String): String {
        fun count(table: String) = store.table(table).count { it.text("doctorid").ifEmpty { it.text("DoctorID") } == doctorId }
        val own = count("doctorRx")
        val all = own + count("competitorRx")
        return if (all == 0) "0" else "%.2f".format(100.0 * own / all)
    }

    private fun addBdpProposal(request: Request): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        if (scope.inTerritory("doctors", "territorycode").none { it.text("doctorid") == body.text("DoctorID") })
            return answer(success = 0, message = "Doctor ${body.text("DoctorID")} is not in your territory")
        val targets = body.getAsJsonArray("TargetProduct")
        if (targets.isEmpty || targets.any { it.asJsonObject.number("RxPerDay") <= 0 }) return answer(success = 0, message = "Target products need Rx/Day")
        if (body.getAsJsonArray("Customer").size() != 3) return answer(success = 0, message = "Three NSI customers are required")
        val id = nextId("bdpProposals", "BDP")
        store.keep("bdpProposals", body.deepCopy().apply {
            addProperty("ProposalID", id); addProperty("EntryBy", scope.user.text("userid")); addProperty("EntryDate", now())
        })
        return answer(message = "Proposal $id saved")
    }

    private fun addServiceProposal(request: Request): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        fun refuse(message: String) = Reply(400, mapOf("success" to 0, "message" to message))
        if (scope.inTerritory("doctors", "territorycode").none { it.text("doctorid") == body.text("DoctorID") })
            return refuse("Doctor ${body.text("DoctorID")} is not in your territory")
        if (store.table("vendorPoints").none { it.text("VendorPointID") == body.text("VendorPointID") })
            return refuse("Unknown vendor point ${body.text("VendorPointID")}")
        val items = body.getAsJsonArray("ServiceItems").map { it.asJsonObject }
        if (items.isEmpty() || items.any { item -> item.number("Quantity") <= 0 ||
                store.table("serviceItems").none { it.text("ServiceItemID") == item.text("ServiceItemID") } })
            return refuse("Unknown service item or no quantity")
        val products = body.getAsJsonArray("RequisitionProduct").map { it.asJsonObject }
        if (products.groupBy { it.text("SBID") }.any { it.value.size > 3 }) return refuse("At most 3 products per business")
        if (!Regex("\\d{11}").matches(body.text("Mobile"))) return refuse("The mobile number must have 11 digits")
        val id = nextId("doctorServiceProposals", "DSP")
        store.keep("doctorServiceProposals", body.deepCopy().apply {
            addProperty("ProposalID", id); addProperty("EntryBy", scope.user.text("userid")); addProperty("EntryDate", now())
            addProperty("ImageCount", items.sumOf { item -> listOf("FrontImage", "BackImage").count { item.text(it).isNotEmpty() } })
            items.forEach { it.remove("FrontImage"); it.remove("BackImage") }
            add("ServiceItems", JsonArray().apply { items.forEach { add(it) } })
        })
        return answer(message = "Doctor service proposal $id saved")
    }

    private fun addDpm(request: Request): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        val doctor = store.rows("doctors", scope.business).firstOrNull { it.text("doctorid") == body.text("DoctorId") }
            ?: return Reply(400, mapOf("success" to 0, "message" to "Unknown doctor ${body.text("DoctorId")}"))
        if (!Regex("\\d{11}").matches(body.text("DoctorMobileNo")))
            return Reply(400, mapOf("success" to 0, "message" to "The mobile number must have 11 digits"))
        val products = body.getAsJsonArray("Products")
        if (products.isEmpty) return Reply(400, mapOf("success" to 0, "message" to "No products"))
        val date = now()
        for (item in products.map { it.asJsonObject }) {
            val product = store.rows("products", scope.business).firstOrNull { it.text("productcode") == item.text("ProductCode") }
                ?: return Reply(400, mapOf("success" to 0, "message" to "Unknown product ${item.text("ProductCode")}"))
            val customer = store.rows("customers", scope.business).firstOrNull { it.text("customercode") == item.text("CustomerCode") }
            store.keep("dpmRequisitions", row("ProductCode" to product.text("productcode"), "ProductName" to product.text("productname"),
                "DoctorID" to doctor.text("doctorid"), "DoctorName" to doctor.text("doctorname"), "DoctorMobileNo" to body.text("DoctorMobileNo"),
                "CustomerCode" to customer?.text("customercode"), "CustomerName" to customer?.text("customername"),
                "Quantity" to item.text("Quantity"), "RequisitionDate" to date, "Level1" to scope.user.text("levelcode"),
                "Level1Name" to scope.user.text("username"), "Level2Approved" to "N", "ManagementApproved" to "N"))
        }
        return answer(message = "${products.size()} products requested")
    }

    private fun approveDpm(request: Request): Any {
        val scope = scopeOf(request)
        if (level(scope) != 2) return answer(success = 0, message = "Only an area manager decides DPM requisitions")
        val body = request.json().asJsonObject
        val requisition = scope.inTerritory("dpmRequisitions", "Level1").firstOrNull { row ->
            listOf("Level1", "RequisitionDate", "ProductCode").all { row.text(it) == body.text(it) } && row.text("DoctorID") == body.text("DoctorId") }
            ?: throw HttpError(404, "No such DPM requisition")
        if (requisition.text("Level2Approved") != "N") return answer(success = 0, message = "Already decided")
        requisition.addProperty("Level2Approved", body.text("ApproveStatus"))
        requisition.addProperty("Level2ApprovedBy", scope.user.text("userid"))
        requisition.addProperty("Level2ApprovedDate", now())
        return answer(message = if (body.text("ApproveStatus") == "Y") "Approved" else "Declined")
    }

    private fun addBikeRequisition(request: Request): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        val missing = listOf("DepotCode", "FathersName", "NID", "Mobile", "DrivingLicense").filter { body.text(it).isBlank() }
        if (missing.isNotEmpty()) return answer(success = 0, message = "Missing ${missing.joinToString()}")
        if (store.rows("depots", scope.business).none { it.text("depotcode") == body.text("DepotCode") })
            return answer(success = 0, message = "Unknown depot ${body.text("DepotCode")}")
        val images = body.getAsJsonArray("Images") ?: JsonArray()
        if (images.any { it.asJsonObject.text("Image").isEmpty() }) return answer(success = 0, message = "An attachment is empty")
        val copy = body.deepCopy().apply { remove("Images"); remove("ReAllocDetails") }
        body.getAsJsonObject("ReAllocDetails")?.entrySet()?.forEach { copy.add(it.key, it.value) }
        val id = nextId("bikeRequisitions", "BR")
        copy.addProperty("RequisitionID", id)
        copy.addProperty("LevelCode", scope.user.text("levelcode"))
        copy.addProperty("EntryBy", scope.user.text("userid"))
        copy.addProperty("EntryDate", now())
        copy.addProperty("ImageCount", images.size())
        listOf("RSM_Approved", "HO_Approved", "ReceiveAcknowledgement").forEach { copy.addProperty(it, "N") }
        store.keep("bikeRequisitions", copy)
        return answer(message = "Applied successfully. Requisition $id")
    }

    private fun acknowledgeBike(request: Request): Any {
        val body = request.json().asJsonObject
        val requisition = store.table("bikeRequisitions").firstOrNull {
            it.text("RequisitionID") == body.text("BikeRequisitionID") && it.text("EntryBy").equals(request.userId, true) }
            ?: throw HttpError(404, "No requisition ${body.text("BikeRequisitionID")} of yours")
        if (requisition.text("HO_Approved") != "Y") return answer(success = 0, message = "The requisition is not approved by HO yet")
        if (requisition.text("ReceiveAcknowledgement") == "Y") return answer(success = 0, message = "Already acknowledged")
        val images = body.getAsJsonArray("Images") ?: JsonArray()
        if (images.size() == 0 || images.any { it.asJsonObject.text("Image").isEmpty() }) return answer(success = 0, message = "Attachments missing")
        requisition.addProperty("ReceiveAcknowledgement", "Y")
        requisition.addProperty("ReceiveAcknowledgementDate", now())
        requisition.add("ReceiptImages", JsonArray().apply { images.forEach { add(it.asJsonObject.text("ImageLabel")) } })
        return answer(message = "Bike receipt acknowledgement sent.")
    }

    private fun specialProducts(business: String) = store.rows("specialProducts", business).mapNotNull { special ->
        store.rows("products", business).firstOrNull { it.text("productcode") == special.text("productcode") }?.let {
            mapOf("ProductCode" to it.text("productcode"), "ProductName" to it.text("productname"),
                "PackSize" to it.text("packsize"), "SpecialPrice" to special.text("specialprice"))
        }
    }

    private fun addSpecialRates(request: Request): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        val customers = body.getAsJsonArray("customers")
        val products = body.getAsJsonArray("products")
        if (customers.isEmpty || products.isEmpty) return Reply(422, mapOf("success" to 0, "message" to "Customers and products are required"))
        val minimum = specialProducts(scope.business).associate { it["ProductCode"] to it["SpecialPrice"]!!.toDouble() }
        for (product in products.map { it.asJsonObject }) {
            val least = minimum[product.text("productCode")]
                ?: return Reply(422, mapOf("success" to 0, "message" to "${product.text("productCode")} has no special rate"))
            if (product.number("specialPriceByUser") < least)
                return Reply(422, mapOf("success" to 0, "message" to "${product.text("productCode")} is below $least"))
        }
        val id = nextId("specialRateRequisitions", "SR")
        store.keep("specialRateRequisitions", body.deepCopy().apply {
            addProperty("RequisitionID", id); addProperty("EntryBy", scope.user.text("userid")); addProperty("EntryDate", now())
            addProperty("ExpectedBusinessTotal", customers.sumOf { it.asJsonObject.number("expectedBusiness") })
        })
        return answer(message = "Special price requisition $id sent successfully")
    }

    /** The proposer sees own proposals; a manager those of the team that wait for the manager's decision. */
    private fun creditList(request: Request, table: String): Any {
        val scope = scopeOf(request)
        val level = level(scope)
        val rows = scope.inTerritory(table, "Level1").filter { row ->
            level == 1 || (row.text("approved_status") == "Pending" && row.text("Level${level}Approved") == "N" &&
                (2 until level).all { row.text("Level${it}Approved") == "Y" })
        }
        return answer("data" to rows.sortedByDescending { it.text("EntryDate") })
    }

    private fun addCredit(request: Request, table: String, idColumn: String, prefix: String, printPage: String): Any {
        val scope = scopeOf(request)
        val body = request.json().asJsonObject
        val customer = store.rows("customers", scope.business).firstOrNull { it.text("customercode") == body.text("CustomerCode") }
            ?: return answer(success = 0, message = "Unknown customer ${body.text("CustomerCode")}")
        if (table == "creditProposals" && listOf("NidFrontImage", "NidBackImage", "ShopImage").any { body.text(it).isEmpty() })
            return answer(success = 0, message = "NID and shop photos are required")
        val id = nextId(table, prefix)
        val row = body.deepCopy().apply {
            listOf("NidFrontImage", "NidBackImage", "ShopImage").filter { has(it) }.forEach { addProperty(it, "${it}_$id.jpg") }
            getAsJsonArray("attachments")?.let { addProperty("AttachmentCount", it.size()); remove("attachments") }
            addProperty(idColumn, id); addProperty("Level1", scope.user.text("levelcode")); if (!has("Business")) addProperty("Business", scope.business)
            addProperty("EntryBy", scope.user.text("userid")); addProperty("EntryDate", now() + ".000"); addProperty("approved_status", "Pending")
            (2..4).forEach { addProperty("Level${it}Approved", "N") }
            if (table == "creditProposalExtensions") salesOf(customer.text("customercode")).forEach { (name, value) -> addProperty(name, value) }
        }
        store.keep(table, row)
        return answer("data" to mapOf("ProposalId" to id, "PrintUrl" to page(printPage) + encoded(id)), message = "Proposal $id added")
    }

    /** The customer's sales of the last six months: the monthly average and the best month. */
    private fun salesOf(customerCode: String): Map<String, String> {
        val since = store.today().withDayOfMonth(1).minusMonths(5)
        val monthly = store.table("sales").filter { it.text("customercode") == customerCode && !store.dateOf(it).isBefore(since) }
            .groupBy { store.dateOf(it).withDayOfMonth(1) }.mapValues { month -> month.value.sumOf { it.number("amount") } }
        val best = monthly.maxByOrNull { it.value }
        return mapOf("AVGSalesLastSixMonth" to "%.2f".format(monthly.values.sum() / 6), "MaximumSalesAmount" to "%.2f".format(best?.value ?: 0.0),
            "MaxSalesInAMonth" to (best?.key?.month?.name ?: ""))
    }

    private fun decideCredit(request: Request, table: String, idColumn: String): Any {
        val scope = scopeOf(request)
        val level = level(scope)
        val id = request.field(idColumn)
        if (request.field("Comment").isBlank()) return answer(success = 0, message = "A comment is required")
        val proposal = scope.inTerritory(table, "Level1").firstOrNull { it.text(idColumn) == id }
            ?: throw HttpError(404, "No proposal $id")
        if (level < 2 || proposal.text("Level${level}Approved") != "N" || proposal.text("approved_status") != "Pending" ||
            (2 until level).any { proposal.text("Level${it}Approved") != "Y" })
            return answer(success = 0, message = "Proposal $id does not wait for your decision")
        val approved = request.field("Status") == "Y"
        proposal.addProperty("Level${level}Approved", if (approved) "Y" else "R")
        proposal.addProperty("Level${level}Comment", request.field("Comment"))
        proposal.addProperty("approved_status", when {
            !approved -> "Rejected"
            (2..4).all { proposal.text("Level${it}Approved") == "Y" } -> "Approved"
            else -> "Pending"
        })
        return answer(message = if (approved) "Approved" else "Declined")
    }
}
