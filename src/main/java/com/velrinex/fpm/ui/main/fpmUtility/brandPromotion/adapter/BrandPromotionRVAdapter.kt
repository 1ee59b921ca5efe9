/*
 * Binds a fixed list of brand promotion records into rows of the prescription item layout for a
 * RecyclerView. Each bind shows the sync state from the record's status and sync time, the doctor
 * name or a prompt, a circle-cropped local image loaded with Glide, and the doctor comment. Taps
 * on the delete icon or on the whole row go to an ItemClickListener with the row position and the
 * string "delete" or "row". setClickListener must be called before any tap, because the listener
 * field is lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.brandPromotion.adapter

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
import com.velrinex.fpm.model.BrandPromotionModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class BrandPromotionRVAdapter(
    private val mContext: Context,
    private val mValues: List<BrandPromotionModel>
) :
    RecyclerView.Adapter<BrandPromotionRVAdapter.ViewHolder>() {

    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_prescription_item, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = mValues[position]

        //creating date format
        val db_dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The display format is day, short month name, year and 12-hour time with an AM/PM marker,
        // in the device locale.
        val rv_dateFormat = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())

        // Status 0 and 1 both count as unsynced. Any other status is treated as synced and must
        // come with a syncTime in the database format.
        if (holder.mItem.status == 0 || holder.mItem.status == 1) {
            holder.syncDateTextView.text = "Not synced"
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_sync_circle_red
                )
            )
        } else {
            // SimpleDateFormat.parse throws ParseException when syncTime does not match yyyy-MM-dd
            // HH:mm:ss.
            val date = db_dateFormat.parse(holder.mItem.syncTime)
            holder.syncDateTextView.text = rv_dateFormat.format(date)
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_sync_circle_green
                )
            )
        }

        // Whether a doctor is chosen depends on doctorId; doctorName is only read when an id is
        // present.
        if (holder.mItem.doctorId.isNullOrEmpty()) {
            holder.doctorTextView.text = "Select Doctor"
        } else {
            holder.doctorTextView.text = holder.mItem.doctorName.toString()
        }

        //set image
        val imgPath = holder.mItem.imgPath
        if (imgPath != null) {
            val imgUri = Uri.fromFile(File(imgPath))
            Glide.with(mContext)
                .load(imgUri)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.prescriptionImageView)
        } else {
            // Clearing the view keeps a recycled holder from still showing the previous row's
            // image when this record has no path.
            Glide.with(mContext).clear(holder.prescriptionImageView)
        }

        //set Doctor's Comment
        if (holder.mItem.doctorComment.isNotEmpty()) {
            holder.productTextView.visibility = View.VISIBLE
            holder.productTextView.text = holder.mItem.doctorComment
        } else {
            holder.productTextView.text = "No comment"
        }


        //clicklistener for delete
        holder.deleteImageView.setOnClickListener {
            // Listeners tell the two actions apart only by the strings "delete" and "row",
            // together with the position captured at bind time.
            itemClickListener.onItemClicked(position, "delete")
        }

        //clicklistener for the row
        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(position, "row")

        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    /**
     * Looks up each child view once when a row is inflated, while mItem is reassigned on every
     * bind.
     */
    inner class ViewHolder(val mView: View) :
        RecyclerView.ViewHolder(mView) {

        lateinit var mItem: BrandPromotionModel
        internal var prescriptionImageView: ImageView =
            mView.findViewById(R.id.imageView)
        internal var doctorTextView: TextView =
            mView.findViewById(R.id.doctorNameTextView)
        internal var productTextView: TextView =
            mView.findViewById(R.id.productTextView)
        internal var deleteImageView: ImageView =
            mView.findViewById(R.id.deleteImageView)
        internal var syncDateTextView: TextView =
            mView.findViewById(R.id.syncDateTextView)
        internal var syncStateImageView: ImageView =
            mView.findViewById(R.id.syncStateImageView)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int, type: String)
    }

}
