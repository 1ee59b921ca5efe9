/*
 * Shows the gift adapter's rows in a title-less dialog with Yes and No buttons. As boxes are
 * toggled, the adapter writes each row's ifChecked flag into its Gifts items, and on Yes this
 * dialog scans those same items. Only when at least one is checked does it pass its stored list
 * position to the EntryDoneClickListener and close. No closes without any callback.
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
import com.velrinex.fpm.model.OrderProduct

class AddGiftDialog(
    var activity: Activity,
    internal var adapter: AddGiftRVAdapter,
    internal var clickListener: EntryDoneClickListener,
    var mContext: Context,
    position: Int
) : Dialog(activity, R.style.Theme_Dialog), View.OnClickListener {
    /**
     * The row of the caller's list that this dialog was opened for, handed back unchanged through
     * onEntryDone.
     */
    private var listPosition: Int = position
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * The callback carries only the position, so which gifts were chosen stays in the adapter's
     * items.
     */
    interface EntryDoneClickListener {
        fun onEntryDone(
            position: Int
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before setContentView, because feature requests are refused once the content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddDcrResourceDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.yesButton.setOnClickListener(this)
        binding.noButton.setOnClickListener(this)
        binding.indicatorTextView.text = "Add Gift"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yesButton -> {
                var ifNoChecked = true
                val orderList: MutableList<OrderProduct> = ArrayList()
                // Stops at the first checked item; an item whose ifChecked is null throws through
                // the !! below.
                for (i in 0 until adapter.itemCount) {
                    val order = adapter.getItem(i)
                    if (order.ifChecked!!) {
                        ifNoChecked = false
                        break
                    }
                }
                // With nothing checked, the dialog stays open after the toast, so the user can
                // still pick an item or press No.
                if (ifNoChecked) {
                    Toast.makeText(mContext, "No item checked!!!", Toast.LENGTH_SHORT).show()
                } else {
                    clickListener.onEntryDone(listPosition)
                    dismiss()
                }
            }
            R.id.noButton -> dismiss()
            else -> {}
        }
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AddDcrResourceDialogBinding
}
