/*
 * Replaces the spinner's own dropdown with a dialog: performClick copies the current adapter
 * labels, shows them under a search field, and maps each tap on the filtered list back to the
 * original position before selecting it. Title and button text come from the setters and apply to
 * the next dialog opened.
 */
package com.velrinex.fpm.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that opens a dialog with a search field over its items; picking one selects it.
 */
class CustomSearchableSpinner : AppCompatSpinner {

    private var title: String = "Select Item"
    private var positiveButtonText: String = "CLOSE"

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTitle(title: String) {
        this.title = title
    }

    fun setPositiveButton(text: String) {
        positiveButtonText = text
    }

    override fun performClick(): Boolean {
        // Labels are a snapshot taken when the dialog opens; a null item shows as an empty label.
        val labels = adapter?.let { items -> (0 until items.count).map { items.getItem(it)?.toString() ?: "" } } ?: emptyList()
        // Maps each shown row to its index in labels; it starts with every index because the list
        // opens unfiltered.
        val shownPositions = labels.indices.toMutableList()
        // The adapter gets its own copy because clear and addAll change the list it holds, while
        // labels must stay whole for filtering.
        val listAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, labels.toMutableList())

        val searchEditText = EditText(context).apply {
            hint = "Search"
            setSingleLine()
        }
        val listView = ListView(context).apply { adapter = listAdapter }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, 0)
            addView(searchEditText)
            addView(listView)
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(content)
            .setPositiveButton(positiveButtonText) { shownDialog, _ -> shownDialog.dismiss() }
            .create()

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty query matches every label, since every string contains the empty
                // string.
                val query = s?.toString()?.trim().orEmpty()
                shownPositions.clear()
                labels.forEachIndexed { position, label ->
                    if (label.contains(query, ignoreCase = true)) shownPositions.add(position)
                }
                listAdapter.clear()
                listAdapter.addAll(shownPositions.map { labels[it] })
            }
        })
        listView.setOnItemClickListener { _, _, position, _ ->
            setSelection(shownPositions[position])
            dialog.dismiss()
        }

        dialog.show()
        // Returns true without calling super, so the spinner's own popup never opens.
        return true
    }
}
