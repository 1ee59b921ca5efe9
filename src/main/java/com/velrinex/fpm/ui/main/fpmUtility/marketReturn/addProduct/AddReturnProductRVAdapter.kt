/*
 * Lists return products in a RecyclerView, one row each with name, expiry date, batch number,
 * quantity and a close button. Rows are filled from the list passed to the constructor, and close
 * taps go to a ClickListener kept in the companion object, which all instances share.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn.addProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.ReturnProduct
import com.velrinex.fpm.utils.Utility

class AddReturnProductRVAdapter(
    private val context: Context,
    private var filteredList: ArrayList<ReturnProduct>,
    itemClickListener: ClickListener
) : RecyclerView.Adapter<AddReturnProductRVAdapter.ViewHolder>() {

    init {
        // Since the listener lives in the companion, building another adapter replaces the
        // listener this adapter's rows call.
        clickListener = itemClickListener
    }

    companion object {
        lateinit var clickListener: ClickListener
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var expiryDateTextView: TextView = view.findViewById(R.id.expiryDateTextView)
        var batchNoTextView: TextView = view.findViewById(R.id.batchNoTextView)
        var quantityTextView: TextView = view.findViewById(R.id.quantityTextView)
        var closeImageButton: ImageButton = view.findViewById(R.id.closeImageButton)

        fun bind(
            item: ReturnProduct,
            position: Int,
            listener: ClickListener
        ) {
            // The item and position are captured when the row is bound, so a tap reports them as
            // of the last bind.
            closeImageButton.setOnClickListener {
                listener.onCloseClick(item, position)
            }
        }

    }

    interface ClickListener {
        fun onCloseClick(item: ReturnProduct, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the row's layout params apply, with attachToRoot false because
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.row_add_replacement_product,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredList[position]
        holder.bind(item, position, clickListener)
        holder.nameTextView.text = filteredList[position].productName
        holder.expiryDateTextView.text = Utility.parseDateToddMMyyyy(filteredList[position].expiryDate)
        holder.batchNoTextView.text = filteredList[position].batchNumber
        // The quantity is turned into text because an Int passed to setText would be read as a
        // string resource id.
        holder.quantityTextView.text = filteredList[position].quantity.toString()


    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return filteredList.size
    }
}
