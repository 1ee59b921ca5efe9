/*
 * Numeric sync states stored in a doctor's status field.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

enum class DoctorProductStatus (val value: Int) {
    NEW_DATA_NOT_SYNCED(0),
    SYNCED_IN_SERVER(1),
    NOT_UPDATED_IN_SERVER(2),
    PRODUCT_DELETED_FROM_LOCAL(3),
}
