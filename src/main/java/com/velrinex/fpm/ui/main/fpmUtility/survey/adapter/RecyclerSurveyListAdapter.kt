/*
 * Shows survey summaries in a RecyclerView and passes a tapped row's model to the callback given
 * at construction. The adapter keeps its own rows in surveyList. replaceList empties that list and
 * refills it from the given data. Each row is drawn by SurveyViewHolder.bind. The click listener
 * is set once per holder, so it looks up the row's current position when the tap happens.
 */
package com.velrinex.fpm.ui.main.fpmUtility.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.RowSurveyBinding
import com.velrinex.fpm.model.httpResponse.survey.SurveyListDetailsModel
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config

class RecyclerSurveyListAdapter(
    private val onItemClicked: (SurveyListDetailsModel) -> Unit
) : RecyclerView.Adapter<RecyclerSurveyListAdapter.SurveyViewHolder>() {
    private val surveyList = ArrayList<SurveyListDetailsModel>()

    /**
     * Clearing first sends a removal notice for the old rows, then an insertion notice for the new
     * ones. For example, 3 old rows and 5 new ones give remove(0, 3) then insert(0, 5).
     */
    fun replaceList(data: List<SurveyListDetailsModel>) {
        clearList()
        surveyList.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun clearList() {
        // The size is read before clear so the removal notice covers the old row count; on an
        // empty list it notifies zero rows.
        val size = surveyList.size
        surveyList.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding = RowSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.bind(surveyList[position])
    }

    override fun getItemCount(): Int {
        return surveyList.size
    }

    inner class SurveyViewHolder(private val binding: RowSurveyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cardView.setOnClickListener {
                // The position is looked up at click time because holders are reused for other
                // rows. Taps that get NO_POSITION, as during removal or layout, are dropped.
                val position = absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClicked(surveyList[position])
            }
        }

        fun bind(data: SurveyListDetailsModel) {
            binding.titleTv.text = data.SurveysTitle
            binding.descriptionTv.text = data.SurveysDescription
            // AppUtil reformats the server date string from Config.serverFormat to
            // Config.viewDateOnlyFormat before the prefix is added.
            binding.expiresOnTv.text = "Expires on: ".plus(
                AppUtil.getFormattedDateFromString(
                    data.SurveysExpiresOn,
                    Config.serverFormat,
                    Config.viewDateOnlyFormat
                )
            )
        }
    }

}
