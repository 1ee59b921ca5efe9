/*
 * Records secondary sales as user F1001 of business F through SalesActivity, SalesPlaceActivity
 * and the AddProductsActivity picker, after a sign-in that also brings the business's products to
 * the device. A sale's spinners are filled in territory, distributor, SR order, since each list
 * depends on the pick before it. Products come back from the picker as an activity result and set
 * the sale's total. The tests check what save refuses, what it stores through the DAOs, how a
 * day's sales are listed and synced, and that totals show no rounding noise.
 */
package com.velrinex.fpm.returns

import com.velrinex.fpm.follow
import com.velrinex.fpm.open
import com.velrinex.fpm.row
import com.velrinex.fpm.tile
import com.velrinex.fpm.toast
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import com.velrinex.fpm.R
import com.velrinex.fpm.background.runStartedService
import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.secondarySales.DistributorSecSales
import com.velrinex.fpm.model.httpResponse.secondarySales.TerritorySecSales
import com.velrinex.fpm.orders.menu
import com.velrinex.fpm.orders.returnResult
import com.velrinex.fpm.orders.startForResult
import com.velrinex.fpm.promotion.database
import com.velrinex.fpm.promotion.kept
import com.velrinex.fpm.promotion.press
import com.velrinex.fpm.services.SyncService
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.secondarySale.SalesActivity
import com.velrinex.fpm.ui.main.fpmUtility.secondarySale.SalesPlaceActivity
import com.velrinex.fpm.ui.main.fpmUtility.secondarySale.addProduct.AddProductsActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SecondarySaleEntryTest {
    @Before
    fun start() = signInAs("F1001", "pass1001", "F", update = true)

    /**
     * The Hawk flag reads as true while unset and turns false once the first-time load of
     * territories, distributors and SRs is done, so the spinners have their data before use.
     */
    private fun openSales(): SalesActivity = open<SalesActivity>(tile("secondarySale"))
        .also { waitUntil { !Hawk.get("ifFirstTimeSecondarySales", true) } }

    private fun openPlace(sales: SalesActivity): SalesPlaceActivity =
        sales.also { it.binding.content.orderplaceContainerLayout.performClick() }.follow()

    /** A distributor's sale to its SR on a route is refused without products, then saved with two feeds picked in AddProductsActivity. */
    @Test
    fun saleIsRecordedWithPickedProducts() {
        val sales = openSales()
        sales.binding.content.orderplaceContainerLayout.performClick()
        val place = sales.follow<SalesPlaceActivity>()
        with(place.binding.content) {
            // Each choose waits for the spinner's entries: picking the territory fills the
            // distributors, and picking the distributor fills the SRs.
            territorySpinner.choose("Mymensingh")
            distributorSpinner.choose("Trishal")
            srSpinner.choose("Mamun")
            // The date picker is accepted as it opens, which dates the sale today, as checked
            // below.
            dateSelectionTextView.performClick()
            press()
            routeEditText.setText("Trishal bazar")
            // Saved without products, the sale is refused with the app's own message.
            place.menu(R.id.action_save)
            assertEquals(place.getString(R.string.one_prod_to_save), toast())
            addProductButton.performClick()
        }
        val (picker, request) = startForResult<AddProductsActivity>(place)
        waitUntil { picker.salesProducts.any { it.productCode == "FP02" } }
        for ((code, quantity) in listOf("FP01" to "4", "FP02" to "2"))
            // Each row is located by the product's index in salesProducts, so the test does not
            // depend on the list order.
            picker.binding.productsRecyclerView.row(picker.salesProducts.indexOfFirst { it.productCode == code })
                .findViewById<EditText>(R.id.quantityEditText).setText(quantity)
        // The picker prints its total with one decimal, while the sales list below prints the same
        // 8500 with none.
        assertEquals("8500.0 Tk", picker.binding.totalTextView.text.toString())
        picker.menu(R.id.action_save)
        returnResult(picker, request, place)
        assertEquals("8500.0 Tk", place.binding.content.totalProductsTextView.text.toString())
        place.menu(R.id.action_save)
        waitUntil { place.isFinishing }
        assertEquals(place.getString(R.string.sales_saved_successfully), toast())

        waitUntil { sales.orderList.size == 1 }
        val sale = sales.orderList.single()
        // The stored codes follow the chosen names: Mymensingh is FT01, Trishal FD02, Mamun SR02.
        assertEquals(listOf("FT01", "FD02", "SR02", "Mamun Mia", "Trishal bazar", LocalDate.now().toString()),
            listOf(sale.ttyCode, sale.distributorCode, sale.srCode, sale.srName, sale.routeName, sale.orderDate))
        // Sorted by code, so the DAO's order is not relied on.
        assertEquals(listOf("FP01" to 4, "FP02" to 2), database { salesProductsDao().allProducts() }.map { it.productCode to it.quantity }.sortedBy { it.first })
        assertEquals("8500 Tk", sales.binding.content.totalTextView.text.toString())
    }

    /** Yesterday's sales are listed by that date and uploaded through Sync, and stay listed as synced. */
    @Test
    fun salesOfADayAreListedAndUploaded() {
        val yesterday = LocalDate.now().minusDays(1)
        // Two sales of yesterday, each with one line of FP01 at 1450.0. Their totals, 4350.0 and
        // 7250.0, add up to the 11600 the list shows.
        database { listOf("F1001-SS-1" to 3, "F1001-SS-2" to 5).forEach { (reference, quantity) ->
            val orderNo = salesDao().addSales(SalesModel(reference, yesterday.toString(), yesterday.toString(), "Kabir Hossain", "SR01", "FD01",
                "FT01", "Ganginarpar", 1450.0 * quantity, 24.75, 90.4, "", 0))
            salesProductsDao().addProducts(listOf(SalesProduct(orderNo, "FP01", "Fish Feed Starter 25kg", quantity, 1450.0)))
        } }
        val sales = openSales()
        sales.binding.content.dateRelativeLayout.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        press()
        waitUntil { sales.orderList.size == 2 }
        assertEquals("11600 Tk", sales.binding.content.totalTextView.text.toString())

        sales.menu(R.id.action_sync)
        // The sync is confirmed, then the SyncService that was started is run to do the upload.
        press()
        runStartedService(SyncService::class.java)
        // Status 1 marks each order as synced, and the list stays visible rather than emptying.
        waitUntil { sales.orderList.all { it.status == 1 } }
        assertEquals(View.VISIBLE, sales.binding.content.recyclerView.visibility)
        // The server keeps totalQuantity as text, 3 and 5 as stored.
        assertEquals(listOf("F1001-SS-1" to "3", "F1001-SS-2" to "5"),
            kept("secondarySales").map { it.text("referenceno") to it.text("totalQuantity") }.sortedBy { it.first })
    }

    /** Saving a sale to a distributor without SRs asks for an SR. */
    @Test
    fun distributorWithoutSrsAsksForAnSr() {
        val sales = openSales()
        // FD09 is added under FT01 with no SRs, after openSales has waited for the first-time
        // load.
        database { secondarySalesDao().addDistributors(listOf(DistributorSecSales().apply { business = "F"; tTYCode = "FT01"; distributorCode = "FD09"; distributorName = "Bhaluka Fish Point" })) }
        val place = openPlace(sales)
        with(place.binding.content) {
            territorySpinner.choose("Mymensingh")
            distributorSpinner.choose("Bhaluka")
            dateSelectionTextView.performClick()
            press()
        }
        // The SR spinner is left unset, so save asks for one.
        place.menu(R.id.action_save)
        assertEquals("Please select SR.", toast())
    }

    /** A territory without distributors drops the distributor and SR picked in the territory before. */
    @Test
    fun territoryWithoutDistributorsDropsEarlierPicks() {
        val sales = openSales()
        // FT09 is added with no distributors.
        database { secondarySalesDao().addTerritories(listOf(TerritorySecSales().apply { business = "F"; tTYCode = "FT09"; tTYName = "Gafargaon" })) }
        val place = openPlace(sales)
        with(place.binding.content) {
            territorySpinner.choose("Mymensingh")
            distributorSpinner.choose("Trishal")
            srSpinner.choose("Mamun")
            // Switching to Gafargaon must empty the distributor list, and the earlier Trishal and
            // Mamun picks go with it.
            territorySpinner.choose("Gafargaon")
            waitUntil { distributorSpinner.adapter.isEmpty }
            dateSelectionTextView.performClick()
            press()
            routeEditText.setText("Gafargaon bazar")
        }
        place.menu(R.id.action_save)
        // Refused for the distributor, although one was picked under the earlier territory.
        assertEquals("Please select distributor.", toast())
    }

    /** A 12.30 Tk product taken three times totals 36.9 Tk, not 36.91, in the picker and on the sale; leaving the picker without saving keeps it, saving it at 0 hides the total. */
    @Test
    fun saleTotalHasNoRoundingNoise() {
        val sales = openSales()
        // The update empties the product table before it fills it: add to it once the update's products are in.
        waitUntil { Hawk.contains("productUpdateDate") }
        database { productDao().addProducts(listOf(Product().apply { business = "F"; productcode = "FP09"; productname = "Fish Feed Booster 1kg"; unitprice = "12.30"; vat = "0.00" })) }
        val place = openPlace(sales)
        place.binding.content.addProductButton.performClick()
        val (picker, request) = startForResult<AddProductsActivity>(place)
        waitUntil { picker.salesProducts.any { it.productCode == "FP09" } }
        picker.binding.productsRecyclerView.row(picker.salesProducts.indexOfFirst { it.productCode == "FP09" })
            .findViewById<EditText>(R.id.quantityEditText).setText("3")
        // 3 × 12.30 is shown as 36.9, with no extra digits from the decimal arithmetic.
        assertEquals("36.9 Tk", picker.binding.totalTextView.text.toString())
        picker.menu(R.id.action_save)
        returnResult(picker, request, place)
        assertEquals("36.9 Tk", place.binding.content.totalProductsTextView.text.toString())
        // opened again and left with back, changes not saved: the sale keeps its product
        place.binding.content.addProductButton.performClick()
        val (again, back) = startForResult<AddProductsActivity>(place)
        waitUntil { again.salesProducts.any { it.productCode == "FP09" } }
        again.onBackPressed()
        // Leaving with back raises a dialog. Its negative button leaves without saving, and the
        // result still reaches place.
        press(DialogInterface.BUTTON_NEGATIVE)
        returnResult(again, back, place)
        // finalProducts keeps FP09 with its earlier quantity of 3.
        assertEquals(listOf("FP09" to 3), place.finalProducts.map { it.productCode to it.quantity })
        // opened again and saved with no quantity left: the total goes
        place.binding.content.addProductButton.performClick()
        val (emptied, saved) = startForResult<AddProductsActivity>(place)
        waitUntil { emptied.salesProducts.any { it.productCode == "FP09" } }
        emptied.binding.productsRecyclerView.row(emptied.salesProducts.indexOfFirst { it.productCode == "FP09" })
            .findViewById<EditText>(R.id.quantityEditText).setText("0")
        emptied.menu(R.id.action_save)
        returnResult(emptied, saved, place)
        // Saved with the only quantity at 0, the sale has no product left and its total row is
        // hidden.
        assertEquals(View.GONE, place.binding.content.totalRelativeLayout.visibility)
    }
}
