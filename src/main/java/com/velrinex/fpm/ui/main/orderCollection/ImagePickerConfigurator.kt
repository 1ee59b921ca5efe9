/*
 * Sets up an image-picker builder to use the camera, not save into the gallery, and name the
 * gallery directory after the app label, then starts it.
 */
package com.velrinex.fpm.ui.main.orderCollection

import com.velrinex.fpm.R
import com.belrelix.basic_image_picker.util.ImageUtilHelper

internal class ImagePickerConfigurator(private val activity: OrderPlaceActivity) :
    (ImageUtilHelper) -> Unit {
    override fun invoke(builder: ImageUtilHelper) {
        builder.isCamera(true)
        builder.saveIntoGallery(false)
        val r = activity.resources
        builder.galleryDirectoryName(r.getString(R.string.app_name))
        builder.start()
    }
}
