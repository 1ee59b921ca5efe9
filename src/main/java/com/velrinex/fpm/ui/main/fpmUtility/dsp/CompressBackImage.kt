package com.velrinex.fpm.ui.main.fpmUtility.dsp

import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.getImageBase64
import com.belrelix.basic_image_picker.model.BasicImageData

import java.io.File

/**
 * Replaces the active item's back image with Base64 of the compressed file; activeItemPosition
 * must index dspSelectedItems.
 */
internal suspend fun DoctorServiceProposalActivity.compressBackImage(image: BasicImageData) {
    //Compress the picked image and store it as the back image of the active item
    val file = Utility.compressImage(mContext, File(image.path), 200, 70)
    dspSelectedItems[activeItemPosition]
        .apply {
        backImageCompressed = this@compressBackImage.getImageBase64(file)
    }

}
