/*
 * Holds one potential class that can be assigned to a doctor.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhDocPotentialModel(
    val ID:String,
    val ClassID:String,
    val ClassName:String,
    val Category:String
){
    /**
     * Shows as ClassID, a dot, then ClassName, so ClassID 3 and ClassName A give "3. A".
     */
    override fun toString() =
        "$ClassID. $ClassName"
}
