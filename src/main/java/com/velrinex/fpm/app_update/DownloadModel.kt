/*
 * Serializable data holder for a progress count, a current size and a total size.
 */
package com.velrinex.fpm.app_update

import java.io.Serializable

data class DownloadModel(
    var progress: Int = 0,
    var currentFileSize: Double = 0.0,
    var totalFileSize: Int = 0
):Serializable
