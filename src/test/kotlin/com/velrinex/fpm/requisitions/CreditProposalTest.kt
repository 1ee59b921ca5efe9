/*
 * Covers pharma credit proposals and their extensions: listing them, opening print pages, filling
 * and submitting the forms, and managers approving or declining. Each list screen starts its form
 * for a result. The test starts the form itself, fills it through type, choose and photo, waits
 * for it to finish and hands its result intent back, after which the list opens the print page for
 * the new id. Saved values are checked in the server store's tables, which @Before resets. Signing
 * in as P2001 or P3001 shows the same lists to managers who act on them.
 */
package com.velrinex.fpm.requisitions

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.stubserver.text
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.CreditProposalExtensionActivity
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.CreditProposalExtensionListActivity
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.NewCreditProposalActivity
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.NewCreditProposalListActivity
import com.velrinex.fpm.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CreditProposalTest {
    private val store get() = StandIn.server.store

    @Before fun seed() { StandIn.reset() }

    private fun listed(list: RecyclerView, count: Int = 1): List<View> {
        // At least count rows are awaited, not exactly that many, so callers check the exact count
        // themselves where it matters.
        waitUntil { (list.adapter?.itemCount ?: 0) >= count }
        return rows(list)
    }

    private fun type(screen: Activity, values: Map<Int, String>) = values.forEach { (id, value) ->
        screen.findViewById<EditText>(id).let { if (it is AutoCompleteTextView) it.setText(value, false) else it.setText(value) }
    }

    private fun photo(screen: Activity, source: View, name: String) {
        source.performClick()
        // The image source opens a sheet of options; the capture option is chosen before the
        // picker is answered with the named image.
        pickSheetOption("Capture Image")
        answerPicker(screen, name)
    }

    /** The print page opened in a custom tab, for the proposal id the stand-in gave. */
    private fun assertPrintPage(screen: Activity, path: String, id: String) {
        val page = nextIntent(screen) { it.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, page.action)
        // java.util.Base64 adds no line breaks and the data string is trimmed, so only the address
        // and encoded id are compared.
        assertEquals("http://workplan.example/$path/" + Base64.getEncoder().encodeToString(id.toByteArray()), page.data.toString().trim())
    }

    @Test fun newProposalWithNidAndShopPhotosOpensItsPrintPage() {
        signInAs("P1001", updateData = true)
        val list = openTile<NewCreditProposalListActivity>("creditProposal", "New Credit Proposal")
        // A rep sees no approve button on their own proposal; clicking the row opens its print
        // page.
        listed(list.binding.recyclerView).single().apply { assertTrue(!findViewById<View>(R.id.approveBtn).isShown) }.performClick()
        assertPrintPage(list, "print-credit-proposal", "CP0901")

        list.binding.addNewCreditFab.performClick()
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val screen = start(request) as NewCreditProposalActivity
        waitUntil { screen.binding.customerExposedDropdown.adapter != null }
        choose(screen.binding.customerExposedDropdown, "Tamanna")
        type(screen, mapOf(R.id.proprietorNameEt to "Rafiq Islam", R.id.natureOfOrganizationExposedDropdown to "Proprietorship",
            R.id.natureOfBusinessExposedDropdown to "Retail", R.id.yearOfEstablishmentEt to "2009",
            R.id.howHeIsGettingSuppliesExposedDropdown to "From distributor", R.id.proposedCreditTypeExposedDropdown to "Regular",
            R.id.potentialMonthlyPurchaseEt to "250000", R.id.suggestedCreditLimitEt to "100000", R.id.recPeriodOfCreditExposedDropdown to "30"))
        photo(screen, screen.binding.nidFrontLl, "nidFront")
        photo(screen, screen.binding.nidBackLl, "nidBack")
        // With both NID photos taken but no shop photo, Next is refused with a toast.
        screen.binding.nextBtn.performClick()
        assertEquals("Please capture Shop Image", latestToast())
        photo(screen, screen.binding.shopImageLinearLayout, "shop")
        // The captured images become Base64 strings some time after the picker answers, so Next
        // waits until all three are filled.
        waitUntil { screen.shopImage.isNotEmpty() && screen.frontFileBase64.isNotEmpty() && screen.backFileBase64.isNotEmpty() }
        screen.binding.nextBtn.performClick()
        type(screen, mapOf(R.id.residenceAddressEt to "House 5, Road 2, Dhanmondi", R.id.cellNoEt to "0181000000",
            R.id.natureOfProductsEt to "Pharma products", R.id.bankNameEt to "Sonali Bank", R.id.branchNameEt to "Dhanmondi"))
        screen.binding.submitBtn.performClick()
        // 0181000000 has ten digits and sets an error on the field; 01810000002, with eleven, is
        // accepted below.
        assertNotNull(screen.binding.cellNoEt.error)
        screen.binding.cellNoEt.setText("01810000002")
        screen.binding.submitBtn.performClick()
        waitUntil { screen.isFinishing }

        val kept = store.table("creditProposals").last()
        assertEquals(listOf("PC02", "Rafiq Islam", "01810000002", "PH", "Pending"),
            listOf("CustomerCode", "NameOfProprietor", "MobileNo", "SubBusiness", "approved_status").map { kept.text(it) })
        // The image file name carries the id the server gave the new proposal, CP1002, which also
        // names its print page below.
        assertEquals("NidFrontImage_CP1002.jpg", kept.text("NidFrontImage"))
        // The finished form's own result intent is passed back, and the list opens the print page
        // from it.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertPrintPage(list, "print-credit-proposal", "CP1002")
        // The reloaded list holds the new proposal beside the seeded one.
        listed(list.binding.recyclerView, 2)
    }

    @Test fun extensionNeedsItsDaysThenOpensItsPrintPage() {
        signInAs("P1001", updateData = true)
        val list = openTile<CreditProposalExtensionListActivity>("creditProposal", "Credit Proposal Extension")
        listed(list.binding.recyclerView).single().performClick()
        assertPrintPage(list, "print-credit-proposal-extension", "CPE0901")

        list.binding.addCreditExtensionFab.performClick()
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val screen = start(request) as CreditProposalExtensionActivity
        waitUntil { screen.binding.customerExposedDropdown.adapter != null }
        choose(screen.binding.customerExposedDropdown, "Lazz")
        type(screen, mapOf(R.id.typeOfCustomerExposedDropdown to "Regular", R.id.noOfTimeExtensionAllowedEt to "2"))
        // Days Limit makes the proposed days field required, as the refused submit below shows.
        choose(screen.binding.creditTypeExposedDropdown, "Days Limit")
        screen.binding.creditTypeExposedDropdown.setText("Days Limit", false)
        // The No choice is stored as N in IsExtensionMadeLastYear.
        screen.binding.extensionNoRadioBtn.isChecked = true
        screen.binding.submitBtn.performClick()
        // The message names the missing field through the same string resource the screen uses.
        assertEquals("Please select ${screen.getString(R.string.proposed_limit_extension_days)}", latestToast())

        screen.binding.proposedLimitExtensionDaysExposedDropdown.setText("45", false)
        screen.binding.submitBtn.performClick()
        waitUntil { screen.isFinishing }
        val kept = store.table("creditProposalExtensions").last()
        // The 45 days are stored as a number, so they read back as 45.0.
        assertEquals(listOf("PC01", "Days Limit", "45.0", "N"),
            listOf("CustomerCode", "CreditType", "ProposedLimitExtension", "IsExtensionMadeLastYear").map { kept.text(it) })
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        // The print page uses the id the server gave the extension.
        assertPrintPage(list, "print-credit-proposal-extension", "CPE1002")
    }

    /** The extension's number fields take digits only, so a typed letter never reaches Submit's number parse. */
    @Test fun extensionNumbersTakeDigitsOnly() {
        signInAs("P1001", updateData = true)
        val list = openTile<CreditProposalExtensionListActivity>("creditProposal", "Credit Proposal Extension")
        list.binding.addCreditExtensionFab.performClick()
        val screen = start(shadowOf(list).nextStartedActivityForResult.intent) as CreditProposalExtensionActivity
        val fields = with(screen.binding) { listOf(noOfTimeExtensionAllowedEt, proposedLimitExtensionTkEt, proposedLimitExtensionDaysExposedDropdown) }
        // Each field gets a 2 key press and then an X; the 2 is kept and the X dropped in every
        // field.
        fields.forEach { field -> listOf(KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_X).forEach { field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, it)) } }
        assertEquals(listOf("2", "2", "2"), fields.map { it.text.toString() })
    }

    /**
     * Acts on the first listed row with the given approve or decline button. The dialog refuses an
     * empty comment with a toast, then takes the given comment and closes.
     */
    private fun decide(list: RecyclerView, button: Int, comment: String) {
        listed(list).first().findViewById<View>(button).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.actionBtn).performClick()
        assertEquals("Please enter comment", latestToast())
        dialog.findViewById<EditText>(R.id.commentEditText).setText(comment)
        dialog.findViewById<View>(R.id.actionBtn).performClick()
        waitUntil { !dialog.isShowing }
    }

    @Test fun managersApproveAndDeclineWithAComment() {
        signInAs("P2001")
        val proposals = openTile<NewCreditProposalListActivity>("creditProposal", "New Credit Proposal")
        decide(proposals.binding.recyclerView, R.id.approveBtn, "Good payment record")
        // Once approved at this level, the proposal leaves this manager's list, which then shows
        // its no-data layout.
        waitUntil { proposals.binding.noDataLayout.visibility == View.VISIBLE }
        val extensions = openTile<CreditProposalExtensionListActivity>("creditProposal", "Credit Proposal Extension")
        decide(extensions.binding.recyclerView, R.id.declineBtn, "Dues are overdue")
        // A Level2 approval records Y and the comment but leaves the overall status Pending, while
        // a decline marks the extension Rejected outright.
        assertEquals(listOf("Y", "Good payment record", "Pending"),
            store.table("creditProposals")[0].let { row -> listOf("Level2Approved", "Level2Comment", "approved_status").map { row.text(it) } })
        assertEquals("Rejected", store.table("creditProposalExtensions")[0].text("approved_status"))

        signInAs("P3001")
        val regional = openTile<NewCreditProposalListActivity>("creditProposal", "New Credit Proposal")
        // After the Level2 approval, P3001's list holds CP0901.
        assertTrue(text(listed(regional.binding.recyclerView).single()).contains("CP0901"))
    }
}
