/*
 * Shows the credit note products picked so far as a removable list, one row per CreditProduct,
 * with its name, formatted expiry date, batch number and total quantity. The caller supplies the
 * list and a ClickListener, and each row's close button reports that row's item and position back
 * through the listener. The listener is kept in a companion-object field, so every instance of
 * this adapter shares it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.creditnote

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.CreditProduct
import com.velrinex.fpm.utils.Utility

import java.util.ArrayList

class AddCreditNoteProductsAdapter(
    private val context: Context,
    private var filteredList: ArrayList<CreditProduct>,
    itemClickListener: ClickListener
) :
    RecyclerView.Adapter<AddCreditNoteProductsAdapter.ViewHolder>() {

    /**
     * Companion state is shared by all instances, so constructing another adapter replaces the
     * listener every existing adapter calls.
     */
    companion object {
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_add_replacement_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val productAndQuantity = filteredList[position]
        // bind runs again on every rebind, so the close button always holds the item and position
        // of the data now shown in a recycled row.
        holder.bind(productAndQuantity, position, clickListener)
        holder.nameTextView.text = filteredList[position].productName
        holder.expiryDateTextView.text =
            Utility.parseDateToddMMyyyy(filteredList[position].expiryDate)
        holder.batchNoTextView.text = filteredList[position].batchNumber
        // The shown figure adds bonus units to the base amount, e.g. quantity 10 with
        // bonusQuantity 2 shows "12".
        holder.quantityTextView.text =
            (filteredList[position].quantity + filteredList[position].bonusQuantity).toString()
    }

    override fun getItemCount() = filteredList.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView
        var expiryDateTextView: TextView
        var batchNoTextView: TextView
        var quantityTextView: TextView
        var closeImageButton: ImageButton

        init {
            nameTextView = view.findViewById(R.id.nameTextView)
            expiryDateTextView = view.findViewById(R.id.expiryDateTextView)
            batchNoTextView = view.findViewById(R.id.batchNoTextView)
            quantityTextView = view.findViewById(R.id.quantityTextView)
            closeImageButton = view.findViewById(R.id.closeImageButton)
        }

        fun bind(item: CreditProduct, position: Int, listener: ClickListener) {
            // The lambda captures item and position at bind time, so a later change to the list is
            // not seen until the row is bound again.
            closeImageButton.setOnClickListener { listener.onCloseClick(item, position) }
        }
    }

    interface ClickListener {
        fun onCloseClick(
            item: CreditProduct,
            position: Int
        )
    }

}
