/*
 * Shows sales recommendations in a recycler list and lets the user record a visit against one.
 * newInstance packs the section number, the forecast list and the business into the arguments.
 * onCreateView inflates the layout and reads the section number, then onActivityCreated hands the
 * list and business to updateUI, which fills dataList and attaches the adapter. Tapping a row
 * opens a dialog, and finishing it marks that row and redraws the list.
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

class TodayFragment : Fragment() {

    var fPosition: Int = 0
    private var _binding: FragmentBuyingRecommendationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because those are the only points
     * where _binding is set and cleared.
     */
    private val binding get() = _binding!!
    lateinit var mAdapter: TodayRVAdapter
    var dataList: ArrayList<RecommendationData> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentBuyingRecommendationBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The !! throws when the fragment has no arguments at all; newInstance always supplies
        // them.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing list arrives as null and a missing business as an empty string, so updateUI
        // shows an empty list instead of failing.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<RecommendationData>?, arguments?.getString(ARG_BUSINESS).orEmpty())

    }

    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"
        // The forecasts and the business travel in the arguments, which the system keeps when it
        // rebuilds the page after a process restore.
        private const val ARG_DATA = "data"
        private const val ARG_BUSINESS = "business"

        fun newInstance(
            sectionNumber: Int, data: ArrayList<RecommendationData>, userBusiness: String
        ): TodayFragment {
            val f = TodayFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            args.putSerializable(ARG_DATA, data)
            args.putString(ARG_BUSINESS, userBusiness)
            f.arguments = args
            return f
        }
    }

    private fun updateUI(data: ArrayList<RecommendationData>?, business: String) {
        // Clearing first makes a repeat call replace the rows rather than append to them; the
        // adapter is handed this same list object.
        this.dataList.clear()

        if (!data.isNullOrEmpty()) {
            this.dataList.addAll(data)
        }

        mAdapter = TodayRVAdapter(
            requireActivity(),
            this.dataList,
            object : TodayRVAdapter.ItemClickListener {
                override fun onItemClicked(position: Int, forecastId: String) {
                    val dialog = AddSalesAmountDialog(requireActivity(),
                        object : AddSalesAmountDialog.EntryDoneClickListener {
                            override fun onEntryDone(
                                listPosition: Int,
                                uId: String,
                                forecastId: String,
                            ) {
                                // Uses the position captured from the tap, not the listPosition
                                // the dialog reports, so tapping row 3 sets dataList[3].visitBy.
                                dataList[position].visitBy = uId
                                mAdapter.notifyDataSetChanged()
                                Hawk.put("brCheckDate", "")
                            }
                        },
                        requireContext(),
                        position, forecastId,
                        Hawk.get("UserID", ""),
                        Hawk.get("business", "")
                    )
                    dialog.show()
                    // With this off, touching outside the dialog does not dismiss it.
                    dialog.setCanceledOnTouchOutside(false)
                }
            },
            business = business
        )
        binding.recyclerView.adapter = mAdapter
    }
}
