/*
 * Lists customers in a row layout whose three label/value pairs are retitled at bind time to show
 * address, mobile and expected business. Each row's close button reports its customer and position
 * to the ClickListener given at construction. onBindViewHolder first calls bind to attach the
 * close handler, then fills the text views from the same list item.
 */
package com.velrinex.fpm.ui.main.fpmUtility.specialRate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.model.Customer

import java.util.ArrayList

class AddCustomerRVAdapter(
    private val context: Context,
    private var filteredList: ArrayList<Customer>,
    private val clickListener: ClickListener
) :
    RecyclerView.Adapter<AddCustomerRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_add_replacement_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The close handler captures this item and position at bind time, so a click reports them
        // as they were when the row was last bound.
        holder.bind(filteredList[position], position, clickListener)
        holder.mItem = filteredList[position]
        // The name line is the customer's toString() output, not a single field.
        holder.nameTextView.text = holder.mItem!!.toString()

        // The label views are retitled on every bind rather than in the layout, so each row shows
        // these captions.
        holder.expiryDateLblTextView.text = "Address :"
        // Kotlin's nullable toString() yields "null" when the address is null, and that text is
        // shown.
        holder.expiryDateTextView.text = holder.mItem?.address.toString()

        holder.batchNoLblTextView.text = "Mobile :"
        holder.batchNoTextView.text = holder.mItem?.mobile

        holder.quantityLblTextView.text = "Expected Business :"
        // Any value of expectedBusiness is shown through its toString(); a null one shows as
        // "null".
        holder.quantityTextView.text = holder.mItem?.expectedBusiness.toString()
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView
        var expiryDateLblTextView: TextView
        var expiryDateTextView: TextView
        var batchNoLblTextView: TextView
        var batchNoTextView: TextView
        var quantityLblTextView: TextView
        var quantityTextView: TextView
        var closeImageButton: ImageButton

        var mItem: Customer? = null

        init {
            nameTextView = view.findViewById(R.id.nameTextView)
            expiryDateLblTextView = view.findViewById(R.id.expiryDateLblTextView)
            expiryDateTextView = view.findViewById(R.id.expiryDateTextView)
            batchNoLblTextView = view.findViewById(R.id.batchNoLblTextView)
            batchNoTextView = view.findViewById(R.id.batchNoTextView)
            quantityLblTextView = view.findViewById(R.id.quantityLblTextView)
            quantityTextView = view.findViewById(R.id.quantityTextView)
            closeImageButton = view.findViewById(R.id.closeImageButton)
        }

        fun bind(
            item: Customer,
            position: Int,
            listener: ClickListener
        ) {
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }
        }
    }

    interface ClickListener {
        fun onCloseClick(item: Customer, position: Int)
    }
}
