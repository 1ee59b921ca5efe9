/*
 * Checks the way in: the launcher's choice between login and the main screen, together with the
 * locale it sets from the stored business. It then checks what a sign-in keeps in Hawk, how the
 * login screen refuses bad input, and the first-time data load for business F. The launch helper
 * builds AppLauncher and returns the class it started. Most cases reach a signed-in state through
 * signIn, while the refusal case drives the login screen by hand.
 */
package com.velrinex.fpm.start

import com.velrinex.fpm.toast
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.AppLauncher
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.ui.main.login.LoginActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before fun start() { System.setProperty("java.vm.name", "Dalvik"); StandIn.reset() }
    @After fun close() = closeDatabase()

    /**
     * setup takes AppLauncher through create, start and resume, so it has already made its choice
     * when the started intent is read.
     */
    private fun launch() = nextStarted(Robolectric.buildActivity(AppLauncher::class.java).setup().get()).component!!.className

    @Test fun `the launcher opens login when signed out, else the main screen in Bengali for business F only`() {
        assertEquals(LoginActivity::class.java.name, launch())
        signIn("F1001", "pass1001", "F")
        assertEquals(MainActivity::class.java.name, launch())
        // Signing in with business F makes the launcher set Bengali.
        assertEquals("bn", app.resources.configuration.locales[0].language)
        // Only the stored business is changed. The next launch reads it again and sets English, so
        // the language follows the business on every launch.
        Hawk.put("business", "P")
        launch()
        assertEquals("en", app.resources.configuration.locales[0].language)
    }

    @Test fun `a sign-in keeps the stand-in's token, user, levels and sub-businesses and opens the main screen`() {
        val login = signIn("P2001", "pass2001", "P")
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
        // The StandIn store counts P2001 as signed in, so a session was opened on the server and
        // not just stored in Hawk.
        assertTrue(StandIn.server.store.isSignedIn("P2001"))
        assertEquals("Level2", Hawk.get<String>("userlevel"))
        assertTrue(Hawk.get<String>("levelsJson").contains("PA01"))
        assertTrue(Hawk.get<String>("subBusinessList").contains("PH"))
        // The Level2 user's stored user list includes P1001.
        assertTrue(Hawk.get<String>("UserManager").contains("P1001"))
    }

    @Test fun `a wrong password, an unknown user and an empty field are refused`() {
        StandIn.prepareDevice(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The fields are filled only after the business list has loaded.
        waitUntil { Hawk.get("hasBusinessList", false) }
        val userId = login.findViewById<EditText>(R.id.userIdEditText)
        val password = login.findViewById<EditText>(R.id.userPassEditText)
        // Each try overwrites both fields and waits until the expected toast text is shown.
        fun tryLogin(user: String, pass: String, message: String) {
            userId.setText(user); password.setText(pass)
            login.findViewById<android.view.View>(R.id.loginButton).performClick()
            waitUntil { toast() == message }
        }
        tryLogin("P1001", "", "Please enter userId and Password to Login!")
        tryLogin("P1001", "wrong", "Wrong userId or password!!!")
        tryLogin("X9999", "pass1001", "User X9999 is not registered for this business")
        // None of the three tries left the app marked as signed in.
        assertFalse(Hawk.get("isLogedIn", false))
    }

    @Test fun `business F loads its first-time data into the tables`() {
        signIn("F1001", "pass1001", "F")
        // The expected count is the number of customers in the StandIn store whose business is F.
        val customers = StandIn.server.store.table("customers").count { it.get("business")?.asString == "F" }
        // The first-time load runs in the background, so the wait lasts until the local customer
        // table has the same size and products are present.
        waitUntil { query { customerDao().allCustomerList().size } == customers && query { productDao().getAllProductList().isNotEmpty() } }
        assertTrue(query { territoryDao().allTerritoryList().isNotEmpty() })
    }
}
