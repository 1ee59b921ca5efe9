/*
 * Holds a sync index and a sync status, both starting at zero.
 */
package com.velrinex.fpm.model

data class StatusLog (var syncIndex:Int=0,var syncStatus:Int=0)
