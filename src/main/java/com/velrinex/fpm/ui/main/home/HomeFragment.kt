/*
 * Runs the home screen: five feature tiles that slide in on each resume and slide out before
 * another screen opens, plus a weather panel and a feedback dialog. User ID, business and level
 * are read from the Hawk store once the activity exists; they decide where the order tile leads
 * and go into the feedback request. A weather refresh starts from the retry icon, caches the
 * result in Hawk and then redraws through updateUI, which onResume also calls. The isPaused flag,
 * set by onResume and onPause, lets network callbacks skip view work while the screen is not in
 * front. The binding exists only between onCreateView and onDestroyView.
 */
package com.velrinex.fpm.ui.main.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.FragmentHomeBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.currentWeather.CurrentWeather
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import com.velrinex.fpm.ui.main.fpmUtility.learningMaterial.DocumentCategoryActivity
import com.velrinex.fpm.ui.main.orderCollection.OrdersActivity
import com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit.SmsInvoiceActivity
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.orhanobut.hawk.Hawk

import io.nlopez.smartlocation.SmartLocation

import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Silences deprecation warnings, such as those for onActivityCreated and
 * overridePendingTransition.
 */
@Suppress("DEPRECATION")
class HomeFragment : Fragment() {

    /**
     * Both params are copied from the arguments bundle in onCreate; newInstance writes that
     * bundle.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * Cleared in onDetach; onButtonPressed calls it only while it is non-null.
     */
    private var mListener: OnFragmentInteractionListener? = null
    /**
     * Reloaded on every animateLayoutsIn or animateLayoutsOut call, so these hold whichever in or
     * out pair loaded last.
     */
    lateinit var animLeft: Animation
    lateinit var animRight: Animation
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so every view access must happen while the
     * view exists.
     */
    private val binding get() = _binding!!
    private lateinit var helpline: String
    /**
     * These lateinit values are set in onActivityCreated; reading them earlier throws.
     */
    internal lateinit var userId: String
    /**
     * Filled by the feedback dialog's Send button and read by postFeedback, so both must be set
     * before that call.
     */
    var feedback: String = ""
    private var rate: String = ""
    internal lateinit var business: String
    internal lateinit var userlevel: String
    lateinit var mainActivity: MainActivity
    /**
     * Starts true and is false only between onResume and onPause; the weather callbacks and
     * onUpdateFailed check it before touching views.
     */
    var isPaused: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the host is not MainActivity; the retry handler relies on it for
        // checkPermission.
        mainActivity = activity as MainActivity

        // Hawk must be initialised before the get calls below; a missing key yields the empty
        // default.
        Hawk.init(activity).build()
        helpline = Hawk.get("helpline", "")
        userId = Hawk.get("UserID", "")
        business = Hawk.get("business", "")
        userlevel = Hawk.get<String>("userlevel", "")

        // Every tile first hides the tiles with the out animation and then opens its screen;
        // onResume brings them back.
        binding.attendanceLayout.setOnClickListener {
            animateLayoutsOut()
            startActivity(Intent(activity, AttendanceActivity::class.java))
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        binding.learningMatLayout.setOnClickListener {
            animateLayoutsOut()
            startActivity(Intent(activity, DocumentCategoryActivity::class.java))
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        binding.orderPlacingLayout.setOnClickListener {
            animateLayoutsOut()
            val destination: Intent
            destination = Intent(activity, OrdersActivity::class.java)
            // && binds tighter than ||, so this reads as (business U, G, E or O with Level3) or (K
            // with Level2). For example, K with Level2 opens SmsInvoiceActivity, while K with
            // Level3 falls to OrdersActivity.
            if (  (business == "U" || business == "G" || business == "E" || business == "O") && userlevel == "Level3" ||
                business == "K" && userlevel == "Level2")
                startActivity(Intent(activity, SmsInvoiceActivity::class.java))
            else
                startActivity(destination)
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        binding.utilityLayout.setOnClickListener {
            animateLayoutsOut()
            startActivity(Intent(activity, UtilityActivity::class.java))
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        binding.feedbackLayout.setOnClickListener {
            animateLayoutsOut()
            // Unlike the other tiles, no fade transition is set here.
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }

        // With no stored location, permission is requested first. With a location but no network,
        // the panel is reset and a no-internet dialog shown. Only when both are present is a
        // refresh started.
        binding.retryImageView.setOnClickListener {
            if (Config.location != null) {
                if (Utility.isNetworkAvailable(requireActivity().applicationContext)) {
                    updateWeather()
                } else {
                    onUpdateFailed("No Internet connection!!!")
                    Utility.showNoInternetDialog(activity?.applicationContext!!,
                        requireActivity(), false)
                }
            } else
                mainActivity.checkPermission()
        }
        // The "-" default differs from the "" used above, but only an exact "F" changes anything.
        val bus = Hawk.get("business", "-")
        if (bus == "F") {
            // setOnClickListener marks a view clickable, so clearing the flag must come after it;
            // this keeps touch taps on these two tiles from reaching their listeners.
            binding.learningMatLayout.isClickable = false
            binding.attendanceLayout.isClickable = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before updateUI so later callbacks may touch views again.
        isPaused = false

        animateLayoutsIn()

        // Redraws from the Hawk cache, which can include a result that arrived while paused.
        updateUI()
    }

    fun updateLocationIcon(isOn: Boolean) {
        if (isOn)
            binding.locationIndicatorImageView.setImageResource(R.drawable.ic_location_on)
        else
            binding.locationIndicatorImageView.setImageResource(R.drawable.ic_location_off)
    }

    /**
     * Visibility is restored before each animation starts so the slide-in is drawn; the tiles
     * alternate left and right.
     */
    private fun animateLayoutsIn() {
        animLeft = AnimationUtils.loadAnimation(getContext(), R.anim.left_in)
        animRight = AnimationUtils.loadAnimation(getContext(), R.anim.right_in)

        binding.attendanceLayout.visibility = View.VISIBLE
        binding.attendanceLayout.startAnimation(animLeft)

        binding.orderPlacingLayout.visibility = View.VISIBLE
        binding.orderPlacingLayout.startAnimation(animRight)

        binding.learningMatLayout.visibility = View.VISIBLE
        binding.learningMatLayout.startAnimation(animLeft)

        binding.utilityLayout.visibility = View.VISIBLE
        binding.utilityLayout.startAnimation(animRight)

        binding.feedbackLayout.visibility = View.VISIBLE
        binding.feedbackLayout.startAnimation(animLeft)

    }

    /**
     * The tiles become GONE at once, so they stay hidden when the user returns until
     * animateLayoutsIn runs.
     */
    private fun animateLayoutsOut() {
        animLeft = AnimationUtils.loadAnimation(getContext(), R.anim.left_out)
        animRight = AnimationUtils.loadAnimation(getContext(), R.anim.right_out)

        binding.attendanceLayout.visibility = View.GONE
        binding.attendanceLayout.startAnimation(animLeft)

        binding.orderPlacingLayout.visibility = View.GONE
        binding.orderPlacingLayout.startAnimation(animRight)

        binding.learningMatLayout.visibility = View.GONE
        binding.learningMatLayout.startAnimation(animLeft)

        binding.utilityLayout.visibility = View.GONE
        binding.utilityLayout.startAnimation(animRight)

        binding.feedbackLayout.visibility = View.GONE
        binding.feedbackLayout.startAnimation(animLeft)

    }


    fun onButtonPressed(uri: Uri) {
        if (mListener != null) {
            mListener!!.onFragmentInteraction(uri)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; any later binding access throws.
        _binding = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    /**
     * Cancel closes the dialog and re-animates the tiles. Call Now opens the dialer with the
     * number filled in, since ACTION_DIAL does not place the call. FEEDBACK opens the feedback
     * dialog.
     */
    private fun showHelpDialog(num: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("For help; press CALL NOW button below\n\nYou can write your observation to us in FEEDBACK.")
            .setTitle("Helpline")
            .setCancelable(false)
            .setPositiveButton("Cancel") { dialog, _ ->
                dialog.cancel()
                animateLayoutsIn()
            }
            .setNegativeButton("Call Now") { _, _ ->
                val uri = "tel:$num"
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                startActivity(intent)
            }
            .setNeutralButton("FEEDBACK") { _, _ ->
                showFeedBackDialog()
            }
        val alert = builder.create()
        alert.show()
    }


    /**
     * Builds the dialog layout in code: a rating bar above a text field inside a padded vertical
     * LinearLayout.
     */
    private fun showFeedBackDialog() {
        // Alert dialog
        val builder = AlertDialog.Builder(activity)
        val layout = LinearLayout(activity)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = layoutParams
        layout.gravity = Gravity.CLIP_VERTICAL
        // Padding and margins here are raw pixel values, not dp.
        layout.setPadding(40, 40, 40, 40)
        // Title of dialog
        val dialogTitle = TextView(activity)
        dialogTitle.text = "Add Feedback"
        dialogTitle.setPadding(40, 40, 40, 40)
        dialogTitle.gravity = Gravity.CENTER
        dialogTitle.textSize = 20f
        // Rating bar
        val ratingBar = RatingBar(activity)
        // The bar opens at 3.5 so a rating is always present.
        ratingBar.rating = 3.5f
        val ratingBarLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        ratingBarLayoutParams.gravity = Gravity.CENTER
        ratingBarLayoutParams.bottomMargin = 20
        // Edit text
        val editText = EditText(activity)
        editText.hint = "Write your Feedback here"
        editText.gravity = Gravity.START
        editText.minLines = 3
        editText.maxLines = 6
        // Caps the feedback text at 500 characters.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        // layouts
        val editTextLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout.addView(ratingBar, ratingBarLayoutParams)
        layout.addView(editText, editTextLayoutParams)
        builder.setView(layout)
        // The custom title view is the title shown; the setTitle text below is not displayed.
        builder.setCustomTitle(dialogTitle)
        builder.setTitle("Add Feedback")
            .setCancelable(false)
            .setPositiveButton("Cancel") { dialog, _ ->
                dialog.cancel()
                animateLayoutsIn()
            }
            .setNegativeButton("Send") { dialog, _ ->
                val action = Utility.isNetworkAvailable(requireActivity().applicationContext)
                if (action) {
                    dialog.dismiss()
                    animateLayoutsIn()
                    feedback = editText.text.toString()
                    // The rating is sent as text, for example 3.5f becomes "3.5".
                    rate = ratingBar.rating.toString()
                    // Empty text stops the request with a toast; text made only of spaces still
                    // passes.
                    if (feedback.length == 0)
                        Utility.showLongToast(requireActivity(), "Please write a feedback to sent!!!")
                    else
                        postFeedback()
                } else
                    Utility.showNoInternetDialog(
                        requireActivity().applicationContext,
                        requireActivity(),
                        false
                    )
            }
        val alert = builder.create()
        alert.show()
    }

    private fun postFeedback() {
        // Asynchronous; userId, rate and feedback are read when the call is built, so later edits
        // do not change this request.
        ApiService.Factory.create().postFeedback(userId, rate, feedback).enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                // Returns without a toast when the fragment is no longer attached.
                val host = activity ?: return
                // HTTP 200 with success 1 shows the success toast. HTTP 200 with any other success
                // value shows the database message. Any other status shows the generic message.
                if (response.raw().code == 200) {
                    if (response.body()!!.success == 1) {
                        val success = response.body()!!.success
                        val message = response.body()!!.getMessage()
                        Utility.showLongToast(host, "FEEDBACK sent successfully!!!")
                    } else
                        Utility.showLongToast(host, "Database error, please try again")
                } else
                    Utility.showLongToast(host, "Something went wrong, please try again")

            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                val host = activity ?: return
                Utility.showLongToast(host, "Connection error, please try again")
            }
        })
    }

    fun updateWeather() {
        // Reverse geocoding runs separately from the weather request and writes only the place
        // name. Config.location must be non-null here; the retry handler checks this first.
        SmartLocation.with(activity).geocoding().reverse(Config.location!!) { location, list ->
            if (list.size > 0) {
                val address = list[0].locality
                Hawk.put("weatherAddress", address)
                // With subLocality "A" and locality "B", this yields "A, B".
                Config.locationName = list[0].subLocality + ", " + address
            }
        }
        // The spinner replaces the retry icon until a callback restores them.
        binding.progressBar.visibility = View.VISIBLE
        binding.retryImageView.visibility = View.INVISIBLE
        ApiService.Factory.createWeather().requestUpdate(Config.lat, Config.lng, Config.API_KEY)
            .enqueue(object : Callback<CurrentWeather> {
                override fun onResponse(call: Call<CurrentWeather>, response: Response<CurrentWeather>) {
                    // A response that arrives while the fragment is paused touches no view. A
                    // successful result is still cached so the next onResume shows it via updateUI.
                    if (isPaused) {
                        // Same success test as below: both the HTTP status and the body's cod must
                        // be 200.
                        if (response.raw().code == 200 && response.body()!!.cod == 200) {
                            Hawk.put(
                                "lastUpdate",
                                Utility.updateDateFormat.format(Config.location!!.time)
                            )
                            Hawk.put("lastUpdateWeather", response.body())
                        }
                        return
                    }
                    // Restores the retry icon whatever the outcome, so the user can try again.
                    binding.progressBar.visibility = View.GONE
                    binding.retryImageView.visibility = View.VISIBLE
                    if (response.raw().code == 200) {
                        if (response.body()!!.cod == 200) {
                            Hawk.put(
                                "lastUpdate",
                                Utility.updateDateFormat.format(Config.location!!.time)
                            )
                            // The stored copy is what updateUI reads, so the panel always shows
                            // the cached result.
                            Hawk.put("lastUpdateWeather", response.body())
                            updateUI()
                        } else
                            onUpdateFailed("Something went wrong in server!!!")
                    } else
                        onUpdateFailed("Something went wrong in server!!!")
                }

                // Network or parsing failure; onUpdateFailed itself skips view work while paused.
                override fun onFailure(call: Call<CurrentWeather>, t: Throwable) {
                    onUpdateFailed("Something went wrong in server!!!")
                }
            })
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    @SuppressLint("SetTextI18n")
    fun updateUI() {
        // With nothing cached, the panel is left as it is.
        val weather = Hawk.get<CurrentWeather>("lastUpdateWeather") ?: return
        updateLocationIcon(true)
        binding.lastUpdateTextView.text = Hawk.get("lastUpdate", "Not updated")
        binding.progressBar.visibility = View.GONE
        binding.retryImageView.visibility = View.VISIBLE
        binding.temperatureTextView.visibility = View.VISIBLE
        // The "#.#" pattern keeps at most one decimal: 23.46 shows as "23.5°C" and 23.0 as "23°C".
        binding.temperatureTextView.text =
            DecimalFormat("#.#").format(weather.main!!.celsius.toDouble()) + "\u00B0C"
        // Falls back to a fixed place name when geocoding has stored nothing.
        binding.locationTextView.text = Hawk.get("weatherAddress", "Dhaka")
        // Shows only the first weather condition's description.
        binding.descriptionTextView.text = weather.weather!![0].description
    }

    /**
     * Returns early while paused; otherwise hides the spinner and shows the retry icon again. The
     * message is not displayed here.
     */
    private fun onUpdateFailed(msg: String) {
        if (isPaused)
            return
        binding.progressBar.visibility = View.GONE
        binding.retryImageView.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * The two values go into the arguments bundle, which onCreate reads back.
         */
        fun newInstance(param1: String, param2: String): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
