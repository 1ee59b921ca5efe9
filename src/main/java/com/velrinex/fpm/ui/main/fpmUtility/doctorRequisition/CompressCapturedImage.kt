/*
 * Swaps the file of the image item at the activity's current position for a compressed copy.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.ImageCaptureAdapter
import com.velrinex.fpm.utils.Utility
import com.belrelix.basic_image_picker.model.BasicImageData

import java.io.File

/**
 * The cast throws if that slot holds anything other than an ImageItem.
 */
suspend fun compressCapturedImage(activity: DoctorRequisitionActivity, image: BasicImageData) {
    (activity.imagePathList[activity.currentPosition] as ImageCaptureAdapter.ImageItem).file = Utility.compressImage(activity.mContext, File(image.path), 200, 70)
}
