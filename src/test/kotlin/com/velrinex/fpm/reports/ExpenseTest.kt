/*
 * Robolectric tests of the expense list and the claim form for a signed-in rep who has location
 * permission and GPS switched on. checkIn writes the check-in state to the app's preferences, and
 * that state sets the expense access that the dashboard tile passes on. claimForm opens the form
 * from the list and waits for a location fix. submit presses the form's sync action and returns
 * the toast it raises, clearing it so the next call sees only its own. The tests cover which tabs
 * each work place allows, other expenses with and without a receipt photo, a motor-cycle fare and
 * its distance check, and how a fare with no second approval is shown.
 */
package com.velrinex.fpm.reports

import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.model.httpResponse.expense.ExpenseDrilldown
import com.velrinex.fpm.promotion.photo
import com.velrinex.fpm.ui.main.fpmUtility.expense.ExpenseListActivity
import com.velrinex.fpm.ui.main.fpmUtility.expense.ExpensePlaceActivity
import com.velrinex.fpm.ui.main.fpmUtility.expense.ExpenseRVAdapter
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ExpenseTest {
    private val application = RuntimeEnvironment.getApplication()

    @Before fun start() {
        signInRep()
        // claimForm later feeds the form a location, and these grants and the enabled GPS provider
        // set up the device state the form reads.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * A null work place means checked out, so isCheckedIn becomes false and the stored work place
     * is empty.
     */
    private fun checkIn(workPlace: String?) = AppPreference(application).run { isCheckedIn = workPlace != null; this.workPlace = workPlace.orEmpty() }

    /** The claim form from the list's FAB, once its settings have loaded and the device is located. */
    private fun claimForm(list: ExpenseListActivity): ExpensePlaceActivity {
        list.binding.fab.performClick()
        val form = open<ExpensePlaceActivity>(shadowOf(list).nextStartedActivity)
        val gps = shadowOf(application.getSystemService(LocationManager::class.java))
        // The location is simulated again on each try, so a listener the form registers after the
        // first try still gets a fix; the wait ends when the location text starts with LAT.
        waitUntil {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.7461; longitude = 90.3742; time = System.currentTimeMillis() })
            form.binding.locationTextView.text.startsWith("LAT")
        }
        return form
    }

    /**
     * Picks a drop-down entry by its exact text and calls the item-click listener directly with
     * its position; the views passed are null, so only the position is given.
     */
    private fun AutoCompleteTextView.choose(text: String) =
        onItemClickListener.onItemClick(null, null, (0 until adapter.count).first { adapter.getItem(it).toString() == text }, 0)

    private fun submit(form: ExpensePlaceActivity): String? {
        form.onOptionsItemSelected(RoboMenuItem(R.id.action_sync))
        waitUntil { toast() != null }
        // The toast is cleared after it is read, so that the next submit waits for its own toast
        // and does not return at once on this one.
        return toast().also { org.robolectric.shadows.ShadowToast.reset() }
    }

    /** The tabs offered follow the check-in: "All" only when checked in at Ex-Head Quarter or Out Station. */
    @Test fun expenseAccessFollowsTheCheckIn() {
        // Each pair is a work place and the expenseAccessType the tile must carry: checked out or
        // Head Quarter gives otherExpense, and Ex-Head Quarter or Out Station gives All.
        for ((workPlace, access) in listOf(null to "otherExpense", "Head Quarter" to "otherExpense", "Ex-Head Quarter" to "All", "Out Station" to "All")) {
            checkIn(workPlace)
            assertEquals(access, tile("myExpense").getStringExtra("expenseAccessType"))
        }
        checkIn(null)
        val list = open<ExpenseListActivity>(tile("myExpense"))
        val form = claimForm(list)
        // When checked out, the form hides the transport fields and shows only the other-expense
        // ones.
        assertEquals(View.GONE, form.binding.transportTextView.visibility)
        assertEquals(View.VISIBLE, form.binding.otherLl.visibility)
    }

    /** Two other expenses, one first refused for its missing sub-head, then sent with a receipt photo, come back in the day's list with the receipt. */
    @Test fun otherExpensesAreSentAndListed() {
        val list = open<ExpenseListActivity>(tile("myExpense"))
        waitUntil { toast() == "No expense found!" }
        val form = claimForm(list)
        form.binding.expenseHeadActView.choose("Stationery")
        form.binding.amountTiEditText.setText("250")
        form.binding.detailsTiEditText.setText("A ream of paper")
        // Without a sub head the send is refused, and the fields stay filled for the retry below.
        assertEquals("Please select expense sub head.", submit(form))
        form.binding.expenseSubHeadActView.choose("Paper")
        form.binding.browseImageView.performClick()
        // The browse click starts a picker, and answering it with the photo's file URI as data
        // adds one image path.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo("receipt.jpg"))))
        waitUntil { form.imagePaths.size == 1 }
        assertEquals("Expense Submitted Successfully!!!", submit(form))
        // Mobile Bill is accepted with no sub head, so the sub head is required for some heads
        // only.
        form.binding.expenseHeadActView.choose("Mobile Bill")
        form.binding.amountTiEditText.setText("500")
        form.binding.detailsTiEditText.setText("December bill")
        assertEquals("Expense Submitted Successfully!!!", submit(form))
        // A missing sub-head field reads as empty between the slashes.
        assertEquals(listOf("Stationery/Paper/250.0", "Mobile Bill//500.0"), StandIn.server.store.table("monthlyExpenses")
            .map { "${it["MonthlyExpenseHead"].asString}/${it["MonthlyExpenseSubHead"]?.asString.orEmpty()}/${it["Amount"].asDouble}" })

        val again = open<ExpenseListActivity>(tile("myExpense"))
        waitUntil { again.binding.content.monthlyRecyclerView.adapter?.itemCount == 2 }
        val receipt = again.binding.content.monthlyRecyclerView.row(0).findViewById<ImageView>(R.id.imageView)
        // The receipt image appears after the row binds, so the test waits for its drawable.
        waitUntil { receipt.drawable != null }
        assertEquals(View.VISIBLE, again.binding.content.monthlyExpenseTextView.visibility)
    }

    /** Transport expense: checked in at Out Station, a motor-cycle fare is the distance by the settings' rate, shown as the day's fare total. */
    @Test fun motorCycleFareAtOutStation() {
        checkIn("Out Station")
        val list = open<ExpenseListActivity>(tile("myExpense"))
        val form = claimForm(list)
        form.binding.transportActView.choose("Motor Cycle")
        // Choosing Motor Cycle fills the rate from the expense settings: 3.0 per unit of distance.
        assertEquals("3.0", form.binding.rateTiEditText.text.toString())
        form.binding.fromTiEditText.setText("Dhanmondi")
        form.binding.toTiEditText.setText("Savar")
        // From and to are set but the distance is empty, so the send is refused.
        assertEquals("Please enter valid distance.", submit(form))
        form.binding.distanceTiEditText.setText("12")
        assertEquals("Expense Submitted Successfully!!!", submit(form))

        val again = open<ExpenseListActivity>(tile("myExpense"))
        waitUntil { again.binding.content.recyclerView.adapter?.itemCount == 1 }
        // The day's fare is distance times rate, 12 × 3.0 = 36.0, followed by "/-".
        assertEquals("36.0/-", again.binding.content.fairTextView.text.toString())
    }

    /** Transport expense: a distance that is no number, such as a lone ".", is refused as an empty one is. */
    @Test fun distanceThatIsNoNumberIsRefused() {
        checkIn("Out Station")
        val form = claimForm(open(tile("myExpense")))
        form.binding.transportActView.choose("Motor Cycle")
        form.binding.fromTiEditText.setText("Dhanmondi")
        form.binding.toTiEditText.setText("Savar")
        // A lone dot does not parse as a number, and the form must refuse it as it refuses an
        // empty distance.
        form.binding.distanceTiEditText.setText(".")
        assertEquals("Please enter valid distance.", submit(form))
    }

    /** A fare with no second-approval value yet (null, not 0) is shown as not yet approved. */
    @Test fun fareWithoutSecondApprovalIsNotShownApproved() {
        val list = open<ExpenseListActivity>(tile("myExpense"))
        waitUntil { toast() == "No expense found!" }
        // approved2nd is null rather than 0, which is the case under test; the adapter is built
        // with this one row, so no server data is involved.
        val fare = ExpenseDrilldown().apply { transportName = "Motor Cycle"; approved = "0"; approved2nd = null }
        // A RecyclerView lays out no rows until it has a layout manager.
        list.binding.content.recyclerView.layoutManager = LinearLayoutManager(list)
        list.binding.content.recyclerView.adapter = ExpenseRVAdapter(list, listOf(fare), object : ExpenseRVAdapter.ItemClickListener {
            override fun onItemClicked(position: Int, expensePeriod: String, expenseDay: String) {}
        })
        assertEquals("Not yet approved", list.binding.content.recyclerView.row(0).findViewById<TextView>(R.id.totalStatusTextView).text.toString())
    }
}
