/*
 * Lets the user pick a general attachment from the gallery, with the result delivered to the
 * activity's attachmentLauncher.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.belrelix.basic_image_picker.util.ImageUtilHelper

class GalleryAttachmentAction(
    private val activity: NewCreditProposalActivity
) : () -> Unit {

    override fun invoke() {
        ImageUtilHelper
            .create(activity, activity.attachmentLauncher) {

                isGallery(true)
                start()
            }
    }
}
