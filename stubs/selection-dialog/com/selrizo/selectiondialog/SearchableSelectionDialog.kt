// Stand-in for the unserved selectiondialog library: a dialog that filters SearchableItems by the typed text and returns the one or several picked.
package com.selrizo.selectiondialog

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

object SearchableSelectionDialog {

    interface SingleSelectionDoneListener {
        fun onCompleteSelection(selectedItem: SearchableItem)
    }

    interface MultiSelectionDoneListener {
        fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>)
    }

    class Builder(private val context: Context) {
        private var items: List<SearchableItem> = emptyList()
        private var preSelectedCodes: List<String>? = null
        private var title: String? = null
        private var okButtonText = "OK"
        private var cancelButtonText = "Cancel"
        private var searchInCodeAlso = false
        private var searchOnlyAtBeginning = false
        private var singleSelection = false
        private var cancelable = true
        private var singleSelectionDoneListener: SingleSelectionDoneListener? = null
        private var multiSelectionDoneListener: MultiSelectionDoneListener? = null

        fun items(items: List<SearchableItem>) = apply { this.items = items }
        fun preSelectedCodes(codes: List<String>) = apply { this.preSelectedCodes = codes }
        fun title(title: String) = apply { this.title = title }
        fun okButtonText(text: String) = apply { this.okButtonText = text }
        fun cancelButtonText(text: String) = apply { this.cancelButtonText = text }
        fun searchInCodeAlso(searchInCodeAlso: Boolean) = apply { this.searchInCodeAlso = searchInCodeAlso }
        fun searchOnlyAtBeginning(onlyAtBeginning: Boolean) = apply { this.searchOnlyAtBeginning = onlyAtBeginning }
        fun singleSelection(singleSelection: Boolean) = apply { this.singleSelection = singleSelection }
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
        fun onSingleSelectionDoneListener(listener: SingleSelectionDoneListener) =
            apply { this.singleSelectionDoneListener = listener }
        fun onMultiSelectionDoneListener(listener: MultiSelectionDoneListener) =
            apply { this.multiSelectionDoneListener = listener }

        private fun matches(item: SearchableItem, query: String): Boolean {
            val fields = if (searchInCodeAlso) listOf(item.text, item.code) else listOf(item.text)
            return fields.any {
                if (searchOnlyAtBeginning) it.startsWith(query, true) else it.contains(query, true)
            }
        }

        fun show(): AlertDialog {
            val checked = BooleanArray(items.size) { preSelectedCodes?.contains(items[it].code) ?: items[it].isSelected }
            val shown = ArrayList(items.indices.toList())
            val adapter = ArrayAdapter<String>(
                context,
                if (singleSelection) android.R.layout.simple_list_item_1 else android.R.layout.simple_list_item_multiple_choice,
                ArrayList(items.map { it.text })
            )
            val search = EditText(context).apply { hint = "Search" }
            val list = ListView(context).apply {
                this.adapter = adapter
                choiceMode = if (singleSelection) ListView.CHOICE_MODE_NONE else ListView.CHOICE_MODE_MULTIPLE
            }
            fun refresh() {
                shown.clear()
                shown.addAll(items.indices.filter { matches(items[it], search.text.toString().trim()) })
                adapter.clear()
                adapter.addAll(shown.map { items[it].text })
                shown.forEachIndexed { row, index -> list.setItemChecked(row, checked[index]) }
            }
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = refresh()
            })
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(search)
                addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setCancelable(cancelable)
                .setNegativeButton(cancelButtonText, null)
            if (!singleSelection) {
                builder.setPositiveButton(okButtonText) { _, _ ->
                    items.forEachIndexed { index, item -> item.isSelected = checked[index] }
                    multiSelectionDoneListener?.onCompleteSelection(ArrayList(items.filterIndexed { index, _ -> checked[index] }))
                }
            }
            val dialog = builder.show()
            refresh()
            list.setOnItemClickListener { _, _, row, _ ->
                if (singleSelection) {
                    dialog.dismiss()
                    singleSelectionDoneListener?.onCompleteSelection(items[shown[row]])
                } else {
                    checked[shown[row]] = list.isItemChecked(row)
                }
            }
            return dialog
        }
    }
}
