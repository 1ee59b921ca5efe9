/*
 * Holds medicine names, each with its key strings, plus an image string.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rx.model

data class OcrResponse(
    val medicines: List<Medicine>,
    val img: String
) {
    data class Medicine(
        val name: String,
        val key: List<String>
    )
}
