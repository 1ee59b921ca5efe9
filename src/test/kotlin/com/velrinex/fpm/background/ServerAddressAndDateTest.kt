/*
 * Covers three background checks that screens start: the base-URL refresh, enqueued as WorkManager
 * work tagged BaseUrlLoadWorker; the BaseUrlLoaderService check; and TimeCheckService's date
 * comparison. The device runs no job scheduler, so runAddressWork takes the newest enqueued item,
 * cancels the tagged work, and runs a BaseUrlLoadWorker by hand with that item's id and tags.
 * State is shared across tests through statics and properties. WorkManager's singleton fields are
 * cleared before each test. After each test, the checker URL property, the store's clock and the
 * database instance are put back.
 */
package com.velrinex.fpm.background

import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.services.BaseUrlLoaderService
import com.velrinex.fpm.services.TimeCheckService
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.MainActivity
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowToast
import androidx.work.impl.WorkManagerImpl
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.velrinex.fpm.services.BaseUrlLoadWorker
import java.time.Clock
import java.util.concurrent.Executors
import java.time.Duration

/** The running server address and the server date, as the screens' onResume starts them. */
@RunWith(RobolectricTestRunner::class)
class ServerAddressAndDateTest {
    private val server = StandIn.server
    /**
     * Read once at construction, so restore can put the property back after a test overrides it.
     */
    private val checkerUrl = System.getProperty("fpm.baseUrlCheckerUrl")

    /** WorkManager keeps its instance in statics: each test's device starts it anew, as a fresh install does. */
    @Before fun start() {
        answerOnMainThread()
        StandIn.reset()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
            // Reflection nulls both static instance fields, so the next getInstance call
            // initialises WorkManager for this test's application.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }

    @After fun restore() {
        System.setProperty("fpm.baseUrlCheckerUrl", checkerUrl)
        server.store.clock = Clock.systemDefaultZone()
        database().close()
        com.velrinex.fpm.db.AppDatabase.destroyInstance()
    }

    /**
     * get() blocks on the query's future. Only ENQUEUED items count, so cancelled or finished work
     * is ignored.
     */
    private fun enqueuedAddressWork() = WorkManager.getInstance(app).getWorkInfosByTag("BaseUrlLoadWorker").get()
        .filter { it.state == WorkInfo.State.ENQUEUED }

    /** Robolectric's device runs no job scheduler: the enqueued work is run here as WorkManager runs it. */
    private fun runAddressWork(): ListenableWorker.Result {
        // last() throws when nothing is enqueued, so a test that expects a screen to schedule the
        // work fails here if none did.
        val work = enqueuedAddressWork().last()
        // Cancelling before running means a later enqueuedAddressWork call sees only work that a
        // later screen enqueues.
        WorkManager.getInstance(app).cancelAllWorkByTag("BaseUrlLoadWorker").result.get()
        val executor = Executors.newSingleThreadExecutor()
        // The worker gets run attempt count 1 and a single-thread executor. Its progress and
        // foreground updaters raise errors, so any call to them fails the test.
        return BaseUrlLoadWorker(app, WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 1,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })).doWork()
    }

    @Test fun `an address older than half an hour is fetched again when a screen opens`() {
        val login = signIn("P1001", "pass1001", "P")
        assertEquals("BaseUrl" to server.baseUrl, runAddressWork().outputData.keyValueMap.entries.first { it.key == "BaseUrl" }.toPair())
        assertEquals(server.baseUrl, AppUtil.getBaseUrl())

        // Twenty minutes is within the half hour, so opening the main screen must enqueue nothing.
        // The address set below is 31 minutes old, which is past it, so a fresh MainActivity
        // enqueues the work.
        val recent = System.currentTimeMillis() - Duration.ofMinutes(20).toMillis()
        AppUtil.setBaseUrl(server.baseUrl, recent)
        openMainScreen(login)
        assertEquals(emptyList<WorkInfo>(), enqueuedAddressWork())

        val stale = System.currentTimeMillis() - Duration.ofMinutes(31).toMillis()
        AppUtil.setBaseUrl("http://127.0.0.1:${server.port}/apps/old/", stale)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(ListenableWorker.Result.Success::class.java, runAddressWork().javaClass)
        assertEquals(server.baseUrl, AppUtil.getBaseUrl())
        // A set time later than recent shows the worker rewrote the timestamp as well as the URL.
        assertTrue(AppUtil.getBaseUrlSetTime() > recent)
    }

    @Test fun `a checker that does not answer leaves the address and is shown`() {
        val main = openMainScreen(signIn("P1001", "pass1001", "P"))
        val stored = AppUtil.getBaseUrlSetTime()
        // The checker is pointed at a path the server answers with 404. The service must show that
        // status in a toast, keep the stored set time, and leave the main screen open.
        System.setProperty("fpm.baseUrlCheckerUrl", "http://127.0.0.1:${server.port}/apps/moved/")
        Robolectric.buildService(BaseUrlLoaderService::class.java).create().startCommand(0, 1)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Server url check: 404" }
        assertEquals(stored, AppUtil.getBaseUrlSetTime())
        assertFalse(main.isFinishing)
    }

    @Test fun `the server date is stored, and a device date that differs closes the open screen`() {
        val login = signIn("P1001", "pass1001", "P")
        runStartedService(TimeCheckService::class.java)
        // While the device and server clocks agree, the service stores today's date as the last
        // checked server date.
        waitUntil { AppUtil.lastCheckedServerDate() == Utility.currentDateFormatted() }

        // Moving the store's clock back a day makes the server's date differ from the device's.
        // Blanking the stored date removes the matching value saved just before.
        server.store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(-1))
        Hawk.put("lastCheckedServerDate", "")
        val main = openMainScreen(login)
        runStartedService(TimeCheckService::class.java)
        waitUntil { main.isFinishing }
        assertEquals("Please check your device date time", ShadowToast.getTextOfLatestToast())
        assertTrue(AppUtil.lastCheckedServerDate() != Utility.currentDateFormatted())
    }
}
