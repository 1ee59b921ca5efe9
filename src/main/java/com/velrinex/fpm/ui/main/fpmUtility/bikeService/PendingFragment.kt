/*
 * Shows a list of pending bike-service trips and lets the user accept or reject each one.
 * newInstance puts a section number and the trips into the arguments; onViewCreated finds the
 * recycler view and progress bar, and onActivityCreated loads the trips into a PendingRVAdapter.
 * The adapter's tap callbacks check the network and ask for a yes or no, and an accept also asks
 * for a remark of 1 to 100 characters. acceptRejectTrip then sends one request at a time, and on
 * success it removes the row and calls the RefreshListener.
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
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter.PendingRVAdapter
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
 * Acts as the adapter's click listener, so each accept or reject tap comes back here with the row
 * position and its trip.
 */
class PendingFragment(var refreshListener: RefreshListener? = null) : Fragment(), PendingRVAdapter.ItemClickListener {
    private var _binding: FragmentBikeSericeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Section number from the arguments, read in onViewCreated.
     */
    var fPosition: Int = 0
    private lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var mAdapter: PendingRVAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar
    //data management
    var data: ArrayList<TripData> = ArrayList()
    lateinit var utility: Utility
    /**
     * True while a request is in flight, so a second tap only shows a toast; both callbacks set it
     * back to false.
     */
    var processRunning: Boolean = false
    /**
     * Copied from Config.uId when the view is created and sent with every accept or reject
     * request.
     */
    var uId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Made here and attached in onViewCreated once the recycler view has been found.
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
        // The !! throws only when the arguments bundle is null; newInstance always sets one.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The trips come from the arguments, filled by newInstance.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<TripData>)
    }

    private fun updateUI(myData: ArrayList<TripData>) {
        // The adapter is given this same list, so acceptRejectTrip's removeAt on data and
        // notifyItemRemoved on the adapter refer to the same rows.
        data = ArrayList()
        data.addAll(myData)

        mAdapter = PendingRVAdapter(requireContext(), data, this)
        recyclerView.adapter = mAdapter

        if (data.isEmpty()) {
            binding.emptyLayout.root.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.root.visibility = View.GONE
        }
    }

    /**
     * An empty remark means reject. For example, confirm passes "" for a reject, so
     * rejectTrip(uId, id) is sent, while an accept with the remark "ok" sends acceptTrip(uId, id,
     * "ok").
     */
    private fun acceptRejectTrip(bikeServiceId: String, position: Int, remark: String) {
        if (processRunning) {
            requireContext().infoToast("Please wait..")
            return
        }
        processRunning = true
        progressBar.visibility = View.VISIBLE
        val service = ApiService.create()
        // A Retrofit call is only sent when it is enqueued, so an accept call that the next lines
        // replace never reaches the server.
        var response = service.acceptTrip(uId, bikeServiceId, remark)
        if (remark.isEmpty()) {
            response = service.rejectTrip(uId, bikeServiceId)
        }
        response.enqueue(object : Callback<GeneralResponse> {
            override fun onResponse(call: Call<GeneralResponse>, response: Response<GeneralResponse>) {
                processRunning = false
                progressBar.visibility = View.GONE
                // Only HTTP 200 with a non-null body whose success is 1 removes the row. Any other
                // status shows its code, and a 200 without success 1 leaves the list as it is.
                if (response.raw().code == 200) {
                    if (response.body() != null && response.body()!!.success == 1) {
                        // Uses the position captured when the row was tapped, and notifies the
                        // adapter so that only that row is taken out.
                        data.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                        // Asks the host to reload, passing 1 as currentPage.
                        refreshListener!!.onRefresh(1)
                        context?.successToast("Successful")
                    }
                } else {
                    context?.errorToast("Error code: ${response.code()}")
                }
            }

            // On a transport failure the list stays unchanged and the guard is released, so the
            // user can try again.
            override fun onFailure(call: Call<GeneralResponse>, t: Throwable) {
                context?.errorToast(t.message.toString())
                progressBar.visibility = View.GONE
                processRunning = false
            }
        })
    }


    //Click event handler

    override fun onAcceptClicked(position: Int, trip: TripData) {
        // The network is checked before any dialog opens, so an offline tap only shows a toast.
        if (Utility.isNetworkAvailable(requireContext())) {
            confirm(position, trip, true)
        } else {
            requireContext().errorToast("Please connect to internet!")
        }
    }

    override fun onRejectClicked(position: Int, trip: TripData) {
        if (Utility.isNetworkAvailable(requireContext())) {
            confirm(position, trip, false)
        } else {
            requireContext().errorToast("Please connect to internet!")
        }
    }

    /**
     * Yes on a reject sends the request at once with an empty remark; yes on an accept first opens
     * the remark dialog.
     */
    private fun confirm(position: Int, trip: TripData, isAccept: Boolean) {
        val msg = if (isAccept) "Do you want to accept this trip?" else "Do you want to reject this trip?"
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Confirm")
        builder.setMessage(msg)
        builder.setPositiveButton("Yes")
        { dialog, _ ->
            dialog.dismiss()
            if (isAccept) {
                addConfirmationRemark(position, trip)
            } else {
                acceptRejectTrip(trip.bikeServiceID, position, "")
            }
        }
        builder.setNegativeButton("No")
        { dialog, _ ->
            dialog.dismiss()
        }
        //Showing the alert dialog
        builder.show()
    }

    private fun addConfirmationRemark(position: Int, trip: TripData) {
        val builder = AlertDialog.Builder(requireContext())
        val layoutInflater = layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.dialog_product_input, null)
        val dBinding = DialogProductInputBinding.bind(dialogView)
        dBinding.productsEditText.hint = "Add remarks here"
        // Caps the remark at 100 characters; an empty remark is refused in the OK handler below.
        dBinding.productsEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        builder.setView(dialogView)
        builder.setTitle("Remarks")
        builder.setPositiveButton(requireContext().resources.getString(R.string.ok))
        { dialog, id ->
            val remark = dBinding.productsEditText.text
            // With empty text only a toast is shown and no request is sent.
            if (remark.isNotEmpty()) {
                dialog.dismiss()
                acceptRejectTrip(trip.bikeServiceID, position, dBinding.productsEditText.text.toString())
            } else {
                requireContext().errorToast("Enter remarks to continue")
            }
        }
        builder.setNegativeButton(requireContext().resources.getString(R.string.action_cancel))
        { dialog, id -> dialog.dismiss() }
        val dialog = builder.create()
        // Gives the dialog the window animation from the app's MyDialogAnimation style.
        dialog.window!!.attributes.windowAnimations = R.style.MyDialogAnimation
        dialog.show()
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        // The trips travel in the arguments, which the system keeps when it rebuilds the page
        // after a process restore.
        private const val ARG_DATA = "data"
        /**
         * The listener goes through the constructor, and the section number and trips go into the
         * arguments.
         */
        fun newInstance(sectionNumber: Int, data: ArrayList<TripData>, listener: RefreshListener): PendingFragment {
            val fragment = PendingFragment(listener)
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            args.putSerializable(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }
}
