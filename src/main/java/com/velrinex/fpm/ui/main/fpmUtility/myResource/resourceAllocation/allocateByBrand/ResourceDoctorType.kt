/*
 * Declares three constants, CHAMBER, INSTITUTE and GUEST, with no other members.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand

enum class ResourceDoctorType {
    CHAMBER,
    INSTITUTE,
    GUEST
}
