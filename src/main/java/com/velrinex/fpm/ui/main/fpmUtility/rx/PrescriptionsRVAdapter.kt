/*
 * Binds a list of prescription records into rows showing sync state, the doctor or institution, a
 * circular thumbnail and product codes one per line. onCreateViewHolder inflates the row layout,
 * ViewHolder looks up its views once, and onBindViewHolder fills them from mValues at the given
 * position. Taps on the row or its delete icon go to the ItemClickListener given to
 * setClickListener, tagged "row" or "delete", so it must be set before any row is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.PrescriptionModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

class PrescriptionsRVAdapter(private val mContext: Context, private val mValues: List<PrescriptionModel>) :
    RecyclerView.Adapter<PrescriptionsRVAdapter.ViewHolder>() {
    /**
     * lateinit and read by both click handlers, so a tap before setClickListener throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_prescription_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        // sdf reads the stored sync time; sdf2 shows it as day, short month, year and 12-hour time
        // with AM/PM, both in the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())
        // Statuses 0 and 1 both mean not synced (red), 2 synced with its time shown (green), 3
        // image missing (yellow); any other value leaves both views unchanged.
        when (holder.mItem.status) {
            0,
            1 -> {
                holder.syncDateTextView.text = "Not synced"
                holder.syncStateImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.ic_sync_circle_red
                    )
                )
            }
            2 -> {
                // syncTime must match sdf's pattern, seconds included, for parsing to succeed.
                val date = sdf.parse(holder.mItem.syncTime)
                holder.syncDateTextView.text = sdf2.format(date)
                holder.syncStateImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.ic_sync_circle_green
                    )
                )
            }
            3 -> {
                holder.syncDateTextView.text = "Image not found"
                holder.syncStateImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.ic_sync_circle_yellow
                    )
                )
            }
        }
        val doctorType = holder.mItem.doctorType
        val doctorCode = holder.mItem.doctorCode
        // The placeholder shows only when type and code are both null or empty; otherwise type
        // "chamber" in any letter case shows the doctor's name and any other type, null included,
        // shows the institution.
        if (doctorType.isNullOrEmpty() && doctorCode.isNullOrEmpty()) {
            holder.doctorTextView.text = "Select Doctor"
        } else {
            if (doctorType.equals("chamber", true)) {
                holder.doctorTextView.text = holder.mItem.doctorName
            } else {
                holder.doctorTextView.text = holder.mItem.institution
            }
        }
        if (holder.mItem.imgPath != null) {
            Glide.with(mContext).load(holder.mItem.imgPath)
                .apply(RequestOptions.circleCropTransform()).into(holder.prescriptionImageView)
        } else {
            // Holders are recycled, so without clearing, this view would keep an earlier row's
            // image.
            Glide.with(mContext).clear(holder.prescriptionImageView)
        }
        val code = holder.mItem.productCode
        var codes = ""
        if (code != null) {
            // Example: "A, B ,C" trims to A, B, C, the loop builds "\nA\nB\nC", and dropping the
            // leading newline leaves three lines; an empty code still shows the view, with one
            // empty line.
            val product = code.split(",").map { item -> item.trim() }
            for (indx in product.indices) {
                codes = "${codes}\n" + product[indx]
            }
            holder.productTextView.visibility = View.VISIBLE
            holder.productTextView.text = codes.removePrefix("\n")
        } else {
            holder.productTextView.visibility = View.GONE
        }
        // Both listeners capture the position of this bind call and pass it with the tapped part's
        // tag.
        holder.deleteImageView.setOnClickListener {
            itemClickListener.onItemClicked(position, "delete")
        }
        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(position, "row")
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int, type: String)
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var prescriptionImageView: ImageView = mView.findViewById(R.id.imageView)
        internal var doctorTextView: TextView = mView.findViewById(R.id.doctorNameTextView)
        internal var productTextView: TextView = mView.findViewById(R.id.productTextView)
        internal var deleteImageView: ImageView = mView.findViewById(R.id.deleteImageView)
        internal var syncDateTextView: TextView = mView.findViewById(R.id.syncDateTextView)
        internal var syncStateImageView: ImageView = mView.findViewById(R.id.syncStateImageView)
        lateinit var mItem: PrescriptionModel
    }
}
