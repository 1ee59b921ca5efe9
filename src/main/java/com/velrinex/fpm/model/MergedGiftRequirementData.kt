/*
 * Bundles Product, Doctor and GiftListItem lists into one read-only value; as a data class, its
 * equals and hashCode compare all three lists.
 */
package com.velrinex.fpm.model

import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.GiftListItem
import com.velrinex.fpm.model.httpResponse.Product

data class MergedGiftRequirementData (
        val p:List<Product>,
        val d:List<Doctor>,
        val g:List<GiftListItem>
){

    override fun toString(): String {
        return "MargedRxData(p=$p, d=$d, g=$g)"
    }
}
