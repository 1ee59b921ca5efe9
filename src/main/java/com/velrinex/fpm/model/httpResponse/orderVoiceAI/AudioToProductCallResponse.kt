/*
 * Nests a content object holding text and a group of product lists. With no @SerializedName
 * annotations, a reflection-based mapper using default naming matches JSON keys to these property
 * names exactly.
 */
package com.velrinex.fpm.model.httpResponse.orderVoiceAI

data class AudioToProductCallResponse(
    val content: Content
) {
    data class Content(
        val transcripted_text: String,
        val product_names: ProductNames
    ) {
        data class ProductNames(
            val ProductCode: List<String>,
            val SimilarityIndex: List<Double>,
            val OriginalName: List<String>,
            val TranslitNames: List<List<String>>
        )
    }
}
