/*
 * A callable action that opens the same image picker in gallery mode, returning the chosen picture
 * through the activity's shopImageLauncher.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.belrelix.basic_image_picker.util.ImageUtilHelper

class ShopImageGalleryAction(private val activity: NewCreditProposalActivity) : () -> Unit {
    override fun invoke() {
        ImageUtilHelper.create(activity, activity.shopImageLauncher) {
            isGallery(true)
            start()
        }
    }
}
