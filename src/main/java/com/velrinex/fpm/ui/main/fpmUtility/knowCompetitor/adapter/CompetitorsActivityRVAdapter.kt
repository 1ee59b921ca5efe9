/*
 * Turns a list of competitor-activity records into list rows, each showing sync state, a one-line
 * category summary, a round thumbnail and the remarks. onCreateViewHolder inflates a row and its
 * ViewHolder looks up the child views once, while onBindViewHolder refills them from the record at
 * the given position. Taps on the delete icon and on the row go to one ItemClickListener, which
 * must be supplied through setClickListener before any row can be tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor.adapter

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
import com.velrinex.fpm.model.CompetitorsActivityModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * mValues is read by index in onBindViewHolder, and its size is the row count, so it must not
 * shrink between a size query and a bind.
 */
class CompetitorsActivityRVAdapter(
    private val mContext: Context,
    private val mValues: List<CompetitorsActivityModel>
) :
    RecyclerView.Adapter<CompetitorsActivityRVAdapter.ViewHolder>() {

    /**
     * lateinit, so a tap before setClickListener has run throws
     * UninitializedPropertyAccessException instead of being ignored.
     */
    internal lateinit var itemClickListener: ItemClickListener

    /**
     * Child views are found once when the row is inflated, and recycled holders reuse them on
     * later binds.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var prescriptionImageView: ImageView = mView.findViewById(R.id.imageView)
        internal var doctorTextView: TextView = mView.findViewById(R.id.doctorNameTextView)
        internal var productTextView: TextView = mView.findViewById(R.id.productTextView)
        internal var deleteImageView: ImageView = mView.findViewById(R.id.deleteImageView)
        internal var syncDateTextView: TextView = mView.findViewById(R.id.syncDateTextView)
        internal var syncStateImageView: ImageView = mView.findViewById(R.id.syncStateImageView)
        internal var playImageView: ImageView = mView.findViewById(R.id.playImageView)
        /**
         * Reassigned on every bind, so it always holds the record last drawn into this row.
         */
        lateinit var mItem: CompetitorsActivityModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitorsActivityRVAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_com_activity_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompetitorsActivityRVAdapter.ViewHolder, position: Int) {
        holder.mItem = mValues[position]
        // New formatters are built on every bind, and the input pattern must match syncTime
        // exactly: a stored time of 14:30:00 is shown as 2:30PM after the day, short month and
        // year.
        val inputFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())

        // Status 0 and status 1 both count as not synced, while any other value is treated as
        // synced and requires a parseable syncTime.
        if (holder.mItem.status == 0 || holder.mItem.status == 1) {
            holder.syncDateTextView.text = "Not synced"
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_red)
            )
        } else {
            // parse throws ParseException if syncTime does not follow the input pattern.
            val date = inputFormat.parse(holder.mItem.syncTime)
            holder.syncDateTextView.text = outputFormat.format(date)
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.ic_sync_circle_green)
            )
        }

        // Only the exact, case-sensitive value "Video" shows the play overlay; "Image" and every
        // other value hide it.
        if (holder.mItem.mediaType == "Image") {
            holder.playImageView.visibility = View.GONE
        } else if (holder.mItem.mediaType == "Video") {
            holder.playImageView.visibility = View.VISIBLE
        } else {
            holder.playImageView.visibility = View.GONE
        }

        // Each part whose code or id is present is appended in a fixed order, for example category
        // "Retail" with company "C1" and brand "B2" reads "Retail, Company: C1, Brand: B2".
        if (holder.mItem.categoryId.isEmpty()) {
            holder.doctorTextView.text = "Select Category"
        } else {
            var dataText = holder.mItem.categoryName
            if (holder.mItem.companyCode.isNotEmpty()) {
                dataText = "$dataText, Company: ${holder.mItem.companyName}"
            }
            if (holder.mItem.doctorId.isNotEmpty()) {
                dataText = "$dataText, Doctor: ${holder.mItem.doctorName}"
            }
            if (holder.mItem.chemistCode.isNotEmpty()) {
                dataText = "$dataText, Chemist: ${holder.mItem.chemistName}"
            }
            if (holder.mItem.brandCode.isNotEmpty()) {
                dataText = "$dataText, Brand: ${holder.mItem.brandName}"
            }
            holder.doctorTextView.text = dataText
        }

        // mediaPath is treated as a local file path and loaded as a file Uri.
        val imagePath = holder.mItem.mediaPath
        if (imagePath != null && imagePath.isNotEmpty()) {
            val imgUri = Uri.fromFile(File(holder.mItem.mediaPath))
            Glide
                .with(mContext)
                .load(imgUri)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.prescriptionImageView)
        } else {
            // With no media path, the bundled competitor icon fills the slot with the same circle
            // crop.
            Glide
                .with(mContext)
                .load(R.drawable.ic_know_competitor)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.prescriptionImageView)
        }

        // Remarks text is shown as given, and when empty the placeholder text is set instead.
        if (holder.mItem.remarks.isNotEmpty()) {
            holder.productTextView.visibility = View.VISIBLE
            holder.productTextView.text = holder.mItem.remarks
        } else {
            holder.productTextView.text = "No remarks added"
        }

        // The position captured at bind time is passed along with the tag "delete", so the
        // listener resolves the record itself.
        holder.deleteImageView.setOnClickListener {
            itemClickListener.onItemClicked(position, "delete")
        }

        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(position, "row")
        }

    }

    /**
     * Receives the row position plus a string tag, "delete" or "row", that says which view was
     * tapped.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int, type: String)
    }

    override fun getItemCount(): Int = mValues.size

    /**
     * Must be called before the first tap reaches the list.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

}
