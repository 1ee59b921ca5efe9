/*
 * Blocks the screen while work runs: the progress_bar layout with a fixed wait message, shown over
 * a colorPrimary window background. Back presses and outside taps do not close it, so the caller
 * must dismiss it.
 */
package com.velrinex.fpm.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velrinex.fpm.R

/**
 * The progress_bar layout in a dialog that the user cannot cancel.
 */
class ProgressDialog(context: Context) : Dialog(context) {

    init {
        // No parent exists before setContentView, so the layout is inflated with a null root.
        @SuppressLint("InflateParams")
        val view = LayoutInflater.from(context).inflate(R.layout.progress_bar, null)
        view.findViewById<TextView>(R.id.msgTextView).text = "Wait for a moment..."
        setContentView(view)
        setCancelable(false)
        window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.colorPrimary))
    }
}
