/*
 * Tests an order's add-products screen. openAddProducts signs in with master data for a business,
 * starts a new order, picks a territory and a customer, and opens the screen for a result once its
 * data adapter exists. The tests cover lines added by search, speech and typing, with their stock
 * and total, and a recording matched to product names. They also cover a typed code missing its
 * quantity, paint brand and shade narrowing the product picker, and business K's distributor stock
 * and brand value limit. Each test resets StandIn first and closes the database afterwards.
 */
package com.velrinex.fpm.orders

import com.velrinex.fpm.row
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.SpeechRecognizer
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Customer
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
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class AddProductsTest {
    @Before
    fun seed() {
        StandIn.reset()
        // Points fpm.asrUrl at StandIn.server's port, so product-name matching is answered by the
        // same server as the test's other calls.
        System.setProperty("fpm.asrUrl", "http://127.0.0.1:${StandIn.server.port}/product_name_matching")
    }

    @After
    fun closeDatabase() { database.close(); AppDatabase.destroyInstance() }

    /** An order of business H for its customer; "Add product" opens the screen under test. */
    private fun openAddProducts(userId: String = "H1001", business: String = "H", territory: String = "Bogura",
                                customerCode: String = "HC01"): Pair<OrderPlaceActivity, Pair<AddProductsActivity, Intent>> {
        signInWithMasterData(userId, "pass1001", business)
        val orders = start<OrdersActivity>(Intent(app, OrdersActivity::class.java))
        waitUntil { orders.binding.content.noOrderLayout.visibility == android.view.View.VISIBLE }
        orders.binding.content.noOrderLayout.performClick()
        val place = startNext<OrderPlaceActivity>(orders)
        // The order screen's customer becomes non-null once it has loaded, and only then is the
        // territory picked.
        waitUntil { place.customer != null }
        // The territory is matched with contains, for example Bogura, and the customer dropdown is
        // awaited only after that pick.
        place.binding.content.territoryExposedDropdown.pick { it.toString().contains(territory) }
        waitUntil { place.binding.content.customerExposedDropdown.adapter != null }
        place.binding.content.customerExposedDropdown.pick { (it as Customer).customercode == customerCode }
        // For business K, Add product is tapped only once templateAvailability has turned false.
        if (business == "K") waitUntil { !place.templateAvailability }
        place.binding.content.addProductButton.performClick()
        val screen = startForResult<AddProductsActivity>(place)
        // A non-null dataAdapter marks the product list as loaded; pickProduct relies on it.
        waitUntil { screen.first.dataAdapter != null }
        return place to screen
    }

    @Test
    fun linesFromSearchAndSpeechShowTheirStockAndGoBackToTheOrder() {
        val (place, screen) = openAddProducts()
        val (products, request) = screen
        products.pickProduct(0, "Vitamin", 4)
        // Stock is filled in after the product is chosen, so it has to be awaited.
        waitUntil { products.orderProducts[0].stock == "200" }

        products.binding.content.voiceOrderImageView.performClick()
        products.binding.content.btnSpeak.performClick()
        val said = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("30102 6")) }
        // The result is fed through the latest recognizer's shadow: "30102 6" is heard as a
        // product code followed by a quantity.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said)
        products.binding.content.addButton.performClick()
        // 99999 is not among the expected lines below, so the typed unknown code adds nothing to
        // the order.
        products.typeLines("99999 2")
        products.menu(R.id.action_save)
        returnResult(products, request, place)

        val lines = shadowOf(products).resultIntent.getParcelableArrayListExtra<OrderProduct>("products")!!
        assertEquals(listOf("30101" to 4, "30102" to 6), lines.map { it.productCode to it.quantity })
        // 3600.0 Tk covers 4 of 30101 and 6 of 30102; the typed-lines test shows 4 of 30101 alone
        // is 1800.0, leaving 1800.0 for the 6 of 30102.
        assertEquals("3600.0 Tk", place.binding.content.totalProductsTextView.text.toString())
    }

    @Test
    fun aVoiceRecordingIsMatchedToProductNames() {
        val (_, screen) = openAddProducts()
        val products = screen.first
        // The recording permission is granted before the record icon is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        products.binding.content.startRecordImageView.performClick()
        // The newest .mp3 in the cache is taken as the screen's recording, and its content is
        // replaced with plain text before stop is tapped.
        val recording = products.cacheDir.listFiles { file -> file.name.endsWith(".mp3") }!!.maxByOrNull { it.lastModified() }!!
        recording.writeText("ivermectin bolus for the cattle")
        products.binding.content.stopRecordImageView.performClick()
        // The wait ends when the latest dialog is an AlertDialog listing exactly one matched
        // product.
        waitUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.listView?.adapter?.count == 1 }
        val result = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        assertEquals("Ivermectin Bolus", (result.adapter.getItem(0) as AddProductsActivity.ProductResult).productName)
    }

    @Test
    fun aTypedCodeWithoutItsQuantityIsLeftOutAndTheTotalCountsTheRest() {
        val products = openAddProducts().second.first
        products.typeLines("30101 4 30102")
        waitUntil { products.orderProducts.size == 2 }
        // The trailing 30102 has no quantity and is absent; the list holds an entry with code xx
        // and quantity 0 ahead of 30101 with 4.
        assertEquals(listOf("xx" to 0, "30101" to 4), products.orderProducts.map { it.productCode to it.quantity })
        // 1800.0 Tk is the price of 4 of 30101 on its own.
        assertEquals("1800.0 Tk", products.binding.content.totalTextView.text.toString())
    }

    @Test
    fun theColourFieldTappedBeforeABrandOpensNoShades() {
        val products = openAddProducts("D1001", "D", "Gazipur", "DC01").second.first
        products.binding.content.colorTextView.performClick()
        val shades = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // With no brand chosen, the shade dialog's list is empty.
        assertEquals(0, shades.window!!.decorView.find(android.widget.ListView::class.java)!!.adapter.count)
    }

    @Test
    fun businessKLinesShowTheDistributorsStockAndStopOverTheStockValueLimit() {
        val (place, screen) = openAddProducts("K1001", "K", "Chattogram", "KC01")
        val (products, request) = screen
        products.pickProduct(0, "Weather", 25)
        // secondaryStock must hold a single entry with currentStock 40.
        waitUntil { products.orderProducts[0].secondaryStock?.singleOrNull()?.currentStock == "40" }
        waitUntil { products.dataAdapter!!.brandWiseMaxOrderAbleAmountMap["KB1"] == 48000.0 }
        products.menu(R.id.action_save)
        // 25 units exceed KB1's 48000 limit and the save is refused, naming 50101; at 20 units the
        // total is exactly 48000.0 and is accepted, which puts the price at 2400 per unit, so 25
        // units come to 60000.
        waitForToast("50101 brand order amount exceeds the max stock value limit 48000 TK")
        products.binding.content.productsRecyclerView.row(0).findViewById<android.widget.EditText>(R.id.quantityEditText).setText("20")
        products.menu(R.id.action_save)
        returnResult(products, request, place)
        assertEquals("48000.0 Tk", place.binding.content.totalProductsTextView.text.toString())
    }

    @Test
    fun paintBrandAndColourShadeNarrowTheProductList() {
        val products = openAddProducts("D1001", "D", "Gazipur", "DC01").second.first
        var brands: android.widget.ListView? = null
        // The brand dialog is reopened on each pass until its list has loaded its one brand.
        waitUntil {
            products.binding.content.brandTextView.performClick()
            brands = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
            brands!!.adapter.count == 1
        }
        brands!!.performItemClick(null, 0, 0)
        // Choosing the brand loads two shades for DB1.
        waitUntil { products.colorShadeMap["DB1"]?.size == 2 }
        products.binding.content.colorTextView.performClick()
        val shades = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Position 1 is Sky Blue, as the colour field's text confirms below.
        shades.window!!.decorView.find(android.widget.ListView::class.java)!!.performItemClick(null, 1, 1)
        shades.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { products.binding.content.colorTextView.text.toString() == "Sky Blue" }
        products.binding.content.productsRecyclerView.row(0).findViewById<android.view.View>(R.id.productTextView).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView.find(android.widget.ListView::class.java)!!
        // With brand and shade set, the product picker offers only the Sky Blue product of that
        // brand.
        assertEquals(listOf("90102:Enamel Paint Sky Blue 1L"), (0 until picker.adapter.count).map { picker.adapter.getItem(it).toString() })
    }
}
