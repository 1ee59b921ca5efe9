/*
 * Groups the map objects for one drawn area: its name, linked crop ids, vertex coordinates, vertex
 * markers, a center marker, and the drawn Polygon with its id string once they are set.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cropTracker

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

data class MyPolygon constructor(
    var name: String = "",
    var cropIds: List<String> = listOf(),
    var latLangs: MutableList<LatLng> = arrayListOf(),
    var markers: MutableList<Marker?> = arrayListOf(),
    var centerMarker: Marker? = null
) {
    var polyGon: Polygon? = null
    var polygonId: String = ""
}
