/*
 * Fills each row_gift_requirement row with a requirement's doctor, product, resource and period.
 * Empty fields show "Select …" placeholder text instead. Taps on each field go to a ClickListener
 * together with the row's item and adapter position. The constructor also stores the listener in a
 * companion property, so every instance shares one slot and the most recently built adapter's
 * listener replaces the previous one.
 */
package com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.ui.main.fpmUtility.giftRequirement.GiftRequirementEditActivity

import java.util.ArrayList

class AddRequirementRvAdapter(private val context: Context, private var mList: ArrayList<GiftRequirementEditActivity.Requirement>, private val itemClickListener : ClickListener): RecyclerView.Adapter<AddRequirementRvAdapter.ViewHolder>() {
    init {
        // This writes a companion property, so it overwrites the listener stored by any earlier
        // adapter.
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_gift_requirement, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind captures the item and position in the click lambdas, and they keep those values
        // until the row is bound again.
        holder.bind(mList[position], position, itemClickListener)
        // doctorName is nullable: null throws through the !!, while an empty string shows the
        // placeholder.
        if(mList[position].doctorName!!.isNotEmpty()) {
            holder.nameTextView.text = mList[position].doctorName
        }
        else{
            holder.nameTextView.text = "Select Doctor"
        }

        if(mList[position].productName.isNotEmpty()) {
            holder.productTextView.text = mList[position].productName
        }
        else{
            holder.productTextView.text = "Select Product"
        }

        if(mList[position].resourceName.isNotEmpty()) {
            holder.resourceTextView.text = mList[position].resourceName
        }
        else{
            holder.resourceTextView.text = "Select Resource"
        }

        // Emptiness is tested on period but periodName is what is displayed, so a non-empty period
        // with an empty periodName shows a blank field rather than "Select Period".
        if(mList[position].period.isNotEmpty()) {
            holder.periodTextView.text = mList[position].periodName
        }
        else{
            holder.periodTextView.text = "Select Period"
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var periodTextView: TextView = view.findViewById(R.id.periodTextView)
        var resourceTextView: TextView = view.findViewById(R.id.resourceTextView)
        var productTextView: TextView = view.findViewById(R.id.productTextView)
        var productLayout: LinearLayout = view.findViewById(R.id.productLayout)
        var periodLayout: LinearLayout = view.findViewById(R.id.periodLayout)


        /**
         * Product and period listen on their whole layouts, while doctor and resource listen only
         * on their text views.
         */
        fun bind(item: GiftRequirementEditActivity.Requirement, position: Int, listener: ClickListener) {
            nameTextView.setOnClickListener {
                listener.onDoctorClick(item, position)
            }
            productLayout.setOnClickListener {
                listener.onProductClick(item, position)
            }
            resourceTextView.setOnClickListener {
                listener.onResourceClick(item, position)
            }
            periodLayout.setOnClickListener {
                listener.onPeriodClick(item, position)
            }
        }
    }

    interface ClickListener {
        fun onDoctorClick(item: GiftRequirementEditActivity.Requirement, position: Int)
        fun onProductClick(item: GiftRequirementEditActivity.Requirement, position: Int)
        fun onResourceClick(item: GiftRequirementEditActivity.Requirement, position: Int)
        fun onPeriodClick(item: GiftRequirementEditActivity.Requirement, position: Int)
    }

    companion object {
        /**
         * Reading this before any adapter has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var clickListener: ClickListener
    }
}
