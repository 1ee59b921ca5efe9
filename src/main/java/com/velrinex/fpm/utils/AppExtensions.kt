/*
 * Collects extension helpers shared across screens: reading serializable and parcelable extras,
 * hiding the soft keyboard, building the auth header value, showing toasts, and turning failed
 * results into user messages. Extra readers pick the typed getter on API 33 and later and the
 * deprecated untyped one below. Error handlers funnel into errorToast, and a 401 with an activity
 * passed clears Hawk storage and restarts at the login screen. Other helpers cover Base64, guest
 * id offsets, connectivity checks, copying a picked URI into the cache, and printing HTML through
 * an off-screen WebView that a file-level field keeps alive until its page loads.
 */
package com.velrinex.fpm.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.Toast
import androidx.core.net.toFile
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.velrinex.fpm.R
import com.velrinex.fpm.model.ErrorResponse
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import es.dmoral.toasty.Toasty
import java.io.File
import java.io.Serializable
import java.lang.reflect.Type
import java.util.UUID
import okhttp3.ResponseBody

/**
 * The result is cast with as?, so a missing extra or a value that is not a list gives null rather
 * than an exception.
 */
inline fun <reified T : Serializable> Activity.getSerializableList(key: String, clazz: Class<T>) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
        key, clazz
    ) as? MutableList<T>
    else intent.getSerializableExtra(key) as? MutableList<T>

inline fun <reified T : Serializable> Activity.getSerializable(key: String, clazz: Class<T>) =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The non-null assertion makes a missing extra throw on API 33 and later.
        intent.getSerializableExtra(key, clazz)!! as T
    } else {
        intent.getSerializableExtra(key) as T
    }


/**
 * Returns null below API 33 when the extra is missing or of another type, because of the as? cast
 * there.
 */
inline fun <reified T : Serializable> Intent.getSerializable(
    name: String, clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getSerializableExtra(name, clazz)!! as T
    } else {
        this.getSerializableExtra(name) as? T
    }
}

/***
 * Usage: val image: List<myImage>? = data?.parcelableArrayList<myImage>("key")
 * **/
inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): java.util.ArrayList<T>? =
    when {
        // The reified type parameter supplies the class object the API 33 overload needs.
        SDK_INT >= TIRAMISU -> getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
    }

inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): java.util.ArrayList<T>? =
    when {
        // Same split as the Bundle version, reading from the intent's extras instead.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayListExtra(
            key, T::class.java
        )
        else -> @Suppress("DEPRECATION") getParcelableArrayListExtra(key)
    }

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // Falls back to a new unattached View when nothing holds focus, so a view is always passed on.
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.getAuthToken(): String {
    // Returns the value stored in Hawk under authToken; if none is stored, it returns tokenType
    // and accessToken joined by one space, so "X" and "abc" give "X abc".
    return Hawk.get("authToken", AppPreference(this).tokenType+" "+AppPreference(this).accessToken)
}

private fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The flag 0 requests no special hide behaviour.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Does nothing for a null body; only JsonParseException is caught, so other errors while reading
 * the stream reach the caller.
 */
fun Context.parseErrorBodyAndShowError(errorBody: ResponseBody?) {
    errorBody?.let {
        try {
            // The anonymous TypeToken subclass captures the generic type for Gson.
            val type: Type = object : TypeToken<ErrorResponse?>() {}.type
            val errorResponse: ErrorResponse? =
                Gson().fromJson<ErrorResponse?>(it.charStream(), type)
            errorToast(errorResponse?.message.toString())
        } catch (ex: JsonParseException) {
            errorToast("Something went wrong.")
        }
    }
}

fun Context.getImageBase64(file: File): String {
    // Reads the whole file into memory, and the DEFAULT flag inserts line breaks into the encoded
    // output.
    return Base64.encodeToString(file.readBytes(), Base64.DEFAULT)
}

fun Context.getStringBase64(text: String): String {
    // Kotlin's toByteArray encodes the text as UTF-8.
    return Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)
}

fun Context.asGuestDoctorId(doctorId: Int): String {
    // Guest ids are the doctor id shifted by 1000000, so 42 becomes "1000042";
    // doctorIDFromGuestDoctorId undoes this.
    return (doctorId+1000000).toString()
}

fun Context.doctorIDFromGuestDoctorId(guestDoctorId: Int): String {
    // Subtracts the same offset, so 1000042 gives "42".
    return (guestDoctorId-1000000).toString()
}

/**
 * Whitespace counts as text, so a field holding only spaces is not empty.
 */
fun EditText.isTextEmpty() = this.text.toString().length == 0

fun EditText.focusAndShowError(error: String = this.context.getString(R.string.required)) {
    // Focus is requested first so the error shows on the field the user is taken to.
    this.requestFocus()
    this.error = error
}

fun Context.hasInternet(shouldShowErrorToast: Boolean = true): Boolean {
    // Delegates the connectivity check to Utility.isNetworkAvailable.
    return Utility.isNetworkAvailable(this)
}

fun Context.longToast(msg: String) {
    // Uses the platform Toast, while the other toast helpers use Toasty with its icon turned on.
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Context.shortToast(msg: String) {
    Toasty.normal(this, msg, Toast.LENGTH_SHORT).show()
}

fun Context.successToast(msg: String) {
    Toasty.success(this, msg, Toast.LENGTH_SHORT, true).show()
}

fun Context.errorToast(msg: String) {
    Toasty.error(this, msg, Toast.LENGTH_SHORT, true).show()
}

fun Context.infoToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toasty.info(this, msg, duration, true).show()
}

fun Context.generateErrorMessage(t: Resource.Failure<*>, runningActivity: Activity? = null) {
    // Network failures show their own message; all other failures pick a text by HTTP status code.
    when (t.isNetWorkError) {
        true -> this.errorToast(t.errorMessage.toString())
        false -> {
            when (t.errorCode) {
                401 -> {
                    errorToast("User unauthorised. Please login again.")
                    // Logout happens only when an activity is passed; otherwise the user sees just
                    // the toast.
                    runningActivity?.let {
                        // Deleting all Hawk entries removes the stored authToken, so getAuthToken
                        // falls back to the preference values.
                        Hawk.deleteAll() //everyThing
                        it.finish()
                        // The login screen is started from this context after the running activity
                        // is finished.
                        startActivity(Intent(it, LoginActivity::class.java))
                    }
                }
                404 -> this.errorToast("Page not found.")
                400 -> {
                    // A 400 body is parsed for the server's message, and malformed JSON falls back
                    // to a fixed text.
                    try {
                        val type: Type = object : TypeToken<ErrorResponse?>() {}.type
                        val errorResponse: ErrorResponse? =
                            Gson().fromJson<ErrorResponse?>(t.errorBody?.charStream(), type)
                        this.errorToast(errorResponse?.message.toString())
                    } catch (ex: JsonParseException) {
                        this.errorToast("Bad Request.")
                    }
                }
                500 -> this.errorToast("Internal Server Error.")
                502 -> this.errorToast("Bad Gateway.")
                else -> this.errorToast("Something went wrong.")
            }
        }
    }
}

fun Context.generateErrorMessage(t: Resource.DBFailure) {
    // A failure flagged as a database error shows its own message; otherwise a generic text is
    // shown.
    when (t.isDBError) {
        true -> this.errorToast(t.message.toString())
        false -> this.errorToast("A database error occurred.")
    }

}

/**containsAll expression between two list and check if one list
 * contains all elements of other list. **/
fun <T> List<T>.isEmptyOrContainsAll(data: List<T>) : Boolean {
    // An empty data list returns false whatever this list holds; for [1, 2, 3], data [1, 3] gives
    // true and [4] gives false.
    return if (data.isNotEmpty()) {
        this.containsAll(data)
        }else false
}

/**
 * Returns whether a network is available, optionally showing a toast when it is not.
 * @param shouldShowErrorToast whether to show a toast when offline
 */
fun Context.isConnected(shouldShowErrorToast: Boolean = true): Boolean {
    // When offline and the flag is set, the no-connection string is shown as a long toast before
    // returning false.
    if (Utility.isNetworkAvailable(this)) return true else {
        if (shouldShowErrorToast) {
            val msg = getString(R.string.no_int_connect)
            longToast(msg)
        }
        return false
    }
}

fun Context.isNetworkAvailable(): Boolean {
    @Suppress("DEPRECATION") val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Below API 23 the deprecated NetworkInfo is used, and only connected Wi-Fi or mobile types
    // count.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION") return networkInfo.isConnected && (networkInfo.type == ConnectivityManager.TYPE_WIFI ||
                networkInfo.type == ConnectivityManager.TYPE_MOBILE)
    } else {
        val network = connectivityManager.activeNetwork ?: return false

        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
        // From API 23 the active network must report a cellular or Wi-Fi transport; any other
        // transport alone returns false.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            else -> false
        }
    }
}

fun Context.getImagePathFromUri(uri: Uri): String {
    // On Q and later, or for a content URI, the content is copied into a uniquely named cache file.
    // An empty string means the file could not be created.
    return if (SDK_INT >= Build.VERSION_CODES.Q || uri.scheme == ContentResolver.SCHEME_CONTENT) {
        // Copy the content into a new file in the cache directory
        val file = File(cacheDir, "${UUID.randomUUID()}.jpg")
        // createNewFile returns false if the file already exists, and the random UUID name makes
        // that unlikely.
        if (file.createNewFile()) {
            // If the resolver returns no stream, the file stays empty but its path is still
            // returned.
            file.outputStream().use { outputStream ->
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            file.absolutePath
        } else ""
    } else uri.toFile().absolutePath
}

fun convertHtmlToPdf(
    context: Context, htmlContent: String, pdfFileName: String
) {
    val webView = WebView(context) //instance of WebView to use web features
    // The print job starts only once the page has loaded. The WebView is held until then, or it
    // could be collected first.
    pdfWebView = webView
    // Printing waits for onPageFinished, because creating the print adapter before the HTML loads
    // would print an empty page.
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            val printManager =
                context.getSystemService(Context.PRINT_SERVICE) as PrintManager //manages the print jobs
            val printAdapter = webView.createPrintDocumentAdapter(pdfFileName) //adapter for printing content
            val builder = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            // PrintManager opens the system print dialog, where the job appears under pdfFileName
            // with A4 paper preselected.
            printManager.print(pdfFileName, printAdapter, builder.build())
            // Dropping the reference after handing the job to the print framework lets the WebView
            // be collected.
            pdfWebView = null
        }
    }
    // Without a base URL, relative links in the HTML have no base to resolve against.
    webView.loadDataWithBaseURL(null, htmlContent, "text/HTML", "UTF-8", null)
    webView.setInitialScale(100)

}

/**
 * Holds at most one WebView, so a second call made before the first page loads replaces the
 * earlier reference.
 */
private var pdfWebView: WebView? = null

fun String.toHtmlSpannedString(): Spanned {
    // Legacy mode separates block-level elements with two newlines.
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
