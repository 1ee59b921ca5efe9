/*
 * Keeps a list of customer recommendations that starts empty and draws each one as a row with the
 * customer code, name and predicted value. replaceList swaps in a new set by clearing, which sends
 * a removal notice, and then adding, which sends an insertion notice. Each holder checks the
 * adapter's list size at bind time to hide the divider on the last row.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.databinding.ItemCustomerRecommendationBinding
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.CustomerRecommendationModel

class RecyclerCustomerRecomAdapter :
    RecyclerView.Adapter<RecyclerCustomerRecomAdapter.CustomerRecomViewHolder>() {

    inner class CustomerRecomViewHolder(private val binding: ItemCustomerRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CustomerRecommendationModel) = binding.run {

            codeTv.text = data.CustomerCode
            nameTv.text = data.CustomerName
            valueTv.text = data.PredictedValue

            // Only the final position loses its divider. With 5 items, position 4 is GONE and
            // positions 0 to 3 stay VISIBLE.
            dividerView.visibility =
                if (absoluteAdapterPosition == customerRecomData.size - 1) View.GONE else View.VISIBLE
        }

    }

    private val customerRecomData: MutableList<CustomerRecommendationModel> =
        mutableListOf()

    fun replaceList(data: List<CustomerRecommendationModel>) {
        // Clear runs first so that the insertion notice always starts at 0. An empty new list
        // inserts nothing and leaves the adapter empty.
        clear()
        customerRecomData.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun clear() {
        // The old size is captured before clearing so the removal notice covers every old row.
        // With an empty list, this notifies a range of 0.
        val size = customerRecomData.size
        customerRecomData.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerRecomViewHolder {
        return CustomerRecomViewHolder(
            ItemCustomerRecommendationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CustomerRecomViewHolder, position: Int) {
        holder.bind(customerRecomData[position])
    }

    override fun getItemCount(): Int = customerRecomData.size

}
