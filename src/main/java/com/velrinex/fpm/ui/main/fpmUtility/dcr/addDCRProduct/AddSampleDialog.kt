/*
 * Hosts a sample-selection adapter in a dialog and reports back only once at least one item is
 * checked. onCreate inflates the binding, attaches the adapter to a vertical list with item
 * animation turned off, and wires both buttons to onClick. Confirming scans the adapter for a
 * checked item and shows a toast if none is found. Otherwise it calls onEntryDone with the
 * listPosition given at construction, then closes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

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
import com.velrinex.fpm.databinding.AddDcrResourceDialogBinding

class AddSampleDialog(
    var activity: Activity,
    internal var adapter: AddSamplesRVAdapter,
    internal var clickListener: EntryDoneClickListener,
    var mContext: Context,
    private val listPosition: Int
) : Dialog(activity, R.style.Theme_Dialog), View.OnClickListener {
    
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    lateinit var binding: AddDcrResourceDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddDcrResourceDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        // With no item animator, rows change without animation when the adapter updates them.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.yesButton.setOnClickListener(this)
        binding.noButton.setOnClickListener(this)
        binding.indicatorTextView.text = "Add Sample"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yesButton -> {
                // Require at least one checked item before confirming
                var ifNoChecked = true
                // The scan stops at the first checked item; an empty adapter leaves ifNoChecked
                // true, so confirming is refused.
                for (position in 0 until adapter.itemCount) {
                    if (adapter.getItem(position).ifChecked) {
                        ifNoChecked = false
                        break
                    }
                }
                if (ifNoChecked) {
                    Toast.makeText(mContext, "No item checked!!!", Toast.LENGTH_SHORT).show()
                    return
                }
                clickListener.onEntryDone(listPosition)
                dismiss()
            }
            R.id.noButton -> dismiss()
        }
    }

    /**
     * Receives the listPosition once the user confirms with at least one item checked.
     */
    interface EntryDoneClickListener {
        fun onEntryDone(position: Int)
    }
}
