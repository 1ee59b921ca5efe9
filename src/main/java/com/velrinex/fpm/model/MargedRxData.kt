/*
 * Bundles three read-only lists, of Product, Competitor and Doctor, into one value, and toString
 * prints each list under its label.
 */
package com.velrinex.fpm.model

import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.rx.Competitor

data class MargedRxData(
        val p:List<Product>,
        val c:List<Competitor>,
        val d:List<Doctor>
){

    override fun toString(): String {
        return "MargedRxData(p=$p, c=$c, d=$d)"
    }
}
