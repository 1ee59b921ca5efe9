/*
 * Wraps a single master upload record in its one field, firm_master.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmDataUploadModel(
    val firm_master : AhFarmMasterUploadModel
)
