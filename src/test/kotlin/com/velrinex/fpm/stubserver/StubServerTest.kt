package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velrinex.fpm.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.net.ProxySelector
import java.net.URI
import java.net.URLEncoder
import java.net.UnknownHostException
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The stand-in on its own, over HTTP, without the app. */
class StubServerTest {
    private val server = StandIn.server
    private val client = HttpClient.newBuilder().proxy(ProxySelector.getDefault()).build()

    private class Answer(val status: Int, val json: JsonObject)

    private fun send(request: HttpRequest.Builder): Answer = client.send(request.build(), HttpResponse.BodyHandlers.ofString())
        .let { Answer(it.statusCode(), JsonParser.parseString(it.body()).asJsonObject) }

    private fun get(url: String) = send(HttpRequest.newBuilder(URI(url)))

    private fun post(path: String, vararg fields: Pair<String, String>) = send(HttpRequest.newBuilder(URI(server.baseUrl + path))
        .header("Content-Type", "application/x-www-form-urlencoded")
        .POST(HttpRequest.BodyPublishers.ofString(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") })))

    private fun login(userId: String, password: String, business: String) = post("authenticate/loginservice",
        "business" to business, "userid" to userId, "password" to password, "imei" to "device-1", "versionName" to "1.9.7")

    @Before
    fun reset() {
        StandIn.reset()
    }

    @Test
    fun businessesAreListedAndLoginIsCheckedAgainstTheUsers() {
        assertEquals(server.store.table("businesses").size, get(server.baseUrl + "syncdata/business").json.getAsJsonArray("data").size())
        assertEquals("failed", login("P1001", "wrong", "P").json.get("msgtype").asString)
        val unknown = login("P9999", "pass", "P")
        assertEquals(401, unknown.status)
        assertTrue(unknown.json.get("msg").asString.contains("P9999"))

        val answer = login("p2001", "pass2001", "P").json
        assertEquals("success", answer.get("msgtype").asString)
        assertEquals("Bearer", answer.getAsJsonObject("token").get("token_type").asString)
        val team = answer.getAsJsonArray("usermanager").map { it.asJsonObject.get("userid").asString }
        assertTrue(team.containsAll(listOf("P1001", "P1002")) && "P2001" !in team && "P3001" !in team)
        assertEquals("09610000001", answer.getAsJsonArray("hotline")[0].asJsonObject.get("hotlinenumber").asString)
    }

    @Test
    fun syncNeedsASignedInUserAndGivesTheUsersTerritories() {
        assertEquals(401, post("syncdata/firsttime", "userid" to "P1001", "business" to "P").status)
        login("P1001", "pass1001", "P")
        val data = post("syncdata/firsttime", "userid" to "P1001", "business" to "P").json
        fun codes(list: String, key: String) = data.getAsJsonArray(list).map { it.asJsonObject.get(key).asString }
        fun seed(table: String, key: String, keep: (JsonObject) -> Boolean) = server.store.table(table).filter(keep).map { it.get(key).asString }
        assertEquals(seed("customers", "customercode") { it.text("ttycode") == "PT01" }, codes("customers", "customercode"))
        assertEquals(seed("products", "productcode") { it.text("business") == "P" }, codes("products", "productcode"))
        assertEquals(seed("doctors", "doctorcode") { it.text("territorycode") == "PT01" }, codes("doctors", "doctorcode"))
        assertEquals(listOf("D01"), codes("depot", "depotcode"))
        val resources = post("syncdata/updateresource", "userid" to "P1001", "business" to "P").json
        assertEquals(setOf("success", "message", "gifts", "literatures", "samples"), resources.keySet())
        server.store.signOut("P1001")
        assertEquals(401, post("syncdatasingle/firsttimedepot", "userid" to "P1001", "business" to "P").status)
    }

    @Test
    fun feedbackAndAttendanceAreKept() {
        login("H1001", "pass1001", "H")
        assertEquals(0, post("syncdata/feedback", "userid" to "H1001", "rating" to "0", "feedback" to " ").json.get("success").asInt)
        assertEquals(1, post("syncdata/feedback", "userid" to "H1001", "rating" to "0", "feedback" to "Good app").json.get("success").asInt)
        assertEquals("Good app", server.store.table("feedback").single().get("feedback").asString)

        assertEquals("Check In", post("attendance/attendancetype", "userid" to "H1001").json.get("attendancetype").asString)
        val boundary = "b0undary"
        val body = listOf("userid" to "H1001", "userlevel" to "Level1", "location" to "Bogura", "lattitude" to "24.84",
            "longitude" to "89.37", "attendancetype" to "Check In", "expensehead" to "Head Quarter", "expensesubhead" to "")
            .joinToString("") { "--$boundary\r\nContent-Disposition: form-data; name=\"${it.first}\"\r\n\r\n${it.second}\r\n" } +
            "--$boundary\r\nContent-Disposition: form-data; name=\"imagefile\"; filename=\"H1001_att_1.jpeg\"\r\n" +
            "Content-Type: image/*\r\n\r\nJPEGDATA\r\n--$boundary--\r\n"
        val answer = send(HttpRequest.newBuilder(URI(server.baseUrl + "attendance/dailyattendance"))
            .header("Content-Type", "multipart/form-data; boundary=$boundary").POST(HttpRequest.BodyPublishers.ofString(body)))
        assertEquals(1, answer.json.get("success").asInt)
        assertEquals(8, server.store.table("attendance").single().get("selfieBytes").asInt)
        assertEquals("Check Out", post("attendance/attendancetype", "userid" to "H1001").json.get("attendancetype").asString)
        val route = "[{\"latitude\":24.84,\"longitude\":89.37,\"time\":\"10:00\",\"userId\":\"H1001\"}]"
        assertEquals(1, post("location/userlocation", "coordinates" to route).json.get("success").asInt)
        assertEquals(401, post("location/userlocation", "coordinates" to route.replace("H1001", "F1001")).status)
    }

    @Test
    fun dashboardIsComputedFromTargetsAndSales() {
        val store = server.store
        store.keep("users", row("userid" to "Z2001", "password" to "z", "business" to "P", "userlevel" to "Level2", "levelcode" to "ZA01"))
        for (territory in listOf("ZT01", "ZT02")) store.keep("levels", row("business" to "P", "level1" to territory, "level2" to "ZA01"))
        store.keep("products", row("business" to "P", "productcode" to "ZP01", "brandcode" to "ZB1", "incentiverate" to 0.02))
        store.keep("targets", row("business" to "P", "ttycode" to "ZT01", "productcode" to "ZP01", "monthsAgo" to 0, "value" to 1000, "quantity" to 10))
        store.keep("targets", row("business" to "P", "ttycode" to "ZT02", "productcode" to "ZP01", "monthsAgo" to 0, "value" to 500, "quantity" to 5))
        store.keep("sales", row("business" to "P", "ttycode" to "ZT01", "invoice" to "Z1", "customercode" to "ZC1", "productcode" to "ZP01", "quantity" to 12, "amount" to 1200))
        store.keep("sales", row("business" to "P", "ttycode" to "ZT02", "invoice" to "Z2", "customercode" to "ZC2", "productcode" to "ZP01", "quantity" to 2, "amount" to 200))
        store.keep("calls", row("business" to "P", "ttycode" to "ZT01", "doctorcode" to "ZD1").apply { addProperty("planned", true) })
        store.signIn("Z2001")

        val incentive = post("incentive/levelincentive", "userid" to "Z2001", "business" to "P").json
        assertEquals(6, incentive.getAsJsonArray("result1").size())
        val value = incentive.getAsJsonArray("result2").map { it.asJsonObject }
        assertEquals(listOf("ZT01 1000.00 1200.00 .00", "ZT02 500.00 200.00 300.00"),
            value.map { row -> listOf("Level1", "Target", "Sales", "Deficit").joinToString(" ") { row.get(it).asString } })
        assertEquals(listOf("24.00", ".00"), incentive.getAsJsonArray("result5").map { it.asJsonObject.get("Incentive").asString })
        val summary = post("report/dailysummery", "userid" to "Z2001", "business" to "P", "userlevel" to "ZA01").json
        val order = summary.getAsJsonArray("order")[0].asJsonObject
        assertEquals(listOf("2", "2", "1400.00"), listOf("Number_of_order_today", "Number_of_customer_this_month", "Order_amount_this_month").map { order.get(it).asString })
        assertEquals("1", summary.getAsJsonArray("call")[0].asJsonObject.get("Call_not_done_yet").asString)
    }

    @Test
    fun fixedHostsAnswerThroughTheStandIn() {
        val version = get("http://apps.example/application-version-check/49").json
        assertEquals(93, version.get("versionCode").asInt)
        val release = client.send(HttpRequest.newBuilder(URI(version.get("link").asString)).build(), HttpResponse.BodyHandlers.ofByteArray())
        assertTrue(release.statusCode() == 200 && release.body().isNotEmpty())
        assertEquals(401, get("http://api.openweathermap.org/data/2.5/weather?lat=23.8&lon=90.4&appid=").status)
        val weather = get("http://api.openweathermap.org/data/2.5/weather?lat=23.8&lon=90.4&appid=stand-in-weather-key").json
        assertEquals("Dhaka", weather.get("name").asString)
        val address = get("http://maps.googleapis.com/maps/api/geocode/json?latlng=22.35,91.78&sensor=true&language=US").json
        assertEquals("OK", address.get("status").asString)
        assertTrue(address.getAsJsonArray("results")[0].asJsonObject.get("formatted_address").asString.contains("Chattogram"))
        assertEquals(server.baseUrl, get("http://127.0.0.1:${server.port}/apps/groupexpense/acifpm-api-base-url")
            .json.getAsJsonObject("data").get("api_base_url").asString)
    }

    @Test
    fun namedHostsResolveToThisMachineOnlyAndOthersNotAtAll() {
        assertTrue(InetAddress.getByName("apps.example").isLoopbackAddress)
        assertTrue(InetAddress.getByName("app.company.example").isLoopbackAddress)
        assertThrows(UnknownHostException::class.java) { InetAddress.getByName("firebaseinstallations.googleapis.com") }
    }

    @Test
    fun serverDateFollowsItsClock() {
        server.store.clock = Clock.offset(Clock.system(ZoneId.systemDefault()), Duration.ofDays(-2))
        val date = get(server.baseUrl + "current-date").json.getAsJsonObject("data").get("current_date").asString
        assertEquals(LocalDate.now().minusDays(2).toString(), date.take(10))
        server.store.clock = Clock.systemDefaultZone()
    }
}
