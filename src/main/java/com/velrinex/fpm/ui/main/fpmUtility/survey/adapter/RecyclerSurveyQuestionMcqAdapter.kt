/*
 * Lists the options of one multiple-choice question and records the user's pick in the isSelected
 * flags of the given list. prevAdapterSelectedPosition remembers the selected index so that a new
 * pick can clear the old flag. After each pick the whole list is redrawn, so every radio button
 * matches its flag.
 */
package com.velrinex.fpm.ui.main.fpmUtility.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.databinding.RowSurveyQuestionMcqBinding
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionOptionDetailsModel

class RecyclerSurveyQuestionMcqAdapter(private val mcqList: List<SurveyQuestionOptionDetailsModel>) :
    RecyclerView.Adapter<RecyclerSurveyQuestionMcqAdapter.SurveyQuestionMcqViewHolder>() {

    /**
     * Starts at the first option already flagged, or -1 if there is none. For example, flags
     * [false, true, false] give 1.
     */
    private var prevAdapterSelectedPosition = mcqList.indexOfFirst { it.isSelected }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurveyQuestionMcqViewHolder {
        val binding =
            RowSurveyQuestionMcqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyQuestionMcqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyQuestionMcqViewHolder, position: Int) {
        holder.bind(mcqList[position])
    }

    override fun getItemCount(): Int {
        return mcqList.size
    }

    inner class SurveyQuestionMcqViewHolder(private val binding: RowSurveyQuestionMcqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.questionOptionRadioButton.setOnCheckedChangeListener { compoundButton, checked ->
                // only user clicks count; checks set during bind are ignored
                if (compoundButton.isPressed && checked) {
                    if (prevAdapterSelectedPosition != -1)
                        mcqList[prevAdapterSelectedPosition].isSelected = false

                    prevAdapterSelectedPosition = absoluteAdapterPosition
                    mcqList[absoluteAdapterPosition].isSelected = true
                    // Redrawing every row rebinds each button from its flag, which unchecks the
                    // old choice on screen.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(data: SurveyQuestionOptionDetailsModel) {
            // The listener ignores this change because the button is not pressed.
            binding.questionOptionRadioButton.isChecked = data.isSelected
            binding.questionOptionRadioButton.text = data.Answer
        }
    }
}
