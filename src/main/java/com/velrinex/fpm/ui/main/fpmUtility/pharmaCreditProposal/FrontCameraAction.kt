/*
 * Opens the camera to capture the front side of the ID, saving the photo into a gallery folder
 * named after app_name.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.R
import com.belrelix.basic_image_picker.util.ImageUtilHelper

class FrontCameraAction(
    private val activity: NewCreditProposalActivity
) : () -> Unit {

    override fun invoke() {
        // Set before launching because back actions use the same nidImageLauncher, and this tag
        // marks the result as front.
        activity.imageType = "front"
        ImageUtilHelper
            .create(activity, activity.nidImageLauncher) {

                isCamera(true)
                saveIntoGallery(true)

                val appName = activity.resources.getString(R.string.app_name)
                galleryDirectoryName(appName)

                start()
            }
    }
}
