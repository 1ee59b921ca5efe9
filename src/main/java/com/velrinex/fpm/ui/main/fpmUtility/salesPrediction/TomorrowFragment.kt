/*
 * Shows one page of sales recommendations in a RecyclerView, fed only from the arguments that
 * newInstance packs. onCreateView inflates the binding and reads the section number, then
 * onActivityCreated copies the list into dataList and builds TomorrowRVAdapter over it. Tapping a
 * row opens AddSalesAmountDialog, and when the entry is done that row's visitBy takes the returned
 * id, the list redraws and the stored "brCheckDate" is emptied. The binding is valid only between
 * onCreateView and onDestroyView.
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

class TomorrowFragment : Fragment() {
    var dataList: ArrayList<RecommendationData> = ArrayList()

    lateinit var mAdapter: TomorrowRVAdapter
    var fPosition: Int = 0

    private var _binding: FragmentBuyingRecommendationBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyingRecommendationBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<RecommendationData>?, arguments?.getString(ARG_BUSINESS).orEmpty())
    }

    private fun updateUI(data: ArrayList<RecommendationData>?, business: String) {

        // The fragment instance outlives its view, so clearing first keeps a rebuilt view from
        // showing each row twice.
        dataList.clear()

        // A null or empty list leaves the page with no rows.
        data?.let { if (it.isNotEmpty()) dataList.addAll(it) }

        // The adapter gets dataList itself, not a copy, so the edit in onEntryDone shows after
        // notifyDataSetChanged.
        mAdapter = TomorrowRVAdapter(
            requireActivity(),
            dataList,
            object : TomorrowRVAdapter.ItemClickListener {
                override fun onItemClicked(position: Int, forecastId: String) {
                    val salesAmountDialog = AddSalesAmountDialog(
                        requireActivity(),
                        object : AddSalesAmountDialog.EntryDoneClickListener {
                            override fun onEntryDone(listPosition: Int, uId: String, forecastId: String) {
                                // to get the data for updating the UI on RecyclerView
                                dataList[position].visitBy = uId
                                mAdapter.notifyDataSetChanged()
                                Hawk.put("brCheckDate", "")
                            }
                        },
                        requireContext(), position, forecastId, Hawk.get("UserID", ""), Hawk.get("business", "")
                    )
                    salesAmountDialog.show()
                    // With this set, only the dialog's own controls close it, not a touch outside.
                    salesAmountDialog.setCanceledOnTouchOutside(false)
                }
            }, business
        )
        binding.recyclerView.adapter = mAdapter
    }

    companion object {
    private const val ARG_SECTION_NUMBER = "section_number"
    // The forecasts and the business travel in the arguments, which the system keeps when it
    // rebuilds the page after a process restore.
    private const val ARG_DATA = "data"
    private const val ARG_BUSINESS = "business"

    fun newInstance(sectionNumber: Int, data: ArrayList<RecommendationData>, userBusiness: String): TomorrowFragment {
      return TomorrowFragment().apply {
        arguments = Bundle().apply {
          putInt(ARG_SECTION_NUMBER, sectionNumber)
          putSerializable(ARG_DATA, data)
          putString(ARG_BUSINESS, userBusiness)
        }
      }
    }
  }

}
