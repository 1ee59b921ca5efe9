/*
 * Lists upcoming bike-service trips handed over in the fragment arguments and lets the user mark
 * one as done. A tap on complete checks the network, asks for confirmation, then asks for a
 * remark, and sends the request with the user id. On success the row is dropped from the local
 * list and adapter, and the refresh listener is called with 0. The processRunning flag and
 * progress bar are shared by the request and its callback. Arguments must come from newInstance,
 * since onViewCreated and onActivityCreated read them without a fallback.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.DialogProductInputBinding
import com.velrinex.fpm.databinding.FragmentBikeSericeBinding
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.httpResponse.bikeService.TripData
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter.UpcomingRVAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.utils.successToast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the adapter's click listener, so each row's complete button lands in onCompleteClicked.
 */
class UpcomingFragment(var refreshListener: RefreshListener? = null) : Fragment(),
        UpcomingRVAdapter.ItemClickListener {

    private lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var mAdapter: UpcomingRVAdapter

    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var utility: Utility
    /**
     * Set true just before a completion request and back to false in both Retrofit callbacks, so a
     * second tap while a request is pending only shows a toast.
     */
    var processRunning: Boolean = false
    private var _binding: FragmentBikeSericeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding: FragmentBikeSericeBinding get() = _binding!!
    /**
     * The same list instance is given to the adapter, so removing by position here changes what
     * the adapter shows.
     */
    var data = ArrayList<TripData>()
    var fPosition: Int = 0

    /**
     * Replaced by Config.uId in onCreateView, before any completion request can be made.
     */
    var uId = "YAA11"

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        // Trip list handed over by newInstance in the arguments, which the system keeps when it
        // rebuilds the page after a process restore, shown once the activity is created
        private const val ARG_DATA = "data"
        fun newInstance(sectionNumber: Int, data: ArrayList<TripData>, listener: RefreshListener): UpcomingFragment {
            val fragment = UpcomingFragment(listener)
            val args = Bundle()

            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            args.putSerializable(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Built here and attached to the RecyclerView in onViewCreated, once the view is found.
        layoutManager = LinearLayoutManager(activity)

        utility = Utility()
        uId = Config.uId
        _binding = FragmentBikeSericeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rebuilt by the system after a rotation or a process restore, the fragment has no
        // listener yet; the host activity, the listener newInstance is given, takes its place.
        refreshListener = refreshListener ?: context as RefreshListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments at all; a Bundle without the key gives 0.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager

        progressBar = view.findViewById(R.id.progressBar)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so recyclerView and binding are ready when updateUI uses them.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<TripData>)
    }

    private fun updateUI(myData: ArrayList<TripData>) {
        // Copies into a fresh list so that rows removed after completing a trip never shrink the
        // list held in the arguments.
        data = ArrayList()
        data.addAll(myData)
        mAdapter = UpcomingRVAdapter(requireContext(), data, this)
        recyclerView.adapter = mAdapter

        // Checked only here; the empty layout is chosen from the list as it stands at load time.
        if (data.isEmpty()) {
            binding.emptyLayout.root.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.root.visibility = View.GONE
        }
    }

    override fun onCompleteClicked(position: Int, trip: TripData) {
        if (Utility.isNetworkAvailable(requireContext())) {
            confirm(position, trip)
        } else {
            requireContext().errorToast("Please connect to internet!")
        }
    }

    private fun confirm(position: Int, trip: TripData) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Confirm")
        builder.setMessage("Is this trip done?")

        builder.setPositiveButton("Yes") { dialog, _ ->
            dialog.dismiss()
            // The remark dialog comes second, so the request is sent only after both a Yes and a
            // non-empty remark.
            addConfirmationRemark(position, trip)
        }

        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    private fun completeTrip(bikeServiceId: String, position: Int, remark: String) {
        // A tap that arrives while a request is in flight returns here without touching the list
        // or the flag.
        if (processRunning) {
            requireContext().infoToast("Please wait..")
            return
        }
        processRunning = true
        progressBar.visibility = View.VISIBLE
        val apiService = ApiService.Factory.create()
        val call: Call<GeneralResponse> = apiService.completeTrip(uId, bikeServiceId, remark)

        call.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                processRunning = false
                progressBar.visibility = View.GONE
                // Only an HTTP code of exactly 200 is handled as success. For example, 201 goes to
                // the error toast. A 200 with a null body, or with success other than 1, just
                // hides the progress bar.
                if (response.raw().code == 200) {
                    if (response.body() != null) {
                        val res = response.body()!!
                        if (res.success == 1) {
                            // Uses the position captured when the row was tapped.
                            // notifyItemRemoved keeps the adapter's positions in step with data.
                            data.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                            // Set in onAttach, either from the constructor or from the host
                            // activity.
                            refreshListener!!.onRefresh(0)
                            // context is null if the fragment was detached before the reply
                            // arrived, and then the toast is skipped.
                            context?.successToast("Trip completed")
                        }
                    }
                } else {
                    context?.errorToast("Error code: ${response.code()}")
                }
            }

            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                context?.errorToast(t.message.toString())
                progressBar.visibility = View.GONE
                processRunning = false
            }
        })
    }

    private fun addConfirmationRemark(position: Int, trip: TripData) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_product_input, null)
        val dialogBinding = DialogProductInputBinding.bind(dialogView)
        dialogBinding.productsEditText.hint = "Add remarks here"
        // Caps input at 100 characters while typing, so the remark sent never exceeds that length.
        dialogBinding.productsEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        dialogBuilder.setView(dialogView)

        dialogBuilder.setTitle("Remarks")
        dialogBuilder.setPositiveButton(requireContext().resources.getString(R.string.ok)) { dialog, _ ->
            if (dialogBinding.productsEditText.text.length > 0) {
                dialog.dismiss()
                completeTrip(trip.bikeServiceID, position, dialogBinding.productsEditText.text.toString())
            } else {
                requireContext().errorToast("Enter remarks to continue")
            }
        }
        dialogBuilder.setNegativeButton(requireContext().resources.getString(R.string.action_cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog: AlertDialog = dialogBuilder.create()
        // create() has already built the dialog, which is why window is read here before show().
        alertDialog.window!!.attributes.windowAnimations = R.style.MyDialogAnimation
        alertDialog.show()
    }
}
