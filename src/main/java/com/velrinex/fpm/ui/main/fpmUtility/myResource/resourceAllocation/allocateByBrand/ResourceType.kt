/*
 * Declares three constants, GIFT, PPM and SAMPLE, with no other members.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand

enum class ResourceType {
    GIFT, PPM, SAMPLE
}
