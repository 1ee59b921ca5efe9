/*
 * Shows a list of recommendation entries passed in through fragment arguments and lets the user
 * record a sales amount for one of them. onCreateView builds the binding and layout manager.
 * onActivityCreated then reads the list and business from the arguments and builds the adapter.
 * Tapping a row opens AddSalesAmountDialog. When the server accepts the amount, that row's visitBy
 * is set to the user id and the list is redrawn.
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

class MissedFragment : Fragment() {


    private var _binding: FragmentBuyingRecommendationBinding? = null
    var fPosition: Int = 0
    lateinit var mAdapter: MissedRVAdapter
    var dataList: ArrayList<RecommendationData> = ArrayList()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentBuyingRecommendationBinding.inflate(inflater, container, false)

        val llm = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = llm


        // Throws if the fragment was created without arguments; newInstance always sets them.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The data comes from the arguments, which the system keeps when it rebuilds the page
        // after a process restore.
        updateUI(arguments?.getSerializable(ARG_DATA) as ArrayList<RecommendationData>?, arguments?.getString(ARG_BUSINESS).orEmpty())
    }

    private fun updateUI(data: ArrayList<RecommendationData>?, business: String) {
        // The same list object backs the adapter, so it is cleared and refilled rather than
        // replaced.
        dataList.clear()
        if (!data.isNullOrEmpty())
            dataList.addAll(data)


        mAdapter = MissedRVAdapter(requireActivity(), dataList,object : MissedRVAdapter.ItemClickListener{
            override fun onItemClicked(position: Int, forecastId: String) {
                AddSalesAmountDialog(requireActivity(),object : AddSalesAmountDialog.EntryDoneClickListener{
                    override fun onEntryDone(listPosition: Int,uId: String, forecastId: String) {


                        // Uses the position captured at click time. It equals listPosition,
                        // because the dialog is built with that same position.
                        dataList[position].visitBy = uId
                        mAdapter.notifyDataSetChanged()
                        Hawk.put("brCheckDate", "")


                    }



                },requireContext(),position,forecastId,Hawk.get("UserID",""),Hawk.get("business","")).apply {
                    show()
                    // Taps outside the dialog do not close it; the no button does.
                    setCanceledOnTouchOutside(false)
                }

            }

        },business)
        binding.recyclerView.adapter = mAdapter
    }


    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        private const val ARG_DATA = "data"
        private const val ARG_BUSINESS = "business"


        /**
         * Packs the section number, list and business into the arguments that onCreateView and
         * onActivityCreated read back.
         */
        fun newInstance(sectionNumber: Int, data: ArrayList<RecommendationData>,userBusiness: String): MissedFragment {
            val fragment = MissedFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)

            args.putSerializable(ARG_DATA, data)
            args.putString(ARG_BUSINESS, userBusiness)

            fragment.arguments = args
            return fragment
        }

    }
}
