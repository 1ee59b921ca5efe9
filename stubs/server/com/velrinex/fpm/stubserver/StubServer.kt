// Stands in for the company's API server and the fixed hosts the app calls (version check, weather, geocoding, base-URL check).
package com.velrinex.fpm.stubserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * Listens on a free port of 127.0.0.1. The API answers under /apps/fpm/ (the path of the app's default
 * base URL); the fixed hosts' paths (/application-version-check/.., /data/2.5/weather, /maps/api/geocode/json,
 * /apps/groupexpense/..) answer on the same port.
 */
class StubServer(seedFile: File = defaultSeedFile()) {
    val store = Store(seedFile)
    val router = Router()
    private val gson = GsonBuilder().serializeNulls().create()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor = Executors.newFixedThreadPool(4) { Thread(it, "stub-server").apply { isDaemon = true } }

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port$API"

    init {
        http.createContext("/") { exchange -> router.handle(exchange, gson, ::authorise) }
        http.executor = executor
        StartHandlers(this).register()
        PlanningHandlers(this).register()
        OrderHandlers(this).register()
        DoctorHandlers(this).register()
        BackgroundHandlers(this).register()
        CallHandlers(this).register()
        RequisitionHandlers(this).register()
        PromotionHandlers(this).register()
        ReturnHandlers(this).register()
        ReplacementHandlers(this).register()
        ReportHandlers(this).register()
        BusinessToolHandlers(this).register()
    }

    fun start(): StubServer = apply { http.start() }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** An API route of the app's base URL, e.g. api("POST", "syncdata/feedback"). */
    fun api(method: String, path: String, open: Boolean = false, handler: (Request) -> Any?) =
        router.add(method, API + path, open, handler)

    /**
     * The signed-in user a request is made for: the token of its "Authorization: <type> <token>" header,
     * or, for the calls that the app sends without that header, the userid field of a user signed in.
     */
    private fun authorise(request: Request): String? {
        request.headers["authorization"]?.let { return store.userOfToken(it.substringAfter(' ')) }
        val userId = request.fields["userid"] ?: request.fields["userId"] ?: return null
        return store.user(userId)?.text("userid")?.takeIf { store.isSignedIn(it) }
    }

    companion object {
        const val API = "/apps/fpm/"

        /** stubs/server/seed.json of the project, or the file named by the system property fpm.stubSeed. */
        fun defaultSeedFile(): File = File(System.getProperty("fpm.stubSeed")
            ?: File(System.getProperty("basedir") ?: ".", "stubs/server/seed.json").path)
    }
}
