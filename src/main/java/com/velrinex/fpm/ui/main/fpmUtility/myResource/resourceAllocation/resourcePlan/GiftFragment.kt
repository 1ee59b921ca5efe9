/*
 * Shows a list of DoctorResourceModel items in a recycler through ResourcePlanNewRVAdapter and
 * writes the user's quantity and selection changes back onto those items. newInstance stores the
 * section number in the arguments and the list in the companion's myData. onCreateView then sets
 * up the binding and recycler, and onActivityCreated passes myData to updateUI. Because myData
 * lives in the companion, every GiftFragment reads the list from the most recent newInstance call.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.databinding.FragmentResourceSetBinding
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel

class GiftFragment : Fragment() {
    lateinit var mAdapter: ResourcePlanNewRVAdapter
    private var _binding: FragmentResourceSetBinding? = null
    var fPosition:Int = 0
    /**
     * Valid only after onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    lateinit var recyclerView: RecyclerView
    /**
     * Holds the same model objects as the list passed in, so edits made here are seen by whoever
     * holds that list.
     */
    var dataList = ArrayList<DoctorResourceModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

      _binding =   FragmentResourceSetBinding.inflate(inflater, container, false)



        val recyclerLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = recyclerLayoutManager


        // This requires arguments to be set, as newInstance does; a fragment created without them
        // throws here.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
        recyclerView = binding.recyclerView
        // With no item animator, rows are rebound without change animations.
        recyclerView.itemAnimator = null


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreateView has set recyclerView, which updateUI needs; myData must
        // have been set by newInstance.
        updateUI(myData!!)

    }

    private fun updateUI(data: ArrayList<DoctorResourceModel>) {

        // Clearing first keeps items from an earlier call out of the list; a null or empty input
        // leaves the list empty.
        dataList.clear()
        if (!data.isNullOrEmpty())
            dataList.addAll(data)

        mAdapter = ResourcePlanNewRVAdapter(dataList,object : ResourcePlanNewRVAdapter.ItemClickListener{
            // The adapter's position indexes dataList directly, so both must keep the same order.
            override fun onQuantityChanged(position: Int, quantity: Int) {
                dataList[position].allocated =quantity
            }

            override fun onItemSelected(position: Int, checked: Boolean) {
                // Checking an item sets its quantity to 1 and unchecking resets it to 0, so
                // unchecked items are never left with an allocation.
                if(checked){
                    dataList[position].allocated =1
                    dataList[position].checked = true
                }else{
                    dataList[position].allocated =0
                    dataList[position].checked = false
                }
            }
        })
        recyclerView.adapter = mAdapter



    }



    companion object {
        private var myData: ArrayList<DoctorResourceModel>? = null
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        fun newInstance(sectionNumber: Int, data: ArrayList<DoctorResourceModel>): GiftFragment {
            return GiftFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)

                }
                myData = data

            }
        }


    }
}
