/*
 * Marks a picker helper as a gallery picker, then starts it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import com.belrelix.basic_image_picker.util.ImageUtilHelper

val CaptureGalleryConfigurator: (ImageUtilHelper) -> Unit = {

    it.isGallery(isGallery = true)
    it.start()
}
