/*
 * Stores session values, server settings and cached lookup lists in Hawk key-value storage through
 * paired write and read functions, and converts dates between string formats with
 * SimpleDateFormat. A value can only be read back if its reader uses the same literal key as its
 * writer, so the key strings in each pair must stay identical. Readers fall back when a key is
 * absent: false, an empty string, an empty list, null, or Config.BASE_URL_DEFAULT for the base
 * URL. The date helpers do not touch storage, and most of them use the yyyy-MM-dd pattern in
 * Locale.US.
 */
package com.velrinex.fpm.utils

import com.velrinex.fpm.model.Token
import com.velrinex.fpm.model.UpdateModel
import com.velrinex.fpm.model.httpResponse.doctorTagging.District
import com.velrinex.fpm.model.httpResponse.doctorTagging.Upazilla
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.DegreeModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.DesignationModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.ProfileModel
import com.velrinex.fpm.model.httpResponse.nationalDoctorTagging.SpecialityModel
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.Crop
import com.velrinex.fpm.ui.main.fpmUtility.tourPlan.HqEx
import com.orhanobut.hawk.Hawk
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppUtil {
    /**
     * Everything sits in the companion so callers write AppUtil.name() without an instance; no
     * state is kept in memory, and every stored value goes through Hawk.
     */
    companion object {

        fun setLoggedIn(loggedIn: Boolean) {
            Hawk.put("isLogedIn", loggedIn)
        }

        /**
         * Reads the same "isLogedIn" key that setLoggedIn writes, so any change to the spelling
         * must be made in both places.
         */
        fun isLoggedIn() = Hawk.get("isLogedIn", false)

        fun userID(): String {
            return Hawk.get("UserID", "")
        }

        fun userID(userID: String) {
            Hawk.put("UserID", userID)
        }

        /**
         * Nothing in this class writes "DeviceId", so the result is an empty string unless other
         * code has stored that key.
         */
        fun imei(): String = Hawk.get("DeviceId", "")

        fun visitPurposeList(purposeList: List<String>) {
            Hawk.put("visitPurpose", purposeList)
        }

        fun visitPurposeList(): List<String> = Hawk.get("visitPurpose", emptyList<String>())

        fun cropList(crops: List<Crop>) {
            Hawk.put("crop", crops)
        }

        fun cropList(): List<Crop> = Hawk.get("crop", emptyList<Crop>())

        /**
         * The URL and its timestamp are written together; getBaseUrlSetTime returns 0 until this
         * has been called once.
         */
        fun setBaseUrl(baseUrl: String, setAt: Long) {
            Hawk.put("runningBaseUrl", baseUrl)
            Hawk.put("runningBaseUrlSetTime", setAt)
        }

        fun getBaseUrl(): String {
            return Hawk.get("runningBaseUrl", Config.BASE_URL_DEFAULT)
        }

        fun lastAppRelease(updateModel: UpdateModel) {
            Hawk.put("last_release", updateModel)
        }

        fun lastAppRelease(): UpdateModel? {
            return Hawk.get("last_release", null)
        }

        fun getBaseUrlSetTime(): Long {
            return Hawk.get("runningBaseUrlSetTime", 0L)
        }

        fun getConvertedDateFromDate(date: Date, format: String): String {
            val dateFormat = SimpleDateFormat(format, Locale.US)
            return dateFormat.format(date)
        }

        /**
         * Joins the token type and access token with one space, so type "Bearer" and token "abc"
         * are stored as "Bearer abc", and getAuthToken returns that joined string.
         */
        fun saveAuthToken(data: Token) {
            Hawk.put("authToken", "${data.tokenType} ${data.accessToken}")
        }

        fun getAuthToken(): String = Hawk.get("authToken", "")


        fun saveDistrictList(data: List<District>) {
            Hawk.put("DISTRICT_LIST", data)
        }

        fun saveSubDistrictList(data: List<Upazilla>) {
            Hawk.put("SUB_DISTRICT_LIST", data)
        }

        fun saveSpecialityList(data: List<SpecialityModel>) {
            Hawk.put("SPECIALITY_LIST", data)
        }

        fun saveDegreeList(data: List<DegreeModel>) {
            Hawk.put("DEGREE_LIST", data)
        }

        fun saveProfileList(data: List<ProfileModel>) {
            Hawk.put("PROFILE_LIST", data)
        }

        fun saveDesignationList(data: List<DesignationModel>) {
            Hawk.put("DESIGNATION_LIST", data)
        }


        /**
         * Each list getter defaults to a new empty ArrayList, so callers get an empty list rather
         * than null before the matching save function has run.
         */
        fun getDistrictList(): List<District> {
            return Hawk.get("DISTRICT_LIST", ArrayList<District>())
        }

        fun getSubDistrictList(): List<Upazilla> {
            return Hawk.get("SUB_DISTRICT_LIST", ArrayList<Upazilla>())
        }

        fun getSpecialityList(): List<SpecialityModel> {
            return Hawk.get("SPECIALITY_LIST", ArrayList<SpecialityModel>())
        }

        fun getDegreeList(): List<DegreeModel> {
            return Hawk.get("DEGREE_LIST", ArrayList<DegreeModel>())
        }

        fun getProfileList(): List<ProfileModel> {
            return Hawk.get("PROFILE_LIST", ArrayList<ProfileModel>())
        }

        fun getDesignationList(): List<DesignationModel> {
            return Hawk.get("DESIGNATION_LIST", ArrayList<DesignationModel>())
        }

        /**
         * Reads the whole list, appends the id, then writes the whole list back, so the list keeps
         * insertion order. An empty id, or one that is already present, leaves storage untouched.
         */
        fun saveTaggedDoctorId(doctorId: String) {
            val tempList = Hawk.get("TAGGED_DOCTOR_ID", ArrayList<String>())
            if (!tempList.contains(doctorId) && doctorId.isNotEmpty()) {
                tempList.add(doctorId)
                Hawk.put("TAGGED_DOCTOR_ID", tempList)
            }
        }

        fun getTaggedDoctorIds(): List<String> {
            return Hawk.get("TAGGED_DOCTOR_ID", ArrayList<String>())
        }

        /**
         * The input is always parsed with Locale.ENGLISH, and only the output uses localeValue as
         * a language code. If parsing fails, the exception is printed and an empty string is
         * returned instead of being thrown.
         */
        fun getFormattedDateFromString(
            givenDate: String,
            givenFormat: String,
            desiredFormat: String,
            localeValue: String? = null
        ): String {
            val locale = localeValue?.let { Locale(it) } ?: Locale.ENGLISH

            val givenDateFormat = SimpleDateFormat(givenFormat, Locale.ENGLISH)
            var mDate: Date? = null
            try {
                mDate = givenDateFormat.parse(givenDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val desiredDateFormat = SimpleDateFormat(desiredFormat, locale)
            return if (mDate != null) desiredDateFormat.format(mDate) else ""
        }

        /**
         * Unlike the other parsers here, a string that does not match the format throws
         * ParseException to the caller.
         */
        fun stringToDate(date: String, format: String): Date? {
            val dateFormat = SimpleDateFormat(format, Locale.US)
            return dateFormat.parse(date)
        }

        fun addDay(day: Int, date: String): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val calendar: Calendar = Calendar.getInstance()
            try {
                // If parsing fails, the calendar keeps the current time, so the result is today
                // shifted by day.
                calendar.time = formatter.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Calendar.add carries over month and year boundaries, and a negative day moves
            // backward; adding 1 to the last day of a month gives the first day of the next month.
            calendar.add(Calendar.DATE, day)
            return formatter.format(calendar.time)
        }

        fun getFirstDateOfMonth(): String {
            val aCalendar: Calendar = Calendar.getInstance()
            aCalendar.time = Date()
            // The actual minimum is 1 for every month, so the result is the first day of the
            // current month in the default time zone.
            aCalendar[Calendar.DAY_OF_MONTH] = aCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            val firstDateOfMonth = aCalendar.time
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(firstDateOfMonth)
        }

        fun getLastDateOfMonth(firstDayOfNewMonth: Date = Date()): String {
            val aCalendar: Calendar = Calendar.getInstance()
            aCalendar.time = firstDayOfNewMonth
            // getActualMaximum follows the month's real length, giving 28, 29, 30 or 31 days,
            // including leap-year February.
            aCalendar[Calendar.DAY_OF_MONTH] = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val lastDateOfMonth = aCalendar.time
            return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastDateOfMonth)
        }

        fun getLastDayOfMonth(firstDayOfNewMonth: Date = Date()): String {
            val aCalendar: Calendar = Calendar.getInstance()
            aCalendar.time = firstDayOfNewMonth
            aCalendar[Calendar.DAY_OF_MONTH] = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val lastDateOfMonth = aCalendar.time
            // Same calculation as getLastDateOfMonth, but it returns only the two-digit day, such
            // as "30" for a 30-day month.
            return SimpleDateFormat("dd", Locale.US).format(lastDateOfMonth)
        }

        fun getDayName(inputDate: String): String {
            // Both formats use the device's default locale, so the day name is localized, and
            // input that is not yyyy-MM-dd throws ParseException.
            val day = SimpleDateFormat("yyyy-MM-dd").parse(inputDate)
            val dayName = (SimpleDateFormat("EEE").format(day))
            // Takes the third dash-separated part of the input as the day number, so the result
            // reads "dd EEE"; input with fewer than two dashes throws IndexOutOfBoundsException.
            return "${inputDate.split("-")[2]} $dayName"
        }

        fun parseToTime(time: String): String? {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val sdfs = SimpleDateFormat("hh:mm aa", Locale.US)
            var dt: Date? = null
            try {
                dt = sdf.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Converts to 12-hour time with a marker, so an input ending in 14:05:00 becomes
            // "02:05 PM"; it returns null if parsing failed.
            return dt?.let { sdfs.format(it) }
        }

        fun lastCheckedServerDate(text: String) {
            Hawk.put("lastCheckedServerDate", text)
        }

        fun lastCheckedServerDate(): String {
            // Hawk.get without a default returns null for a missing key, and the elvis operator
            // turns that into an empty string.
            return Hawk.get<String>("lastCheckedServerDate") ?: ""
        }

        fun workPlaces(): List<HqEx> {
            // Builds a new mutable list on every call, so callers may change it freely; the five
            // entries always come in this fixed order.
            return mutableListOf<HqEx>().apply {
                add(HqEx("Ex-Head Quarter"))
                add(HqEx("Head Quarter"))
                add(HqEx("Out Station"))
                add(HqEx("Leave"))
                add(HqEx("Holiday"))
            }
        }
    }
}
