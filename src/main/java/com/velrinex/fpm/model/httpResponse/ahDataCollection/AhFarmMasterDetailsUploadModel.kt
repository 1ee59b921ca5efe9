/*
 * Holds one detail row of a farm: a nullable details ID, a sub-category ID and its quantity.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmMasterDetailsUploadModel(val FirmDetailsID: String?,
                                          val SubCategoryID: Int,
                                          val Quantity: Int)
