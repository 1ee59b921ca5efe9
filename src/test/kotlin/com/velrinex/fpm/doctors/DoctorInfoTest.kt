/*
 * Fills in a doctor's personal details as user P1003N and submits them with a visiting card
 * picture. The tests check the order of validation toasts and the dates and child details the
 * server keeps. They also cover a camera capture that writes an empty file and a gallery pick that
 * is not a picture. Date fields go through the real DatePickerDialog, and the gallery pick goes
 * through the activity-result path with bytes registered on the content resolver.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorInfoBinding
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.promotion.camera
import com.velrinex.fpm.promotion.cameraTakes
import com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo.DoctorInfoActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DoctorInfoTest {
    /**
     * Calls the spinner's selection listener directly, passing the spinner as both parent and
     * view.
     */
    private fun AdapterView<*>.choose(position: Int) = onItemSelectedListener!!.onItemSelected(this, this, position, 0)

    /** Taps a date field and sets the date in the picker it opens. */
    private fun date(field: android.view.View, year: Int, month: Int, day: Int) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Idling runs any work the date picker posted, so the field shows the date before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home district, address, mobile, college and birthday, as the rep fills them in. */
    private fun fillDetails(form: ActivityDoctorInfoBinding) {
        form.districtEditText.setText("Cumilla")
        form.addressEditText.setText("House 12, Road 5, Dhanmondi")
        form.mobileEditText.setText("01910000001")
        form.collegeEditText.setText("Dhaka Medical College")
        // DatePicker months count from 0, so month 2 is March and the date is kept as 1975-03-14.
        date(form.birthdayTextView, 1975, 2, 14)
    }

    /** Taps capture, chooses the gallery and picks a picture with these bytes. */
    private fun pickFromGallery(screen: DoctorInfoActivity, bytes: ByteArray) {
        screen.binding.captureButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        val gallery = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        // Opening this content URI then returns exactly the given bytes.
        shadowOf(screen.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        shadowOf(screen).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, Intent().setData(picture))
    }

    /** A married doctor's birthdays, anniversary, two children and visiting card (from the gallery) are sent and kept. */
    @Test
    fun personalInfoIsSent() {
        StandIn.reset()
        signInWithData("P1003N", "pass1003", "P") { it.doctorDao().allDoctorList().size == 2 }
        val screen = open<DoctorInfoActivity>(tile("otheraDocInfo"))
        val form = screen.binding
        waitUntil { form.doctorSpinner.adapter?.count == 3 }
        // The spinner holds three entries; the one naming Farhana is selected.
        form.doctorSpinner.choose((0 until 3).first { form.doctorSpinner.adapter.getItem(it).toString().contains("Farhana") })
        form.submitButton.performClick()
        // The home district is the first thing checked on submit.
        assertEquals("Please enter doctor's home district.", toast())
        fillDetails(form)
        // Position 2 is the entry kept as "Married", which adds the marriage day and spouse
        // birthday fields.
        form.maritalStatusSpinner.choose(2)
        date(form.marriageDayTextView, 2002, 11, 20)
        date(form.spouseBirthdayTextView, 1978, 6, 1)
        // Choosing two children draws two child rows, each with a birthday and gender picker.
        form.childrenSpinner.choose(2)
        for ((position, year) in listOf(2005, 2009).withIndex()) {
            // Month 0 gives January 10 of 2005 and 2009; the first child is marked male and the
            // second female.
            date(form.recyclerView.row(position).findViewById<TextView>(R.id.birthdayTextView), year, 0, 10)
            form.recyclerView.row(position).findViewById<TextView>(if (position == 0) R.id.maleTextView else R.id.femaleTextView).performClick()
        }
        form.submitButton.performClick()
        // With all details filled, the missing visiting card is reported next.
        assertEquals("Please capture doctor's visiting card.", toast())

        // A real 60x40 PNG, so the picked picture decodes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        pickFromGallery(screen, png.toByteArray())
        form.submitButton.performClick()
        waitUntil { toast() == "Doctor info sync successful." }

        val info = kept("doctorPersonalInfo").single()
        // Each month picked counts from 0 and is kept one higher: 11 becomes December and 6
        // becomes July.
        assertEquals(listOf("1", "Cumilla", "1975-03-14", "Married", "2002-12-20", "1978-07-01", "2"),
            listOf("DoctorId", "HomeDistrict", "Birthday", "MaritalStatus", "MarriageDay", "SpouseBirthday", "ChildrenNumber").map { info.get(it).asString })
        assertEquals("Male 2005-01-10, Female 2009-01-10", info.getAsJsonArray("ChildrenBirthDetails")
            .joinToString { "${it.asJsonObject.get("gender").asString} ${it.asJsonObject.get("birthday").asString}" })
        // Only the presence of the encoded card is checked, not its content.
        assertTrue(info.get("VisitingCard").asString.isNotBlank())
    }

    /** A visiting card that can't be read (the camera answered OK but wrote no picture) goes out empty, which the server refuses; the form stays. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded as on a device, so one that isn't a picture isn't decoded
    fun unreadableVisitingCard() {
        StandIn.reset()
        signInWithData("P1003N", "pass1003", "P") { it.doctorDao().allDoctorList().size == 2 }
        camera()
        val screen = open<DoctorInfoActivity>(tile("otheraDocInfo"))
        val form = screen.binding
        waitUntil { form.doctorSpinner.adapter?.count == 3 }
        form.doctorSpinner.choose((0 until 3).first { form.doctorSpinner.adapter.getItem(it).toString().contains("Farhana") })
        fillDetails(form)
        form.maritalStatusSpinner.choose(1)
        form.captureButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // The camera reports success, but the temp file it points to is empty, so nothing can be
        // decoded.
        cameraTakes(screen, shadowOf(screen).nextStartedActivityForResult.intent, File.createTempFile("none", ".jpg"))
        form.submitButton.performClick()
        // The server refuses the empty card with this message, and the form stays open instead of
        // finishing.
        waitUntil { toast() == "VisitingCard is missing" }
        assertFalse(screen.isFinishing)
    }

    /** A picture from the gallery that can't be decoded is not taken as the visiting card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun undecodableGalleryPicture() {
        StandIn.reset()
        signInWithData("P1003N", "pass1003", "P") { it.doctorDao().allDoctorList().size == 2 }
        val screen = open<DoctorInfoActivity>(tile("otheraDocInfo"))
        pickFromGallery(screen, "not a picture".toByteArray())
        // The undecodable gallery bytes leave imagePathList empty.
        assertEquals(emptyList<String>(), screen.imagePathList)
    }
}
