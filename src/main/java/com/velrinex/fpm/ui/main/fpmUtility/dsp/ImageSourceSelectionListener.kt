/*
 * Acts on a choice from an image-source sheet for DoctorServiceProposalActivity. Key "1" starts
 * the camera through the activity's launcher and saves shots into a gallery folder named after the
 * app. Key "2" opens the gallery, and any other or null key does nothing.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dsp

import com.velrinex.fpm.R
import com.minibugdev.sheetselection.SheetSelectionItem
import com.belrelix.basic_image_picker.util.ImageUtilHelper

internal class ImageSourceSelectionListener(private val activity: DoctorServiceProposalActivity) :
        (SheetSelectionItem, Int) -> Unit {

    override fun invoke(item: SheetSelectionItem, i: Int) {
        when (item.key?.toString()) {
            "1" -> ImageUtilHelper.create(activity, activity.launcher) {
                isCamera(true)
                saveIntoGallery(true)
                galleryDirectoryName(activity.resources.getString(R.string.app_name))
                start()
            }
            "2" -> ImageUtilHelper.create(activity, activity.launcher) {
                isGallery(true)
                start()
            }
        }
    }
}
