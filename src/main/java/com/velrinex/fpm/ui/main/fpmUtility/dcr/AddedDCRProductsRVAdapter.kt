/*
 * Shows DCR products as RecyclerView rows, each with a "code : name" label, a type label and a
 * delete icon. The adapter only reads the list it was given and passes delete taps to
 * ItemClickListener. Removing the item and notifying the adapter is left to whoever owns the
 * listener. setClickListener must run before any delete tap can happen, because the listener is
 * lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.DCRProduct

import java.util.ArrayList

class AddedDCRProductsRVAdapter(
    private val mContext : Context,
    private val mValues: ArrayList<DCRProduct>
) : RecyclerView.Adapter<AddedDCRProductsRVAdapter.ViewHolder>() {

    /**
     * Unset until setClickListener runs; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_dcr_added_product, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]

        holder.nameTextView.text = "${holder.mItem!!.productCode} : ${holder.mItem!!.productName}"
        // Only the exact code "D" gives DETAILING; any other value, null included, shows REMINDER.
        if(holder.mItem!!.productType == "D"){
            holder.typeTextView.text = "DETAILING"
        }else{
            holder.typeTextView.text = "REMINDER"
        }


        holder.deleteImageView.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after earlier rows are removed. It is NO_POSITION (-1) if this row is
            // already gone.
            itemClickListener.onItemDeleteClicked(holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount(): Int = mValues.size

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem : DCRProduct? = null
        internal var deleteImageView : ImageView = mView.findViewById(R.id.deleteImageView)
        internal var nameTextView : TextView = mView.findViewById(R.id.nameTextView)
        internal var typeTextView : TextView = mView.findViewById(R.id.typeTextView)
        internal var giftTextView : TextView = mView.findViewById(R.id.giftTextView)
        internal var literatureTextView : TextView = mView.findViewById(R.id.literatureTextView)
    }

    interface ItemClickListener{
        fun onItemDeleteClicked(position: Int)
    }
}
