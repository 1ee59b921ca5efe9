package com.velrinex.fpm

import android.content.Context
import android.provider.Settings
import com.velrinex.fpm.stubserver.StubServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Starts the server stand-in once per class loader and points the app's settings at it: the base URL
 * (fpm.baseUrl), the weather key, the base-URL checker, the AI and expense-image hosts; plain-http requests to the fixed hosts the code
 * names (apps.example, api.openweathermap.org, maps.googleapis.com, ...) go to it as their proxy.
 * Call StandIn.server before the app starts (ApiClient keeps the base URL it first reads). The settings are
 * JVM-wide and Robolectric may run test classes in several class loaders, so each use points them again.
 */
object StandIn {
    private val instance: StubServer by lazy { StubServer().start() }

    val server: StubServer get() = instance.also {
        System.setProperty("java.vm.name", "Dalvik") // as on a device, Retrofit answers on the main thread
        System.setProperty("fpm.baseUrl", it.baseUrl)
        System.setProperty("fpm.baseUrlCheckerUrl", "http://127.0.0.1:${it.port}/apps/groupexpense/")
        System.setProperty("fpm.weatherApiKey", it.store.settingText("weatherApiKey"))
        System.setProperty("fpm.aiAnalysisUrl", "http://127.0.0.1:${it.port}/customer-ai/public/sr-journey")
        System.setProperty("fpm.expenseImagesUrl", "http://127.0.0.1:${it.port}/expense-images/")
        ProxySelector.setDefault(FixedHostsProxy(it.port))
    }

    /** The stand-in back at its seed data, nobody signed in. */
    fun reset(): StubServer = server.also { it.store.reset() }

    /** What a phone has and Robolectric's device lacks: an ANDROID_ID (the app sends it as "imei"). */
    fun prepareDevice(context: Context) {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
    }
}

/** Sends every plain-http request for a named host to the stand-in's port; the rest goes direct. */
class FixedHostsProxy(port: Int) : ProxySelector() {
    private val proxy = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", port)))

    override fun select(uri: URI): List<Proxy> =
        if (uri.scheme == "http" && uri.host != "127.0.0.1" && uri.host != "localhost") proxy else listOf(Proxy.NO_PROXY)

    override fun connectFailed(uri: URI, address: SocketAddress, error: IOException) = Unit
}
