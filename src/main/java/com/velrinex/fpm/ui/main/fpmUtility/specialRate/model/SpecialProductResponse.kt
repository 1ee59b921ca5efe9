/*
 * Models a response carrying a success flag, a message and a data block that lists special
 * products.
 */
package com.velrinex.fpm.ui.main.fpmUtility.specialRate.model

data class SpecialProductResponse(
    val data: Data,
    val success: Int,
    val message: String
) {
    data class Data(
        val products: List<SpecialProduct>
    ) {
        data class SpecialProduct(
            val ProductCode: String,
            val ProductName: String,
            val PackSize: String,
            val SpecialPrice:String) {

            /**
             * Declared outside the constructor, so equals and copy ignore it; it starts at 0.0,
             * while SpecialPrice stays a String.
             */
            var specialPriceByUser:Double = 0.0

            override fun toString(): String {
                return "$ProductCode : $ProductName $PackSize"
            }
        }
    }

}
