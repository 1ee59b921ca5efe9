/*
 * Pairs an attachment title with its image; imagePath's backing field is JVM-transient, so
 * serializers that honor transient skip it.
 */
package com.velrinex.fpm.model.httpResponse.creditProposal

data class NewCreditAttachmentUploadModel(
    var title: String,
    var image: String,
    @Transient var imagePath: String
)
