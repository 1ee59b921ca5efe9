/*
 * Lets the user pick the front ID image from the gallery.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.belrelix.basic_image_picker.util.ImageUtilHelper

class FrontGalleryAction(
    private val activity: NewCreditProposalActivity
) : () -> Unit {

    override fun invoke() {
        // Tags the pick as front, since back picks arrive on the same nidImageLauncher.
        activity.imageType = "front"
        ImageUtilHelper
            .create(activity, activity.nidImageLauncher) {

                isGallery(true)

                start()
            }
    }
}
