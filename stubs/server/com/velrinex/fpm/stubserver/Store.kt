// Stands in for the API server's database: the seed tables, what the app posts, and the signed-in users.
package com.velrinex.fpm.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Store(private val seedFile: File) {
    private val tables = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val settings = JsonObject()
    private val tokens = ConcurrentHashMap<String, String>()

    /** The server's clock: a test moves it to make the server date differ from the device's. */
    var clock: Clock = Clock.systemDefaultZone()

    init { reset() }

    /** Back to the seed: the tables as the file has them, nobody signed in. */
    @Synchronized fun reset() {
        val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
        tables.clear()
        tokens.clear()
        settings.entrySet().toList().forEach { settings.remove(it.key) }
        for ((name, value) in seed.entrySet()) {
            if (value.isJsonArray) tables[name] = CopyOnWriteArrayList(value.asJsonArray.map { it.asJsonObject })
            else settings.add(name, value)
        }
    }

    fun setting(name: String): JsonObject = settings.getAsJsonObject(name)
    fun settingText(name: String): String = settings.get(name).asString

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { CopyOnWriteArrayList() }

    /** Rows of a table that belong to a business; a row without "business" belongs to all. */
    fun rows(name: String, business: String): List<JsonObject> =
        table(name).filter { !it.has("business") || it.text("business") == business }

    fun keep(name: String, row: JsonObject): JsonObject = row.also { table(name).add(it) }

    fun now(): LocalDateTime = LocalDateTime.now(clock)
    fun today(): LocalDate = now().toLocalDate()

    /** A seed row's date: "monthsAgo" and "daysAgo" count back from the server's today; kept rows carry "date". */
    fun dateOf(row: JsonObject): LocalDate = if (row.has("date")) LocalDate.parse(row.text("date").take(10))
        else today().minusMonths(row.number("monthsAgo").toLong()).minusDays(row.number("daysAgo").toLong())

    fun user(userId: String): JsonObject? = table("users").firstOrNull { it.text("userid").equals(userId, true) }

    fun signIn(userId: String): String = UUID.randomUUID().toString().also { tokens[it] = user(userId)!!.text("userid") }

    fun signOut(userId: String) { tokens.values.removeIf { it.equals(userId, true) } }

    fun userOfToken(token: String): String? = tokens[token]

    fun isSignedIn(userId: String): Boolean = tokens.values.any { it.equals(userId, true) }
}

fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
fun JsonObject.number(name: String): Double = get(name)?.takeIf { !it.isJsonNull }?.asString?.toDoubleOrNull() ?: 0.0
