/*
 * Models a crop-list reply: a success value, a message, and the crops nested under data.crop_list.
 */
package com.velrinex.fpm.ui.main.fpmUtility.cropTracker

data class CropListResponse constructor(
    val data: Data,
    val success: Int,
    val message: String
) {
    data class Data constructor(
        val crop_list: List<Crop>
    )
}
