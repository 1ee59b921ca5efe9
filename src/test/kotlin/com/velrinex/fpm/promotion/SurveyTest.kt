/*
 * Robolectric tests that drive the survey screens after signInRep has stored a signed-in rep's
 * doctors and products before each test. Two tests go through openRiskChecker to the question
 * screen, answer its text, multiple-choice and yes/no questions, press submit, and read back what
 * the server recorded through kept. A third starts the survey list and checks the intent it builds
 * for the question screen. Each test relies on waitUntil to let loading and sending finish before
 * it reads views, toasts or stored rows.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.survey.SurveyListDetailsModel
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.survey.SurveyListActivity
import com.velrinex.fpm.ui.main.fpmUtility.survey.SurveyQuestionActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric simulates activities, dialogs and the main looper on the JVM, and signInRep resets
 * the server data before every test.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @Before
    fun start() = signInRep()

    /** The Osteoporosis Risk Checker tile opened for doctor Farhana, with its three questions shown. */
    private fun openRiskChecker(): Pair<SurveyQuestionActivity, RecyclerView> {
        val survey = open<SurveyQuestionActivity>(tile("osteoRiskChecker"))
        // The doctor picker has entries only once the doctor list has loaded, so pick is retried
        // until it finds an entry holding the name.
        waitUntil { runCatching { pick("Farhana") }.isSuccess }
        val questions = survey.requireViewById<RecyclerView>(R.id.survey_question_rv)
        // Three rows means the questions have loaded, and later steps read them by position: row 0
        // is the text question, row 1 the multiple-choice one and row 2 the yes/no one.
        waitUntil { questions.adapter?.itemCount == 3 }
        return survey to questions
    }

    /** The Osteoporosis Risk Checker tile, a doctor, the three kinds of question answered, then sent. */
    @Test
    fun riskCheckerSurveyIsSent() {
        val (survey, questions) = openRiskChecker()
        questions.row(0).requireViewById<EditText>(R.id.question_answer_et).setText("40")
        questions.row(2).requireViewById<RadioGroup>(R.id.question_radio_group).check(R.id.yes_radio_btn)
        val submit = survey.requireViewById<View>(R.id.submit_btn)
        submit.performClick()
        // Only the text and yes/no answers are given, so the send is refused with a toast naming
        // the multiple-choice question, and the screen stays open.
        assertEquals("Please give answer for 'Share of them with a fracture after 50'", toast())

        // The third option of the middle question is clicked with its button marked pressed, as a
        // real touch leaves it; its text is the answer expected below.
        questions.row(1).requireViewById<RecyclerView>(R.id.mcq_rv).row(2).requireViewById<RadioButton>(R.id.questionOptionRadioButton)
            .apply { isPressed = true }.performClick()
        submit.performClick()
        // The screen finishes once the result is saved, so waiting for isFinishing gives the send
        // time to complete before the toast and stored rows are read.
        waitUntil { survey.isFinishing }
        assertEquals("Survey added successfully", toast())
        // single() fails unless exactly one result was recorded; its survey id, doctor id and
        // score are compared as text.
        val sent = kept("surveyResults").single()
        assertEquals(listOf("S2", "1", "3.0"), listOf(sent.text("surveysID"), sent.text("doctorID"), sent.text("score")))
        // Answers are stored in question order, one JSON object per question, each with an answer
        // field.
        assertEquals(listOf("40", "Over 30%", "Yes"), sent.getAsJsonArray("question_answer").map { (it as JsonObject).text("answer") })
    }

    /** An answer erased is no answer, and an option picked after its question was shown again replaces the first. */
    @Test
    fun changedAnswersAreTheOnesSent() {
        val (survey, questions) = openRiskChecker()
        fun option(n: Int) = questions.row(1).requireViewById<RecyclerView>(R.id.mcq_rv).row(n)
            .requireViewById<RadioButton>(R.id.questionOptionRadioButton).apply { isPressed = true }.performClick()
        // Typing and then clearing leaves an empty field, which must count as unanswered even
        // though a value was once typed.
        questions.row(0).requireViewById<EditText>(R.id.question_answer_et).apply { setText("40"); setText("") }
        option(2)
        questions.row(2).requireViewById<RadioGroup>(R.id.question_radio_group).check(R.id.yes_radio_btn)
        val submit = survey.requireViewById<View>(R.id.submit_btn)
        submit.performClick()
        // The refusal names the text question, so the cleared field was treated as no answer.
        assertEquals("Please give answer for 'Patients over 50 seen a day'", toast())

        questions.row(0).requireViewById<EditText>(R.id.question_answer_et).setText("25")
        // Rebinding row 1 recreates its options, so the next click must replace the earlier choice
        // of option 2 rather than add a second one.
        questions.adapter!!.notifyItemChanged(1) // as when the question scrolls away and back
        option(0)
        submit.performClick()
        waitUntil { survey.isFinishing }
        // Only the later values are sent: the text 25 and the first option.
        assertEquals(listOf("25", "Under 10%", "Yes"), kept("surveyResults").single().getAsJsonArray("question_answer").map { (it as JsonObject).text("answer") })
    }

    /** The survey list, started by its manifest entry, shows the open surveys only; one and a doctor lead to the questions. */
    @Test
    fun surveyListLeadsToTheQuestions() {
        // A plain explicit intent starts the list, as its manifest entry allows, rather than a
        // dashboard tile.
        val list = open<SurveyListActivity>(Intent(RuntimeEnvironment.getApplication(), SurveyListActivity::class.java))
        val surveys = list.requireViewById<RecyclerView>(R.id.survey_rv)
        // One row means only the open survey is listed.
        waitUntil { surveys.adapter?.itemCount == 1 }
        surveys.row(0).requireViewById<View>(R.id.cardView).performClick()
        pick("Mahmud")
        // Picking a doctor starts the question screen, and the started intent carries the survey
        // and the doctor as serializable extras.
        val next = shadowOf(list).nextStartedActivity
        assertEquals(SurveyQuestionActivity::class.java.name, next.component!!.className)
        assertEquals("Osteoporosis risk checker", (next.getSerializableExtra("SURVEY_MODEL") as SurveyListDetailsModel).SurveysTitle)
        assertEquals("2", (next.getSerializableExtra("DOCTOR_MODEL") as Doctor).doctorId)
    }
}
