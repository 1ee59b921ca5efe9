/*
 * Shows a dialog with no window title, whose title and editable comment are prefilled from the
 * constructor, and passes the confirmed text to an EntryDoneClickListener. The binding is created
 * in onCreate, so onClick relies on the dialog having been shown first. Confirming with an empty
 * field keeps the dialog open and shows a toast instead, and cancelling dismisses it without
 * calling the listener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.DcrCommentDialogLayoutBinding
import com.velrinex.fpm.utils.Utility

class DcrCommentDialog(var activity: Activity, internal var clickListener: EntryDoneClickListener, var mContext: Context, var title: String, comment: String) : Dialog(activity), View.OnClickListener {
    lateinit var binding: DcrCommentDialogLayoutBinding

    /**
     * Existing title
     */
    private var dialogTitle: String = title
    /**
     * Initial comment text, copied into the edit field once, when the dialog is created.
     */
    private var cmnt: String = comment

    /**
     * Initialize dialog views and click listeners
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DcrCommentDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set click listeners
        binding.yes.setOnClickListener(this)
        binding.no.setOnClickListener(this)
        binding.titleTextView.text = dialogTitle
        binding.commentEditText.setText(cmnt)

    }

    /**
     * click listener of dialog
     *
     * @param v
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.yes -> {
                val text: String = binding.commentEditText.text.toString()
                // Only an empty string is rejected, so whitespace-only text such as "  " still
                // reaches the listener.
                if (text.isNotEmpty()) {
                    clickListener.onEntryDone(text)
                    dismiss()
                } else {
                    Utility.showLongToast(context, "Please input text.")
                }
            }
            R.id.no -> dismiss()
        }

    }

    // Interface for entry clickListener
    interface EntryDoneClickListener {
        /**
         * Receives only non-empty text, and the dialog closes right after this call.
         */
        fun onEntryDone(comment: String)
    }


}
