/*
 * Covers three utility flows for a signed-in rep: campaign feedback, As You Wish service requests
 * and learning materials. Each test navigates from a tile or from the main screen and waits on
 * recycler adapters for lists that load from the server. It then drives the screens, dialogs and
 * pickers directly, checking each validation toast before giving valid input. Results are
 * confirmed through the kept server records, the intents that were started and what reopened
 * screens show.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import com.velrinex.fpm.R
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.fpmUtility.asYouWish.AddServiceDialog
import com.velrinex.fpm.ui.main.fpmUtility.asYouWish.ServiceDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.asYouWish.ServiceListActivity
import com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback.CampaignDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback.CampaignFeedbackActivity
import com.velrinex.fpm.ui.main.fpmUtility.learningMaterial.DocumentCategoryActivity
import com.velrinex.fpm.ui.main.fpmUtility.learningMaterial.DocumentListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CampaignAndServiceTest {
    @Before
    fun start() = signInRep()

    /** The campaign doctors of the rep's territory; a comment sent comes back with the list. */
    @Test
    fun campaignFeedbackIsSentAndListedAgain() {
        val list = open<CampaignDoctorListActivity>(tile("campaign"))
        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        list.binding.recyclerView.row(0).performClick()
        // Feedback is started for a result. The intent is kept so the screen can be opened by hand
        // and the result returned to the list.
        val started = shadowOf(list).nextStartedActivityForResult
        val feedback = open<CampaignFeedbackActivity>(started.intent)
        assertEquals("Dr. Farhana Kabir", feedback.supportActionBar!!.title)
        assertEquals("80.0", feedback.binding.achievementTextView.text.toString())
        assertEquals("1", feedback.binding.callTextView.text.toString())

        // Sending with no comment is refused with a toast.
        feedback.binding.sendButton.performClick()
        assertEquals("Please enter comments..", toast())
        feedback.binding.doctorCommentEditText.setText("Prescribes Feverex for fever")
        feedback.binding.sendButton.performClick()
        waitUntil { feedback.isFinishing }
        // RESULT_OK is the result the feedback screen leaves; it is sent back to the list below.
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).resultCode)
        assertEquals("Prescribes Feverex for fever", kept("campaignComments").single().text("DoctorComment"))

        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        list.binding.recyclerView.row(0).performClick()
        // Reopening the same row shows the saved comment, so the reloaded list carries it.
        assertEquals("Prescribes Feverex for fever", list.follow<CampaignFeedbackActivity>().binding.doctorCommentEditText.text.toString())
    }

    /** A doctor who asked for services, a service, its type, frequency, date and Rx a day. */
    @Test
    fun asYouWishServiceIsSynced() {
        val doctors = open<ServiceDoctorListActivity>(tile("asYouWish"))
        waitUntil { doctors.binding.doctorRecyclerView.adapter?.itemCount == 2 }
        // Row 1 is the doctor saved as DoctorID 2 below.
        doctors.binding.doctorRecyclerView.row(1).performClick()
        val services = doctors.follow<ServiceListActivity>()
        assertEquals(2, services.binding.recyclerView.adapter!!.itemCount)
        services.binding.recyclerView.row(1).performClick()
        // Clicking a service row shows an AddServiceDialog as the latest dialog.
        val dialog = ShadowDialog.getLatestDialog() as AddServiceDialog

        // Confirming without a type is refused with a toast, before the other fields are checked.
        dialog.binding.yes.performClick()
        assertEquals("please select service type!!!", toast())
        // Type position 2 and frequency position 1 are saved as Regular and Weekly.
        dialog.binding.typeSpinner.setSelection(2)
        dialog.binding.frequencySpinner.setSelection(1)
        dialog.binding.dateSelectionTextView.performClick()
        val tomorrow = LocalDate.now().plusDays(1)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
        // press confirms the date picker.
        press()
        // The text 3 is saved as the decimal 3.0 in ExpecetedRx.
        dialog.binding.objEditText.setText("3")
        dialog.binding.yes.performClick()
        waitUntil { toast() == "Synced successfully!!!" }

        val kept = kept("asYouWishServices").single()
        // The date is compared with LocalDate.toString, which gives the ISO form yyyy-MM-dd.
        assertEquals(listOf("P1001", "2", "2", "Regular", "Weekly", "3.0", tomorrow.toString()),
            listOf("userid", "DoctorID", "CategoryID", "ServiceType", "ServiceFrequency", "ExpecetedRx", "ExpectedDateOfService").map { kept.text(it) })
    }

    /** The Learning materials tile, a category, a document opened in a viewer and its hit logged. */
    @Test
    fun learningDocumentOpensAndIsLogged() {
        // Built directly, because this flow starts from a layout on the main screen, not from a
        // tile.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<android.view.View>(R.id.learningMatLayout).performClick()
        val categories = main.follow<DocumentCategoryActivity>()
        waitUntil { categories.binding.recyclerView.adapter?.itemCount == 2 }
        categories.binding.recyclerView.row(0).performClick()
        val documents = categories.follow<DocumentListActivity>()
        assertEquals(2, documents.binding.recyclerView.adapter!!.itemCount)
        // The search text narrows the two documents to the one that matches acid.
        documents.binding.searchEditText.setText("acid")
        waitUntil { documents.binding.recyclerView.adapter!!.itemCount == 1 }
        documents.binding.recyclerView.row(0).performClick()

        // The document is opened with an ACTION_VIEW intent on its URL at the local server.
        val viewer = shadowOf(documents).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(Uri.parse("http://127.0.0.1:${com.velrinex.fpm.StandIn.server.port}/learning/acidon.pdf"), viewer.data)
        // The hit is logged asynchronously after the viewer starts, so the kept records are
        // polled.
        waitUntil { kept("documentHits").isNotEmpty() }
        // D2 is the matching document, logged with user P1001 at Level1.
        assertEquals(listOf("D2", "P1001", "Level1"), kept("documentHits").single().let { listOf(it.text("DocumentID"), it.text("UserID"), it.text("UserLevel")) })
    }
}
