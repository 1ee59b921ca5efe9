/*
 * Drives the bike-service screens under Robolectric for a signed-in rep and checks both what the
 * screens show and what ends up in the kept server records. Each test opens the trip list from its
 * tile and waits for the pager adapter before touching any fragment. It then acts through row
 * buttons, answers confirmation dialogs with press and fills the remark dialog through remark.
 * Trip state is read back through trip, so the assertions follow the stored ApprovedStatus,
 * ApprovedRemark and TripDoneRemark fields rather than the rows on screen.
 */
package com.velrinex.fpm.promotion

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.velrinex.fpm.R
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.DoctorUserCreateActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.FmeTripListActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.PendingFragment
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.RegisteredDoctorsActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.UpcomingFragment
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BikeServiceTest {
    @Before
    fun start() = signInRep()

    /**
     * Finds a trip among the kept bikeTrips records by its BikeServiceID. first throws
     * NoSuchElementException when no record has that id, so a wrong id fails the test at once
     * instead of timing out.
     */
    private fun trip(id: String) = kept("bikeTrips").first { it.text("BikeServiceID") == id }

    /**
     * Types a remark into the remark dialog and confirms it. The remark dialog only appears after
     * the preceding confirmation, so the wait ensures the latest dialog already holds
     * productsEditText; otherwise requireViewById would throw on an older dialog.
     */
    private fun remark(text: String) {
        waitUntil { ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.productsEditText) != null }
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.productsEditText).setText(text)
        // press confirms the remark dialog itself. With an empty text, the test expects a toast
        // instead of a saved remark.
        press()
    }

    /** The rep's trips by state; a pending one accepted with a remark, an upcoming one completed, the other pending one rejected. */
    @Test
    fun tripsAreAcceptedAndCompleted() {
        val trips = open<FmeTripListActivity>(tile("bikeService"))
        // The pager adapter is set only after the trip lists arrive, so fragments are read only
        // after this wait.
        waitUntil { trips.binding.container.adapter != null }
        assertEquals("Your Rating - 4.5", trips.binding.ratingButton.text.toString())
        // single() asserts that exactly one PendingFragment is attached at this point. After later
        // reloads, the lookups use last() instead.
        val pending = trips.supportFragmentManager.fragments.filterIsInstance<PendingFragment>().single()
        assertEquals(2, pending.recyclerView.adapter!!.itemCount)

        // Accept first opens a confirmation, which press answers; the remark dialog follows.
        pending.recyclerView.row(0).requireViewById<Button>(R.id.acceptButton).performClick()
        press()
        remark("")
        // An empty remark is refused with this toast, so the accept has to be started again from
        // the row.
        assertEquals("Enter remarks to continue", toast())
        pending.recyclerView.row(0).requireViewById<Button>(R.id.acceptButton).performClick()
        press()
        remark("On my way at five")
        // The accept completes asynchronously, so the kept record is polled before the remark is
        // asserted.
        waitUntil { trip("BS1").text("ApprovedStatus") == "Accepted" }
        assertEquals("On my way at five", trip("BS1").text("ApprovedRemark"))

        // Waits until the latest UpcomingFragment shows two trips. The trip accepted above is
        // among them, as the completion check on row 0 shows.
        waitUntil { trips.supportFragmentManager.fragments.filterIsInstance<UpcomingFragment>().lastOrNull()?.recyclerView?.adapter?.itemCount == 2 }
        val upcoming = trips.supportFragmentManager.fragments.filterIsInstance<UpcomingFragment>().last()
        val row = upcoming.recyclerView.row(0)
        // The current adapter is kept so that the reload after completion can be detected by
        // identity.
        val lists = trips.binding.container.adapter
        row.requireViewById<Button>(R.id.acceptButton).performClick()
        press()
        remark("Dropped at the chamber")
        waitUntil { toast() == "Trip completed" }
        // Only BS1 carries the completion remark, which shows that the first upcoming row was the
        // trip accepted above.
        assertEquals(listOf("BS1"), kept("bikeTrips").filter { it.text("TripDoneRemark") == "Dropped at the chamber" }.map { it.text("BikeServiceID") })

        waitUntil { trips.binding.container.adapter !== lists && // the lists reloaded after the completion
            trips.supportFragmentManager.fragments.filterIsInstance<PendingFragment>().last().recyclerView.adapter?.itemCount == 1 }
        // Reject needs only the confirmation answered by press; no remark dialog follows. The
        // remaining pending row is BS2.
        trips.supportFragmentManager.fragments.filterIsInstance<PendingFragment>().last().recyclerView.row(0).requireViewById<Button>(R.id.rejectButton).performClick()
        press()
        waitUntil { trip("BS2").text("ApprovedStatus") == "Rejected" }
        // Rejecting BS2 must leave the earlier accepted trip unchanged.
        assertEquals("Accepted", trip("BS1").text("ApprovedStatus"))
    }

    /** The trip pages are rebuilt when the screen turns; a trip rejected on a rebuilt page still reloads the lists. */
    @Test
    fun tripPagesOutliveARotation() {
        // Built with a controller instead of open so the activity can be recreated, as it is when
        // the screen turns.
        val screen = Robolectric.buildActivity(FmeTripListActivity::class.java, tile("bikeService")).setup()
        waitUntil { screen.get().binding.container.adapter != null }
        // recreate replaces the activity instance. From here on everything reads from trips, not
        // from the old screen's binding.
        val trips = screen.recreate().get()
        waitUntil { trips.binding.container.adapter != null }
        val lists = trips.binding.container.adapter
        // Row 1 of the pending list is BS2, as the wait below confirms.
        trips.supportFragmentManager.fragments.filterIsInstance<PendingFragment>().single().recyclerView.row(1).requireViewById<Button>(R.id.rejectButton).performClick()
        press()
        // The test passes only when both the stored rejection and a new adapter appear, that is,
        // when the rebuilt page still reaches its activity to reload the lists.
        waitUntil { trip("BS2").text("ApprovedStatus") == "Rejected" && trips.binding.container.adapter !== lists }
    }

    /** From the trips' menu, the registered doctors, then a new doctor account; a short mobile number is refused first, a second account for the doctor by the server. */
    @Test
    fun doctorIsRegisteredForBikeService() {
        val trips = open<FmeTripListActivity>(tile("bikeService"))
        // onOptionsItemSelected is called directly with a RoboMenuItem that carries the menu id,
        // without going through a toolbar.
        trips.onOptionsItemSelected(RoboMenuItem(R.id.action_add_doctor))
        val registered = trips.follow<RegisteredDoctorsActivity>()
        // netLinearLayout becomes visible for an empty list, and problemTextView then holds the
        // message asserted next.
        waitUntil { registered.binding.netLinearLayout.visibility == View.VISIBLE }
        assertEquals("No registered doctor found.", registered.binding.problemTextView.text.toString())

        registered.onOptionsItemSelected(RoboMenuItem(R.id.action_add_doctor))
        // The create screen is started for a result. Its intent is kept both to open the screen by
        // hand and to send the result back to registered later.
        val started = shadowOf(registered).nextStartedActivityForResult
        val create = open<DoctorUserCreateActivity>(started.intent)
        pickFrom(create.binding.doctorSpinner, "Mahmud")
        with(create.binding) {
            // A four-digit number fails the 11-digit rule with a toast, before anything is sent.
            mobileEditText.setText("0191")
            emailEditText.setText("mahmud@example.com")
            degreeEditText.setText("MBBS, FCPS")
            passwordEditText.setText("mahmud7")
            saveDetailButton.performClick()
            assertEquals("Please enter 11 digit valid mobile number.", toast())
            mobileEditText.setText("01910000002")
            saveDetailButton.performClick()
        }
        // The screen finishes once the account has been accepted.
        waitUntil { create.isFinishing }
        // The new doctorUsers record carries the picked doctor's id, name and address, with P1001
        // as EntryBy.
        assertEquals(listOf("2", "Dr. Mahmud Hasan", "Popular Diagnostic, Dhanmondi", "P1001"),
            kept("doctorUsers").last().let { listOf(it.text("DoctorID"), it.text("DoctorName"), it.text("Address"), it.text("EntryBy")) })

        // Sending RESULT_OK back makes the registered list reload, now holding one doctor.
        shadowOf(registered).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitUntil { registered.binding.recyclerView.adapter!!.itemCount == 1 }

        // A second account is submitted for the same doctor with the same mobile number. It is
        // refused with a toast, and the count below shows that no second record is kept for
        // DoctorID 2.
        val again = open<DoctorUserCreateActivity>(started.intent)
        pickFrom(again.binding.doctorSpinner, "Mahmud")
        with(again.binding) {
            listOf(mobileEditText to "01910000002", emailEditText to "m@example.com", degreeEditText to "MBBS", passwordEditText to "mahmud8")
                .forEach { (field, text) -> field.setText(text) }
            saveDetailButton.performClick()
        }
        waitUntil { toast() == "The doctor already has an account" }
        assertEquals(1, kept("doctorUsers").count { it.text("DoctorID") == "2" })
    }
}
