/*
 * Shows one section's list of doctor resources in a RecyclerView and keeps each item's selection
 * and allocated count in step with the user's taps. newInstance puts the section number in the
 * arguments and the data list in a companion field. onCreateView sets up the list and reads the
 * number, then onActivityCreated copies the companion list into dataList and builds the adapter.
 * The adapter holds dataList itself, so the listener's writes by position land on the objects the
 * rows show.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.FragmentResourceSetBinding
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel

class PPMFragment : Fragment() {

    var fPosition = 0

    private var _binding: FragmentResourceSetBinding? = null

    private val binding get() = _binding!!
    var dataList = arrayListOf<DoctorResourceModel>()
    lateinit var mAdapter: ResourcePlanNewRVAdapter


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentResourceSetBinding.inflate(inflater, container, false)

        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager

        val args = arguments
        // Throws if the fragment was created without arguments, so it must be made through
        // newInstance.
        fPosition = args?.getInt(ARG_SECTION_NUMBER)!!
        binding.recyclerView.itemAnimator = null

        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the companion list; the !! below throws if newInstance was never called in this
        // process.
        val myData = myData
        updateUI(myData!!)
    }

    private fun updateUI(mData: ArrayList<DoctorResourceModel>) {

        // Cleared before adding so the rows never carry items from an earlier list.
        dataList.clear()

        if (mData.isNotEmpty()) {
            dataList.addAll(mData)
        }
        mAdapter =
            ResourcePlanNewRVAdapter(dataList, object : ResourcePlanNewRVAdapter.ItemClickListener {
                override fun onQuantityChanged(position: Int, quantity: Int) {
                    dataList[position].allocated = quantity
                }

                override fun onItemSelected(position: Int, checked: Boolean) {
                    if (checked) {
                        // Selecting starts the allocation at 1, matching the "1" the row writes
                        // into its quantity field; clearing resets it to 0.
                        dataList[position].allocated = 1
                        dataList[position].checked = true
                    } else {
                        dataList[position].allocated = 0
                        dataList[position].checked = false
                    }
                }
            })


        binding.recyclerView.adapter = mAdapter
    }


    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        /**
         * One value shared by every PPMFragment; each newInstance call replaces it.
         */
        private var myData: ArrayList<DoctorResourceModel>? = null

        fun newInstance(sectionNumber: Int, data: ArrayList<DoctorResourceModel>) : PPMFragment {
            val fragment = PPMFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            myData = data
            fragment.arguments = args
            return fragment
        }
    }


}
