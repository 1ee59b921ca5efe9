// Stand-in for the unserved searchablemultiselectspinner library: a dialog listing the items, filtered by the typed text, that reports the one tapped.
package com.lanvara.searchablemultiselectspinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

object SearchableSingleSelectSpinner {

    fun show(context: Context, title: String, items: MutableList<SearchableItem>, listener: SingleSelectionCompleteListener) {
        val shown = ArrayList(items)
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, ArrayList(shown.map { it.text }))
        val search = EditText(context).apply { hint = "Search" }
        val list = ListView(context).apply { this.adapter = adapter }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                shown.clear()
                shown.addAll(items.filter { it.text.contains(query, true) || it.code.contains(query, true) })
                adapter.clear()
                adapter.addAll(shown.map { it.text })
            }
        })
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(content)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        list.setOnItemClickListener { _, _, position, _ ->
            dialog.dismiss()
            listener.onCompleteSelection(shown[position])
        }
    }
}
