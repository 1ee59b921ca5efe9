// Stand-in for the unserved searchablemultiselectspinner library: a dialog of checkable items, filtered by the typed text, that reports the ones checked.
package com.lanvara.searchablemultiselectspinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

object SearchableMultiSelectSpinner {

    fun show(context: Context, title: String, items: MutableList<SearchableItem>, listener: SelectionCompleteListener) {
        val shown = ArrayList(items)
        val checked = LinkedHashSet<SearchableItem>()
        val adapter = ArrayAdapter(context, android.R.layout.simple_list_item_multiple_choice, ArrayList(shown.map { it.text }))
        val search = EditText(context).apply { hint = "Search" }
        val list = ListView(context).apply {
            this.adapter = adapter
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                shown.clear()
                shown.addAll(items.filter { it.text.contains(query, true) || it.code.contains(query, true) })
                adapter.clear()
                adapter.addAll(shown.map { it.text })
                for (i in shown.indices) list.setItemChecked(i, shown[i] in checked)
            }
        })
        list.setOnItemClickListener { _, _, position, _ ->
            if (list.isItemChecked(position)) checked.add(shown[position]) else checked.remove(shown[position])
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener.onCompleteSelection(ArrayList(checked)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
