/*
 * Fills each row of a complaint list with the complaint's spannable text, an optional photo and a
 * status dot. The photo URL joins Config.imageUrl, which ComplaintListActivity sets, with
 * complaintImage. Glide loads it only when both parts are non-empty; otherwise the image view is
 * hidden. The dot is gray when solvedDate is empty and green otherwise, the same test that splits
 * the two tabs.
 */
package com.velrinex.fpm.ui.main.fpmUtility.complaints

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.complaints.Complaint
import com.velrinex.fpm.utils.Config
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ComplaintRVAdapter(private val mContext: Context, private val mValues: List<Complaint>) :
    RecyclerView.Adapter<ComplaintRVAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_textview_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mValues[position], position)
        holder.mItem = mValues[position]

        // Visibility is set on every path because rows are recycled; a row reused from a complaint
        // that had a photo would otherwise keep showing it.
        if(Config.imageUrl.isNotEmpty()){
            if(!holder.mItem?.complaintImage.isNullOrEmpty()){
                holder.imageView.visibility = View.VISIBLE
                Glide.with(mContext)
                    .load(Config.imageUrl + holder.mItem?.complaintImage)
                    .apply(RequestOptions.centerCropTransform())
                    .into(holder.imageView)

            } else{
                holder.imageView.visibility = View.GONE
            }
        } else{
            holder.imageView.visibility = View.GONE
        }

        holder.textView.text = holder.mItem!!.toSpannable()

        if(holder.mItem!!.solvedDate.isEmpty())
            holder.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                mContext,
                R.drawable.circle_shape_gray))
        else
            holder.iconImageView.setImageDrawable(
                ContextCompat.getDrawable(
                mContext,
                R.drawable.circle_shape_green))
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Complaint? = null
        var textView: TextView = mView.findViewById(R.id.textView)
        var iconImageView: ImageView = mView.findViewById(R.id.iconImageView)
        var imageView: ImageView = mView.findViewById(R.id.imageView)

        fun bind(item: Complaint, position: Int){
        }
    }
}
