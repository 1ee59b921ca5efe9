// Stand-in for the unserved basic_image_picker library: takes a photo or copies a gallery pick into the app's picture files and returns it as BasicImageData.
package com.belrelix.basic_image_picker

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.belrelix.basic_image_picker.model.BasicImageData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImagePickerActivity : Activity() {

    private var outputFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            outputFile = savedInstanceState.getString(OUTPUT_FILE)?.let { File(it) }
            return
        }
        if (intent.getBooleanExtra(IS_GALLERY, false) && !intent.getBooleanExtra(IS_CAMERA, false)) {
            openGallery()
        } else {
            openCamera()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(OUTPUT_FILE, outputFile?.path)
    }

    private fun openCamera() {
        val file = newFile("jpg")
        outputFile = file
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(capture, CAMERA_REQUEST)
    }

    private fun openGallery() {
        val type = if (intent.getBooleanExtra(IS_ONLY_VIDEO, false)) "video/*" else "image/*"
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(pick, GALLERY_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = when {
            resultCode != RESULT_OK -> null
            requestCode == CAMERA_REQUEST -> outputFile?.takeIf { it.length() > 0 }
            else -> data?.data?.let { copyIntoFiles(it) }
        }
        if (file == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val limitInMB = intent.getIntExtra(VIDEO_SIZE_LIMIT_IN_MB, 0)
        if (intent.getBooleanExtra(IS_ONLY_VIDEO, false) && limitInMB > 0 && file.length() > limitInMB * 1024L * 1024L) {
            file.delete()
            Toast.makeText(this, "The video is larger than $limitInMB MB", Toast.LENGTH_LONG).show()
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val galleryUri = if (requestCode == CAMERA_REQUEST && intent.getBooleanExtra(SAVE_INTO_GALLERY, false)) {
            saveIntoGallery(file)
        } else null
        val image = BasicImageData(file.path, Uri.fromFile(file).toString(), galleryUri)
        setResult(RESULT_OK, Intent().putExtra(BasicImageData::class.java.simpleName, image))
        finish()
    }

    private fun copyIntoFiles(uri: Uri): File? {
        val video = intent.getBooleanExtra(IS_ONLY_VIDEO, false)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
            ?: if (video) "mp4" else "jpg"
        val file = newFile(extension)
        val input = contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    private fun saveIntoGallery(file: File): String? {
        val directory = intent.getStringExtra(GALLERY_DIRECTORY_NAME).orEmpty()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + directory)
            }
        }
        val target = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        contentResolver.openOutputStream(target)?.use { output -> file.inputStream().use { it.copyTo(output) } }
        return target.toString()
    }

    private fun newFile(extension: String): File {
        val directory = (getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: cacheDir).apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(directory, "$stamp.$extension")
    }

    companion object {
        const val SET_CAMERA_ICON_TRANSPARENT = "SET_CAMERA_ICON_TRANSPARENT"
        const val SET_DRAWABLE_BUTTON_START = "SET_DRAWABLE_BUTTON_START"
        internal const val IS_CAMERA = "isCamera"
        internal const val IS_GALLERY = "isGallery"
        internal const val SAVE_INTO_GALLERY = "saveIntoGallery"
        internal const val GALLERY_DIRECTORY_NAME = "galleryDirectoryName"
        internal const val IS_ONLY_VIDEO = "isOnlyVideo"
        internal const val VIDEO_SIZE_LIMIT_IN_MB = "videoSizeLimitInMB"
        private const val OUTPUT_FILE = "outputFile"
        private const val CAMERA_REQUEST = 1
        private const val GALLERY_REQUEST = 2
    }
}
