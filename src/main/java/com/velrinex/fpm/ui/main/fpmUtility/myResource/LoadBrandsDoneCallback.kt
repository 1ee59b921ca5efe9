/*
 * Completion callback that prints a fixed message to standard output.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

internal object LoadBrandsDoneCallback: () -> Unit {
    override fun invoke() {
        println("Done!")
    }
}
