/*
 * Shows a list of DoctorResourceModel entries in a RecyclerView and writes the allocated count and
 * checked flag back into those entries as the user edits rows. Data reaches the fragment only
 * through newInstance, which keeps the list in a companion field shared by every instance, not in
 * the arguments bundle. onActivityCreated then reads that field, so the last newInstance call
 * decides the data every SampleFragment shows. The adapter's callbacks change the same objects
 * held in dataList.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.FragmentResourceSetBinding
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel

class SampleFragment : Fragment() {

    private var _binding: FragmentResourceSetBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    var fPosition = 0
    lateinit var mAdapter: ResourcePlanNewRVAdapter
    var dataList: ArrayList<DoctorResourceModel> = ArrayList()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResourceSetBinding.inflate(
                inflater,
                container,
                false
        )
        val manager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = manager
        // The !! throws when the fragment has no arguments, so it must be created through
        // newInstance.
        fPosition = arguments?.getInt(ARG_SECTION_NUMBER)!!
        binding.recyclerView.itemAnimator = null
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to an empty list when newInstance has not stored any data.
        updateUI(myData ?: ArrayList())
    }

    private fun updateUI(data: ArrayList<DoctorResourceModel>) {
        // dataList is cleared and refilled rather than replaced, and addAll copies references, so
        // edits reach the same entries held by the list given to newInstance.
        dataList.clear()
        if (data.isNotEmpty()) dataList.addAll(data)
        mAdapter = ResourcePlanNewRVAdapter(dataList, object : ResourcePlanNewRVAdapter.ItemClickListener {
            override fun onQuantityChanged(position: Int, quantity: Int) {
                // The quantity replaces the stored allocation for that row with no range check.
                dataList[position].allocated = quantity
            }

            override fun onItemSelected(itemId: Int, isChecked: Boolean) {
                // Checking a row sets its allocation to 1 and unchecking resets it to 0, so a
                // row's quantity of 5 becomes 0 when it is unchecked.
                if (isChecked) {
                    dataList[itemId].allocated = 1
                    dataList[itemId].checked = true
                } else {
                    dataList[itemId].allocated = 0
                    dataList[itemId].checked = false
                }
            }
        })
        binding.recyclerView.adapter = mAdapter
    }

    companion object {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * One slot for all instances: each newInstance call overwrites it, and it is not kept in
         * the arguments bundle.
         */
        private var myData: ArrayList<DoctorResourceModel>? = null

        fun newInstance(sectionNumber: Int, data: ArrayList<DoctorResourceModel>): SampleFragment {
            val fragment = SampleFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            myData = data
            fragment.arguments = args
            return fragment
        }
    }
}
