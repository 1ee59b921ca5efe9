package com.velrinex.fpm.returns

import com.google.android.gms.internal.maps.zzaa
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.internal.maps.zzi
import com.velrinex.fpm.doctors.deviceAt
import com.velrinex.fpm.promotion.capture
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.open
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.promotion.pick
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.promotion.row
import com.velrinex.fpm.promotion.tile
import com.velrinex.fpm.promotion.toast
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.CropTrackActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CropTrackerTest {
    private val polygons = ArrayList<zzaa>()
    private var shapes = 0

    /** Play services' map renderer can't be had here: its side of the real GoogleMap keeps each shape's id and position. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapService(type: Class<T>, position: LatLng? = null): T {
        val id = "shape${shapes++}"
        var where = position
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, arguments ->
            when {
                method.name == "addMarker" -> mapService(method.returnType, (arguments[0] as MarkerOptions).position)
                method.name == "addPolygon" -> mapService(method.returnType).also { polygons.add(it as zzaa) }
                method.name == "equals" -> proxy === arguments[0]
                method.name == "hashCode" -> id.hashCode()
                method.returnType == String::class.java -> id
                method.returnType == LatLng::class.java -> where
                method.parameterTypes.singleOrNull() == LatLng::class.java -> { where = arguments[0] as LatLng; null }
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Float::class.javaPrimitiveType -> 0f
                method.returnType.isInterface -> mapService(method.returnType)
                else -> null
            }
        } as T
    }

    /** L8: two fields are drawn by long presses (the first refused with two corners), named with crops, photographed and sent. */
    @Test
    fun cropFieldsAreDrawnNamedAndSent() {
        signInAs("F1001", "pass1001", "F")
        deviceAt(24.75, 90.40)
        val screen = open<CropTrackActivity>(tile("cropTracker"))
        waitUntil { screen.crops.size == 3 }
        BitmapDescriptorFactory.zza(mapService(zzi::class.java))
        screen.onMapReady(GoogleMap(mapService(IGoogleMapDelegate::class.java)))
        fun draw(vararg corners: LatLng): zzaa {
            corners.forEach { screen.onMapLongClick(it) }
            screen.binding.doneImageButton.performClick()
            return polygons.last()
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
}
