/*
 * Compresses the picked shop photo with Utility.compressImage, passing 800 and 75, then stores its
 * Base64 form in the activity's shopImage, which submitCreditProposal sends as ShopImage.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getImageBase64
import com.belrelix.basic_image_picker.model.BasicImageData
import java.io.File

suspend fun saveShopImage(activity: NewCreditProposalActivity, image: BasicImageData) {

    val imgFile = Utility.compressImage(
        activity.mContext,
        File(image.path), 800, 75
    )
    activity.shopImage = activity.getImageBase64(imgFile)
}
