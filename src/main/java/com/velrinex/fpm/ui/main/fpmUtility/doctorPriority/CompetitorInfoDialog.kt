/*
 * Shows one brand's name, rank and two Rx figures above a list of competitor rows held by the
 * supplied adapter, and checks those rows when the yes button is tapped. The rows are edited in
 * place inside the adapter, so the checks read them back through itemCount and getItem. A passing
 * check calls the listener with the stored list position and then closes the dialog. The no button
 * only closes it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorPriority

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.CompetitorInfoDialogLayoutBinding
import com.velrinex.fpm.utils.Utility

class CompetitorInfoDialog(
    activity: Activity,
    adapter: CompetitorInfoEntryAdapter,
    private val brandRank: Int,
    val brandCode: String,
    val brandName: String,
    private val brandNumMoleculeRx: String?,
    private val brandPresentRx: String?,
    clickListener: EntryDoneClickListener,
    mContext: Context,
    position: Int
) : Dialog(activity), View.OnClickListener {
    var activity: Activity
    internal var adapter: CompetitorInfoEntryAdapter
    lateinit var binding: CompetitorInfoDialogLayoutBinding
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    internal var clickListener: EntryDoneClickListener


    var mContext: Context = mContext
    /**
     * Position of this entry in the caller's list, passed back unchanged through onEntryDone.
     */
    private var listPosition: Int = 0

    interface EntryDoneClickListener {
        fun onEntryDone(position: Int)
    }

    init {
        this.activity = activity
        this.adapter = adapter
        this.clickListener = clickListener
        listPosition = position
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; calling this after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CompetitorInfoDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        binding.yes.setOnClickListener(this)
        binding.no.setOnClickListener(this)

        binding.titleTextView.text = brandName
        binding.rankTextView.text = "Rank #$brandRank"
        binding.moleculeLabelTextView.text = "Molecule/Therapy Rx/Day = " + brandNumMoleculeRx?.toDouble() + "\nACI Brand Rx = " + brandPresentRx?.toDouble()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yes -> {

                var isDataIncorrectFound = false
                val idList = ArrayList<String>()
                // Stops at the first bad row. Every id seen up to that row is collected, but
                // idList is only used when no row fails.
                for (i in 0 until adapter.itemCount) {
                    val data = adapter.getItem(i)
                    idList += data.aCICompetitorBrandID
                    // A row fails on an empty rx value, an empty brand id, or an rx value equal to
                    // zero. The adapter stores typed "0" as "0.0", which parses to 0.0 and is
                    // rejected.
                    if (data.rxPerDay?.length!! <= 0 || data.aCICompetitorBrandID.length <= 0 || data.rxPerDay?.isEmpty()!! || data.rxPerDay?.toDouble() == 0.0
                    ) {
                        isDataIncorrectFound = true
                        break
                    }
                }

                if (!isDataIncorrectFound) {

                    // The same competitor brand must not be chosen twice
                    val set: MutableSet<String> = HashSet()
                    val newList = ArrayList<String>()
                    for (element in idList) {
                        // set.add returns false for an id already seen, so newList keeps only
                        // first occurrences. Ids [A, B, A] give newList [A, B]; 2 ≠ 3, so the
                        // toast below is shown.
                        if (set.add(element)) {
                            newList.add(element)
                        }
                    }
                    if (newList.size == idList.size) {
                        // The listener runs before dismiss, while the adapter data is still
                        // reachable.
                        clickListener.onEntryDone(listPosition)
                        dismiss()

                    } else {
                        Toast.makeText(mContext, "Duplicate competitor product!!!", Toast.LENGTH_SHORT).show()
                    }

                } else {
                    Utility.showLongToast(context, "Please enter info correctly.")
                }
            }
            // Closes without calling the listener; edits made in the rows stay in the adapter's
            // list.
            R.id.no -> dismiss()
            else -> {}
        }
    }
}
