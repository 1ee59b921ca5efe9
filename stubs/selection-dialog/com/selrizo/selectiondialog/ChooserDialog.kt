// Stand-in for the unserved selectiondialog library: a dialog listing SelectionItems that reports the one tapped.
package com.selrizo.selectiondialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

object ChooserDialog {

    /** The three callbacks callers implement; each one gets the tapped item. */
    interface OnItemSelectedListener {
        fun onItemSelected(item: SelectionItem) {}
        fun onCompleteSelection(selectedItem: SelectionItem) {}
        fun onItemSelected(item: Any?, position: Int) {}
    }

    class Builder(private val context: Context) {
        private var items: List<SelectionItem> = emptyList()
        private var listener: OnItemSelectedListener? = null
        private var showIcon = true
        private var title: String? = null

        fun items(items: List<SelectionItem>) = apply { this.items = items }

        fun onItemClickListener(listener: OnItemSelectedListener) = apply { this.listener = listener }

        fun showIcon(showIcon: Boolean) = apply { this.showIcon = showIcon }

        fun title(title: String) = apply { this.title = title }

        fun show(): AlertDialog {
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            val adapter = object : ArrayAdapter<SelectionItem>(context, android.R.layout.simple_list_item_1, items) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val row = super.getView(position, convertView, parent) as TextView
                    val item = items[position]
                    row.text = item.text
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showIcon && item.icon > 0) item.icon else 0, 0, 0, 0)
                    row.compoundDrawablePadding = padding
                    return row
                }
            }
            return AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter) { _, position ->
                    val item = items[position]
                    listener?.onItemSelected(item)
                    listener?.onCompleteSelection(item)
                    listener?.onItemSelected(item, position)
                }
                .show()
        }
    }
}
