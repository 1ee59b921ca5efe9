/*
 * Holds a doctor's profile, allocation and selection state together with attached resources, and
 * renders the doctor as a list label.
 */
package com.velrinex.fpm.model.httpResponse.myResource

import com.velrinex.fpm.model.httpResponse.resourceAllocation.ResourceModel

/**
 * Only resourceList is in the primary constructor, so equals, hashCode and copy compare and carry
 * just that list. Two doctors with equal lists count as equal.
 */
data class DoctorData(
    var resourceList: List<ResourceModel>? = ArrayList()
) {
    var id = 0
    var doctorId: String? = null
    var mioDoctorcode: String? = null
    var doctorCode: String? = null
    var doctorName: String? = null
    var territoryCode: String? = null
    var isinstitute: String? = null
    var speciality: String? = null
    var monthlyPatient: String? = null
    var noOfPatient: String? = null
    var workingDays: String? = null
    var doctorAddress: String? = null
    var checked = false
    var allocation = 0
    var targetDoctor = 0

    /**
     * doctorCode must be non-null here. A code of "x" in any case shows only the name. Otherwise
     * code "D7" with name "Dr A" gives "D7: Dr A".
     */
    override fun toString(): String {
        return if (doctorCode!!.equals("x", ignoreCase = true)) doctorName.toString() else "$doctorCode: $doctorName"
    }

}
