/*
 * Opens the camera for a general attachment, saving the photo into a gallery folder named after
 * app_name.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.R
import com.belrelix.basic_image_picker.util.ImageUtilHelper

class CameraAttachmentAction(
    private val activity: NewCreditProposalActivity
) : () -> Unit {

    override fun invoke() {
        // No imageType is set here because results go to the separate attachmentLauncher, not the
        // shared ID launcher.
        ImageUtilHelper
            .create(activity, activity.attachmentLauncher) {

                isCamera(true)
                saveIntoGallery(true)

                val appName = activity.resources.getString(R.string.app_name)
                galleryDirectoryName(appName)

                start()
            }
    }
}
