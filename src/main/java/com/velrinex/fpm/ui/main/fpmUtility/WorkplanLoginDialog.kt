/*
 * Collects a user ID, a password and an http/https choice, with the fields pre-filled from the
 * constructor values. Pressing login checks that both fields are non-empty. On success it passes
 * them with the protocol to the listener and dismisses; otherwise it shows a toast. The protocol
 * stays "https" until the radio group reports a different checked button.
 */
package com.velrinex.fpm.ui.main.fpmUtility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.LoginDialogLayoutBinding

class WorkplanLoginDialog(var activity: Activity,
                          val userId:String,
                          val password:String,
                          internal var clickListener: EntryDoneClickListener,
                          var mContext:Context): Dialog(activity),
    View.OnClickListener{
    lateinit var binding: LoginDialogLayoutBinding
    /**
     * Set only by the radio group listener; any other checked id leaves the current value.
     */
    var protocol = "https"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = LoginDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.loginButton.setOnClickListener(this)
        binding.userIdEditText.setText(userId)
        binding.userPassEditText.setText(password)

        binding.protocolRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.httpRadioButton -> this.protocol = "http"
                R.id.httpsRadioButton -> this.protocol = "https"
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.loginButton) {
            var errorMessage = ""
            var error = false
            val psw = binding.userPassEditText.text.toString()
            val uId = binding.userIdEditText.text.toString()
            // When both fields are empty the user ID check runs last, so its message is the one
            // shown.
            if (psw.isEmpty()){
                error = true
                errorMessage = "Please enter password"
            }
            if (uId.isEmpty()){
                error = true
                errorMessage = "Please enter user ID"
            }

            if (!error) {
                // The listener runs before dismiss, so the caller's work, such as loading the
                // page, starts while the dialog is still showing.
                clickListener.onEntryDone(uId,psw,protocol)
                this.dismiss()
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Implemented by the caller to receive the validated entry.
     */
    interface EntryDoneClickListener
    {
        fun onEntryDone(userid:String,psw:String,protocol: String)
    }
}
