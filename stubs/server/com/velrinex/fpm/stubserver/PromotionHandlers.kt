// Stands in for the API server's paths of promotion, campaign, competitor, service, survey and learning materials.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import java.time.format.DateTimeFormatter

class PromotionHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val period = DateTimeFormatter.ofPattern("yyyyMM")

    fun register() = with(server) {
        api("POST", "doctorcampaign/firsttime") { campaignDoctors(scopeOf(it.userId!!)) }
        api("POST", "doctorcampaign/updatecomment", open = true) { campaignComment(it) }
        api("GET", "giftrequirement/gift_list", open = true) { answer("gift_list" to store.table("requirementGifts")) }
        api("GET", "doctor-brand-promotion-campaign", open = true) { promotionCampaigns() }
        api("GET", "competitor-promotion-data") { request ->
            val business = scopeOf(request.userId!!).business
            answer("competitor_promotion_company" to store.rows("competitorCompanies", business),
                "competitor_promotion_category" to store.rows("competitorCategories", business))
        }
        api("GET", "digital-detailing/brand-having-digital-content", open = true) { brandsHavingContent() }
        api("POST", "digital-detailing/content-list/{brandCode}/{year}/{month}") { digitalContents(it) }
        api("POST", "asyouwish/firsttime") { serviceDoctors(scopeOf(it.userId!!)) }
        api("POST", "asyouwish/asyouwishsync", open = true) { asYouWishService(it) }
        api("POST", "fme-trip-list") { trips(scopeOf(it.userId!!)) }
        api("POST", "fme-trip-accept") { decideTrip(it, "Accepted", it.field("approvedRemark")) }
        api("POST", "fme-trip-reject") { decideTrip(it, "Rejected", "") }
        api("POST", "fme-trip-complete") { completeTrip(it) }
        api("POST", "registered-doctors") { request ->
            answer("data" to mapOf("my_registered_doctors" to store.table("doctorUsers").filter { it.text("EntryBy") == request.userId }))
        }
        api("POST", "create-doctor-user") { createDoctorUser(it) }
        api("GET", "survery/survery-list") { request ->
            answer("data" to mapOf("survery_list" to openSurveys(scopeOf(request.userId!!)).map { survey(it) }))
        }
        api("GET", "survery/survery-question") { surveyQuestions(scopeOf(it.userId!!)) }
        api("POST", "survery/add-survery-data") { addSurvey(it) }
        api("POST", "LearningMatarial/documentcategory", open = true) { learningMaterial(it.field("Business")) }
        api("POST", "LearningMatarial/DocumentHitLog", open = true) { documentHit(it) }
    }

    private fun now() = store.now().format(dateTime)

    private fun scopeOf(userId: String) = Scope(store, store.user(userId)!!)

    /** The calls that name their user only in a field: that user has to be signed in. */
    private fun signedIn(userId: String): Scope {
        if (!store.isSignedIn(userId)) throw HttpError(401, "Unauthenticated.")
        return scopeOf(userId)
    }

    private fun doctors(scope: Scope) = scope.inTerritory("doctors", "territorycode")

    private fun doctor(scope: Scope, doctorId: String) = doctors(scope).firstOrNull { it.text("doctorid") == doctorId }

    private fun brandName(brandCode: String) = store.table("products").firstOrNull { it.text("brandcode") == brandCode }?.text("brandname").orEmpty()

    /** Each campaign doctor of the user's territories, with the calls done, the Rx against the brand's target and the comments kept. */
    private fun campaignDoctors(scope: Scope): Any = answer("giftlist" to scope.inTerritory("campaignDoctors", "territorycode").map { campaign ->
        val doctor = store.table("doctors").first { it.text("doctorid") == campaign.text("DoctorID") }
        val brand = store.table("products").first { it.text("brandcode") == campaign.text("BrandCode") }
        val month = store.dateOf(campaign).format(period)
        val comment = store.table("campaignComments").lastOrNull { it.text("DoctorID") == campaign.text("DoctorID") &&
            it.text("BrandCode") == campaign.text("BrandCode") && it.text("Period") == month }
        mapOf("Period" to month, "DoctorID" to campaign.text("DoctorID"), "DoctorName" to doctor.text("doctorname"),
            "BrandCode" to brand.text("brandcode"), "BrandName" to brand.text("brandname"), "GiftName" to campaign.text("GiftName"),
            "DoctorComment" to comment?.text("DoctorComment"), "FMEComment" to comment?.text("FMEComment"),
            "Rx" to campaign.text("Rx"), "Achivement" to "%.2f".format(campaign.number("Rx") * 100 / brand.number("rxtarget")),
            "DoneCall" to store.table("calls").count { it.text("doctorcode") == doctor.text("doctorcode") && it.get("done")?.asBoolean == true }.toString())
    })

    /** The territory (Level1) must be a signed-in user's, and the doctor, brand and period one of its campaigns. */
    private fun campaignComment(request: Request): Any {
        val user = store.table("users").firstOrNull { it.text("levelcode") == request.field("Level1") && store.isSignedIn(it.text("userid")) }
            ?: throw HttpError(401, "Unauthenticated.")
        val scope = scopeOf(user.text("userid"))
        scope.inTerritory("campaignDoctors", "territorycode").firstOrNull { it.text("DoctorID") == request.field("DoctorID") &&
            it.text("BrandCode") == request.field("BrandCode") && store.dateOf(it).format(period) == request.field("Period") }
            ?: return answer(success = 0, message = "No campaign for doctor ${request.field("DoctorID")} in ${request.field("Period")}")
        if (request.field("DoctorComments").isBlank() && request.field("FMEComments").isBlank()) return answer(success = 0, message = "The comments are empty")
        store.keep("campaignComments", row("Level1" to request.field("Level1"), "DoctorID" to request.field("DoctorID"),
            "BrandCode" to request.field("BrandCode"), "Period" to request.field("Period"), "DoctorComment" to request.field("DoctorComments"),
            "FMEComment" to request.field("FMEComments"), "date" to now()))
        return answer(message = "Comment saved")
    }

    /** The campaigns begun so far, the latest first: the app takes the first, active or not. */
    private fun promotionCampaigns(): Any {
        val campaigns = store.table("promotionCampaigns").filter { store.dateOf(it) <= store.today() }.sortedByDescending { store.dateOf(it) }
        if (campaigns.isEmpty()) return answer(success = 0, message = "No promotion campaign")
        return answer("promotion_campaign" to campaigns.map { mapOf("SubBusiness" to it.text("SubBusiness"), "BrandCode" to it.text("BrandCode"),
            "ActiveStatus" to it.text("ActiveStatus"), "BrandName" to brandName(it.text("BrandCode"))) })
    }

    private fun brandsHavingContent(): Any = answer("data" to store.table("digitalContents").groupBy { it.text("BrandCode") }.map { (brand, contents) ->
        mapOf("BrandCode" to brand, "BrandName" to brandName(brand), "ContentTitle" to contents.first().text("ContentTitle"), "ReportOrder" to contents.size.toString())
    })

    /** The brand's contents of the month asked for, with their slides' addresses on this server, and the years that have any. */
    private fun digitalContents(request: Request): Any {
        val business = scopeOf(request.userId!!).business
        val brand = request.pathParameters["brandCode"]!!
        val contents = store.rows("digitalContents", business).filter { it.text("BrandCode") == brand }
        val base = "http://127.0.0.1:${server.port}/content/"
        return answer("content" to contents.filter { store.dateOf(it).year == request.pathParameters["year"]!!.toInt() &&
                store.dateOf(it).monthValue == request.pathParameters["month"]!!.toInt() }.map { content ->
            mapOf("ContentId" to content.text("ContentId"), "BrandCode" to brand, "ContentTitle" to content.text("ContentTitle"),
                "Year" to store.dateOf(content).year.toString(), "Month" to store.dateOf(content).monthValue.toString(),
                "ContentDetails" to content.getAsJsonArray("slides").mapIndexed { index, slide -> slide.asJsonObject.let {
                    mapOf("ContentDetailsId" to "${content.text("ContentId")}-${index + 1}", "ContentId" to content.text("ContentId"),
                        "Image" to base + it.text("image"), "Audio" to it.text("audio").takeIf { audio -> audio.isNotEmpty() }?.let { audio -> base + audio })
                } })
        }, "year" to contents.map { store.dateOf(it).year.toString() }.distinct())
    }

    private fun serviceDoctors(scope: Scope): Any = answer("doctor" to store.table("serviceDoctors").filter { it.text("Level1") in scope.territories },
        "category" to store.table("serviceCategories").filter { it.text("ActiveStatus") == "1" },
        "imagebaseurl" to "http://127.0.0.1:${server.port}/service-images/")

    /** The app sends the user id under "Level1"; the doctor must have asked for services in that user's territories. */
    private fun asYouWishService(request: Request): Any {
        val scope = signedIn(request.field("Level1"))
        store.table("serviceDoctors").firstOrNull { it.text("DoctorID") == request.field("DoctorID") && it.text("Level1") in scope.territories }
            ?: return answer(success = 0, message = "Doctor ${request.field("DoctorID")} asked for no service")
        store.table("serviceCategories").firstOrNull { it.text("CategoryID") == request.field("CategoryID") && it.text("ActiveStatus") == "1" }
            ?: return answer(success = 0, message = "No service ${request.field("CategoryID")}")
        store.keep("asYouWishServices", row("userid" to scope.user.text("userid"), "DoctorID" to request.field("DoctorID"),
            "CategoryID" to request.field("CategoryID"), "ServiceType" to request.field("ServiceType"),
            "ServiceFrequency" to request.field("ServiceFrequency"), "ExpecetedRx" to request.field("ExpecetedRx"),
            "ExpectedDateOfService" to request.field("ExpectedDateOfService"), "date" to now()))
        return answer(message = "Service saved")
    }

    private fun tripsOf(scope: Scope) = store.table("bikeTrips").filter { trip -> doctors(scope).any { it.text("doctorid") == trip.text("DoctorID") } }

    /** Pending until accepted or rejected; accepted and not done is upcoming; done is completed. The rating is the done trips' average. */
    private fun trips(scope: Scope): Any {
        val trips = tripsOf(scope).map { trip -> trip.deepCopy().also { row ->
            val doctor = store.table("doctors").first { it.text("doctorid") == trip.text("DoctorID") }
            row.addProperty("DoctorName", doctor.text("doctorname"))
            row.addProperty("DoctorCode", doctor.text("doctorcode"))
        } }
        val completed = trips.filter { it.text("TripDoneStatus") == "Y" }
        val ratings = completed.mapNotNull { it.text("Rating").toDoubleOrNull() }
        return answer("data" to mapOf("pending_trips" to trips.filter { it.text("ApprovedStatus").isEmpty() },
            "upcoming_trips" to trips.filter { it.text("ApprovedStatus") == "Accepted" && it.text("TripDoneStatus") != "Y" },
            "completed_trips" to completed, "my_average_rating" to if (ratings.isEmpty()) null else "%.1f".format(ratings.average())))
    }

    private fun trip(request: Request): JsonObject = tripsOf(scopeOf(request.userId!!)).firstOrNull { it.text("BikeServiceID") == request.field("bikeServiceId") }
        ?: throw HttpError(404, "No trip ${request.field("bikeServiceId")}")

    private fun decideTrip(request: Request, status: String, remark: String): Any {
        val trip = trip(request)
        if (trip.text("ApprovedStatus").isNotEmpty()) return answer(success = 0, message = "The trip is already ${trip.text("ApprovedStatus")}")
        if (status == "Accepted" && remark.isBlank()) return answer(success = 0, message = "The remark is empty")
        trip.addProperty("ApprovedStatus", status)
        trip.addProperty("ApprovedBy", request.userId)
        trip.addProperty("ApprovedRemark", remark)
        trip.addProperty("ApprovedDatetime", now())
        return answer(message = "Trip $status")
    }

    private fun completeTrip(request: Request): Any {
        val trip = trip(request)
        if (trip.text("ApprovedStatus") != "Accepted" || trip.text("TripDoneStatus") == "Y") return answer(success = 0, message = "The trip is not upcoming")
        if (request.field("tripDoneRemark").isBlank()) return answer(success = 0, message = "The remark is empty")
        trip.addProperty("TripDoneStatus", "Y")
        trip.addProperty("TripDoneBy", request.userId)
        trip.addProperty("TripDoneRemark", request.field("tripDoneRemark"))
        trip.addProperty("TripDoneDatetime", now())
        return answer(message = "Trip completed")
    }

    private fun createDoctorUser(request: Request): Any {
        val doctor = doctor(scopeOf(request.userId!!), request.field("doctorId"))
            ?: return answer(success = 0, message = "Doctor ${request.field("doctorId")} is not in your territory")
        if (store.table("doctorUsers").any { it.text("DoctorID") == request.field("doctorId") }) return answer(success = 0, message = "The doctor already has an account")
        if (request.field("password").length < 4) return answer(success = 0, message = "The password is too short")
        if (request.field("mobileNo").isBlank()) return answer(success = 0, message = "The mobile number is empty")
        store.keep("doctorUsers", row("DoctorID" to doctor.text("doctorid"), "DoctorName" to request.field("doctorName"),
            "MobileNo" to request.field("mobileNo"), "AppointmentNumber" to request.field("appointmentNumber"),
            "Email" to request.field("email"), "Degree" to request.field("degree"), "Address" to request.field("address"),
            "Password" to request.field("password"), "EntryBy" to request.userId, "EntryDate" to now()))
        return answer(message = "Doctor account created")
    }

    /** The surveys of the user's sub-business that have not expired ("daysAgo" below zero counts ahead). */
    private fun openSurveys(scope: Scope) = store.rows("surveys", scope.business)
        .filter { it.text("SBID") == scope.user.text("sbid") && store.dateOf(it) >= store.today() }

    private fun survey(row: JsonObject) = mapOf("SurveysID" to row.text("SurveysID"), "SurveysTitle" to row.text("SurveysTitle"),
        "SurveysDescription" to row.text("SurveysDescription"), "SurveysExpiresOn" to "${store.dateOf(row)} 23:59:59", "SBID" to row.text("SBID"))

    /** The questions of the open survey that expires last. */
    private fun surveyQuestions(scope: Scope): Any {
        val survey = openSurveys(scope).maxByOrNull { store.dateOf(it) } ?: return answer(success = 0, message = "No open survey")
        val questions = store.table("surveyQuestions").filter { it.text("SurveysID") == survey.text("SurveysID") }
        return answer("data" to mapOf("survery_id" to survey.text("SurveysID"), "survery_question" to questions,
            "survery_question_answer" to store.table("surveyOptions").filter { option -> questions.any { it.text("QuestionsID") == option.text("QuestionsID") } }))
    }

    /** Every question answered, a choice one with one of its options; the risk score is the chosen options' values summed. */
    private fun addSurvey(request: Request): Any {
        val scope = scopeOf(request.userId!!)
        val body = request.json().asJsonObject
        val survey = openSurveys(scope).firstOrNull { it.text("SurveysID") == body.text("surveysID") }
            ?: return answer(success = 0, message = "Survey ${body.text("surveysID")} is not open")
        doctor(scope, body.text("doctorID")) ?: return answer(success = 0, message = "Doctor ${body.text("doctorID")} is not in your territory")
        val answers = body.getAsJsonArray("question_answer").map { it.asJsonObject }
        var score = 0.0
        for (question in store.table("surveyQuestions").filter { it.text("SurveysID") == survey.text("SurveysID") }) {
            val given = answers.firstOrNull { it.text("questionID") == question.text("QuestionsID") }
            if (given == null || given.text("answer").isBlank()) return answer(success = 0, message = "No answer for '${question.text("QuestionName")}'")
            val options = store.table("surveyOptions").filter { it.text("QuestionsID") == question.text("QuestionsID") }
            if (options.isNotEmpty()) score += options.firstOrNull { it.text("Answer") == given.text("answer") }?.number("Value")
                ?: return answer(success = 0, message = "'${given.text("answer")}' is no option of '${question.text("QuestionName")}'")
        }
        store.keep("surveyResults", body.deepCopy().also { it.addProperty("userid", request.userId); it.addProperty("score", score); it.addProperty("date", now()) })
        return answer(message = "Survey added successfully")
    }

    private fun learningMaterial(business: String): Any {
        val categories = store.table("documentCategories").filter { it.text("Business") == business && it.text("ActiveStatus") == "1" }
        val base = "http://127.0.0.1:${server.port}/learning/"
        return mapOf("DocumentCategory" to categories.map { it.deepCopy().apply { addProperty("Base_Url", base) } },
            "Document" to store.table("documents").filter { document -> document.text("ActiveStatus") == "1" &&
                categories.any { it.text("DocumentCategoryID") == document.text("DocumentCategoryID") } }
                .map { it.deepCopy().apply { addProperty("DocumentFileName", base + it.text("DocumentFileName")) } })
    }

    private fun documentHit(request: Request): Any {
        signedIn(request.field("UserID"))
        store.table("documents").firstOrNull { it.text("DocumentID") == request.field("DocumentID") } ?: return mapOf("DocumentHitLog" to false)
        store.keep("documentHits", row("DocumentID" to request.field("DocumentID"), "UserID" to request.field("UserID"),
            "UserLevel" to request.field("UserLevel"), "date" to now()))
        return mapOf("DocumentHitLog" to true)
    }
}
