/*
 * Ends the unsynced-count chain by opening the logout dialog with the count when it is positive,
 * or with 0 otherwise.
 */
package com.velrinex.fpm.ui.main

import com.velrinex.fpm.model.RowCount

class ShowUnSyncedLogoutDialog(private val activity: MainActivity) : (RowCount) -> Unit
{
    override fun invoke(count: RowCount)
    {
        if (count.rows > 0)
        {
            activity.showLogoutDialog(count.rows)
        }
        else
        {
            // Zero or a negative count both pass 0, so for example -2 opens the dialog with 0.
            activity.showLogoutDialog(0)
        }
    }
}
