/*
 * Shows a searchable list of NameValueItem entries passed in by the caller and hands back the one
 * the user taps. onCreate reads the "type", "position", optional "hint" and "listData" extras and
 * marks the result as cancelled before building the list. Each keystroke in the search box is
 * passed to the adapter's filter. When the adapter reports a selection, the item's name and value
 * go back with RESULT_OK, together with the caller's own type and position, and the screen closes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.databinding.ActivityMultiSpinnerSearchBinding
import com.velrinex.fpm.model.NameValueItem
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.adapter.MultiSelectionSpinnerAdapter

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.HashMap

class MultiSelectionSpinnerActivity : AppCompatActivity() {

    lateinit var binding: ActivityMultiSpinnerSearchBinding
    lateinit var returnIntent: Intent
    lateinit var type: String
    /**
     * -1 is also the default when the intent has no "position" extra; the value is only echoed
     * back, so the caller can tell which of its rows the pick belongs to.
     */
    var pos: Int = -1


    private var itemList = ArrayList<NameValueItem>()
    private var userSelectedItemMap = HashMap<Int, Pair<String, Int>>()
    lateinit var mContext: Context
    lateinit var disposable: CompositeDisposable
    lateinit var mAdapter: MultiSelectionSpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView runs, which is why it comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityMultiSpinnerSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! makes a launch without a "type" extra throw here, before anything is shown.
        this.type = intent.getStringExtra("type")!!
        this.pos = intent.getIntExtra("position", -1)
        if(intent.hasExtra("hint")) {
            binding.hintTextView.text = intent.getStringExtra("hint")
            binding.hintTextView.visibility = View.VISIBLE
        } else {
            binding.hintTextView.visibility = View.GONE
        }
        returnIntent = Intent()
        // Setting a cancelled result up front means leaving with back, without a pick, returns
        // RESULT_CANCELED with an empty intent.
        setResult(RESULT_CANCELED, returnIntent)
        mContext = this
        disposable = CompositeDisposable()
        userSelectedItemMap = hashMapOf()
        // A missing "listData" extra throws here through the !!.
        itemList = intent.getParcelableArrayListExtra("listData")!!

        createSearchableList()

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // mAdapter is already assigned by createSearchableList before this watcher is
                // attached, so the lateinit read cannot fail.
                mAdapter.filter.filter(s)
            }
        })
    }
    private fun createSearchableList() {
        // The same itemList instance is given as both list arguments.
        mAdapter = MultiSelectionSpinnerAdapter(mContext, itemList, itemList, object :
            MultiSelectionSpinnerAdapter.ItemClickListener {
            override fun onItemSelected(position: Int, value: String, name: String) {
                returnIntent.putExtra("name", name)
                returnIntent.putExtra("values", value)
                returnIntent.putExtra("type", type)
                returnIntent.putExtra("position", pos)
                // The result has to be set before finish so that it reaches the caller.
                setResult(RESULT_OK, returnIntent)
                finish()
            }


        })
        val mLayoutManager = LinearLayoutManager(this)
        binding.searchResultRv.layoutManager = mLayoutManager
        binding.searchResultRv.isNestedScrollingEnabled = false
        binding.searchResultRv.adapter = mAdapter
    }
}
