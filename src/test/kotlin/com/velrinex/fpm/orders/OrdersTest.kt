/*
 * Robolectric tests drive the order screens end to end. Each test signs in a user with master data
 * and opens OrdersActivity, then starts OrderPlaceActivity from it and picks a customer. Product
 * lines are filled in on AddProductsActivity, whose result goes back to the order screen before
 * that screen is saved. The tests then check the Room database and the rows that StandIn's server
 * store kept after a confirmed sync. Every test starts from StandIn.reset() and ends by closing
 * the database and destroying its singleton, so no test sees another test's data. A child screen
 * can be fetched only after the click that launches it.
 */
package com.velrinex.fpm.orders

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrelix.basic_image_picker.ImagePickerActivity
import com.belrelix.basic_image_picker.model.BasicImageData
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.offMainThread
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.ui.main.fpmUtility.invoiceBalance.CustomerWiseInvoiceBalanceActivity
import com.velrinex.fpm.ui.main.orderCollection.OrderPlaceActivity
import com.velrinex.fpm.ui.main.orderCollection.OrdersActivity
import com.velrinex.fpm.ui.main.orderCollection.addProduct.AddProductsActivity
import com.velrinex.fpm.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * A getter, so every read goes through StandIn.server again and never keeps a store from an
     * earlier test.
     */
    private val store get() = StandIn.server.store

    @Before
    fun seed() { StandIn.reset() }

    @After
    fun closeDatabase() { database.close(); AppDatabase.destroyInstance() }

    private fun openOrders() = start<OrdersActivity>(Intent(app, OrdersActivity::class.java))

    /** The order screen with a customer picked and the lines typed as "code qty" on the add-products screen. */
    private fun placeOrder(from: android.app.Activity, customerCode: String, lines: AddProductsActivity.() -> Unit): OrderPlaceActivity {
        // Takes the next activity started by from, so this must follow directly after the click
        // that opens the order screen.
        val place = startNext<OrderPlaceActivity>(from)
        // pick needs the customer list in place, so the test waits until the dropdown has an
        // adapter.
        waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
        // Matches on customercode, so callers name a customer by code rather than by its list
        // position.
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == customerCode }
        place.binding.content.addProductButton.performClick()
        // The request is kept so that returnResult can hand the chosen lines back to this same
        // order screen.
        val (products, request) = startForResult<AddProductsActivity>(place)
        waitUntil { products.dataAdapter != null }
        // Runs the caller's block with the add-products screen as receiver, so pickProduct and
        // binding inside it refer to that screen.
        products.lines()
        // The lines are saved on the add-products screen before the result goes back, so the order
        // screen receives the lines as saved.
        products.menu(R.id.action_save)
        returnResult(products, request, place)
        return place
    }

    private fun sync(orders: OrdersActivity) {
        // Sync asks for confirmation first; clicking the latest dialog's positive button confirms
        // it, so this must come straight after the menu call.
        orders.menu(R.id.action_sync)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun placedOrderIsSavedListedUploadedAndHistoryComesBack() {
        signInWithMasterData("P1001", "pass1001", "P")
        val orders = openOrders()
        // With no orders saved yet, the empty layout is shown, and clicking it opens a new order.
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        // Row 0 gets five Paracetamol, addMore opens row 1, and row 1 gets three Omeprazole.
        val place = placeOrder(orders, "PC02") {
            pickProduct(0, "Paracetamol", 5)
            binding.content.addMoreButton.performClick()
            pickProduct(1, "Omeprazole", 3)
        }
        // The order screen shows the total with one decimal, while the list below shows "860.00
        // Tk", so the two asserted strings differ in format.
        assertEquals("860.0 Tk", place.binding.content.totalProductsTextView.text.toString())

        // An empty mobile number must block the save with a toast and leave the screen open.
        place.binding.content.mobileNoEditText.setText("")
        place.menu(R.id.action_save)
        waitForToast(app.getString(R.string.enter_mobile_to_save))
        place.binding.content.mobileNoEditText.setText("01711000001")
        place.menu(R.id.action_save)
        // The order screen finishing is the sign that the save went through.
        waitUntil { place.isFinishing }

        // The list total changes only after the order screen returns, so the test waits for it
        // instead of asserting at once.
        waitUntil { orders.binding.content.totalTextView.text.toString() == "860.00 Tk" }
        // single() also checks that exactly one unsynced order exists.
        val saved = offMainThread { database.orderDao().allUnSyncedOrders() }.single()
        assertEquals("PC02", saved.customerCode)
        // Lines keep the order in which they were entered, PP01 then PP02, each with its typed
        // quantity.
        assertEquals(listOf("PP01" to 5, "PP02" to 3), offMainThread { database.orderProductsDao().getOrderProducts(saved.orderNo) }.map { it.productCode to it.quantity })

        sync(orders)
        waitForToast("All order synced successfully.")
        // The store keeps the upload under the reference number the app gave the order; its total
        // and mobile number come back as sent.
        val kept = store.table("orders").single { it.get("referenceno").asString == saved.referenceNumber }
        assertEquals(860.0, kept.get("total").asDouble, 0.0)
        assertEquals("01711000001", kept.get("mobileno").asString)

        // SwipeRefreshLayout offers no public getter for its listener, so the private mListener
        // field is read by reflection and called as a pull-to-refresh would call it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(orders.binding.content.swipeRefresh, "mListener").onRefresh()
        waitForToast("Order history fetched")
        val history = offMainThread { database.orderDao().allOrderTest() }
        // After the fetch, the local table holds exactly two order numbers: a seeded history
        // order, and the serial the store assigned to the upload.
        assertEquals(setOf(900001L, kept.get("serial").asLong), history.map { it.orderNo }.toSet())
        // The seeded history order arrives with two product lines.
        assertEquals(2, offMainThread { database.orderProductsDao().getOrderProducts(900001L) }.size)
    }

    @Test
    fun theCustomersTemplateFillsTheOrderFromTheirPastOrders() {
        signInWithMasterData("P1001", "pass1001", "P")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = startNext<OrderPlaceActivity>(orders)
        waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == "PC01" }
        // The template button is hidden until the customer pick takes effect, so clicking it
        // earlier would hit a hidden view.
        waitUntil { place.binding.content.addTemplateButton.visibility == View.VISIBLE }
        place.binding.content.addTemplateButton.performClick()
        val (products, request) = startForResult<AddProductsActivity>(place)
        waitUntil { products.dataAdapter != null }
        // The template fills each line's quantity and stock from PC01's past orders; rows whose
        // code is "xx" are left out of the check.
        assertEquals(listOf(Triple("PP01", 6, "494"), Triple("PP02", 5, "295")),
            products.orderProducts.filter { it.productCode != "xx" }.map { Triple(it.productCode, it.quantity, it.stock) })
        products.menu(R.id.action_save)
        returnResult(products, request, place)
        place.binding.content.mobileNoEditText.setText("01711000001")
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        val order = offMainThread { database.orderDao().allUnSyncedOrders() }.single()
        // An order built from a template is saved with this fixed remark and the template's total.
        assertEquals("(Using Template)", order.remarks)
        assertEquals(1200.0, order.totalSales!!, 0.0)
    }

    @Test
    fun tappingAnUnsyncedOrderEditsIt() {
        signInWithMasterData("P1001", "pass1001", "P")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = placeOrder(orders, "PC01") { pickProduct(0, "Ceftriaxone", 2) }
        place.binding.content.mobileNoEditText.setText("01711000001")
        place.menu(R.id.action_save)
        waitUntil { orders.binding.content.totalTextView.text.toString() == "500.00 Tk" }

        // With one unsynced order in the list, tapping row 0 reopens the order screen to edit that
        // order.
        orders.onItemClicked(0)
        val edit = startNext<OrderPlaceActivity>(orders)
        // The edit screen fills in the saved customer later, so saving before then could save an
        // unfilled form.
        waitUntil { edit.customer?.customercode == "PC01" }
        edit.binding.content.remarksEditText.setText("Deliver before noon")
        edit.menu(R.id.action_save)
        waitUntil { edit.isFinishing }
        // Editing updates the same order rather than adding one: there is still exactly one
        // unsynced order, with the new remark and the same 500 total.
        val order = offMainThread { database.orderDao().allUnSyncedOrders() }.single()
        assertEquals("Deliver before noon", order.remarks)
        assertEquals(500.0, order.totalSales!!, 0.0)
    }

    @Test
    fun aPatientNumberOtherThan11DigitsIsRefused() {
        signInWithMasterData("B1001", "pass1001", "P")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = placeOrder(orders, "PC04") { pickProduct(0, "Paracetamol", 2) }
        place.binding.content.mobileNoEditText.setText("01711000001")
        // Ten digits, one short of eleven, must be refused; the same number with one more digit
        // then saves.
        place.binding.content.patientMobileNoEditText.setText("0155500011")
        place.menu(R.id.action_save)
        waitForToast("Please enter valid patient mobile number")
        place.binding.content.patientMobileNoEditText.setText("01555000111")
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        assertEquals("01555000111", offMainThread { database.orderDao().allUnSyncedOrders() }.single().patientMobileNo)
    }

    @Test
    fun orderWithoutTerritoryCustomerOrProductsIsRefused() {
        signInWithMasterData("H1001", "pass1001", "H")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = startNext<OrderPlaceActivity>(orders)
        // Waits until the screen has set its customer field, so the first save runs on a loaded
        // screen.
        waitUntil { place.customer != null }
        // Each save is refused for the first thing still missing: territory first, then customer,
        // then products, each with its own toast.
        place.menu(R.id.action_save)
        waitForToast(app.getString(R.string.please_select_territory))
        place.binding.content.territoryExposedDropdown.pick { it.toString().contains("Bogura") }
        waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
        place.menu(R.id.action_save)
        waitForToast(app.getString(R.string.cust_name_req_to_save))
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == "HC01" }
        place.menu(R.id.action_save)
        waitForToast(app.getString(R.string.one_prod_to_save))
    }

    @Test
    fun expressOrdersOfBusinessHUploadOnlyOnceTheyReach20000() {
        signInWithMasterData("H1001", "pass1001", "H")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        // Places one order for HC01 in Bogura with the given lines and delivery time. The first
        // order opens from the empty layout and later ones from the fab, once the list has rows.
        fun place(lines: String, delivery: String) {
            if (orders.binding.content.noOrderLayout.visibility == View.VISIBLE) orders.binding.content.noOrderLayout.performClick() else orders.binding.fab.performClick()
            val place = startNext<OrderPlaceActivity>(orders)
            waitUntil { place.customer != null }
            place.binding.content.territoryExposedDropdown.pick { it.toString().contains("Bogura") }
            waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
            place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == "HC01" }
            place.binding.content.timeExposedDropdown.pick { it == delivery }
            place.binding.content.addProductButton.performClick()
            val (products, request) = startForResult<AddProductsActivity>(place)
            waitUntil { products.dataAdapter != null }
            // Lines are typed as "code qty", for example "30101 20" means 20 units of 30101.
            products.typeLines(lines)
            products.menu(R.id.action_save)
            returnResult(products, request, place)
            place.binding.content.mobileNoEditText.setText("01711000002")
            place.menu(R.id.action_save)
            waitUntil { place.isFinishing }
        }
        // Lists the delivery time of every order the store holds for H1001.
        fun uploaded() = store.table("orders").filter { it.get("srcode").asString == "H1001" }.map { it.get("deliverytime").asString }
        // Two express orders and one regular order; the express pair alone stays under the 20,000
        // Tk minimum that the sync toast names.
        place("30101 20", "Express Delivery")
        place("30102 10", "Express Delivery")
        place("30101 30", "Regular Delivery")
        waitUntil { orders.binding.content.totalTextView.text.toString() == "25500.00 Tk" }

        sync(orders)
        waitForToast("Minimum Express Order amount 20,000 Tk")
        // The regular order uploads while both express orders are held back.
        waitUntil { uploaded() == listOf("Regular Delivery") }
        // Both express orders stay on the device as unsynced.
        waitUntil { offMainThread { database.orderDao().allUnSyncedOrders() }.size == 2 }

        // A third express order lifts the express total enough that the whole held batch uploads
        // on this sync.
        place("30101 20", "Express Delivery")
        sync(orders)
        waitForToast("All order synced successfully.")
        // Sorted because the upload order is not checked; the store records express orders as
        // "Xpress Delivery", although the dropdown was set to "Express Delivery".
        assertEquals(listOf("Regular Delivery", "Xpress Delivery", "Xpress Delivery", "Xpress Delivery"), uploaded().sorted())
    }

    @Test
    fun institutionOrderNeedsSendToPoNumberAndPoImageAndUploadsThem() {
        signInWithMasterData("C1001", "pass1001", "C")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = startNext<OrderPlaceActivity>(orders)
        waitUntil { place.customer != null }
        place.binding.content.territoryExposedDropdown.pick { it.toString() == "Khulna" }
        waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == "CC01" }
        // Picking CC01 loads its due, with the depot name, before any products are added.
        waitUntil { place.binding.content.dueTextView.text.toString() == "Due : Dhaka Depot 4500.00 TK" }
        place.binding.content.addProductButton.performClick()
        val (products, request) = startForResult<AddProductsActivity>(place)
        waitUntil { products.dataAdapter != null }
        products.typeLines("70101 10")
        products.menu(R.id.action_save)
        returnResult(products, request, place)
        place.binding.content.mobileNoEditText.setText("01711000004")

        // Saves are refused one after another: first for the missing send-to, then, once
        // institution is checked, for the PO number, then for the PO image.
        place.menu(R.id.action_save)
        waitForToast("Please select 'Order send to'.")
        place.binding.content.orderSendToExposedDropdown.pick { it == "Depot" }
        place.binding.content.institutionCheckbox.isChecked = true
        place.menu(R.id.action_save)
        waitForToast("Please enter PO number")
        place.binding.content.poNumberEditText.setText("PO-7781")
        place.menu(R.id.action_save)
        waitForToast("Please capture PO image")
        place.binding.content.imageCl.performClick()
        // Takes started activities off the shadow queue until it reaches the image picker's; the
        // sequence ends at null, so first throws if the picker was never started.
        val camera = generateSequence { shadowOf(place).nextStartedActivityForResult?.intent }.first { it.component?.className == ImagePickerActivity::class.java.name }
        // A 512-byte file in the cache directory is used as the captured photo; its size is
        // checked again after upload.
        val photo = java.io.File(app.cacheDir, "po.jpg").apply { writeBytes(ByteArray(512) { it.toByte() }) }
        // Gives the order screen an OK result carrying the file's path and URI under the
        // "BasicImageData" extra.
        shadowOf(place).receiveResult(camera, android.app.Activity.RESULT_OK, Intent().putExtra("BasicImageData", BasicImageData(photo.path, photo.toURI().toString())))
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }

        sync(orders)
        waitForToast("All order synced successfully.")
        val kept = store.table("orders").single { it.get("srcode").asString == "C1001" }
        // The stored fields are read as strings, which is why the total is compared as "5200.0".
        assertEquals(listOf("PO-7781", "Depot", "5200.0"), listOf("ponumber", "ordersendto", "total").map { kept.get(it).asString })
        // Must equal the 512 bytes written to the photo file above.
        assertEquals(512, kept.get("orderimageBytes").asInt)
    }

    @Test
    fun invoiceWiseBalanceShowsTheCustomersOpenInvoicesAndTotalDue() {
        signInWithMasterData("P1001", "pass1001", "P")
        val orders = openOrders()
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = startNext<OrderPlaceActivity>(orders)
        waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == "PC01" }
        // The balance icon opens the invoice-wise balance for the customer just picked.
        place.binding.content.customerBalanceImageView.performClick()
        val balance = startNext<CustomerWiseInvoiceBalanceActivity>(place)
        // PC01 has two open invoices in the seeded data.
        waitUntil { balance.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("Total Due Amount - 18000.0 /-", balance.binding.totalDueTextView.text.toString())
        // Invoice dates must show a two-digit day, a three-letter month, a comma and a four-digit
        // year.
        assertEquals(true, balance.binding.recyclerView.getChildAt(0).findViewById<android.widget.TextView>(R.id.invoiceDateTextView).text.matches(Regex("\\d\\d \\w{3}, \\d{4}")))
    }
}
