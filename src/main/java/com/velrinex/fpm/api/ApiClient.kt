/*
 * Builds the shared Retrofit service. A lenient Gson instance backs the JSON converter. The OkHttp
 * client logs request and response headers and allows three minutes each to connect, read and
 * write. ApiService is created against Config.BASE_URL_DEFAULT when ApiClient is first accessed,
 * and is then reused.
 */
package com.velrinex.fpm.api

import com.velrinex.fpm.utils.Config
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    private fun getRetrofit(baseUrl: String): Retrofit {
        // Bodies carry login passwords and headers carry auth tokens, so neither is logged
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            redactHeader("Authorization")
        }

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(3, TimeUnit.MINUTES)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
    }

    val apiService: ApiService = getRetrofit(Config.BASE_URL_DEFAULT).create(ApiService::class.java)
}
