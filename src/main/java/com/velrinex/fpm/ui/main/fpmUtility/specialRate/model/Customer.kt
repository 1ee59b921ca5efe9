/*
 * Customer record whose expectedBusiness sits outside the constructor, so equals, hashCode and
 * copy ignore it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.specialRate.model

data class Customer(var name:String,var code:String,var address:String, var mobile:String) {

    var expectedBusiness:Double = 0.0

    override fun toString(): String {
        return "$code : $name"
    }

}
