/*
 * Shows gift requirement records as rows with their sync state, doctor name, a circle-cropped
 * local image and a product, gift and period summary. Each bind reads the record at its position
 * straight from mValues, and no state is kept between rows other than the shared click listener.
 * Row taps and delete taps both go to that one listener, which setClickListener must supply before
 * any row is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.GiftRequirementModel
import com.velrinex.fpm.utils.Utility
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class GiftRequirementRVAdapter(
        private val mContext: Context,
        private val mValues: List<GiftRequirementModel>
) : RecyclerView.Adapter<GiftRequirementRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                    R.layout.row_prescription_item, parent, false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        // Input is the stored syncTime pattern with a 24-hour clock. Output is day, abbreviated
        // month, year and 12-hour time with an AM/PM marker, using the default locale.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormatter = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())


        // Status 0 and status 1 both count as not synced. Any other status is treated as synced,
        // so syncTime must then parse with the input pattern.
        if(mValues[position].status == 0 || mValues[position].status == 1){
            holder.syncDateTextView.text = "Not synced"
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_red))
        }else{
            val date =formatter.parse(mValues[position].syncTime)
            holder.syncDateTextView.text = outputFormatter.format(date)
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green))
        }

        // Only doctorId decides whether a doctor is shown; the text itself comes from doctorName.
        if(mValues[position].doctorId.isNullOrEmpty()){
            holder.doctorTextView.text = "Select Doctor"
        }else{
            holder.doctorTextView.text = "${mValues[position].doctorName}"
        }

        // With a path, the local file is loaded and circle-cropped. Without one, any pending Glide
        // load is cleared and the image removed, so a recycled view does not keep the previous
        // row's picture.
        mValues[position].imgPath?.let {
            val uri = Uri.fromFile(File(it))
            Glide
                    .with(mContext)
                    .load(uri)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.prescriptionImageView)
        } ?: run {
            Glide.with(mContext).clear(holder.prescriptionImageView)
            holder.prescriptionImageView.setImageDrawable(null)
        }
        // productCode only decides whether a summary is built. The text comes from productName,
        // resourceName and period, which are comma lists matched by index. For example "A, B" with
        // "Pen, Bag" gives the lines "A, Gift : Pen, (…)" and "B, Gift : Bag, (…)".
        if (mValues[position].productCode.isNotEmpty()) {
            val productList = mValues[position].productName.split(",").map { it.trim() }
            val monthList = mValues[position].period.split(",").map { it.trim() }
            val giftList = mValues[position].resourceName.split(",").map { it.trim() }
            var str = ""
            for (i in productList.indices) {
                str+= "\n${productList[i]}, Gift : ${giftList[i]}, (${Utility.parsePeriodToMonth(monthList[i])})"
            }

                holder.productTextView.visibility = View.VISIBLE
                // Every entry adds a leading newline, so only the first one is stripped here.
                holder.productTextView.text = "$str".removePrefix("\n")

        } else {
            // Visibility is left as it was, so it is set to visible only in the branch above.
            holder.productTextView.text = "No product"
        }

        // The callback gets the position captured at bind time and a type string, either "delete"
        // or "row", so one listener tells the two actions apart.
        holder.deleteImageView.setOnClickListener { itemClickListener.onItemClicked(position, "delete") }
        holder.mView.setOnClickListener { itemClickListener.onItemClicked(position, "row") }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }
    /**
     * A lateinit field: a tap before setClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener



    // allows clicks events to be caught
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }
    // implement this method to respond to click events
    interface ItemClickListener {
        fun onItemClicked(position: Int, type: String)
    }

    /**
     * Holds the row's view lookups once per inflated view. mItem is reassigned on every bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var prescriptionImageView: ImageView = mView.findViewById(R.id.imageView)
        internal var doctorTextView: TextView = mView.findViewById(R.id.doctorNameTextView)
        internal var productTextView: TextView = mView.findViewById(R.id.productTextView)
        internal var deleteImageView: ImageView = mView.findViewById(R.id.deleteImageView)
        internal var syncDateTextView: TextView = mView.findViewById(R.id.syncDateTextView)
        internal var syncStateImageView: ImageView = mView.findViewById(R.id.syncStateImageView)
        lateinit var mItem: GiftRequirementModel
    }
}
