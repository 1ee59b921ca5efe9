// Stands in for the API server's request handling: routes, request bodies and JSON answers.
package com.velrinex.fpm.stubserver

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8

class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, UTF_8)
}

/** One request: its fields come from the query, a form body or multipart text parts. */
class Request(val method: String, val path: String, val pathParameters: Map<String, String>,
              val headers: Map<String, String>, val body: ByteArray, contentType: String, query: String?) {
    val fields = LinkedHashMap<String, String>()
    val parts = ArrayList<Part>()
    var userId: String? = null

    init {
        decodeForm(query, fields)
        when {
            contentType.startsWith("application/x-www-form-urlencoded") -> decodeForm(String(body, UTF_8), fields)
            contentType.startsWith("multipart/") -> {
                parts.addAll(parseMultipart(body, contentType.substringAfter("boundary=").trim('"')))
                parts.filter { it.fileName == null }.forEach { fields[it.name] = it.text }
            }
        }
    }

    fun field(name: String): String = fields[name] ?: throw HttpError(400, "The field $name is missing")

    fun json(): JsonElement = JsonParser.parseString(String(body, UTF_8))

    fun file(name: String): Part? = parts.firstOrNull { it.name == name && it.fileName != null }
}

class Reply(val status: Int, val body: Any?)

class HttpError(val status: Int, message: String) : RuntimeException(message)

private class Route(val method: String, val segments: List<String>, val open: Boolean, val handler: (Request) -> Any?)

/** (method, path) -> handler; a path segment written {name} matches any one segment. */
class Router {
    private val routes = ArrayList<Route>()

    /** An open route answers anyone; the others need a signed-in user (see StubServer.authorise). */
    fun add(method: String, path: String, open: Boolean = false, handler: (Request) -> Any?) {
        routes.add(Route(method, path.trim('/').split('/'), open, handler))
    }

    fun handle(exchange: HttpExchange, gson: Gson, authorise: (Request) -> String?) {
        val reply = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, UTF_8) }
            val match = routes.asSequence().filter { it.method == exchange.requestMethod }
                .mapNotNull { route -> matchPath(route.segments, path)?.let { route to it } }.firstOrNull()
                ?: throw HttpError(404, "No route for ${exchange.requestMethod} /${path.joinToString("/")}")
            val request = Request(exchange.requestMethod, "/" + path.joinToString("/"), match.second,
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                exchange.requestBody.readBytes(), exchange.requestHeaders.getFirst("Content-Type") ?: "",
                exchange.requestURI.rawQuery)
            if (!match.first.open) request.userId = authorise(request) ?: throw HttpError(401, "Unauthenticated.")
            match.first.handler(request).let { it as? Reply ?: Reply(200, it) }
        } catch (error: HttpError) {
            Reply(error.status, mapOf("success" to 0, "message" to error.message))
        } catch (error: Exception) {
            Reply(500, mapOf("success" to 0, "message" to error.toString()))
        }
        val bytes = reply.body as? ByteArray ?: (reply.body as? String ?: gson.toJson(reply.body)).toByteArray(UTF_8)
        exchange.responseHeaders.add("Content-Type", if (reply.body is ByteArray) "application/octet-stream" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun matchPath(pattern: List<String>, path: List<String>): Map<String, String>? {
        if (pattern.size != path.size) return null
        val parameters = HashMap<String, String>()
        for ((wanted, given) in pattern.zip(path)) {
            if (wanted.startsWith("{")) parameters[wanted.trim('{', '}')] = given
            else if (wanted != given) return null
        }
        return parameters
    }
}

private fun decodeForm(text: String?, into: MutableMap<String, String>) {
    if (text.isNullOrEmpty()) return
    for (pair in text.split('&').filter { it.isNotEmpty() }) {
        into[URLDecoder.decode(pair.substringBefore('='), UTF_8)] = URLDecoder.decode(pair.substringAfter('=', ""), UTF_8)
    }
}

private fun parseMultipart(body: ByteArray, boundary: String): List<Part> {
    // ISO-8859-1 maps bytes 1:1 to chars, so part bodies keep their exact bytes.
    val text = String(body, ISO_8859_1)
    return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val disposition = head.lines().first { it.startsWith("Content-Disposition", true) }
        Part(Regex(" name=\"([^\"]*)\"").find(disposition)!!.groupValues[1],
            Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
            head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
            content.toByteArray(ISO_8859_1))
    }
}
