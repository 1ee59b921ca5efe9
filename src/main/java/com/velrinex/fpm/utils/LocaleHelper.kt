package com.velrinex.fpm.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Switches the default locale and the resources of context to language, e.g. "bn" or "en".
     */
    fun setLocale(context: Context, language: String?): Context {
        val locale = Locale(language ?: Locale.getDefault().language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
