/*
 * Checks the web-page screen behind two tiles. The work-plan tile asks for a login in
 * WorkplanLoginDialog before it loads the portal, while the KPI tile loads its page at once.
 * Loaded addresses are read from the web view's shadow, and the login's id and password go to
 * AppPreference for the next opening.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import com.velrinex.fpm.ui.main.fpmUtility.WorkPlanActivity
import com.velrinex.fpm.ui.main.fpmUtility.WorkplanLoginDialog
import com.velrinex.fpm.utils.AppPreference
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebToolsTest {
    @Before fun start() = signInRep()

    /** The login form needs a password; the portal is asked for with the typed id and password, which are kept for the next time. */
    @Test fun workPlanPortalAfterLogin() {
        val screen = open<WorkPlanActivity>(tile("workPlan"))
        val dialog = ShadowDialog.getLatestDialog() as WorkplanLoginDialog
        // The id field is prefilled with the signed-in user's id.
        assertEquals("P1001", dialog.binding.userIdEditText.text.toString())
        dialog.binding.userPassEditText.setText("")
        dialog.binding.loginButton.performClick()
        assertEquals("Please enter password", toast())
        dialog.binding.userIdEditText.setText("E 77")
        dialog.binding.userPassEditText.setText("wp&1")
        // Choosing this button makes the portal address use http.
        dialog.binding.httpRadioButton.performClick()
        dialog.binding.loginButton.performClick()
        // Both values are URL-encoded in the query: the space becomes %20 and the ampersand %26,
        // so the & in the password does not start a new parameter.
        assertEquals("http://workplan.fieldapp.example/authenticate/login?empcode=E%2077&password=wp%261", shadowOf(screen.binding.webView).lastLoadedUrl)
        assertEquals("E 77", AppPreference(screen).workPlanUserID)

        // A second opening shows a fresh dialog, read as the latest one, prefilled with the kept
        // password.
        open<WorkPlanActivity>(tile("workPlan"))
        assertEquals("wp&1", (ShadowDialog.getLatestDialog() as WorkplanLoginDialog).binding.userPassEditText.text.toString())
    }

    /** The FF KPI tile loads the KPI page at once. */
    @Test fun ffKpiPage() {
        val screen = open<WorkPlanActivity>(tile("ffKPI"))
        assertEquals("https://app.fieldapp.example/kpi_pharma/", shadowOf(screen.binding.webView).lastLoadedUrl)
    }
}
