package com.velrinex.fpm.returns

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.maps.zzaa
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.velrinex.fpm.MapRenderer
import com.velrinex.fpm.R
import com.velrinex.fpm.doctors.deviceAt
import com.velrinex.fpm.promotion.capture
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.promotion.pick
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.Crop
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.CropTrackActivity
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CropTrackerTest {
    private val renderer = MapRenderer()

    /** The crop tracker as F1001 opens it in the field, once its crops are downloaded and its map is ready. */
    private fun openedTracker(): CropTrackActivity {
        signInAs("F1001", "pass1001", "F")
        deviceAt(24.75, 90.40)
        val screen = open<CropTrackActivity>(tile("cropTracker"))
        waitUntil { screen.crops.size == 3 }
        screen.onMapReady(renderer.map())
        return screen
    }

    /** Two fields are drawn by long presses (the first refused with two corners), named with crops, photographed and sent. */
    @Test
    fun cropFieldsAreDrawnNamedAndSent() {
        val screen = openedTracker()
        fun draw(vararg corners: LatLng): zzaa {
            corners.forEach { screen.onMapLongClick(it) }
            screen.binding.doneImageButton.performClick()
            return renderer.polygons.last()
        }
        draw(LatLng(24.750, 90.400), LatLng(24.752, 90.400))
        assertEquals("Please select more points", toast())
        val drawn = listOf(draw(LatLng(24.752, 90.404)),
            draw(LatLng(24.760, 90.410), LatLng(24.764, 90.410), LatLng(24.764, 90.412), LatLng(24.760, 90.412)))
        screen.binding.submitButton.performClick()
        assertEquals("Please add crop name", toast())
        for ((polygon, crops) in drawn.zip(listOf(listOf("Rice", "Potato"), listOf("Jute")))) {
            screen.onPolygonClick(Polygon(polygon))
            crops.forEach { pick(it) }
            press()
        }
        screen.binding.recyclerView.row(0).performClick()
        capture(screen, photo("field.jpg"))
        assertEquals(2, screen.imagePathList.size)
        screen.binding.submitButton.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("2 crop fields saved", toast())
        assertEquals(listOf("Rice, Potato" to 3, "Jute" to 4), kept("cropFields").map { it.text("crops") to it.getAsJsonArray("latLngs").size() })
        assertEquals(24.751, kept("cropFields").first().text("centerLatitude").toDouble(), 0.0001)
    }

    /** Removing the field being drawn ends it; removing an earlier field keeps the long presses on the field being drawn, and a row that moves up stays removable. */
    @Test
    fun removingAFieldWhileOneIsDrawn() {
        val screen = openedTracker()
        val fields = screen.binding.polygonRecyclerView
        fun remove(row: Int) {
            fields.scrollToPosition(row)
            fields.row(row).findViewById<View>(R.id.removeImageView).performClick()
        }
        listOf(LatLng(24.750, 90.400), LatLng(24.752, 90.400), LatLng(24.752, 90.404)).forEach { screen.onMapLongClick(it) }
        screen.binding.doneImageButton.performClick()
        screen.onMapLongClick(LatLng(24.760, 90.410))
        remove(1)
        screen.onMapLongClick(LatLng(24.764, 90.410))
        remove(0)
        screen.onMapLongClick(LatLng(24.764, 90.412))
        assertEquals(listOf("Crop 2"), (0 until fields.adapter!!.itemCount).map { fields.row(it).findViewById<TextView>(R.id.labelTextView).text.toString() })
        screen.onMapLongClick(LatLng(24.766, 90.414))
        screen.binding.doneImageButton.performClick()
        screen.onMapLongClick(LatLng(24.770, 90.420))
        fields.scrollToPosition(1)
        fields.row(1) // bound once, so the row keeps its holder when it moves up
        remove(0)
        remove(0)
        assertEquals(0, fields.adapter!!.itemCount)
    }

    /** A crop list already kept on the device is the one the crop dialog offers. */
    @Test
    fun keptCropListIsOffered() {
        signInAs("F1001", "pass1001", "F")
        deviceAt(24.75, 90.40)
        AppUtil.cropList(listOf(Crop("CR1", "Rice"), Crop("CR2", "Jute")))
        val screen = open<CropTrackActivity>(tile("cropTracker"))
        screen.onMapReady(renderer.map())
        listOf(LatLng(24.750, 90.400), LatLng(24.752, 90.400), LatLng(24.752, 90.404)).forEach { screen.onMapLongClick(it) }
        screen.onPolygonClick(Polygon(renderer.polygons.last()))
        pick("Jute")
        press()
        assertEquals("Jute", screen.binding.polygonRecyclerView.row(0).findViewById<TextView>(R.id.labelTextView).text.toString())
    }

    /** On a first start the map is ready before location is allowed; it shows the device's place once the rep allows it. */
    @Test
    fun mapReadyBeforeLocationIsAllowed() {
        signInAs("F1001", "pass1001", "F")
        val screen = open<CropTrackActivity>(tile("cropTracker"))
        screen.onMapReady(renderer.map())
        assertFalse(renderer.myLocation)
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(screen.application).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(renderer.myLocation)
    }
}
