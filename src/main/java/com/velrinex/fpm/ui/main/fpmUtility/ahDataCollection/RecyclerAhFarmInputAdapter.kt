/*
 * Shows a flat list that mixes category header rows with subcategory rows, each of which carries a
 * text field. Whatever the user types is written back into the input property of the model at that
 * position. The given list therefore holds the entered values and can be read back by whoever owns
 * it. Each holder keeps its current TextWatcher, so a rebind can detach it before setting the new
 * text and attaching a fresh one.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmCatAndSubCategoryCustomModel

/**
 * The list is held as given, and only the input of its items is changed by typing.
 */
class RecyclerAhFarmInputAdapter(private val data: List<AhFarmCatAndSubCategoryCustomModel>) :
    RecyclerView.Adapter<RecyclerAhFarmInputAdapter.FarmInputViewHolder>() {

    class FarmInputViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dividerView: View = view.findViewById(R.id.dividerView)
        val categoryTitleTv: TextView = view.findViewById(R.id.categoryTitleTv)
        val subcategoryTitleTv: TextView = view.findViewById(R.id.subcategoryTitleTv)
        val inputEt: EditText = view.findViewById(R.id.inputEt)

        // Watcher of the row currently bound, removed when the holder is rebound
        var inputWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FarmInputViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_ah_farm_input, parent, false)
        return FarmInputViewHolder(view)
    }

    override fun onBindViewHolder(holder: FarmInputViewHolder, position: Int) {
        val model = data[position]

        // Category rows show only a title, subcategory rows show a title and an input field
        if (model.categoryId != null && model.subCategoryId == null) {
            // A divider is drawn above every header except the one at position 0.
            if (position != 0)
                holder.dividerView.visibility = View.VISIBLE
            else
                holder.dividerView.visibility = View.GONE
            holder.categoryTitleTv.visibility = View.VISIBLE
            holder.subcategoryTitleTv.visibility = View.GONE
            holder.inputEt.visibility = View.GONE
            holder.categoryTitleTv.text = model.categoryTitle
        } else if (model.categoryId == null && model.subCategoryId != null) {
            holder.dividerView.visibility = View.GONE
            holder.categoryTitleTv.visibility = View.GONE
            holder.subcategoryTitleTv.visibility = View.VISIBLE
            holder.inputEt.visibility = View.VISIBLE
            holder.subcategoryTitleTv.text = model.subcategoryTitle
            holder.inputEt.hint = model.subcategoryHint
        }
        // The old watcher must be removed before setText. Otherwise setting this row's text would
        // fire it and overwrite the input of the row the holder showed before, and the holder
        // would collect one watcher per rebind.
        holder.inputWatcher?.let { holder.inputEt.removeTextChangedListener(it) }
        // A null input is shown as empty text; header rows get this text too, though their field
        // is hidden.
        holder.inputEt.setText(model.input ?: "")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit stores the whole current text into the item at the position captured
                // at bind time.
                data[position].input = s?.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        holder.inputEt.addTextChangedListener(watcher)
        // The watcher is kept on the holder so the next onBindViewHolder can detach it.
        holder.inputWatcher = watcher
    }

    override fun getItemCount() = data.size

}
