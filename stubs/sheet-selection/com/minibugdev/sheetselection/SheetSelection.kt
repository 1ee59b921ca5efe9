// Stand-in for the unserved SheetSelection library: a bottom sheet listing the options that reports the one tapped.
package com.minibugdev.sheetselection

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

object SheetSelection {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var items: List<SheetSelectionItem> = emptyList()
        private var selectedPosition = -1
        private var showDraggedIndicator = false
        private var searchEnabled = false
        private var searchNotFoundText = ""
        private var theme = 0
        private var onItemClickListener: ((SheetSelectionItem, Int) -> Unit)? = null

        fun title(title: String) = apply { this.title = title }
        fun items(items: List<SheetSelectionItem>) = apply { this.items = items }
        fun selectedPosition(position: Int) = apply { this.selectedPosition = position }
        fun showDraggedIndicator(show: Boolean) = apply { this.showDraggedIndicator = show }
        fun searchEnabled(enabled: Boolean) = apply { this.searchEnabled = enabled }
        fun searchNotFoundText(text: String) = apply { this.searchNotFoundText = text }
        fun theme(themeResId: Int) = apply { this.theme = themeResId }
        fun onItemClickListener(listener: (SheetSelectionItem, Int) -> Unit) = apply { this.onItemClickListener = listener }

        /**
         * Builds and shows a BottomSheetDialog straight from the builder's context and returns it,
         * unlike the SheetSelection library, whose show takes a FragmentManager and shows the
         * sheet as a dialog fragment.
         */
        fun show(): BottomSheetDialog {
            val density = context.resources.displayMetrics.density
            val shown = ArrayList(items)
            val adapter = object : ArrayAdapter<SheetSelectionItem>(context, android.R.layout.simple_list_item_activated_1, shown) {
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val row = super.getView(position, convertView, parent) as TextView
                    row.text = shown[position].value
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(shown[position].icon, 0, 0, 0)
                    row.compoundDrawablePadding = (16 * density).toInt()
                    return row
                }
            }
            val list = ListView(context).apply {
                this.adapter = adapter
                choiceMode = ListView.CHOICE_MODE_SINGLE
                if (selectedPosition in items.indices) setItemChecked(selectedPosition, true)
            }
            val notFound = TextView(context).apply {
                text = searchNotFoundText
                gravity = Gravity.CENTER
                visibility = View.GONE
            }
            val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val padding = (16 * density).toInt()
            if (showDraggedIndicator) {
                val indicator = View(context).apply { setBackgroundColor(Color.LTGRAY) }
                content.addView(indicator, LinearLayout.LayoutParams((40 * density).toInt(), (4 * density).toInt()).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    topMargin = (8 * density).toInt()
                })
            }
            content.addView(TextView(context).apply {
                text = title
                textSize = 18f
                setPadding(padding, padding, padding, padding / 2)
            })
            if (searchEnabled) {
                val search = EditText(context).apply { hint = "Search" }
                search.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        shown.clear()
                        shown.addAll(items.filter { it.value.contains(s.toString().trim(), true) })
                        adapter.notifyDataSetChanged()
                        list.clearChoices()
                        notFound.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
                    }
                })
                content.addView(search)
            }
            content.addView(notFound)
            content.addView(list)
            val dialog = BottomSheetDialog(context, theme)
            dialog.setContentView(content)
            dialog.show()
            list.setOnItemClickListener { _, _, position, _ ->
                dialog.dismiss()
                onItemClickListener?.invoke(shown[position], items.indexOf(shown[position]))
            }
            return dialog
        }
    }
}
