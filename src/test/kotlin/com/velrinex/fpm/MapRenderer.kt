package com.velrinex.fpm

import com.google.android.gms.internal.maps.zzaa
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy

/**
 * Play services' map renderer can't be had here: its side of the real GoogleMap, keeping the markers on the map
 * (until it is cleared), each polygon added and each shape's id and position.
 */
class MapRenderer {
    val markers = ArrayList<MarkerOptions>()
    val polygons = ArrayList<zzaa>()
    /** Whether the map shows the device's place: Play services throws a SecurityException when it is turned on without location permission. */
    var myLocation = false
    private var shapes = 0

    /** A real GoogleMap drawn by this renderer, as the map fragment hands it to onMapReady. */
    fun map(): GoogleMap {
        BitmapDescriptorFactory.zza(service(zzi::class.java))
        return GoogleMap(service(IGoogleMapDelegate::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> service(type: Class<T>, position: LatLng? = null): T {
        val id = "shape${shapes++}"
        var where = position
        return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, arguments ->
            when {
                method.name == "clear" -> markers.clear()
                method.name == "addMarker" -> (arguments[0] as MarkerOptions).let { markers.add(it); service(method.returnType, it.position) }
                method.name == "addPolygon" -> service(method.returnType).also { polygons.add(it as zzaa) }
                method.name == "setMyLocationEnabled" -> { myLocation = arguments[0] as Boolean; null }
                method.name == "equals" -> proxy === arguments[0]
                method.name == "hashCode" -> id.hashCode()
                method.returnType == String::class.java -> id
                method.returnType == LatLng::class.java -> where
                method.parameterTypes.singleOrNull() == LatLng::class.java -> { where = arguments[0] as LatLng; null }
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType == Float::class.javaPrimitiveType -> 0f
                method.returnType.isInterface -> service(method.returnType)
                else -> null
            }
        } as T
    }
}
