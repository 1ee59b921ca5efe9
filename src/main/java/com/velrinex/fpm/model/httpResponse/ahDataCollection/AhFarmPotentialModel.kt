/*
 * Holds one farm-potential class entry with ID, class ID, class name and category.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmPotentialModel(val ID: String,
                                val ClassID: String,
                                val ClassName: String,
                                val Category: String) {
    /**
     * Builds the text from ClassID and ClassName only, so ClassID "2" and ClassName "A" give "2.
     * A".
     */
    override fun toString(): String {
        return "$ClassID. $ClassName"
    }
}
