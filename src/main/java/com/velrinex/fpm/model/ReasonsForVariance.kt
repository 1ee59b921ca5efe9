/*
 * Pairs a doctor ID with a variance reason; toString shows only the reason.
 */
package com.velrinex.fpm.model

data class ReasonsForVariance(
    var doctorID: String,
    var reasonsForVarience: String
) {
    /**
     * Declared in the body, so the generated equals, hashCode and copy ignore it.
     */
    var varianceID = 0

    override fun toString(): String {
        return reasonsForVarience
    }
}
