/*
 * Takes the response to an address lookup request made from AddAhDoctorActivity. It reads the body
 * as text and parses it as JSON. If the status is "OK" and there is at least one result, it stores
 * the first result's formatted_address on the activity and shows it in the location text view.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class AddAhDoctorAddressRequestCallback(val activity : AddAhDoctorActivity) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Only HTTP 200 is parsed; any other code leaves mCurrentAddress and the text view as they
        // were.
        if (response.raw().code == 200) {
            val stream = response.body()!!.charStream()
            var c: Int
            val stringBuilder = StringBuilder()
            // Read the body one character at a time until end of stream
            do {
                c = try {
                    stream.read()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // A read error stops the loop, and the text read so far is still parsed;
                    // partial JSON then throws JSONException, which is caught below.
                    break
                }
                if (c != -1) stringBuilder.append(c.toChar())
            } while (c != -1)
            response.body()?.close()
            try {
                val jsonObject = JSONObject(stringBuilder.toString())
                // The status match ignores case; a missing "status" or "results" key throws
                // JSONException and changes nothing.
                if ("OK".equals(jsonObject.getString("status"), ignoreCase = true)) {
                    val resultsArray = jsonObject.getJSONArray("results")
                    if (resultsArray.length() > 0) {
                        val resultsObject = resultsArray.getJSONObject(0)
                        activity.mCurrentAddress = (resultsObject.getString("formatted_address"))
                        activity.binding.locationTextView.text = activity.mCurrentAddress
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A network failure is ignored, so the previously shown address stays.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

    }
}
