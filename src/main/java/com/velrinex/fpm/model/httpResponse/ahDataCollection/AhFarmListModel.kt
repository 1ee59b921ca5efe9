/*
 * Carries farm master rows and detail rows as two separate, unlinked lists.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

data class AhFarmListModel(
    val firm_master: List<AhFarmListMasterModel>,
    val firm_details: List<AhFarmListMasterDetailsModel>
)
