/*
 * Error callback that discards every Throwable passed to it.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

object IgnoredErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {

    }
}
