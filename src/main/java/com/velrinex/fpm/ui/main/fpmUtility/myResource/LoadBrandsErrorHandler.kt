/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

internal object LoadBrandsErrorHandler: (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
