/*
 * Shows a complaint list, given through newInstance, in a RecyclerView as one page of a paged
 * screen. It follows the same steps as PendingComplaintFragment but inflates
 * R.layout.fragment_bike_serice directly instead of through a binding. The section number and the
 * list travel in the arguments. onViewCreated reads the number and wires up the RecyclerView, and
 * onActivityCreated builds the adapter from the list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.complaints

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.complaints.Complaint
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.RefreshListener
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility

class SolvedComplaintFragment(var refreshListener: RefreshListener? = null) : Fragment() {

    lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager : RecyclerView.LayoutManager
    lateinit var progressBar: ProgressBar
    lateinit var mAdapter: ComplaintRVAdapter

    lateinit var utility: Utility
    var data : ArrayList<Complaint> = ArrayList()
    var uId : String = ""
    var fPosition: Int = 0

    var processRunning = false



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rebuilt by the system after a rotation or a process restore, the fragment has no
        // listener yet; the host activity, the listener newInstance is given, takes its place.
        refreshListener = refreshListener ?: context as RefreshListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The manager is made before the view exists and is attached in onViewCreated; each new
        // view gets its own, since one manager cannot serve two RecyclerViews.
        layoutManager = LinearLayoutManager(activity)
        utility = Utility()
        uId = Config.uId
        return inflater.inflate(R.layout.fragment_bike_serice, container, false)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs the arguments that newInstance sets, or the !! throws; an absent key gives 0.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!

        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        progressBar = view.findViewById(R.id.progressBar)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onViewCreated has already run, so recyclerView is set. The list read here is the one
        // newInstance put in the arguments, which the system keeps when it rebuilds the page.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<Complaint>)
    }

    private fun updateUI(myData: ArrayList<Complaint>) {
        // The list is copied into a new one, so data and the passed-in ArrayList can change
        // independently.
        data = ArrayList()
        data.addAll(myData)

        // The fragment is attached by this point, so requireContext returns the host context.
        mAdapter = ComplaintRVAdapter(requireContext(), data)
        recyclerView.adapter = mAdapter
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        private const val ARG_DATA = "data"

        /**
         * The listener is passed to the constructor rather than the bundle. When the system
         * rebuilds the fragment, it calls the no-argument constructor that Kotlin generates
         * because every parameter has a default, so only the arguments are restored.
         */
        fun newInstance(sectionNumber: Int, data: ArrayList<Complaint>, listener: RefreshListener): SolvedComplaintFragment {
            val pageFragment = SolvedComplaintFragment(listener)

            val bundle = Bundle()
            bundle.putInt(ARG_SECTION_NUMBER, sectionNumber)
            bundle.putSerializable(ARG_DATA, data)
            pageFragment.arguments = bundle
            return pageFragment
        }
    }
}
