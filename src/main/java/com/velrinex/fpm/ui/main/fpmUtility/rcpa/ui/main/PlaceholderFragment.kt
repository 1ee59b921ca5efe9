/*
 * Builds one page of the RCPA pager from data held by the hosting RCPAActivity. The page number
 * comes from the fragment arguments and selects, as a 0-based index of page minus one, the brand
 * title, the rx rows and the competitor list. A RecyclerView adapter shows these rows. Its click
 * and quantity callbacks open searchable pickers or store typed values straight into the row
 * objects. The fragment must be attached to an RCPAActivity, since every data lookup casts the
 * activity to that type.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rcpa.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.databinding.FragmentRCPAActivityBinding
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.RCPAActivity
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.RcpaRVAdapter
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.lanvara.searchablemultiselectspinner.SingleSelectionCompleteListener

class PlaceholderFragment() : Fragment() {

    private lateinit var pageViewModel: PageViewModel
    private var _binding: FragmentRCPAActivityBinding? = null
    lateinit var adapter: RcpaRVAdapter
    /**
     * Stays 0 until onCreate reads the argument, so onCreateView must not run before onCreate.
     */
    var pageNumber = 0;
    var chemistList = ArrayList<SearchableItem>()

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java).apply {
            // Inside apply, pageNumber resolves to the fragment's own field. A missing argument
            // falls back to 1, the first page.
            pageNumber = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
            setIndex(pageNumber)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRCPAActivityBinding.inflate(inflater, container, false)
        (activity as RCPAActivity).rcpaBrandList[pageNumber - 1]
        // Page numbers start at 1, so page 2 reads rcpaBrandList[1].
        binding.sectionLabel.text =
            (activity as RCPAActivity).rcpaBrandList[pageNumber - 1].brandName

        val specList = (activity as RCPAActivity).pageRcpaList[pageNumber-1].rxList
        val competitorBrandList = (activity as RCPAActivity).pageRcpaList[pageNumber-1].competitorBrandList
        chemistList = (activity as RCPAActivity).chemistList
        adapter =
            RcpaRVAdapter(requireContext(), specList, competitorBrandList, object : RcpaRVAdapter.ItemClickListener{
                override fun onItemClicked(position: Int) {
                    // Rows at positions 0 and 4 do not open the competitor picker.
                    if (position == 0 || position == 4) return
                    SearchableSingleSelectSpinner.show(
                        requireContext(),
                        "Select competitor",
                        competitorBrandList,
                        object : SingleSelectionCompleteListener {
                            override fun onCompleteSelection(selectedItem: SearchableItem) {
                                // Only the clicked row gets the chosen competitor's code and text.
                                // The whole list is then redrawn.
                                specList[position].brandCode = selectedItem.code
                                specList[position].brandName = selectedItem.text
                                adapter.notifyDataSetChanged()
                            }
                        })
                }

                override fun onChemist1Clicked(position: Int) {
                    openChemistSelectionList(position, 1)
                }

                override fun onChemist2Clicked(position: Int) {
                    openChemistSelectionList(position, 2)
                }

                override fun onChemist3Clicked(position: Int) {
                    openChemistSelectionList(position, 3)
                }

                // The quantity callbacks only store the value in the row, with no redraw, because
                // the number is already shown in the field being edited.
                override fun onChamberQtyChange(position: Int, rx: Int) {
                    specList[position].chamberRx = rx
                }

                override fun onChemist1QtyChange(position: Int, rx: Int) {
                    specList[position].chemist1Rx = rx
                }

                override fun onChemist2QtyChange(position: Int, rx: Int) {
                    specList[position].chemist2Rx = rx
                }

                override fun onChemist3QtyChange(position: Int, rx: Int) {
                    specList[position].chemist3Rx = rx
                }

                // chemistNum picks which of the three chemist slots to fill.
                private fun openChemistSelectionList(position: Int, chemistNum: Int){
                    SearchableSingleSelectSpinner.show(
                        requireContext(),
                        "Select chemist",
                        chemistList,
                        object : SingleSelectionCompleteListener {
                            override fun onCompleteSelection(selectedItem: SearchableItem) {
                                // The chosen chemist is written into that slot on every row of
                                // specList, not only the clicked one, so each chemist column holds
                                // a single chemist for the whole page. A chemistNum outside 1 to 3
                                // changes nothing but still redraws.
                                when (chemistNum) {
                                    1 -> for(spc in specList ){
                                        spc.chemist1Code = selectedItem.code
                                        // Keeps the part between the first and second colon:
                                        // "C01:Apex" gives "Apex". Text with no colon throws
                                        // IndexOutOfBoundsException.
                                        spc.chemist1Name = selectedItem.text.split(":")[1]
                                    }
                                    2 -> for(spc in specList ){
                                        spc.chemist2Code = selectedItem.code
                                        spc.chemist2Name = selectedItem.text.split(":")[1]
                                    }
                                    3 -> for(spc in specList ){
                                        spc.chemist3Code = selectedItem.code
                                        spc.chemist3Name = selectedItem.text.split(":")[1]
                                    }
                                }

                                adapter.notifyDataSetChanged()
                            }
                        })
                }

            })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
