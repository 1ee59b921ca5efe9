/*
 * Covers four ways a signed-in session ends. Two cases sign in and then start the main screen from
 * the intent the login screen sent, after a stored value has been changed: the password-check date
 * or the remote logout flag. The other two act on a running main screen: a request answered 401
 * and a server clock two days ahead. Each case checks that the main activity finishes, through
 * assertBackAtLogin or through the date toast.
 */
package com.velrinex.fpm.start

import com.velrinex.fpm.toast
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.services.TimeCheckService
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Clock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GatesTest {
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    @After fun close() = closeDatabase()
    /**
     * The device-date test moves the StandIn store's clock, and the store outlives the test, so
     * the clock is put back.
     */
    @After fun restoreClock() { StandIn.server.store.clock = Clock.systemDefaultZone() }

    private fun assertBackAtLogin(main: MainActivity) {
        // The wait is needed first because the finish can follow an asynchronous server answer.
        // Only then can the login intent be read.
        waitUntil { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component!!.className)
        // The default false also passes when the key was deleted, not only when it was set to
        // false.
        assertFalse(Hawk.get("isLogedIn", false))
    }

    @Test fun `the next day's password re-check logs out a user whose password was changed`() {
        val login = signIn("P1001", "pass1001", "P")
        // The stored password no longer matches the one the app signed in with.
        StandIn.server.store.user("P1001")!!.addProperty("password", "changed")
        // An old last-checked date makes the main screen treat the password check as due when it
        // starts.
        AppPreference(app).passwordCheckedDate = "01-01-2000"
        assertBackAtLogin(start(nextStarted(login)))
    }

    @Test fun `a remote logout flag that differs from the app's logs out`() {
        val login = signIn("P1001", "pass1001", "P")
        Hawk.put("F_LOGOUT_FLAG", "1")
        assertBackAtLogin(start(nextStarted(login)))
    }

    @Test fun `a 401 from the stand-in clears the session and returns to login`() {
        val main = mainScreen("P1001", "pass1001", "P")
        // The session is ended on the server, so the next request the app makes is answered 401.
        StandIn.server.store.signOut("P1001")
        // The drawer's depot update is one action that sends such a request.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_update_depot, 0)
        assertBackAtLogin(main)
    }

    @Test fun `a device date that differs from the server's closes the screen`() {
        val main = mainScreen("P1001", "pass1001", "P")
        // The server's date is now two days ahead of the device's.
        StandIn.server.store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(2))
        var intent = shadowOf(app).nextStartedService
        // Started services are drained until TimeCheckService's intent turns up.
        while (intent.component?.className != TimeCheckService::class.java.name) intent = shadowOf(app).nextStartedService
        // Robolectric only records started services, so the service is built and its start command
        // run by hand with the captured intent.
        Robolectric.buildService(TimeCheckService::class.java, intent).create().startCommand(0, 1)
        waitUntil { main.isFinishing }
        assertEquals("Please check your device date time", toast())
    }
}
