// Stand-in for the unserved basic_image_picker library: collects the picker options and starts ImagePickerActivity.
package com.belrelix.basic_image_picker.util

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belrelix.basic_image_picker.ImagePickerActivity
import com.belrelix.basic_image_picker.model.BasicImageData

class ImageUtilHelper private constructor(
    activity: Activity,
    private val launcher: ActivityResultLauncher<Intent>
) {
    private val options = Intent(activity, ImagePickerActivity::class.java)
    private var started = false

    fun isCamera(isCamera: Boolean) {
        options.putExtra(ImagePickerActivity.IS_CAMERA, isCamera)
    }

    fun isGallery(isGallery: Boolean) {
        options.putExtra(ImagePickerActivity.IS_GALLERY, isGallery)
    }

    fun saveIntoGallery(saveIntoGallery: Boolean) {
        options.putExtra(ImagePickerActivity.SAVE_INTO_GALLERY, saveIntoGallery)
    }

    fun galleryDirectoryName(galleryDirectoryName: String) {
        options.putExtra(ImagePickerActivity.GALLERY_DIRECTORY_NAME, galleryDirectoryName)
    }

    fun isOnlyVideo(isOnlyVideo: Boolean) {
        options.putExtra(ImagePickerActivity.IS_ONLY_VIDEO, isOnlyVideo)
    }

    fun setVideoSizeLimitInMB(videoSizeLimitInMB: Int) {
        options.putExtra(ImagePickerActivity.VIDEO_SIZE_LIMIT_IN_MB, videoSizeLimitInMB)
    }

    fun start() {
        started = true
        launcher.launch(options)
    }

    companion object {
        /** Applies the block; a block that does not call start() gets the default, a camera shot. */
        fun create(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            block: ImageUtilHelper.(ImageUtilHelper) -> Unit
        ) {
            val helper = ImageUtilHelper(activity, launcher)
            helper.block(helper)
            if (!helper.started) helper.start()
        }
    }
}

/** Takes a photo and hands its path to onPicked instead of to launcher's callback. */
@Suppress("UNUSED_PARAMETER")
fun ImageUtilHelper.Companion.create(
    activity: ComponentActivity,
    launcher: ActivityResultLauncher<Intent>,
    onPicked: (ArrayList<String>) -> Unit
) {
    lateinit var pathLauncher: ActivityResultLauncher<Intent>
    pathLauncher = activity.activityResultRegistry.register(
        "basic_image_picker_" + SystemClock.elapsedRealtimeNanos(),
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        pathLauncher.unregister()
        val image = result.data?.getSerializableExtra(BasicImageData::class.java.simpleName) as BasicImageData?
        if (result.resultCode == Activity.RESULT_OK && image != null) onPicked(arrayListOf(image.path))
    }
    create(activity, pathLauncher) {}
}
