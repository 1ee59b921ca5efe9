/*
 * Shows a list of completed bike-service trips as one page of a tabbed screen. newInstance stores
 * the page index and the trip list in the arguments. onCreateView inflates the binding, and
 * onViewCreated reads the index and wires the recycler view. onActivityCreated then passes the
 * stored trips to updateUI, which builds the adapter and shows or hides the empty-state layout.
 * The fragment itself receives item clicks from the adapter.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.FragmentBikeSericeBinding
import com.velrinex.fpm.model.httpResponse.bikeService.TripData
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter.CompleteRVAdapter
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Utility

class CompletedFragment(var refreshListener: RefreshListener? = null) : Fragment(),
    CompleteRVAdapter.ItemClickListener {
    companion object {
        private val ARG_SECTION_NUMBER = "section_number"
        // Trips handed over by newInstance in the arguments, which the system keeps when it
        // rebuilds the page after a process restore, and shown once the activity is created
        private val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(sectionNumber: Int, data : ArrayList<TripData>, listener: RefreshListener): CompletedFragment {
            val fragment = CompletedFragment(listener)
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            args.putSerializable(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mAdapter: CompleteRVAdapter
    var fPosition = 0
    private lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var recyclerView: RecyclerView
    var processRunning = false
    lateinit var progressBar: ProgressBar
    var data = ArrayList<TripData>()

    private var _binding : FragmentBikeSericeBinding? = null
    /**
     * Holds a value only between onCreateView and onDestroyView, so reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    lateinit var utility: Utility
    var uId = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new layout manager is made for each new view, so a rebuilt view never reuses one
        // already held by the old recycler view.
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
        // The !! throws if the fragment has no arguments, so only instances built by newInstance
        // are expected here.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
        recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        progressBar = binding.progressBar
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so recyclerView and the binding are already set when
        // updateUI uses them.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<TripData>)
    }

    private fun updateUI(myData: ArrayList<TripData>) {
        // Copies the trips into a fresh list so the adapter never holds the list kept in the
        // arguments. For example, 3 trips give 3 rows and hide the empty layout, while 0 trips
        // show it.
        data = ArrayList()
        data.addAll(myData)
        mAdapter = CompleteRVAdapter(requireContext(), data, this@CompletedFragment)
        recyclerView.adapter = mAdapter

        if(data.isEmpty()) binding.emptyLayout.noOrderLayout.visibility = View.VISIBLE
        else binding.emptyLayout.noOrderLayout.visibility = View.GONE
    }

}
