/*
 * Renders each BrandPerformance as a RecyclerView row with brand name, sales, target and
 * achievement percent, plus a progress bar tinted to a fixed color and filled to that achievement.
 * onCreateViewHolder inflates the row and the ViewHolder caches its views once. onBindViewHolder
 * then fills them from the list entry at the given position. The first row gets its own background
 * and every other row a shared one.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myProduct

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.myProduct.BrandPerformance
import java.util.Locale

class BrandPerformanceAdapter(private val context: Context, private var mList: ArrayList<BrandPerformance>) :
    RecyclerView.Adapter<BrandPerformanceAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_product_brand, parent, false);

        return ViewHolder(view);
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val brandPerformance = mList[position]
        holder.bind(brandPerformance, position)

        // Rounds to two decimals by formatting with Locale.US, so the separator is always a dot
        // and toFloat can parse the text back. For example, "87.456" becomes 87.46. A null
        // achivement throws here.
        var achievement = String.format(Locale.US, "%.2f", mList[position].achivement!!.toFloat()).toFloat()

        holder.brandTextView.text = mList[position].brandName
        holder.salesTextView.text = mList[position].totalSales.toString()
        holder.targetTextView.text = mList[position].totalTarget.toString()
        holder.achievementTextView.text = "${achievement}%"

        // mutate gives this bar its own drawable state, so the color filter does not spread to
        // other bars built from the same resource.
        val progressDrawable =
            holder.progressBar.progressDrawable.mutate()
        progressDrawable.setColorFilter(
            Color.parseColor("#FF388e3c"),
            PorterDuff.Mode.SRC_IN
        )
        holder.progressBar.progressDrawable = progressDrawable
        // Progress takes an Int, so the fraction is truncated: 87.46 fills to 87. ProgressBar
        // clamps values outside 0..max.
        holder.progressBar.progress = achievement.toInt()

        // Set background resource based on the position
        if (position == 0) {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_my_resource_brand1)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(context, R.drawable.bg_my_resource_brand)
        }
    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the views
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var brandTextView: TextView = view.findViewById(R.id.brandTextView)
        var targetTextView: TextView = view.findViewById(R.id.targetTextView)
        var salesTextView: TextView = view.findViewById(R.id.salesTextView)
        var achievementTextView: TextView = view.findViewById(R.id.achievementTextView)
        var progressBar: ProgressBar = view.findViewById(R.id.progressBar)

        fun bind(item: BrandPerformance, position: Int) {
            // Rows have no click action
            itemView.setOnClickListener { }
        }
    }


}
