/*
 * Compresses the chosen front ID image with Utility.compressImage and stores the result as Base64
 * in the activity's frontFileBase64.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getImageBase64
import com.belrelix.basic_image_picker.model.BasicImageData

import java.io.File

/**
 * Suspend function, so callers must run it inside a coroutine.
 */
suspend fun compressFrontNidImage(activity: NewCreditProposalActivity, image: BasicImageData) {
    val file = Utility.compressImage(
        activity.mContext,
        File(image.path),
        200,
        70
    )
    activity.frontFileBase64 = activity.getImageBase64(file)
}
