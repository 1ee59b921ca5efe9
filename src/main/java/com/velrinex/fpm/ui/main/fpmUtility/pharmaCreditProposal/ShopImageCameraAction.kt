/*
 * A callable action that opens the image picker in camera mode and saves the photo into a gallery
 * folder named after the app; the result comes back through the activity's shopImageLauncher.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.R
import com.belrelix.basic_image_picker.util.ImageUtilHelper

class ShopImageCameraAction(private val activity: NewCreditProposalActivity) : () -> Unit {
    override fun invoke() {
        ImageUtilHelper.create(activity, activity.shopImageLauncher) {
            isCamera(true)
            saveIntoGallery(true)
            galleryDirectoryName(activity.resources.getString(R.string.app_name))
            start()
        }
    }
}
