/*
 * Bundles a doctor with its CRM data and its child records, where the child list may be null.
 */
package com.velrinex.fpm.model.httpResponse.ahDataCollection

import java.io.Serializable

data class AhDoctorListModel(
    val ah_doctor: AhDoctorModel,
    val ah_doctor_crm_data: AhDocCRMModel,
    val ah_doctor_child_info: List<AhDocChildModel>?
):Serializable
