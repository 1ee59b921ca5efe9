/*
 * Exposes one private SharedPreferences file as typed Kotlin properties. Each getter reads a fixed
 * key and falls back to a default when the key is absent. Each setter opens a fresh editor, writes
 * that single key and applies it. All instances open the same file name, so a value written
 * through one instance can be read through another.
 */
package com.velrinex.fpm.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreference(context: Context) {
    private val sPref: SharedPreferences
    /**
     * Reassigned in every setter and never read elsewhere, so no edit carries over from one write
     * to the next.
     */
    private lateinit var editor: SharedPreferences.Editor


    init {

        // The name is built from the package name. For package "a.b" it becomes "a.b.data".
        // Because this is a companion field, every new instance overwrites it with the same value.
        E_PREF = context.packageName + ".data"


        sPref = context.getSharedPreferences(E_PREF, Context.MODE_PRIVATE)
    }


    /**
     * The !! relies on the non-null default and on these setters storing only non-null strings.
     */
    var lastCheckedServerDate: String
        get() = sPref.getString("lastCheckedServerDate", "")!!
        set(date) {
            // apply() updates the in-memory map at once and writes to disk in the background, so
            // the next get already returns the new value.
            editor = sPref.edit()
            editor.putString("lastCheckedServerDate", date)
            editor.apply()
        }

    /**
     * Reads 0 until the first write, and the same holds for latestVersion.
     */
    var lastUpdateCheckTime: Long
        get() = sPref.getLong("lastUpdateCheckTime", 0)
        set(time) {
            editor = sPref.edit()
            editor.putLong("lastUpdateCheckTime", time)
            editor.apply()
        }

    /**
     * The stored key starts with a capital P, unlike the property name. Renaming it would orphan
     * values that are already saved.
     */
    var passwordCheckedDate: String
        get() = sPref.getString("PasswordCheckedDate", "")!!
        set(date) {
            editor = sPref.edit()
            editor.putString("PasswordCheckedDate", date)
            editor.apply()
        }


    var updateUrl: String
        get() = sPref.getString("updateUrl", "")!!
        set(url) {
            editor = sPref.edit()
            editor.putString("updateUrl", url)
            editor.apply()
        }

    var latestVersion: Int
        get() = sPref.getInt("latestVersion", 0)
        set(version) {
            editor = sPref.edit()
            editor.putInt("latestVersion", version)
            editor.apply()
        }

    var updateNeeded: Boolean
        get() = sPref.getBoolean("updateNeeded", false)
        set(needed) {
            editor = sPref.edit()
            editor.putBoolean("updateNeeded", needed)
            editor.apply()
        }

    var logoutNeeded: Boolean
        get() = sPref.getBoolean("logoutNeeded", false)
        set(needed) {
            editor = sPref.edit()
            editor.putBoolean("logoutNeeded", needed)
            editor.apply()
        }

    /**
     * Unlike the other flags, this one reads true before anything has been stored.
     */
    var timeChanged: Boolean
        get() = sPref.getBoolean("timeChanged", true)
        set(changed) {
            editor = sPref.edit()
            editor.putBoolean("timeChanged", changed)
            editor.apply()
        }

    var workPlanUserID: String
        get() = sPref.getString("workPlanUserID", "")!!
        set(userID) {
            editor = sPref.edit()
            editor.putString("workPlanUserID", userID)
            editor.apply()
        }


    var workPlanPassword: String
        get() = sPref.getString("workPlanPassword", "")!!
        set(password) {
            editor = sPref.edit()
            editor.putString("workPlanPassword", password)
            editor.apply()
        }

    var accessToken: String
        get() = sPref.getString("accessToken", "")!!
        set(token) {
            editor = sPref.edit()
            editor.putString("accessToken", token)
            editor.apply()
        }

    var tokenType: String
        get() = sPref.getString("tokenType", "")!!
        set(type) {
            editor = sPref.edit()
            editor.putString("tokenType", type)
            editor.apply()
        }




    var isTracking: Boolean
        get() = sPref.getBoolean("isTracking", false)
        set(isTracking) {
            editor = sPref.edit()
            editor.putBoolean("isTracking", isTracking)
            editor.apply()
        }

    var isCheckedIn: Boolean
        get() = sPref.getBoolean("isCheckedIn", false)
        set(isCheckedIn) {
            editor = sPref.edit()
            editor.putBoolean("isCheckedIn", isCheckedIn)
            editor.apply()
        }
    var workPlace: String
        get() = sPref.getString("workPlace", "")!!
        set(workPlace) {
            editor = sPref.edit()
            editor.putString("workPlace", workPlace)
            editor.apply()
        }



    companion object {
        /**
         * Assigned in init before sPref is created, so it is set before any read.
         */
        private lateinit var E_PREF: String
    }
}
