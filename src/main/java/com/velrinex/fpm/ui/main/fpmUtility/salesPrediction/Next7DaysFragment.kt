/*
 * Shows a list of sales forecast recommendations handed in through newInstance. onCreateView
 * inflates the layout and reads the section number, then onActivityCreated reads the forecasts and
 * business string from the arguments and passes them to updateUI, which fills dataList and
 * attaches the adapter. Tapping a row opens AddSalesAmountDialog. When an entry is done, the
 * fragment writes the returned id into that row's visitBy, redraws the list and blanks the
 * "brCheckDate" value in Hawk.
 */
package com.velrinex.fpm.ui.main.fpmUtility.salesPrediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.FragmentBuyingRecommendationBinding
import com.velrinex.fpm.model.httpResponse.salesPrediction.RecommendationData
import com.orhanobut.hawk.Hawk

class Next7DaysFragment : Fragment() {

    /**
     * Throws if used outside the view's lifetime, for example after onDestroyView has nulled
     * _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentBuyingRecommendationBinding? = null
    lateinit var mAdapter: Next7RVAdapter
    /**
     * The adapter keeps this same list object, so updateUI clears and refills it rather than
     * replacing it.
     */
    var dataList: ArrayList<RecommendationData> = ArrayList()

    var fPosition = 0

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        // The forecasts and the business travel in the arguments, which the system keeps when it
        // rebuilds the page after a process restore.
        private const val ARG_DATA = "data"
        private const val ARG_BUSINESS = "business"


        fun newInstance(
            sectionNumber: Int,
            data: ArrayList<RecommendationData>,
            userBusiness: String
        ): Next7DaysFragment {
            val fragment = Next7DaysFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            args.putSerializable(ARG_DATA, data)
            args.putString(ARG_BUSINESS, userBusiness)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBuyingRecommendationBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The !! throws when the fragment has no arguments, so it must be created through
        // newInstance.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them alive after they are destroyed.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding is ready when updateUI sets the adapter. A missing
        // business string becomes empty, and missing data arrives as null.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<RecommendationData>?, arguments?.getString(ARG_BUSINESS).orEmpty())
    }

    private fun updateUI(
        data: ArrayList<RecommendationData>?,
        business: String
    ) {
        dataList.clear()
        // Null or empty data leaves the list empty.
        if (data?.isNotEmpty() == true)
            dataList.addAll(data)

        mAdapter = Next7RVAdapter(
            this.requireActivity(),
            dataList,
            object : Next7RVAdapter.ItemClickListener {
                override fun onItemClicked(position: Int, forecastId: String) {
                    AddSalesAmountDialog(
                        requireActivity(),
                        object : AddSalesAmountDialog.EntryDoneClickListener {
                            override fun onEntryDone(
                                listPosition: Int,
                                uId: String,
                                forecastId: String
                            ) {
                                // Uses the row position captured at the tap, not the dialog's
                                // listPosition. For example, tapping row 2 writes uId into
                                // dataList[2].visitBy.
                                dataList[position].visitBy = uId
                                mAdapter.notifyDataSetChanged()
                                Hawk.put("brCheckDate", "")
                            }
                        },
                        this@Next7DaysFragment.requireContext(),
                        position,
                        forecastId,
                        Hawk.get("UserID", ""),
                        Hawk.get("business", "")
                    ).also { alertDialog ->
                        alertDialog.show()
                        // Taps outside the dialog do not dismiss it.
                        alertDialog.setCanceledOnTouchOutside(false)
                    }
                }
            },
            business
        )
        binding.recyclerView.adapter = mAdapter
    }

}
