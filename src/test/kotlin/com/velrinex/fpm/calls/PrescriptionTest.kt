/*
 * Drives the prescription screens end to end under Robolectric, using a sign-in with master data
 * and the server exposed by StandIn. Private helpers repeat the user's steps: open the list,
 * photograph a prescription, open a row, tick products or brands in the picker dialog, and set the
 * feeding rule on every row. The tests combine these steps in order: capture a photo, fill in the
 * details, update, then sync. Each test then checks the Room rows, the server's "prescriptions"
 * table, toasts and notifications. The OCR URL is set before every test, and the database instance
 * is destroyed after it, so no test sees another's rows.
 */
package com.velrinex.fpm.calls

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.basic_image_picker.model.BasicImageData
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.stubserver.number
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.rx.AddPrescriptionActivity
import com.velrinex.fpm.ui.main.fpmUtility.rx.PrescriptionEditActivity
import com.velrinex.fpm.ui.main.fpmUtility.rx.PrescriptionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PrescriptionTest {
    /**
     * A getter rather than a stored value, so every access reads whatever StandIn.server holds at
     * that moment.
     */
    private val server get() = StandIn.server

    @Before
    fun start() {
        signInWithMasterData()
        // The screens read this property for OCR requests, so it must be set before any activity
        // starts; it sends them to the local server's /ocr/ path.
        System.setProperty("fpm.ocrUrl", "http://127.0.0.1:${server.port}/ocr/")
    }

    @After
    fun closeDatabase() = AppDatabase.destroyInstance()

    private fun openPrescriptions(): PrescriptionsActivity {
        val list = launch(PrescriptionsActivity::class.java, tile("rx"))
        // Returns only once the screen has stored the "daily_feeding" key in Hawk, so later steps
        // find that data present.
        await { Hawk.contains("daily_feeding") }
        return list
    }

    /** A photo as the camera leaves it: the dark half on top, or on the left. */
    private fun photo(name: String, darkTop: Boolean = true): File {
        val image = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        // Rows (or columns when darkTop is false) with index below 80 are dark and the rest light.
        // For example, pixel x=10, y=100 is light with darkTop but dark without it.
        for (x in 0 until 160) for (y in 0 until 160) image.setRGB(x, y, if ((if (darkTop) y else x) < 80) 0x202020 else 0xF0F0F0)
        // The same name and orientation always produce the same pixels, so their JPEG size is
        // repeatable; the upload test relies on this.
        return File(context.cacheDir, name).also { ImageIO.write(image, "jpg", it) }
    }

    /** The list's camera button: the photo comes back from the camera, the device is at the chamber, Save. */
    private fun capture(list: PrescriptionsActivity, file: File) {
        // The row count before the capture; the last line waits for exactly one more row.
        val listed = list.binding.content.recyclerView.adapter?.itemCount ?: 0
        list.binding.fab.performClick()
        val add = launch(AddPrescriptionActivity::class.java, started(list))
        // A GPS fix is simulated before the camera result returns, so the saved prescription has a
        // location; the sync test checks the latitude.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.7461; longitude = 90.3742; time = System.currentTimeMillis() })
        val camera = startedForResult(add)
        val uri = Uri.fromFile(file).toString()
        // The camera's result carries a BasicImageData whose file path comes first and whose URI
        // string fills the other two slots.
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("BasicImageData", BasicImageData(file.path, uri, uri)))
        add.binding.saveButton.performClick()
        await { add.isFinishing }
        await { list.binding.content.recyclerView.adapter?.itemCount == listed + 1 }
    }

    private fun openRow(list: PrescriptionsActivity, position: Int): PrescriptionEditActivity {
        // Waits until the list actually holds a row at this index before clicking it.
        await { (list.binding.content.recyclerView.adapter?.itemCount ?: 0) > position }
        list.onItemClicked(position, "row")
        return launch(PrescriptionEditActivity::class.java, started(list))
    }

    /** Ticks these names in the multi-select list that the layout opens. */
    private fun tick(open: View, vararg names: String) {
        Thread.sleep(300) // the screen reads its lists from the database first
        await { true }
        open.performClick()
        // The picker is whichever dialog opened most recently, so nothing else may open a dialog
        // between the click and this line.
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        await { (rows.adapter?.itemCount ?: 0) > 0 && rows.findViewHolderForAdapterPosition(0) != null }
        for (name in names) {
            val row = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
                .first { it.findViewById<android.widget.TextView>(R.id.titleTextView).text.contains(name) }
            row.findViewById<CheckBox>(R.id.checkBox).performClick()
        }
        confirm()
    }

    private fun chooseFeeding(edit: PrescriptionEditActivity, rule: String) {
        val rows = edit.binding.dailyTakeRecyclerView
        // Waits until the last row has a view holder, so the loop below can fetch every row's
        // spinner.
        await { rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1) != null }
        for (position in 0 until rows.adapter!!.itemCount) {
            val spinner = rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Spinner>(R.id.frequencySpinner)
            // The index of the first entry equal to the rule; throws if the spinner doesn't offer
            // that rule.
            val choice = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == rule }
            // Calls the listener directly rather than setSelection, so the choice reaches the
            // screen at once without waiting for a layout pass.
            spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner, choice, choice.toLong())
        }
    }

    @Test
    fun prescriptionsAreRecordedFilledAndUploadedWithTheirImages() {
        val list = openPrescriptions()
        capture(list, photo("rx1.jpg"))
        // Without the pause both captures could fall in the same second and share a reference
        // number.
        Thread.sleep(1000) // a reference number is the user id and the second it was taken in
        capture(list, photo("rx2.jpg"))

        val chamber = openRow(list, 0)
        tick(chamber.binding.productLayout, "Paracetamol", "Omeprazole")
        chooseFeeding(chamber, "1+0+1")
        tick(chamber.binding.competitorBrandLayout, "Napex", "Losectil")
        chamber.binding.doctorSpinner.performClick()
        choose("Dr. Farhana Kabir")
        // The list replaces its adapter when it reloads, so the old instance is kept to detect the
        // reload by identity below.
        val listed = list.binding.content.recyclerView.adapter
        chamber.binding.updateButton.performClick()
        await { chamber.isFinishing && list.binding.content.recyclerView.adapter !== listed }
        val reopened = openRow(list, 0) // both competitor brands come back ticked and are saved again
        await { reopened.binding.selectedCompetitorBrandRecyclerView.adapter?.itemCount == 2 }
        reopened.binding.updateButton.performClick()
        await { reopened.isFinishing }

        val institute = openRow(list, 1)
        tick(institute.binding.productLayout, "Ceftriaxone")
        institute.binding.insRadioButton.performClick()
        institute.binding.institutionEditText.setText("Dhaka Medical College")
        institute.binding.updateButton.performClick()
        await { institute.isFinishing }

        // Sync runs only after the confirm dialog is accepted.
        menu(list, R.id.action_sync)
        confirm()
        // Done when no unsynced row is left locally and the server has received exactly both
        // prescriptions.
        await { database { prescriptionDao().allUnSyncedPrescription() }.isEmpty() && server.store.table("prescriptions").size == 2 }
        val first = server.store.table("prescriptions").single { it.text("doctorType") == "chamber" }
        val second = server.store.table("prescriptions").single { it.text("doctorType") != "chamber" }
        // Product codes arrive joined by ", " in the order the products were ticked.
        assertEquals("PP01, PP02", first.text("productCode"))
        assertEquals("DR01", first.text("doctorCode"))
        assertEquals("Napex, Losectil", first.text("competitorBrandCode"))
        assertTrue(first.text("dailyFeeding").contains("1+0+1"))
        assertEquals("23.7461", first.text("latitude"))
        assertEquals("Dhaka Medical College", second.text("institution"))
        // Encodes an identical photo under a new name to get the expected byte count of the
        // uploaded image.
        assertEquals(photo("rx3.jpg").length().toInt(), first.number("imageBytes").toInt())
        val notes = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notes.any { shadowOf(it).contentText.toString().startsWith("SyncComplete Rx") })

        // The click is repeated inside the wait until the refusal toast appears for the synced
        // row.
        await { list.onItemClicked(0, "row"); ShadowToast.getTextOfLatestToast() == "You can't edit synced prescription!!!" }
    }

    @Test
    fun aChosenPhotoIsKeptWhenTheScreenTurns() {
        val list = openPrescriptions()
        list.binding.fab.performClick()
        // Built through the controller, not the launch helper, so the same activity can be
        // recreated as on rotation.
        val screen = Robolectric.buildActivity(AddPrescriptionActivity::class.java, started(list)).setup()
        val camera = startedForResult(screen.get())
        val file = photo("rx1.jpg")
        val uri = Uri.fromFile(file).toString()
        shadowOf(screen.get()).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("BasicImageData", BasicImageData(file.path, uri, uri)))
        val turned = screen.recreate().get()
        // After recreation no new camera request may start, which shows the chosen photo survived.
        assertNull(startedForResult(turned))
        turned.binding.saveButton.performClick()
        await { turned.isFinishing }
        // The saved image path is the URI string that the camera result carried.
        assertEquals(uri, database { prescriptionDao().getAllPrescriptionList() }.single().imgPath)
    }

    @Test
    fun missingDetailsAreRefusedAndTheServerRejectsAChamberRxWithoutDoctor() {
        val list = openPrescriptions()
        capture(list, photo("rx1.jpg"))
        val edit = openRow(list, 0)
        edit.binding.updateButton.performClick()
        // The checks run in a fixed order: product first, then daily feeding, then doctor, each
        // stopping the update.
        assertTrue(ShadowToast.showedToast("Please select product"))
        tick(edit.binding.productLayout, "Paracetamol")
        edit.binding.updateButton.performClick()
        assertTrue(ShadowToast.showedToast("Please enter daily feeding"))
        chooseFeeding(edit, "1+1+1")
        // Cleared so that the toast read next comes only from the following click.
        ShadowToast.reset()
        edit.binding.updateButton.performClick()
        assertEquals("Please select doctor to update", lastToast())
        edit.finish()
        // a chamber Rx without doctor, as saved before the screen asked for one
        val rx = database { prescriptionDao().getAllPrescriptionList() }.single()
        // Writes the row directly, with doctorType "chamber" and an empty doctor, a state the
        // screen would now refuse.
        database { prescriptionDao().updatePrescription(rx.id.toString(), "P1001", "PP01", "[]", "", "chamber", "", "", "", "", "", "", 1) }

        menu(list, R.id.action_sync)
        confirm()
        // The server stores nothing and the row stays unsynced with status 1.
        await { server.store.table("prescriptions").isEmpty() && database { prescriptionDao().allUnSyncedPrescription() }.single().status == 1 }

        capture(list, photo("rx2.jpg"))
        // Deletes the second capture through the row's "delete" action; after confirming, only the
        // first row remains.
        list.onItemClicked(1, "delete")
        confirm()
        await { database { prescriptionDao().getAllPrescriptionList() }.size == 1 }
    }

    @Test
    fun ocrReadsTheMedicinesOfAKnownPrescriptionPhoto() {
        val list = openPrescriptions()
        capture(list, photo("rx1.jpg"))
        capture(list, photo("rx2.jpg", darkTop = false))
        // The two photos differ only in which half is dark, and each row's OCR toast is collected
        // in position order.
        val read = (0..1).map { position ->
            val edit = openRow(list, position)
            ShadowToast.reset()
            edit.binding.ocrButton.performClick()
            await { ShadowToast.getTextOfLatestToast()?.contains("Medicine(") == true }
            edit.finish()
            ShadowToast.getTextOfLatestToast()!!
        }
        // Passes if either toast names one set of medicines and the other the rest; the collected
        // texts serve as the failure message.
        assertTrue(read.toString(), read.any { it.contains("Ceftrin") } && read.any { it.contains("Feverex") && it.contains("Acidon") })
    }
}
