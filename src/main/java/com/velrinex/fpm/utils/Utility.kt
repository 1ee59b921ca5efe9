/*
 * Collects stateless helpers that Android screens and services call statically through the
 * companion object. They cover date and yyyyMM "period" conversion with SimpleDateFormat, alert
 * and progress dialogs, toasts, connectivity checks, alarms, notifications, text spans and image
 * compression. Most date helpers build a new formatter on each call and return an empty string,
 * null or their input when parsing fails. The progress dialog keeps one shared Dialog reference,
 * so showProgressDialog must run before hideProgressDialog. compressImage is a suspend function
 * and moves its work to the IO dispatcher itself.
 */
package com.velrinex.fpm.utils

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat

import com.velrinex.fpm.R
import com.velrinex.fpm.receiver.OnAlarmReceiver
import com.velrinex.fpm.services.SyncService
import com.velrinex.fpm.ui.main.MainActivity
import com.minibugdev.sheetselection.SheetSelection
import com.minibugdev.sheetselection.SheetSelectionItem

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size

import java.io.File
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Utility {

    /**
     * Builds a dialog with no buttons but marked cancelable, so the user closes it with back or by
     * tapping outside. This is the only member that needs a Utility instance; everything else
     * lives in the companion.
     */
    fun showMessage(context: Context, title: String, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.apply {
            setCancelable(true)
            setTitle(title)
            setMessage(message)
        }
        builder.show()
    }




    /**
     * Members here are called as Utility.x without an instance, and the vars are one copy shared
     * by every caller in the process.
     */
    companion object {
        const val DAY_MONTH_YEAR_FORMAT = "dd MMM, yyyy"
        const val MONTH_DAY_YEAR_FORMAT = "MMM dd, yyyy"
        /**
         * Alarm interval in milliseconds (one minute), used both as the first delay and as the
         * repeat interval in startAlarm.
         */
        private const val PERIOD = 60000
        const val YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd"
        const val YEAR_MONTH_DAY_HOUR_MIN_SSS_FORMAT = "yyyy-MM-dd HH:mm:ss.sss"
        var dialog: Dialog? = null
        /**
         * Built without a Locale, so month names and the am/pm marker follow the device default.
         * The one formatter instance is shared and mutable across all callers.
         */
        @SuppressLint("SimpleDateFormat")
        var updateDateFormat = SimpleDateFormat("d MMM hh:mma")
        var isSyncShowing = false

        fun shakeAnimation(view: View) {
            // Keyframes are pixel offsets whose amplitude shrinks from 25 to 6 and ends at 0, so
            // the view settles back at its original position.
            val objAnim = ObjectAnimator.ofFloat(
                view, "translationX", 0f, 25f, -25f, 25f,
                -25f, 15f, -15f, 6f, -6f, 0f
            )
            objAnim.duration = 500
            objAnim.start()
        }


        /**
         * Parses with Config.serverFormat and reformats with Config.viewDateOnlyFormat. If parsing
         * fails the ParseException is printed and the empty string is returned, so callers cannot
         * tell a bad input from an empty one.
         */
        fun getViewDateOnly(serverDate: String): String {
            val onlyDateFormat = SimpleDateFormat(Config.serverFormat, Locale.US)

            var viewDateOnlyFormat = ""
            try {
                val parsedDate: Date? = onlyDateFormat.parse(serverDate)
                val sdf = SimpleDateFormat(Config.viewDateOnlyFormat, Locale.US)
                viewDateOnlyFormat = sdf.format(parsedDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return viewDateOnlyFormat
        }

        /**
         * Turns a yyyyMM period into the full month name and year, e.g. "202109" becomes
         * "September 2021". It returns "" when the input cannot be parsed.
         */
        fun getPeriodViewDate(period: String): String {
            val onlyDateFormat = SimpleDateFormat("yyyyMM", Locale.US)

            var viewDateOnlyFormat = ""
            try {
                val parsedDate: Date? = onlyDateFormat.parse(period)
                val sdf = SimpleDateFormat("MMMM yyyy", Locale.US)
                viewDateOnlyFormat = sdf.format(parsedDate)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return viewDateOnlyFormat

        }

        /**
         * Matches by fully qualified class name against ActivityManager.getRunningServices. On
         * newer Android versions that call reports only the caller's own services, so only this
         * app's services can be detected.
         */
        fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
            val manager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun getAppVersionCode(context: Context): Int {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Reads the long version code and truncates it to Int, keeping only its low 32 bits.
            return PackageInfoCompat.getLongVersionCode(pInfo).toInt()
        }

        /*
     *  Schedule a repeating alarm that fires every minute
     */
        fun startAlarm(context: Context) {

            // The receiver gets a broadcast every PERIOD ms on the elapsed-realtime clock, which
            // wakes the device. The first one comes one minute after the call.
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, OnAlarmReceiver::class.java)
            intent.putExtra("project_id", "com.velrinex.fpm")
            // Request code 0 with the same intent yields the same PendingIntent, so calling
            // startAlarm again replaces the existing alarm rather than adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            am.setRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + PERIOD, PERIOD.toLong(), pendingIntent
            )
        }

        /**
         * Reports true only for Wi-Fi or cellular transports. Other transports such as Ethernet
         * count as unavailable, and cm!! throws if the connectivity service is missing.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            var result = false
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Before API 23 it uses the older NetworkInfo API. There it also requires
                // isConnected, while the newer branch only checks the transport type.
                val activeNetwork = cm!!.activeNetworkInfo ?: return false
                result = activeNetwork.isConnected && (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
            } else {
                val network = cm!!.activeNetwork ?: return false

                val actNw = cm.getNetworkCapabilities(network) ?: return false
                result = when {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            }
            return result
        }

        /**
         * Show a progressbar dialog.
         * @param msg is text to show under progress bar.
         * @param cancelable by default a progressbar is not cancelable. If you want it cancelable then pass true.
         */
        @SuppressLint("InflateParams")
        fun showProgressDialog(
            context: Context,
            cancelable: Boolean = false,
            msg: String = "Wait for a moment..."
        ) {
            // Each call replaces the shared dialog reference. If two calls happen without a hide
            // in between, the first dialog can no longer be dismissed through hideProgressDialog.
            dialog = Dialog(context)
            val inflater = LayoutInflater.from(context)
            // Inflates R.layout.progress_bar, which must contain a TextView with id msgTextView,
            // or findViewById returns null and the text assignment fails.
            val v = inflater.inflate(R.layout.progress_bar, null)
            val tv= v.findViewById<TextView>(R.id.msgTextView)
            tv.text = msg

            dialog?.setContentView(v)
            dialog?.setCancelable(cancelable)
            val window: Window = dialog?.window!!
            window.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.color.colorPrimary
                )
            )
            dialog?.show()
        }

        /**
         * Dismisses whichever dialog showProgressDialog stored last, and does nothing if none was
         * shown. An IllegalArgumentException from dismiss, which can occur when the owning window
         * is already gone, is printed and swallowed.
         */
        fun hideProgressDialog() {
            try {
                dialog?.dismiss()

            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

        }


        /**
         * Turns "202109" into "Sep, 2021". It catches every exception, including a null parse
         * result or a short string, and returns "" instead.
         */
        fun getPeriodToDate(period: String): String {

            val fromDateFormat = SimpleDateFormat("yyyyMM", Locale.US)
            val toDateFormat = SimpleDateFormat("MMM, yyyy", Locale.US)
            var monthName: String
            try {
                monthName = toDateFormat.format(fromDateFormat.parse(period)!!)

            } catch (e: Exception) {
                monthName = ""
                e.printStackTrace()
            }

            return monthName

        }


        /**
         * Lists the periods after the current system period up to December of the same year. For
         * "202109" that gives 202110, 202111 and 202112, and for "202112" it rolls over to all
         * twelve months 202201 to 202212.
         */
        fun getNextPeriods(): ArrayList<String> {
            // period format: yyyyMM, e.g. "202109"
            val periods = ArrayList<String>()
            val period = Config.yearMonthFromSystemInDashboardFormat
            var month = period.substring(4, 6).toInt()
            var year = period.substring(0, 4).toInt()
            if (month == 12) {
                year += 1
                month = 1
            } else {
                month += 1
            }
            for (i in month..12) {
                // Zero-pads the month so each period keeps the six-character yyyyMM shape the
                // other helpers slice with substring.
                val per = String.format("%02d", i)
                periods.add("$year$per")
            }
            return periods

        }

        /**
         * Returns the following month, e.g. "202109" gives "202110" and "202112" gives "202201".
         * Input shorter than six characters or with non-digits throws from substring or toInt.
         */
        fun getNextPeriod(currentPeriod: String): String {
            // period format: yyyyMM, e.g. "202109"

            var month = currentPeriod.substring(4, 6).toInt()
            var year = currentPeriod.substring(0, 4).toInt()
            if (month == 12) {
                year += 1
                month = 1
            } else {
                month += 1

            }
            val nextMonth = String.format("%02d", month)
            return "$year$nextMonth"

        }

        /**
         * Lists the current period and every earlier month of its year, newest first. "202109"
         * gives nine entries, 202109 down to 202101.
         */
        fun getOldPeriods(): ArrayList<String> {
            // period format: yyyyMM, e.g. "202109"
            val periods = ArrayList<String>()
            val period = Config.yearMonthFromSystemInDashboardFormat
            var month = period.substring(4, 6).toInt()
            var year = period.substring(0, 4).toInt()

            // In January the list would otherwise hold one month. It adds the current January,
            // then switches to the previous December, so "202201" gives "202201" followed by
            // 202112 down to 202101.
            if (month == 1) {
                val per = String.format("%02d", month)

                periods.add("$year$per")
                year -= 1
                month = 12
            }

            for (i in month downTo 1) {
                val per = String.format("%02d", i)
                periods.add("$year$per")
            }

            return periods

        }

        /**
         * Unlike showMessage, this dialog has an OK button that dismisses it, and it uses the
         * builder's default cancelable setting.
         */
        fun showAlertDialog(context: Context, title: String, msg: String) {
            val dialog = AlertDialog.Builder(context)
            dialog.apply {
                setTitle(title)
                setMessage(msg)
                setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }

            }
            dialog.create().show()
        }

        @SuppressLint("InflateParams")
        fun showNoInternetDialog(context: Context, activity: Activity, ifExit: Boolean) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage("This application requires Internet connection.\nWould you connect to internet ?")

            dialog.apply {
                setPositiveButton("Yes") { _, _ ->
                    activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }

                // When ifExit is false, "No" just closes the dialog. When true, it opens a second
                // confirmation, and only its "Yes" finishes the activity.
                setNegativeButton("No") { dialog, _ ->
                    if (!ifExit) {
                        dialog.dismiss()
                    } else {
                        val dialog = AlertDialog.Builder(context)
                        dialog.setMessage("Are sure you want to exit?")
                        dialog.apply {
                            setPositiveButton("Yes") { _, _ ->
                                activity.finish()
                            }
                            setNegativeButton("No") { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                        dialog.create().show()
                    }
                }
            }
            dialog.create().show()
        }

        /**
         * Marked non-cancelable, so back or an outside tap cannot close it. The user must choose
         * Wi-Fi settings or "No", which finishes the activity.
         */
        fun showNoInternetDialogExit(context: Context, activity: Activity) {
            val dialog = AlertDialog.Builder(context)
            dialog.setMessage("This application requires Internet connection.\nWould you connect to internet ?")

            dialog.apply {
                setPositiveButton("Yes") { _, _ ->
                    activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }

                setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                    activity.finish()
                }
            }
            dialog.create().apply {
                setCancelable(false)
                show()
            }
        }

        /**
         * "Yes" starts SyncService through the activity. Both buttons close the dialog, and the
         * isSyncShowing flag is written on entry and in each button handler.
         */
        fun showSyncDialog(context: Context, activity: Activity) {
            isSyncShowing = false
            val dialog = AlertDialog.Builder(context)
            dialog.apply {
                setTitle("Data Synchronisation")
                setMessage("Do you want to sync now ?")

                setPositiveButton("Yes") { dialog, _ ->
                    isSyncShowing = false
                    dialog.cancel()
                    activity.startService(Intent(context, SyncService::class.java))

                }

                setNegativeButton("No") { dialog, _ ->
                    isSyncShowing = false
                    dialog.dismiss()
                }
            }
            dialog.create().show()
        }

        fun showLongToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

        fun showShortToast(context: Context, msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * duration is passed straight to Toast, so it should be Toast.LENGTH_SHORT or
         * Toast.LENGTH_LONG.
         */
        fun showToast(context: Context, msg: String, duration: Int) {
            Toast.makeText(context, msg, duration).show()
        }

        /**
         * Walks the string from its last character to its first and shifts each character code
         * down by 104, so the output is reversed. Reversing again and subtracting the shift that
         * passEncode added makes passDecode(passEncode(s)) return s.
         */
        fun passDecode(xPassword: String): String {
            var decode = ""
            for (i in xPassword.indices.reversed()) {
                decode += (xPassword[i] - 104).toString()
            }
            return decode
        }

        /**
         * Reverses the string and shifts every character code up by 104. For "ab" the result is
         * the character for 'b'+104 followed by the one for 'a'+104.
         */
        fun passEncode(xPassword: String): String {
            var encode = ""
            for (i in xPassword.indices.reversed()) {
                encode += (xPassword[i] + 104).toString()
            }
            return encode
        }

        /**
         * Locale.US keeps the month abbreviation English and the digits ASCII regardless of the
         * device language, e.g. "Sep 05 2021".
         */
        fun currentDate(): String {
            val date = Calendar.getInstance().time
            val formatter =
                SimpleDateFormat("MMM dd yyyy", Locale.US)
            return formatter.format(date)
        }

        /**
         * Uses the device locale, so the month abbreviation is localized, and "d" leaves
         * single-digit days unpadded, e.g. "Sep 5 2021" in English.
         */
        fun getMmmddyyyyFormatted(date: Date): String {
            val formatter: DateFormat =
                SimpleDateFormat("MMM d yyyy", Locale.getDefault())
            return formatter.format(date)
        }

        /**
         * Same pattern as currentDateFormatted but for any date and with the default locale, which
         * can change the digits on some locales.
         */
        fun getyyyyMMddFormatted(date: Date): String {
            val formatter: DateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return formatter.format(date)
        }

        fun currentTime(): String {
            val date = Calendar.getInstance().time
            val formatter =
                SimpleDateFormat("HH:mm:ss", Locale.US)
            return formatter.format(date)
        }

        fun currentDateTime(): String {
            val date = Calendar.getInstance().time
            val formatter =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            return formatter.format(date)
        }

        fun currentDateFormatted(): String {
            val date = Calendar.getInstance().time
            val formatter =
                SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return formatter.format(date)
        }

        /**
         * Produces the current month as a yyyyMM period, the format the period helpers above
         * parse.
         */
        fun currentPeriod(): String {
            val date = Calendar.getInstance().time
            val formatter =
                SimpleDateFormat("yyyyMM", Locale.US)
            return formatter.format(date)
        }

        fun periodFromDate(date: Date): String {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val formatter = SimpleDateFormat("yyyyMM", Locale.US)
            return formatter.format(calendar.time)
        }

        /**
         * Setting the day to 1 keeps the date inside the target month. Otherwise a current day of
         * 31 with month February would roll leniently into March. For example "202402" returns 29
         * and "202304" returns 30.
         */
        fun daysInPeriodOrMonth(period: String): Int {
            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = 1
            val year = period.substring(0, 4).toInt()
            val month = period.substring(4, 6).toInt()
            cal[Calendar.YEAR] = year
            cal[Calendar.MONTH] = month - 1
            return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /**
         * Formats the day with "dd" and parses it back, giving the day of month as 1 to 31.
         */
        fun currentDay(): Int {
            val date = Calendar.getInstance().time
            val formatter =
                SimpleDateFormat("dd", Locale.US)
            return formatter.format(date).toInt()
        }

        /**
         * Same output as getPeriodToDate, e.g. "202109" becomes "Sep, 2021". On a ParseException
         * it returns the input period unchanged instead of "".
         */
        fun parsePeriodToMonth(period: String): String {
            var monthName = period
            val fromDateFormat =
                SimpleDateFormat("yyyyMM", Locale.US)
            val toDateFormat =
                SimpleDateFormat("MMM, yyyy", Locale.US)
            try {
                monthName = toDateFormat.format(fromDateFormat.parse(period)!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return monthName
        }

        /**
         * Returns the full US English month names from DateFormatSymbols, January first.
         */
        fun monthList(): List<String> {
            val dfs = DateFormatSymbols(Locale.US)
            return dfs.months.asList()
        }

        /**
         * Six entries, newest first: the current year and the five before it, e.g. 2021 down to
         * 2016.
         */
        fun yearList(): List<String> {
            val yearList = ArrayList<String>()
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            for (i in 0..5) {
                yearList.add((year - i).toString())
            }
            return yearList
        }

        /**
         * Three entries in ascending order: last year, this year and next year.
         */
        fun bdpYearList(): List<String> {
            val yearList = ArrayList<String>()
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            yearList.add((year - 1).toString())
            yearList.add((year).toString())
            yearList.add((year + 1).toString())
            return yearList
        }

        /**
         * Returns end minus start in milliseconds, which is negative when end is earlier.
         * Unparseable input throws ParseException to the caller.
         */
        fun getDifferenceBetweenTime(
            startTime: String, endTime: String, format: String
        ): Long {
            val format = SimpleDateFormat(format, Locale.US)
            val d1 = format.parse(startTime)
            val d2 = format.parse(endTime)


            return d2!!.time - d1!!.time
        }

        /**
         * Breaks the gap into days, hours, minutes and seconds for the console output but returns
         * only whole days. For 90,061,000 ms it prints 1 day, 1 hour, 1 minute, 1 second and
         * returns 1.
         */
        fun getDifferenceBetweenDate(startDate: Date, endDate: Date): Long {
            //milliseconds
            var different = endDate.time - startDate.time
            println("startDate : $startDate")
            println("endDate : $endDate")
            println("different : $different")
            val secondsInMilli: Long = 1000
            val minutesInMilli = secondsInMilli * 60
            val hoursInMilli = minutesInMilli * 60
            val daysInMilli = hoursInMilli * 24
            val elapsedDays = different / daysInMilli
            // Each remainder step drops the larger unit already counted, so the next division sees
            // only the leftover milliseconds.
            different %= daysInMilli
            val elapsedHours = different / hoursInMilli
            different %= hoursInMilli
            val elapsedMinutes = different / minutesInMilli
            different %= minutesInMilli
            val elapsedSeconds = different / secondsInMilli
            System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds
            )
            return elapsedDays
        }

        /**
         * Reads the MediaStore DATA column of the first row. A null cursor or null value makes the
         * !! throw NullPointerException. A missing column gives index -1, which getString rejects.
         * The finally block closes the cursor on every path.
         */
        fun getRealPathFromURI(context: Context, contentUri: Uri): String {
            var cursor: Cursor? = null
            return try {
                cursor = context.contentResolver.query(contentUri, null, null, null, null)
                cursor?.moveToFirst()
                val column_index = cursor?.getColumnIndex(MediaStore.Images.Media.DATA)
                cursor?.getString(column_index!!)!!
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
        }

        /**
         * Appends a timestamp down to the second to userId. Two calls for the same user within one
         * second therefore return the same id.
         */
        fun uniqueId(userId: String): String {
            val date = Date()
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            var strDate: String? = null
            try {
                strDate = simpleDateFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return "$userId$strDate"
        }

        /**
         *
         * @param time must be in yyyy-MM-dd format
         * @return the date as MMM dd, yyyy, or null if it can't be parsed
         */
        fun parseDateToddMMyyyy(time: String): String? {
            // For example "2021-09-05" becomes "Sep 05, 2021".
            val inputPattern = YEAR_MONTH_DAY_FORMAT
            val outputPattern = MONTH_DAY_YEAR_FORMAT
            val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.US)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time) as Date
                str = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }

        fun parseDateToGivenFormat(
            inputDateFormat: String,
            outputDateFormat: String,
            givenDate: String?
        ): String {
            // Null input and "" both return "", and any parse or format exception later also
            // yields "".
            if (givenDate.isNullOrEmpty())
                return givenDate ?: ""
            val inputFormat = SimpleDateFormat(inputDateFormat, Locale.US)
            val outputFormat = SimpleDateFormat(outputDateFormat, Locale.US)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(givenDate) as Date
                str = outputFormat.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return str ?: ""
        }


        /**
         * Strings longer than ten characters are treated as date plus time. "2021-09-05 14:30:00"
         * becomes "05 Sep '21 2:30PM", while "2021-09-05" becomes "05 Sep '21". The doubled quote
         * prints a literal apostrophe.
         */
        fun parseOrderDeliveryDate(time: String): String? {
            val inputPattern: String
            val outputPattern: String
            if (time.length > 10) {
                inputPattern = "yyyy-MM-dd HH:mm:ss"
                outputPattern = "dd MMM ''yy h:mma"
            } else {
                inputPattern = "yyyy-MM-dd"
                outputPattern = "dd MMM ''yy"
            }
            val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.US)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time) as Date
                str = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str
        }
        /**
         * Reverses parseDateToddMMyyyy: "Sep 05, 2021" becomes "2021-09-05". When parsing fails,
         * str stays null and the final !! throws NullPointerException.
         */
        fun parseDateToServerPattern(time:String): String {
            val inputPattern = MONTH_DAY_YEAR_FORMAT
            val outputPattern = YEAR_MONTH_DAY_FORMAT
            val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
            val outputFormat = SimpleDateFormat(outputPattern, Locale.US)
            var date: Date? = null
            var str: String? = null
            try {
                date = inputFormat.parse(time)
                str = outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return str!!

        }

        /**
         * Counts days inclusively and ignores order: 2021-09-01 to 2021-09-03 gives "3", and
         * swapping the dates gives the same. Unparseable input returns "".
         */
        fun getDateDifferenceDay(start: String, end: String): String {
            val myFormat = SimpleDateFormat(YEAR_MONTH_DAY_FORMAT, Locale.US)
            var startDate: Date?
            var endDate: Date?
            try {
                startDate = myFormat.parse(start)
                endDate = myFormat.parse(end)
            } catch (e: ParseException) {
                return ""
            }
            val diff = endDate!!.time - startDate!!.time
            return (TimeUnit.MILLISECONDS.toDays(Math.abs(diff)) + 1).toString()

        }

        /**
         * Non-cancelable, so only the two supplied listeners can close it. The shown dialog is
         * returned so the caller can dismiss it later.
         */
        fun showMyDialog(
            context: Context,
            title: String,
            message: String,
            positiveLabel: String,
            positiveOnClick: DialogInterface.OnClickListener,
            negativeLabel: String,
            negativeOnClick: DialogInterface.OnClickListener
        ): AlertDialog {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            builder.setCancelable(false)
            builder.setMessage(message)
            // Set up the buttons
            builder.setPositiveButton(positiveLabel, positiveOnClick)
            builder.setNegativeButton(negativeLabel, negativeOnClick)
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        /**
         * Marks the range at 90% size and italic on the same SpannableString and returns it. The
         * from and to values must satisfy 0 ≤ from ≤ to ≤ length or setSpan throws.
         */
        fun createStyleSpan(text: SpannableString, from: Int, to: Int): Spannable {
            text.setSpan(RelativeSizeSpan(0.9f), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(android.text.style.StyleSpan(Typeface.ITALIC), from, to, 0)
            return text
        }

        /**
         * Colours the range, black by default, on the passed object itself, which is also
         * returned.
         */
        fun createColorSpan(text: SpannableString, from: Int, to: Int, color: Int = Color.BLACK): Spannable {
            text.setSpan(ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }


        fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                // Uses a hard-coded channel id, while sendNotification creates its channel from
                // Config.channelId. Creating a channel that already exists does not change its
                // importance.
                val channel = NotificationChannel("ACIFPM", "ACI Channel", importance)
                // Register the channel with the system
                val notificationManager: NotificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
        @SuppressLint("LogNotTimber")
        suspend fun compressImage(
            context: Context,
            file: File,
            maxSizeKb: Int,
            quality: Int
        ): File {

            var compressedImageFile = file
            // Integer-divides the byte count to get whole kilobytes, e.g. 3,000,000 bytes gives
            // 2929.0.
            val size = (file.length()/1024).toDouble()

            Log.e("ImageCompress ", "compressImage: size-> $size KB thread-> ${Thread.currentThread().name}")

            // The size check and compression run on the IO dispatcher, so callers may invoke this
            // from the main thread inside a coroutine.
            withContext(Dispatchers.IO) {
                // Files at or under maxSizeKb are returned as-is. Larger ones, say 2929 KB with
                // maxSizeKb 500, are re-encoded as JPEG at width 640 and the given quality, aiming
                // at 512,000 bytes.
                if (size > maxSizeKb) {

                    compressedImageFile = Compressor.compress(context, file) {
                        default(width = 640)
                        quality(quality)
                        format(Bitmap.CompressFormat.JPEG)
                        size(maxSizeKb * 1024L)
                    }

                }
            }

            return compressedImageFile
        }
        fun showBrowseOrCaptureImageDialog(context: Context,onCaptureImageClicked:()->Unit, onBrowseImageClicked:()->Unit){
            // Keys "1" and "2" link each row to the callback chosen in the click listener below.
            // Changing a key here requires the same change there.
            val items = listOf(SheetSelectionItem("1","Capture Image", R.drawable.ic_camera_black_24dp),SheetSelectionItem("2","Browse", R.drawable.ic_browse_image))

            // Selected position -1 means no row starts marked, so both options look equal when the
            // sheet opens.
            SheetSelection.Builder(context)
                .title("Choose an option")
                .items(items)
                .selectedPosition(-1)
                .showDraggedIndicator(true)
                .searchEnabled(false)
                .searchNotFoundText("Nothing!!")
                .onItemClickListener { item, _ ->
                    when (item.key) {
                        "1" -> {
                            onCaptureImageClicked()
                        }

                        "2" -> {
                            onBrowseImageClicked()
                        }
                    }
                }
                .show()
        }
        fun sendNotification(context: Context,title: String,text: String,noitiId: Int) {
            var mNotificationManager=context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On API 26+ the channel from Config is created before every post, because a
            // notification needs an existing channel there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel = NotificationChannel(
                    Config.channelId,
                    Config.channelName,
                    importance
                )
                mNotificationManager =
                    context.getSystemService(
                        NotificationManager::class.java
                    )
                mNotificationManager.createNotificationChannel(mChannel);
            }
            val builder = NotificationCompat.Builder(context, Config.channelId)
            builder.setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(title)
                .setContentText(text)

            val notificationIntent = Intent(context, MainActivity::class.java)


            // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
            // PendingIntent that opens MainActivity. FLAG_IMMUTABLE is required when targeting API
            // 31+.
            val intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            builder.setContentIntent(intent)

            // Posting again with the same noitiId replaces the earlier notification, while a new
            // id adds another one.
            mNotificationManager.notify(noitiId,builder.build())
        }
    }

}
