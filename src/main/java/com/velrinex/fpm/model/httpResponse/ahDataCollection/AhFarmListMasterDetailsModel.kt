/*
 * Holds one detail row with its IDs, subcategory name and quantity, all as strings.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java object serialization.
 */
data class AhFarmListMasterDetailsModel(
    val FirmDetailsID    : String,
    val FirmID            : String,
    val SubCategoryID    : String,
    val Quantity       : String,
    val SuubCategoryName: String
    ): Serializable
