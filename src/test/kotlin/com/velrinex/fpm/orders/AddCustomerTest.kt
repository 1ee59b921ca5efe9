/*
 * Tests adding a customer, mostly as reached from a new order. The helper signs in as B1001 with
 * master data, starts an order from the empty orders list and opens add-customer for a result once
 * the order's ttyCode is PT03. The main test saves a customer with two photos, returns it to the
 * order, places and syncs that order, then checks both the stored customer and the order kept by
 * StandIn.server. The other tests check that the returned customer becomes the order's customer,
 * and that two quick saves store a single row.
 */
package com.velrinex.fpm.orders

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belrelix.basic_image_picker.ImagePickerActivity
import com.belrelix.basic_image_picker.model.BasicImageData
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.db.offMainThread
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.ui.main.orderCollection.AddCustomerActivity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AddCustomerTest {
    @Before
    fun seed() { StandIn.reset() }

    /**
     * Runs after every test so that the database handle is not carried into the next one.
     */
    @After
    fun closeDatabase() { database.close(); AppDatabase.destroyInstance() }

    /**
     * Taps the capture icon and answers the ImagePickerActivity request with a 64-byte file in the
     * cache directory. Other activities started meanwhile are skipped; the sequence ends when
     * nextStartedActivityForResult returns null, so first throws if the picker was never started.
     * Each call writes its own file name, so two calls give two distinct images.
     */
    private fun takePhoto(screen: AddCustomerActivity, name: String) {
        screen.binding.captureImageView.performClick()
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent }.first { it.component?.className == ImagePickerActivity::class.java.name }
        val photo = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The result carries a BasicImageData holding the file's path and URI under the
        // BasicImageData extra.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("BasicImageData", BasicImageData(photo.path, photo.toURI().toString())))
    }

    /** Signs in as B1001, starts a new order and taps its add-customer icon. */
    private fun addCustomerFromANewOrder(): Triple<OrdersActivity, OrderPlaceActivity, Pair<AddCustomerActivity, Intent>> {
        signInWithMasterData("B1001", "pass1001", "P")
        val orders = start<OrdersActivity>(Intent(app, OrdersActivity::class.java))
        // An empty orders list shows noOrderLayout, and tapping it starts a new order.
        waitUntil { orders.binding.content.noOrderLayout.visibility == View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = startNext<OrderPlaceActivity>(orders)
        // The wait holds until the order screen's ttyCode is PT03, the code the saved customer is
        // later expected to carry.
        waitUntil { place.ttyCode == "PT03" }
        place.binding.content.addCustomerImageView.performClick()
        return Triple(orders, place, startForResult<AddCustomerActivity>(place))
    }

    @Test
    fun newCustomerWithPhotosIsChosenForAnOrderAndUploadedWithIt() {
        val (orders, place, started) = addCustomerFromANewOrder()
        val (screen, request) = started

        // A two-letter name is refused; waitForToast matches by contains, so the toast may say
        // more than this text.
        screen.binding.nameEditText.setText("Al")
        screen.menu(R.id.action_save)
        waitForToast("Customer name is required to save.")
        fillIn(screen)
        takePhoto(screen, "front.jpg")
        takePhoto(screen, "inside.jpg")
        screen.menu(R.id.action_save)
        // returnResult waits for add-customer to finish and then hands its result to the order
        // screen.
        returnResult(screen, request, place)

        // customerCode is read after the result is delivered, so it is the new customer's code.
        val code = place.customerCode
        val saved = offMainThread { database.customerDao().getCustomerByCode(code) }
        // The saved row takes PT03 and D01 from the order it was added from.
        assertEquals(listOf("Shifa Pharmacy", "PT03", "D01"), listOf(saved.customername, saved.ttycode, saved.depotcode))
        assertEquals(2, saved.images!!.size)

        // The dropdown refreshes asynchronously; picking before the new customer appears would
        // make pick's first throw.
        waitUntil { (0 until place.binding.content.customerExposedDropdown.adapter.count).any { (place.binding.content.customerExposedDropdown.adapter.getItem(it) as Customer).customercode == code } }
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == code }
        place.binding.content.addProductButton.performClick()
        val (products, productsRequest) = startForResult<AddProductsActivity>(place)
        waitUntil { products.dataAdapter != null }
        // Four units of the first Paracetamol match go on row 0.
        products.pickProduct(0, "Paracetamol", 4)
        products.menu(R.id.action_save)
        returnResult(products, productsRequest, place)
        place.binding.content.patientMobileNoEditText.setText("01555000111")
        place.binding.content.mobileNoEditText.setText("01711000003")
        place.menu(R.id.action_save)
        // isFinishing shows that the order was saved and its screen closed.
        waitUntil { place.isFinishing }

        // Sync asks for confirmation, which is given by pressing the positive button of the latest
        // dialog.
        orders.menu(R.id.action_sync)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForToast("All order synced successfully.")
        // single fails if B1001 has no kept order or more than one.
        val kept = StandIn.server.store.table("orders").single { it.get("srcode").asString == "B1001" }
        assertEquals(listOf(code, "Shifa Pharmacy", "01555000111"), listOf("customercode", "customername", "patientmobileno").map { kept.get(it).asString })
        // customerImages must count the two photos taken earlier.
        assertEquals(2, kept.get("customerImages").asInt)
    }

    private fun fillIn(screen: AddCustomerActivity) {
        screen.binding.nameEditText.setText("Shifa Pharmacy")
        screen.binding.contactEditText.setText("Moinul Hasan")
        screen.binding.address1EditText.setText("Sector 7, Uttara")
        screen.binding.mobileEditText.setText("01912000003")
    }

    @Test
    fun theNewCustomerIsTheOrdersCustomerOnReturn() {
        val (_, place, started) = addCustomerFromANewOrder()
        val (screen, request) = started
        fillIn(screen)
        screen.menu(R.id.action_save)
        returnResult(screen, request, place)

        val code = place.customerCode
        waitUntil { (0 until place.binding.content.customerExposedDropdown.adapter.count).any { (place.binding.content.customerExposedDropdown.adapter.getItem(it) as Customer).customercode == code } }
        // The returned customer must become the order's selected customer, not merely an entry in
        // the dropdown.
        assertEquals(code, place.customer?.customercode)
    }

    @Test
    fun savingTwiceStoresTheCustomerOnce() {
        signInWithMasterData("B1001", "pass1001", "P")
        // The screen is opened directly with ttyCode and depoCode extras instead of through an
        // order.
        val screen = start<AddCustomerActivity>(Intent(app, AddCustomerActivity::class.java).putExtra("ttyCode", "PT03").putExtra("depoCode", "D01"))
        fillIn(screen)
        screen.menu(R.id.action_save)
        // The second save comes before the screen finishes; the count below must still be one.
        screen.menu(R.id.action_save)
        waitUntil { screen.isFinishing }
        // The code is read from the result intent the screen set before finishing.
        val code = shadowOf(screen).resultIntent.getStringExtra("customerCode")
        assertEquals(1, offMainThread { database.customerDao().allCustomerList() }.count { it.customercode == code })
    }
}
