// Stands in for the API server's paths of the start, login, main screen, home, attendance, feedback and data refresh.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.format.DateTimeFormatter
import kotlin.math.hypot

/** The rows a user sees: the level rows under the user's level code, and the territories (level1) below. */
class Scope(val store: Store, val user: JsonObject) {
    val business = user.text("business")
    private val level = user.text("userlevel").takeLast(1).toInt()
    val levels = store.rows("levels", business).filter { it.text("level$level") == user.text("levelcode") }
    val territories = levels.map { it.text("level1") }.toSet()
    val team = store.table("users").filter { member -> member.text("business") == business &&
        levels.any { row -> (1 until level).any { row.text("level$it") == member.text("levelcode") } } }

    fun inTerritory(table: String, column: String) = store.rows(table, business).filter { it.text(column) in territories }
}

class StartHandlers(private val server: StubServer) {
    private val store = server.store
    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun register() = with(server) {
        api("GET", "syncdata/business", open = true) { answer("data" to store.table("businesses")) }
        api("POST", "authenticate/loginservice", open = true) { login(it) }
        api("GET", "current-date", open = true) { answer("data" to mapOf("current_date" to store.now().format(dateTime))) }
        router.add("GET", "/apps/groupexpense/acifpm-api-base-url", open = true) { baseUrl() }
        api("GET", "acifpm-api-base-url", open = true) { baseUrl() }
        router.add("GET", "/application-version-check/{appId}", open = true) {
            store.table("appVersions").firstOrNull { row -> row.text("appId") == it.pathParameters["appId"] }
                ?: throw HttpError(404, "No application ${it.pathParameters["appId"]}")
        }
        // The release file a version's link names; its bytes are the release row the stand-in holds.
        router.add("GET", "/download/{file}", open = true) { request ->
            store.table("appVersions").firstOrNull { it.text("link").endsWith(request.path) }?.toString()?.toByteArray()
                ?: throw HttpError(404, "No file ${request.path}")
        }
        // These two paths copy OpenWeatherMap's current-weather path and Google's geocoding path,
        // but they answer from the stored places table rather than from live data. Repeated calls
        // for one spot therefore always give the same values.
        router.add("GET", "/data/2.5/weather", open = true) { weather(it) }
        router.add("GET", "/maps/api/geocode/json", open = true) { geocode(it) }

        api("POST", "syncdata/firsttime") { syncData(it, "territory", "customers", "products", "depot", "doctors",
            "doctorschamber", "customerdoctors", "gifts", "literatures", "samples", "compititor", "levels", "usermanager") }
        api("POST", "syncdatasingle/firsttimedepot") { syncData(it, "depot") }
        api("POST", "syncdatasingle/firsttimeterritory") { syncData(it, "territory") }
        api("POST", "syncdatasingle/firsttimecustomer") { syncData(it, "customers") }
        api("POST", "syncdatasingle/firsttimeproduct") { syncData(it, "products") }
        api("POST", "syncdatasingle/firsttimedoctor") { syncData(it, "doctors", "doctorschamber") }
        api("POST", "syncdatasingle/firsttimecustomerdoctor") { syncData(it, "customerdoctors") }
        api("POST", "syncdatasingle/firsttimecompititor") { syncData(it, "compititor") }
        api("POST", "syncdata/updateresource") { syncData(it, "gifts", "literatures", "samples") }

        api("POST", "syncdata/userregister") { request ->
            val token = request.field("token")
            if (token.isBlank()) return@api answer(success = 0, message = "The device token is empty")
            store.table("devices").removeIf { it.text("userid") == request.userId }
            store.keep("devices", row("userid" to request.userId, "token" to token, "date" to now()))
            answer(message = "Device registered")
        }
        api("POST", "syncdata/feedback") { request ->
            if (request.field("feedback").isBlank()) return@api answer(success = 0, message = "The feedback is empty")
            store.keep("feedback", row("userid" to request.userId, "rating" to request.field("rating"),
                "feedback" to request.field("feedback"), "date" to now()))
            answer(message = "Feedback received")
        }
        api("POST", "attendance/attendancetype") { request -> answer("attendancetype" to nextAttendance(request.userId!!)) }
        api("POST", "attendance/dailyattendance") { attendance(it) }
        // The app sends no userid field here: each point carries its userId.
        api("POST", "location/userlocation", open = true) { request ->
            val points = JsonParser.parseString(request.field("coordinates")).asJsonArray.map { it.asJsonObject }
            if (points.any { !store.isSignedIn(it.text("userId")) }) throw HttpError(401, "Unauthenticated.")
            points.forEach { store.keep("locations", it) }
            answer(message = "${points.size} locations saved")
        }
        api("POST", "incentive/levelincentive") { Dashboard(scopeOf(it)).incentive() }
        api("POST", "report/dailysummery") { Dashboard(scopeOf(it)).dailySummary() }
    }

    private fun now() = store.now().format(dateTime)

    private fun scopeOf(request: Request) = Scope(store, store.user(request.userId!!)!!)

    /** An unknown user gets the server's message with status 401; a wrong password a "failed" answer. */
    private fun login(request: Request): Any {
        val user = store.user(request.field("userid"))?.takeIf { it.text("business") == request.field("business") }
            ?: return Reply(401, mapOf("msg" to "User ${request.field("userid")} is not registered for this business", "msgtype" to "failed"))
        if (user.text("password") != request.field("password")) return mapOf("msg" to "Wrong password", "msgtype" to "failed")
        val scope = Scope(store, user)
        val subBusinesses = store.rows("subbusinesses", scope.business)
        return mapOf("msg" to "Login successful", "msgtype" to "success",
            "token" to mapOf("access_token" to store.signIn(user.text("userid")), "token_type" to "Bearer"),
            "business" to scope.business, "subbusiness" to user.text("subbusiness"), "sbid" to user.text("sbid"),
            "subbusinessList" to subBusinesses,
            "DCRSubBusiness" to subBusinesses.map { mapOf("ProductSubBusiness" to it.text("ProductSubBusiness"), "SBID" to it.text("SBID")) },
            "levels" to scope.levels, "usermanager" to userManager(scope),
            "hotline" to store.rows("hotlines", scope.business),
            "designation" to user.text("designation"), "levelcode" to user.text("levelcode"),
            "userlevel" to user.text("userlevel"), "username" to user.text("username"))
    }

    private fun userManager(scope: Scope) = scope.team.map {
        mapOf("userid" to it.text("userid"), "username" to it.text("username"), "designation" to it.text("designation"))
    }

    private fun baseUrl() = answer("data" to mapOf("api_base_url" to server.baseUrl))

    /** SyncData with the named lists, each holding the rows of the user's business and territories. */
    private fun syncData(request: Request, vararg lists: String): Any {
        val scope = scopeOf(request)
        val territories = scope.inTerritory("territories", "ttycode")
        val doctors = scope.inTerritory("doctors", "territorycode")
        val location = request.fields["locationname"].orEmpty()
        val result = LinkedHashMap<String, Any>()
        for (list in lists) result[list] = when (list) {
            "territory" -> territories
            "customers" -> scope.inTerritory("customers", "ttycode")
            "depot" -> store.table("depots").filter { depot -> territories.any { it.text("DepotCode") == depot.text("depotcode") } }
            "products" -> store.rows("products", scope.business).filter { location.isEmpty() || !it.has("locationname") || it.text("locationname") == location }
            "doctors" -> doctors
            "doctorschamber" -> store.table("doctorschamber").filter { chamber -> doctors.any { it.text("doctorid") == chamber.text("DoctorID") } }
            "customerdoctors" -> scope.inTerritory("customerdoctors", "territorycode")
            "levels" -> scope.levels
            "usermanager" -> userManager(scope)
            // A master row's quantity is its allocation (see PlanningHandlers.allocation); the DCR pickers read a sent one as the amount chosen.
            "gifts", "literatures", "samples" -> store.rows(list, scope.business).map { it.deepCopy().apply { remove("quantity") } }
            else -> store.rows(list, scope.business)
        }
        return answer(*result.toList().toTypedArray())
    }

    private fun nextAttendance(userId: String): String =
        if (store.table("attendance").lastOrNull { it.text("userid") == userId && store.dateOf(it) == store.today() }
                ?.text("attendancetype") == "Check In") "Check Out" else "Check In"

    private fun attendance(request: Request): Any {
        val expected = nextAttendance(request.userId!!)
        val selfie = request.file("imagefile")
        return when {
            request.field("attendancetype") != expected -> answer(success = 0, message = "Expected $expected")
            selfie == null || selfie.bytes.isEmpty() -> answer(success = 0, message = "The selfie is missing")
            request.field("expensehead").isBlank() -> answer(success = 0, message = "The workplace is missing")
            else -> {
                store.keep("attendance", row("userid" to request.userId, "userlevel" to request.field("userlevel"),
                    "attendancetype" to expected, "location" to request.field("location"),
                    "lattitude" to request.field("lattitude"), "longitude" to request.field("longitude"),
                    "expensehead" to request.field("expensehead"), "expensesubhead" to request.field("expensesubhead"),
                    "selfie" to selfie.fileName, "selfieBytes" to selfie.bytes.size, "date" to now()))
                answer(message = "$expected saved")
            }
        }
    }

    private fun nearestPlace(request: Request): JsonObject? {
        val latitude = request.fields["lat"]?.toDoubleOrNull() ?: request.fields["latlng"]?.substringBefore(',')?.toDoubleOrNull()
        val longitude = request.fields["lon"]?.toDoubleOrNull() ?: request.fields["latlng"]?.substringAfter(',')?.toDoubleOrNull()
        if (latitude == null || longitude == null) throw HttpError(400, "Nothing to geocode")
        return store.table("places").filter { hypot(it.number("lat") - latitude, it.number("lon") - longitude) < 0.5 }
            .minByOrNull { hypot(it.number("lat") - latitude, it.number("lon") - longitude) }
    }

    /** OpenWeatherMap's "weather" answer for the place nearest to lat/lon; 401 without the configured key. */
    private fun weather(request: Request): Any {
        if (request.fields["appid"] != store.settingText("weatherApiKey"))
            return Reply(401, mapOf("cod" to 401, "message" to "Invalid API key."))
        // With no stored place within 0.5 degrees of the point, this answers 404 "city not found".
        // OpenWeatherMap instead returns weather for any valid latitude and longitude.
        val place = nearestPlace(request) ?: return Reply(404, mapOf("cod" to "404", "message" to "city not found"))
        // The units argument is ignored here, so temp is the stored number as it stands.
        // OpenWeatherMap gives Kelvin by default and Celsius or Fahrenheit only when units asks
        // for them. Fields the service also sends, such as humidity and pressure under main, are
        // left out.
        return mapOf("cod" to 200, "id" to place.number("id").toLong(), "name" to place.text("name"), "base" to "stations",
            "dt" to store.now().atZone(store.clock.zone).toEpochSecond(),
            "coord" to mapOf("lat" to place.number("lat"), "lon" to place.number("lon")),
            "main" to mapOf("temp" to place.number("temp")), "sys" to mapOf("country" to place.text("country")),
            "weather" to listOf(mapOf("description" to place.text("description"))),
            "wind" to mapOf("speed" to place.number("windSpeed"), "deg" to place.number("windDeg")),
            "clouds" to mapOf("all" to place.number("clouds").toLong()))
    }

    /** Google's reverse geocoding answer: the nearest place's address, or ZERO_RESULTS. */
    private fun geocode(request: Request): Any {
        // No API key is asked for here, while Google's geocoding service answers REQUEST_DENIED
        // without a valid one. At most one result comes back, the nearest stored place, where the
        // service usually lists several.
        val place = nearestPlace(request) ?: return mapOf("results" to JsonArray(), "status" to "ZERO_RESULTS")
        return mapOf("status" to "OK", "results" to listOf(mapOf("formatted_address" to place.text("address"),
            "geometry" to mapOf("location" to mapOf("lat" to place.number("lat"), "lng" to place.number("lon"))))))
    }
}

/** The app's GeneralResponse/SyncData/Business shape: success, message and the given fields. */
fun answer(vararg fields: Pair<String, Any?>, success: Int = 1, message: String = ""): Map<String, Any?> =
    linkedMapOf<String, Any?>("success" to success, "message" to message).apply { putAll(fields) }

fun row(vararg fields: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((name, value) in fields) when (value) {
        is Number -> addProperty(name, value)
        null -> Unit
        else -> addProperty(name, value.toString())
    }
}
