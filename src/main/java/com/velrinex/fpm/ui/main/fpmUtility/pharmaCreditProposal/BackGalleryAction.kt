/*
 * Lets the user pick the back ID image from the gallery.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.belrelix.basic_image_picker.util.ImageUtilHelper

class BackGalleryAction(
    private val activity: NewCreditProposalActivity
) : () -> Unit{

    override fun invoke() {
        // Tags the pick as back, since front picks arrive on the same nidImageLauncher.
        activity.imageType = "back"
        ImageUtilHelper
            .create(activity, activity.nidImageLauncher) {

                isGallery(true)

                start()
            }
    }
}
