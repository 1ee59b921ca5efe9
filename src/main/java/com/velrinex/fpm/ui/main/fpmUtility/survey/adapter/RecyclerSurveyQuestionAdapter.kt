/*
 * Renders survey questions and writes each answer back into the question's model, so the list
 * itself holds the answers. A row shows one input chosen by the question's type short name: a text
 * field for "OEQ", a nested option list for "MCQ", or a Yes/No radio group for "CQ". Listeners are
 * attached once per holder in init and store the answer in the item at the holder's current
 * position. The isBinding flag keeps them silent while bind resets and refills reused views.
 */
package com.velrinex.fpm.ui.main.fpmUtility.survey.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.RowSurveyQuestionBinding
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionModel

class RecyclerSurveyQuestionAdapter : RecyclerView.Adapter<RecyclerSurveyQuestionAdapter.SurveyQuestionViewHolder>() {

    /**
     * Public, so the caller can read the answers stored in each questionModel after the user edits
     * them.
     */
    val surveyQuestionList = ArrayList<SurveyQuestionModel>()

    fun replaceList(data: List<SurveyQuestionModel>) {
        clearList()
        surveyQuestionList.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    fun clearList() {
        val size = surveyQuestionList.size
        surveyQuestionList.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyQuestionViewHolder {
        val binding =
            RowSurveyQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyQuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SurveyQuestionViewHolder, position: Int) {
        holder.bind(surveyQuestionList[position])
    }

    override fun getItemCount(): Int {
        return surveyQuestionList.size
    }

    inner class SurveyQuestionViewHolder(private val binding: RowSurveyQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * True only while bind runs, so the listeners can tell programmatic view changes from user
         * input.
         */
        private var isBinding = false

        init {
            binding.questionAnswerEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(string: Editable?) {
                    // Text set while binding is not stored; erasing the field stores an empty answer.
                    if (isBinding) return
                    surveyQuestionList[absoluteAdapterPosition].questionModel.questionAnswer =
                        string?.toString() ?: ""
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })
            binding.questionRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                if (isBinding) return@setOnCheckedChangeListener
                // Any checked id other than the Yes button is stored as "No". clearCheck in bind
                // also fires this listener with -1, and the isBinding check above keeps that from
                // being saved.
                val answer = if (checkedId == R.id.yes_radio_btn)
                    "Yes"
                else
                    "No"
                surveyQuestionList[absoluteAdapterPosition].questionModel.questionAnswer = answer
            }
        }

        fun bind(data: SurveyQuestionModel) {
            isBinding = true
            binding.questionTv.text = data.questionModel.QuestionName
            // Every input is reset before the type branch because holders are reused. Without
            // this, a previous question's text, radio choice or visible input could appear on this
            // row.
            binding.questionAnswerEt.setText("")
            binding.questionRadioGroup.clearCheck()
            binding.questionAnswerEt.visibility = View.GONE
            binding.questionRadioGroup.visibility = View.GONE
            binding.mcqRv.visibility = View.GONE

            // A type other than these three leaves only the question text visible.
            when (data.questionModel.SurveysQuestionsTypeShortName) {
                "OEQ" -> {
                    binding.questionAnswerEt.setText(data.questionModel.questionAnswer)
                    binding.questionAnswerEt.visibility = View.VISIBLE
                }

                "MCQ" -> {
                    val questionOptions = data.questionOptions

                    // With null or empty options, the MCQ row shows no input at all.
                    if (!questionOptions.isNullOrEmpty()) {
                        binding.mcqRv.layoutManager = LinearLayoutManager(binding.root.context)
                        // A new option adapter is made on each bind over the same option list, so
                        // selections stored in those options survive scrolling.
                        binding.mcqRv.adapter = RecyclerSurveyQuestionMcqAdapter(questionOptions)

                        binding.mcqRv.visibility = View.VISIBLE
                    }
                }

                "CQ" -> {
                    // A stored answer other than "Yes" or "No", such as an empty one, leaves the
                    // group unchecked after the clearCheck above.
                    when (data.questionModel.questionAnswer) {
                        "Yes" -> binding.questionRadioGroup.check(R.id.yes_radio_btn)
                        "No" -> binding.questionRadioGroup.check(R.id.no_radio_btn)
                    }
                    binding.questionRadioGroup.visibility = View.VISIBLE
                }
            }
            // This is cleared only after all views are set, so the text and check changes above
            // are not saved as answers.
            isBinding = false
        }
    }

}
