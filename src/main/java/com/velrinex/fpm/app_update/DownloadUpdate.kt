/*
 * Streams an update APK through the shared OkHttp client on an IO coroutine and publishes progress
 * as LiveData snapshots. download cancels any earlier job before launching a new one, and
 * dismissDownload cancels the current one. The copy loop checks for cancellation between chunks.
 */
package com.velrinex.fpm.app_update

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velrinex.fpm.utils.Config
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Downloads the new APK into cacheDir/ACI_FPM.apk. downloadState reports the progress; 100 means
 * the file is complete and can be installed.
 */
class DownloadUpdate(private val activity: Activity) {
    /**
     * Written with postValue because the loop runs off the main thread. Each post is a copy, so
     * later changes to the working model never alter a value already sent.
     */
    private val _downloadState = MutableLiveData<DownloadModel>()
    val downloadState: LiveData<DownloadModel> = _downloadState
    /**
     * Kept so that a later download call or dismissDownload can cancel this transfer.
     */
    private var downloadJob: Job? = null

    fun download(url: String) {
        downloadJob?.cancel()
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            val apkFile = File(activity.cacheDir, "ACI_FPM.apk")
            try {
                Config.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Download failed: ${response.code}")
                    val body = response.body ?: throw IOException("Download failed: empty body")
                    val totalBytes = body.contentLength()
                    // Sizes are whole megabytes: 5,242,880 bytes gives 5, and an unknown length
                    // (-1) gives 0.
                    val download = DownloadModel(totalFileSize = (totalBytes / MEGABYTE).toInt())
                    var readBytes = 0L
                    body.byteStream().use { input ->
                        apkFile.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var count = input.read(buffer)
                            while (count != -1) {
                                // Stops the copy between chunks once the job has been cancelled.
                                ensureActive()
                                output.write(buffer, 0, count)
                                readBytes += count
                                // Percent of bytes read, e.g. 3,000,000 of 6,000,000 gives 50.
                                // With no known length it stays 0.
                                val progress = if (totalBytes > 0) (readBytes * 100 / totalBytes).toInt() else 0
                                // Posts at most once per percent step and never at 100, so 100 is
                                // sent only after the stream ends.
                                if (progress != download.progress && progress < 100) {
                                    download.progress = progress
                                    download.currentFileSize = readBytes / MEGABYTE
                                    _downloadState.postValue(download.copy())
                                }
                                count = input.read(buffer)
                            }
                        }
                    }
                    // Reached only when the copy loop ends normally, even if the length was
                    // unknown.
                    download.progress = 100
                    download.currentFileSize = readBytes / MEGABYTE
                    _downloadState.postValue(download.copy())
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Removes whatever partial file was written. No failure value is posted to
                // downloadState.
                apkFile.delete()
            }
        }
    }

    fun dismissDownload() {
        downloadJob?.cancel()
    }

    companion object {
        /**
         * A double, so the byte-to-megabyte divisions keep their fraction until converted.
         */
        private const val MEGABYTE = 1024.0 * 1024.0
    }
}
