/*
 * Holds its own list of brand recommendations, which starts empty, and draws each one as a row
 * with the customer code, customer name, brand and predicted value. Callers fill the list only
 * through replaceList, which empties it and then refills it, sending a removal notice and then an
 * insertion notice so RecyclerView redraws the whole set. The last row hides its divider.
 */
package com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.databinding.ItemBrandRecommendationBinding
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.model.BrandRecommendationModel

class RecyclerBrandRecomAdapter :
    RecyclerView.Adapter<RecyclerBrandRecomAdapter.BrandRecomViewHolder>() {

    inner class BrandRecomViewHolder(private val binding: ItemBrandRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BrandRecommendationModel) = binding.run {
            codeTv.text = data.CustomerCode
            nameTv.text = data.CustomerName
            brandTv.text = data.BrandName
            valueTv.text = data.PredictedValue

            // Only the last row loses its divider. With 3 items, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE.
            dividerView.visibility =
                if (absoluteAdapterPosition == brandRecomData.size - 1) View.GONE else View.VISIBLE
        }

    }

    /**
     * The holder reads this list through the outer adapter instance when it decides divider
     * visibility.
     */
    private val brandRecomData: MutableList<BrandRecommendationModel> =
        mutableListOf()

    fun replaceList(data: List<BrandRecommendationModel>) {
        // Clearing first splits the update into two ranges that both start at 0. For example, 4
        // old items and 2 new ones give a removal of positions 0 to 3, then an insertion of
        // positions 0 to 1.
        clear()
        brandRecomData.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun clear() {
        // The size is read before the list is cleared, because afterwards it would be 0 and the
        // removal notice would cover no rows.
        val size = brandRecomData.size
        brandRecomData.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandRecomViewHolder {
        return BrandRecomViewHolder(
            ItemBrandRecommendationBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BrandRecomViewHolder, position: Int) {
        holder.bind(brandRecomData[position])
    }

    override fun getItemCount(): Int = brandRecomData.size

}
