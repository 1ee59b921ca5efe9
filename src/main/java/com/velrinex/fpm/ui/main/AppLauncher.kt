/*
 * Startup entry point with no UI. A user who is not logged in goes to LoginActivity. A logged-in
 * user goes to MainActivity after the locale is set. The launcher then finishes.
 */
package com.velrinex.fpm.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.LocaleHelper
import com.orhanobut.hawk.Hawk

class AppLauncher : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!AppUtil.isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // Bengali only when the Hawk "business" value is "F"; a missing key reads as "-" and
            // gets English.
            if (Hawk.get("business","-") == "F") changeLanguage("bn") else changeLanguage("en")
            startActivity(intent)
        }
        finish()

    }

    private fun changeLanguage(lang: String?) {
        LocaleHelper.setLocale(this, lang)
    }


}
