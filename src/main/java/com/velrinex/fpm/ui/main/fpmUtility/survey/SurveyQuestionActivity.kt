/*
 * Lets the user pick a doctor from the local database and answer a survey loaded through the view
 * model, then uploads the answers. init builds the database, preferences and view model observers,
 * starts the doctor query, which opens a selection dialog, and requests the survey questions. The
 * questions observer pairs each question with its options in surveyQuestions and hands that list
 * to the adapter. Submit runs checkSurveyForm over the same models and sends surveyId, the chosen
 * doctor and the answers. The upload observer closes the screen on success.
 */
package com.velrinex.fpm.ui.main.fpmUtility.survey

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrizo.selectiondialog.SearchableItem
import com.selrizo.selectiondialog.SearchableSelectionDialog
import com.velrinex.fpm.databinding.ActivitySurveyQuestionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionAnswerUploadModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyQuestionModel
import com.velrinex.fpm.model.httpResponse.survey.SurveyUploadModel
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.survey.adapter.RecyclerSurveyQuestionAdapter
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.hideKeyboard
import com.velrinex.fpm.utils.successToast
import com.velrinex.fpm.viewmodel.SurveyViewModel
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SurveyQuestionActivity : BaseActivity() {
    private lateinit var binding: ActivitySurveyQuestionBinding
    private lateinit var db: AppDatabase
    private lateinit var pref: AppPreference

    /**
     * Kept so onDestroy can dispose the doctor query if the screen closes before it finishes.
     */
    private var doctorDisposable: Disposable? = null
    /**
     * Set only in the dialog's selection callback; the submit handler reads its doctorId.
     */
    private var doctorModel: Doctor? = null

    private lateinit var viewModel: SurveyViewModel

    private var surveyQuestionAdapter: RecyclerSurveyQuestionAdapter? = null
    /**
     * Stays empty until a successful questions response sets it; it is sent as the first field of
     * the upload.
     */
    private var surveyId = ""
    val doctors: MutableList<Doctor> = mutableListOf()
    /**
     * Each entry holds a question with its options; checkSurveyForm reads answers and selections
     * from these same models.
     */
    private val surveyQuestions: MutableList<SurveyQuestionModel> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {

        setToolbar(binding.appBar.toolbar)
        setToolbarTitle("Survey Question")
        showToolbarIcon()

        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)

        initViewModel()

        onClickListeners()

        // Closed again by the doctor selection callback, by either observer, or by the doctor
        // query's error path.
        showProgressDialog()
        loadDoctorList()

        binding.surveyQuestionRv.apply {
            surveyQuestionAdapter = RecyclerSurveyQuestionAdapter()
            layoutManager = LinearLayoutManager(mContext)
            adapter = surveyQuestionAdapter
        }

        showProgressDialog()
        viewModel.getSurveyQuestionsBySurveyId(AppUtil.getAuthToken())
    }

    private fun loadDoctorList() {
        // The DAO call runs on the io scheduler and the result is delivered on the main thread, so
        // the dialog and views can be touched in the callbacks.
        doctorDisposable = Single.fromCallable {
            db.doctorDao().allDoctorList()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ details ->

                doctors.clear()
                doctors.addAll(details)

                // Built with cancelable(false) and single selection, so the dialog ends by a
                // selection.
                SearchableSelectionDialog.Builder(mContext)
                    .items(details)
                    .title("Select Doctor")
                    .searchInCodeAlso(false)
                    .searchOnlyAtBeginning(false)
                    .singleSelection(true)
                    .cancelable(false)
                    .onSingleSelectionDoneListener(object :
                        SearchableSelectionDialog.SingleSelectionDoneListener {
                        override fun onCompleteSelection(selectedItem: SearchableItem) {
                            // The chosen item is matched back to a Doctor by comparing its code
                            // with doctorCode; if none matches, doctorModel becomes null.
                            doctorModel = doctors.firstOrNull { it.doctorCode == selectedItem.code }
                            binding.doctorCodeNameTv.setText("${doctorModel?.doctorCode} - ${doctorModel?.doctorName}")
                            binding.specialityTv.setText("${doctorModel?.speciality ?: ""}")

                            dismissProgressDialog()
                        }
                    })
                    .show()
            }, {
                // A query failure shows a toast, closes the progress dialog and leaves the screen.
                it.printStackTrace()
                errorToast("No doctors found! Please update doctors")
                dismissProgressDialog()
                onBackPressed()
            })
    }

    private fun onClickListeners() {
        binding.submitBtn.setOnClickListener {
            // Validation returns whether every question is answered, plus the answers built so
            // far.
            val (isValid, answers) = checkSurveyForm()
            if (isValid) {
                hideKeyboard()
                showProgressDialog()

                val surveyUploadModel =
                    SurveyUploadModel(
                        surveyId,
                        doctorModel!!.doctorId!!,
                        "${System.currentTimeMillis()}_${Hawk.get<String>("UserID")}",
                        answers
                    )
                viewModel.addSurvey(AppUtil.getAuthToken(), surveyUploadModel)
            }
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.surveyQuestionsResult.observe(this) { resource ->
            dismissProgressDialog()

            // A null emission is ignored after the progress dialog is closed.
            if (resource == null) {
                return@observe
            }

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                val response = resource.response
                // Only success == 1 fills the list; any other value shows the server message and
                // hides submit.
                if (response.success == 1) {
                    surveyId = response.data.survery_id

                    // Each question gets the answers whose QuestionsID equals its own, e.g.
                    // answers tagged 1, 1, 2 give question 1 two options and question 2 one. A
                    // question with no match gets an empty list and is validated as free text.
                    response.data.survery_question.forEach {
                        val options =
                            response.data.survery_question_answer.filter { op -> op.QuestionsID == it.QuestionsID }
                        surveyQuestions.add(
                            SurveyQuestionModel(
                                it,
                                options
                            )
                        )
                    }

                    surveyQuestionAdapter?.replaceList(surveyQuestions)
                    binding.submitBtn.visibility = View.VISIBLE

                } else {
                    errorToast(response.message)
                    // Clears the shown rows and hides submit so an incomplete survey cannot be
                    // sent.
                    surveyQuestionAdapter?.clearList()
                    binding.submitBtn.visibility = View.GONE
                }
            }
        }

        // Handles the upload response started by the submit button.
        viewModel.addSurveyResult.observe(this) { resource ->
            dismissProgressDialog()

            if (resource == null) {
                return@observe
            }

            if (resource is Resource.Failure) {
                generateErrorMessage(resource, this)
            }

            if (resource is Resource.Success) {
                if (resource.response.success == 1) {
                    successToast(resource.response.getMessage() ?: "Survey added successfully")
                    // Closes the screen only when the server reports success == 1; otherwise the
                    // user stays to retry.
                    finish()
                } else {
                    errorToast(resource.response.getMessage() ?: "Something went wrong.")
                }
            }
        }
    }

    /**
     * Walks questions in order and stops at the first unanswered one, returning false with the
     * answers collected before it. With all answered, it returns true and one answer per question,
     * in question order.
     */
    private fun checkSurveyForm(): Pair<Boolean, MutableList<SurveyQuestionAnswerUploadModel>> {
        val answers = arrayListOf<SurveyQuestionAnswerUploadModel>()
        surveyQuestions.forEach { que ->
            val ans = SurveyQuestionAnswerUploadModel()
            ans.questionID = que.questionModel.QuestionsID
            ans.questionName = que.questionModel.QuestionName
            ans.surveysQuestionsTypeShortName =
                que.questionModel.SurveysQuestionsTypeShortName
            // Starts with the typed answer, or an empty string; option questions overwrite it
            // below.
            ans.answer = que.questionModel.questionAnswer ?: ""

            // A question without options needs non-empty typed text.
            if (que.questionOptions.isNullOrEmpty()) {
                if (que.questionModel.questionAnswer.isNullOrEmpty()) {
                    errorToast(
                        "Please give answer for '${que.questionModel.QuestionName}'"
                    )
                    return Pair(false, answers)
                }
            } else {

                var isAnyAnswerSelected = false

                // Every selected option is checked, so if several are selected the last one in the
                // list sets answer and value.
                que.questionOptions?.forEach { opt ->
                    if (opt.isSelected) {
                        isAnyAnswerSelected = true
                        ans.answer = opt.Answer
                        ans.value = opt.Value
                    }
                }

                // An option question with nothing selected fails validation even if typed text
                // exists.
                if (!isAnyAnswerSelected) {
                    errorToast(
                        "Please give answer for '${que.questionModel.QuestionName}'"
                    )
                    return Pair(false, answers)
                }
            }
            answers.add(ans)
        }

        return Pair(true, answers)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only a subscription that exists and is not yet disposed.
        if (doctorDisposable != null && !doctorDisposable!!.isDisposed)
            doctorDisposable!!.dispose()
    }
}
