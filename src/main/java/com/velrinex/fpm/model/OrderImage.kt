/*
 * Pairs an image path with a reference number; status sits in the body, so data-class equals and
 * hashCode ignore it.
 */
package com.velrinex.fpm.model

data class OrderImage(
        var  imagePath:String = "",
        var  referenceNumber:String =""
        ){

    var status:Int =0

    override fun toString(): String {
        return "OrderImage(imagePath=$imagePath, referenceNumber=$referenceNumber)"
    }

}
