/*
 * Shows a two-column grid of utility tiles whose set depends on the business code and user level
 * stored in Hawk, and opens the matching screen when a tile is tapped. onCreate reads the stored
 * values, appends MyMenu entries to menuList in display order and hands the list to
 * UtilityRvAdapter, which calls back onItemClick with the tapped entry. onItemClick switches on
 * the entry's key string, so every key added in onCreate needs a branch with exactly the same text
 * or tapping that tile does nothing. Several keys open a bottom sheet of sub-options instead of
 * going straight to a screen, and a few pass extras that tell the shared target screen which mode
 * to show.
 */
package com.velrinex.fpm.ui.main.fpmUtility

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityUtilityBinding
import com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection.AhDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection.AhFarmListActivity
import com.velrinex.fpm.ui.main.fpmUtility.aiPrediction.AIPredictionActivity
import com.velrinex.fpm.ui.main.fpmUtility.asYouWish.ServiceDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.bdp.BdpDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeRequisition.MyBikeRequisitionActivity
import com.velrinex.fpm.ui.main.fpmUtility.bikeService.FmeTripListActivity
import com.velrinex.fpm.ui.main.fpmUtility.brandPromotion.BrandPromotionListActivity
import com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback.CampaignDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.cashCollection.CashCollectionListActivity
import com.velrinex.fpm.ui.main.fpmUtility.collectLocation.ItemListActivity
import com.velrinex.fpm.ui.main.fpmUtility.collectLocation.TypeSelectActivity
import com.velrinex.fpm.ui.main.fpmUtility.complaints.ComplaintsActivity
import com.velrinex.fpm.ui.main.fpmUtility.creditnote.MyCreditNoteActivity
import com.velrinex.fpm.ui.main.fpmUtility.cropTracker.CropTrackActivity
import com.velrinex.fpm.ui.main.fpmUtility.customerOpportunity.CustomerCoverageActivity
import com.velrinex.fpm.ui.main.fpmUtility.dailyActivity.DailyInputActivity
import com.velrinex.fpm.ui.main.fpmUtility.dcr.DCRsActivity
import com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing.DigitalDetailingBrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.DoctorAdditionActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorPriority.DoctorPriorityBrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition.RequisitionListActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorTagging.DoctorTaggingActivity
import com.velrinex.fpm.ui.main.fpmUtility.dpm.DpmApprovalActivity
import com.velrinex.fpm.ui.main.fpmUtility.dsp.DoctorServiceProposalActivity
import com.velrinex.fpm.ui.main.fpmUtility.expense.ExpenseListActivity
import com.velrinex.fpm.ui.main.fpmUtility.instituteTagging.ChemistTaggingActivity
import com.velrinex.fpm.ui.main.fpmUtility.invoiceSheet.InvoiceSheetActivity
import com.velrinex.fpm.ui.main.fpmUtility.invoiceStatus.InvoiceStatusActivity
import com.velrinex.fpm.ui.main.fpmUtility.knowCompetitor.CompetitorActionListActivity
import com.velrinex.fpm.ui.main.fpmUtility.logBook.LogBookListActivity
import com.velrinex.fpm.ui.main.fpmUtility.luckyCharm.DoctorListLuckyCharmActivity
import com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval.ReturnApprovalActivity
import com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner.MonthlyPlannerActivity
import com.velrinex.fpm.ui.main.fpmUtility.myDoctor.MyDoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.myProduct.MyProductActivity
import com.velrinex.fpm.ui.main.fpmUtility.myResource.BrandListActivity
import com.velrinex.fpm.ui.main.fpmUtility.nationalDoctorTagging.NationalDoctorTaggingActivity
import com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo.DoctorInfoActivity
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.CreditProposalExtensionListActivity
import com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.NewCreditProposalListActivity
import com.velrinex.fpm.ui.main.fpmUtility.productPriority.DoctorListActivity
import com.velrinex.fpm.ui.main.fpmUtility.qDoctorProposal.QDoctorProposalActivity
import com.velrinex.fpm.ui.main.fpmUtility.rcpa.RcpaDoctorActivity
import com.velrinex.fpm.ui.main.fpmUtility.rx.PrescriptionsActivity
import com.velrinex.fpm.ui.main.fpmUtility.salesPrediction.SalesPredictionActivity
import com.velrinex.fpm.ui.main.fpmUtility.secondarySale.SalesActivity
import com.velrinex.fpm.ui.main.fpmUtility.specialRate.SpecialRatePlaceActivity
import com.velrinex.fpm.ui.main.fpmUtility.survey.SurveyListActivity
import com.velrinex.fpm.ui.main.fpmUtility.survey.SurveyQuestionActivity
import com.velrinex.fpm.ui.main.fpmUtility.todaysWork.TodayWorkActivity
import com.velrinex.fpm.ui.main.fpmUtility.tourPlan.TourPlanActivity
import com.velrinex.fpm.utils.AppPreference
import com.minibugdev.sheetselection.SheetSelection
import com.minibugdev.sheetselection.SheetSelectionItem
import com.orhanobut.hawk.Hawk

/**
 * Implements UtilityRvAdapter.ClickListener so the adapter, which receives this activity as its
 * listener in onCreate, can route tile taps back to onItemClick.
 */
class UtilityActivity : AppCompatActivity(), UtilityRvAdapter.ClickListener {
    /**
     * Filled only in onCreate. The order of the add calls is the order of the tiles in the grid,
     * and each entry's third argument is the key that onItemClick matches on.
     */
    var menuList: ArrayList<MyMenu> = ArrayList()
    /**
     * Created at the end of onCreate, after menuList is complete.
     */
    private var adapter: UtilityRvAdapter? = null
    /**
     * Set to this activity in onCreate. The Intents and SheetSelection builders use it, including
     * inside the sheet click lambdas, where it still refers to the activity.
     */
    lateinit var context: Context
    lateinit var binding: ActivityUtilityBinding
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Read only by the "myExpense" branch, for the check-in state and the current workplace.
     */
    lateinit var pref: AppPreference
    /**
     * Read from the Hawk key "UserID", or "" when that key is absent. Its last character decides
     * whether the Othera Doctors tile is added.
     */
    internal lateinit var uId: String
    private lateinit var uPassword: String
    /**
     * Business code from the Hawk key "business", or "" when absent. With "", the case-insensitive
     * "P" test fails and "" != "P" holds, so the grid shows the six common tiles plus Cash
     * Collection and Secondary Sale, eight in all.
     */
    private lateinit var business: String
    /**
     * Compared, ignoring case, against "Level1" and "Level2" in onCreate and against "Level1"
     * again in the "productReplace" branch.
     */
    internal lateinit var userlevel: String

    /**
     * Builds the whole tile list once per activity instance. The steps are: initialise storage,
     * read the four stored strings, add tiles by business and level, then attach the adapter and
     * the grid layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view binding must be inflated before setContentView and before binding.recyclerView
        // is used at the end of this method.
        binding = ActivityUtilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hawk is initialised here, before the Hawk.get calls below read the stored user values.
        Hawk.init(this).build()
        context = this
        pref = AppPreference(this)
        // The !! assumes the activity theme supplies an action bar. The up arrow enabled here is
        // handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "My Utilities"
        // Each read passes "" as the default, so the lateinit fields are always assigned, even
        // when a key was never saved.
        uId = Hawk.get("UserID", "")
        uPassword = Hawk.get("UserPassword", "")
        business = Hawk.get("business", "")
        userlevel = Hawk.get("userlevel", "")

        // The pharma-style block runs when business equals "P" in either case. Example: business
        // "P", userlevel "Level1", and a uId not ending in N or n gives 29 tiles here. Adding the
        // six common tiles below makes 35. Level2 drops Rx Window, Product Priority and QDP/DR and
        // gains Add Doctor and Special Price, which makes 34.
        if (business.equals("P", ignoreCase = true)) {
            menuList.add(MyMenu(R.drawable.ic_dcr_t1, "DCR", "dcr"))
            // Tiles gated on "Level1" appear only for that level. A level other than Level1 or
            // Level2 gets none of the level-specific tiles.
            if (userlevel.equals("Level1", ignoreCase = true))
                menuList.add(MyMenu(R.drawable.ic_rx, "Rx Window", "rx"))
            if (userlevel.equals("Level1", ignoreCase = true))
                menuList.add(MyMenu(R.drawable.ic_product_priority, "Product Priority", "priority"))
            menuList.add(MyMenu(R.drawable.ic_doctor_priority, "Doctor Priority", "doctorPriority"))
            // "Add Doctor" and "Special Price" are the only tiles limited to Level2.
            if (userlevel.equals("Level2", ignoreCase = true))
                menuList.add(MyMenu(R.drawable.ic_baseline_person_add_24, "Add Doctor", "addDoctor"))
            if (userlevel.equals("Level2", ignoreCase = true))
                menuList.add(MyMenu(R.drawable.ic_special_price, "Special Price", "specialPrice"))
            menuList.add(MyMenu(R.drawable.ic_workplan, "Work Plan", "workPlan"))
            menuList.add(MyMenu(R.drawable.ic_kpi, "FF KPI", "ffKPI"))
            menuList.add(MyMenu(R.drawable.ic_resource, "My Resources", "resource"))
            menuList.add(MyMenu(R.drawable.ic_mydoctor, "My Doctor", "doctor"))
            menuList.add(MyMenu(R.drawable.ic_product, "My Products", "product"))
            menuList.add(MyMenu(R.drawable.ic_lpc, "LPC", "campaign"))
            menuList.add(MyMenu(R.drawable.ic_brand_promotion, "Brand Promotion", "brandPromotion"))

            menuList.add(MyMenu(R.drawable.ic_tagging, "Doctor Tagging", "fourpTagging"))
            menuList.add(MyMenu(R.drawable.ic_chemist_tagging, "Chemist Tagging", "chemistTagging"))
            menuList.add(MyMenu(R.drawable.ic_digital_detailing, "Digital Training", "digitalDetailing"))
            menuList.add(MyMenu(R.drawable.ic_know_competitor, "KYC", "knowCompetitor"))
            menuList.add(MyMenu(R.drawable.ic_bike_service, "Bike Service", "bikeService"))
            menuList.add(MyMenu(R.drawable.ic_as_you_wish, "As You Wish", "asYouWish"))

            menuList.add(MyMenu(R.drawable.ic_dpm, "DPM", "dpm"))
            menuList.add(MyMenu(R.drawable.ic_replacement, "Replace/Cr. Note", "productReplace"))
            menuList.add(MyMenu(R.drawable.ic_expense, "My Expense", "myExpense"))
            if (userlevel.equals("Level1", ignoreCase = true))
                menuList.add(MyMenu(R.drawable.ic_q_doctor, "QDP/DR", "QDoctor"))
            // Only user ids ending in 'N' get the Othera doctors menu
            if (uId[uId.length - 1] == 'N' || uId[uId.length - 1] == 'n')
                // Relies on the last character of uId that was read above.
                menuList.add(MyMenu(R.drawable.ic_baseline_info_24, "Othera Doctors", "otheraDocInfo"))
            menuList.add(MyMenu(R.drawable.ic_rcpa, "RCPA", "RCPA"))
            menuList.add(MyMenu(R.drawable.ic_credit_proposal, "Credit Proposal", "creditProposal"))
            menuList.add(MyMenu(R.drawable.ic_my_requisition, "My Requisition", "myRq"))
            menuList.add(MyMenu(R.drawable.ic_monthly_planner, "Monthly Planner", "monthlyPlanner"))
            menuList.add(MyMenu(R.drawable.ic_tour_planner, "Tour Planner", "tourPlanner"))
            menuList.add(MyMenu(R.drawable.ic_main_menu_invoice, "Resource Invoice", "invoiceSheet"))
            menuList.add(MyMenu(R.drawable.ic_osteo_risk_checker, "Osteoporosis Risk Checker", "osteoRiskChecker"))
            menuList.add(MyMenu(R.drawable.ic_tagging, "National Doctor Tagging", "nationalDoctorTagging"))
        }
        // These six tiles are added for every business code, including "" and codes not handled
        // below. They come after any "P" tiles in the grid.
        menuList.add(MyMenu(R.drawable.ic_sales_prediction, "Sales Prediction", "salesForecast"))
        menuList.add(MyMenu(R.drawable.ic_collect_location, "Collect Location", "collectLocation"))
        menuList.add(MyMenu(R.drawable.ic_nearme, "Near me", "nearMe"))
        menuList.add(MyMenu(R.drawable.ic_my_customer, "My Customer", "customerCoverage"))
        menuList.add(MyMenu(R.drawable.ic_todays_task, "Today's Task", "todaysTask"))
        menuList.add(MyMenu(R.drawable.ic_sales_prediction, "AI Prediction", "aiPrediction"))
        // This comparison is exact and case-sensitive. Every other business value, including "",
        // gets these two tiles.
        if (business != "P") {
            menuList.add(MyMenu(R.drawable.ic_cashcollection, "Cash Collection", "cashCollection"))
            menuList.add(MyMenu(R.drawable.ic_todays_task, "Secondary Sale", "secondarySale"))
        }

        // Each remaining block checks one exact business code. A code that matches none of them
        // adds nothing beyond the common tiles and the two tiles above.
        if (business == "D") {
            menuList.add(MyMenu(R.drawable.ic_tagging, "Complaints", "complaints"))
        }
        // "H" and "S" add the same two tiles, so both codes reach the same "dataCollection" bottom
        // sheet and the same "cropTracker" screen.
        if (business == "H") {
            menuList.add(MyMenu(R.drawable.ic_tagging, "Data Collection", "dataCollection"))
            menuList.add(MyMenu(R.drawable.ic_collect_location, "Crop Tracker", "cropTracker"))
        }
        if (business == "S") {
            menuList.add(MyMenu(R.drawable.ic_tagging, "Data Collection", "dataCollection"))
            menuList.add(MyMenu(R.drawable.ic_collect_location, "Crop Tracker", "cropTracker"))
        }
        // Crop Tracker is added for "H", "S", "F" and "A". Each code takes only one of these
        // branches, so the tile appears once.
        if (business == "F") {
            menuList.add(MyMenu(R.drawable.ic_collect_location, "Crop Tracker", "cropTracker"))
        }
        // Example: business "A" gives 6 common + 2 non-P + 2 here = 10 tiles. "C", "D" and "F"
        // each give 9.
        if (business == "A") {
            menuList.add(MyMenu(R.drawable.ic_product_priority, "Invoice Status", "invoiceStatus"))
            menuList.add(MyMenu(R.drawable.ic_collect_location, "Crop Tracker", "cropTracker"))
        }
        if (business == "C") {
            menuList.add(MyMenu(R.drawable.ic_product_priority, "Daily Activity", "dailyActivity"));
        }
        // The adapter gets the finished list and this activity as its click listener, so taps
        // reach onItemClick.
        adapter = UtilityRvAdapter(context, menuList, this)
        // The list is not changed after this point, so a fixed RecyclerView size is a fair hint.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Two columns per row. Example: 35 tiles fill 18 rows, and the last row holds a single
        // tile.
        layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Handles the action-bar up arrow by reporting RESULT_CANCELED with an empty Intent and
     * finishing. The call still falls through to the superclass, and its return value is passed
     * back for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onItemClick(content: MyMenu, position: Int) {
        when (content.key) {
            "dcr" -> {
                // Opens the DCR screen with a fade in and out instead of the default transition.
                val dcrs = Intent(this, DCRsActivity::class.java)
                startActivity(dcrs)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "collectLocation" -> {
                // The destination depends on business compared exactly with "P". Only "P" users
                // pick a type first; every other user goes straight to the item list in its
                // "Customer" mode.
                if (business == "P") {
                    startActivity(Intent(this, TypeSelectActivity::class.java))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    val intent = Intent(this, ItemListActivity::class.java)
                    // ItemListActivity reads this "type" extra to know which kind of item to list.
                    intent.putExtra("type", "Customer")
                    startActivity(intent)
                }

            }

            "QDoctor" -> {
                // The listener matches on these item keys, not on positions, so any new item needs
                // a branch with the same key.
                val items = listOf(
                    SheetSelectionItem("1", "Q-Doctor Proposal", R.drawable.ic_option),
                    SheetSelectionItem("2", "Doctor Service Proposal", R.drawable.ic_option),
                    SheetSelectionItem("3", "Doctor Requisition", R.drawable.ic_option)

                )
                // A new bottom sheet is built on each tap. selectedPosition(-1) leaves no option
                // preselected, and search is disabled because the list is only three entries.
                // Picking an option starts its screen, and dismissing the sheet starts nothing.
                SheetSelection.Builder(context)
                    .title("Choose an option")
                    .items(items)
                    .selectedPosition(-1)
                    .showDraggedIndicator(true)
                    .searchEnabled(false)
                    .searchNotFoundText("Nothing!!")
                    .theme(R.style.Theme_Custom_SheetSelection)
                    .onItemClickListener { selectionItem, _ ->
                        when (selectionItem.key) {
                            "1" -> {
                                // Uses the activity stored in context, so the lambda starts the
                                // screen from this activity rather than from the sheet.
                                val intent = Intent(context, QDoctorProposalActivity::class.java)
                                startActivity(intent)
                            }

                            "2" -> {
                                val intent = Intent(context, DoctorServiceProposalActivity::class.java)
                                startActivity(intent)
                            }

                            "3" -> {
                                val intent = Intent(context, RequisitionListActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                    .show()
            }

            "secondarySale" -> {

                // Shown only for business codes other than exact "P".
                val intent = Intent(this, SalesActivity::class.java)
                startActivity(intent)
            }

            "cashCollection" -> {
                // Cash Collection tile, added alongside Secondary Sale for every business other
                // than exact "P".
                val intent = Intent(this, CashCollectionListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "bdp" -> {
                val bdp = Intent(this, BdpDoctorListActivity::class.java)
                startActivity(bdp)
            }

            "doctor" -> {
                // My Doctor list, opened with the same fade transition as the other list screens.
                val intent = Intent(this, MyDoctorListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "product" -> {
                val intent = Intent(this, MyProductActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "resource" -> {
                val intent = Intent(this, BrandListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "campaign" -> {
                // The "campaign" key belongs to the tile labelled "LPC".
                val intent = Intent(this, CampaignDoctorListActivity::class.java)
                startActivity(intent)
            }

            "priority" -> {
                // The "priority" key, labelled "Product Priority", opens DoctorListActivity from
                // the productPriority package, not the My Doctor screen.
                val tagging = Intent(this, DoctorListActivity::class.java)
                startActivity(tagging)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "fourpTagging" -> {
                val intent = Intent(this, DoctorTaggingActivity::class.java)
                // The "category" extra "MSP" tells the shared DoctorTaggingActivity which tagging
                // category to show.
                intent.putExtra("category", "MSP")
                startActivity(intent)
            }

            "chemistTagging" -> {
                val intent = Intent(this, ChemistTaggingActivity::class.java)
                startActivity(intent)
            }

            "specialPrice" -> {
                // Reachable only by Level2 users in business "P", the only case where this tile is
                // added.
                val intent = Intent(this, SpecialRatePlaceActivity::class.java)
                startActivity(intent)
            }

            "addDoctor" -> {
                val intent = Intent(this, DoctorAdditionActivity::class.java)
                startActivity(intent)
            }

            "nationalDoctorTagging" -> {
                // National doctor tagging opens its own screen, separate from the "MSP"
                // DoctorTaggingActivity above.
                val intent = Intent(this, NationalDoctorTaggingActivity::class.java)
                startActivity(intent)
            }

            "digitalDetailing" -> {
                val digitalDetailing = Intent(this, DigitalDetailingBrandListActivity::class.java)
                startActivity(digitalDetailing)
            }

            "knowCompetitor" -> {
                val intent = Intent(this, CompetitorActionListActivity::class.java)
                startActivity(intent)
            }

            "customerCoverage" -> {
                // Added for every business, so this tap can come from any user.
                val intent = Intent(this, CustomerCoverageActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "aiPrediction" -> {
                val intent = Intent(this, AIPredictionActivity::class.java)
                startActivity(intent)
            }

            "salesForecast" -> {
                // The tile is labelled "Sales Prediction" but its key is "salesForecast", which is
                // the text matched here.
                val intent = Intent(this, SalesPredictionActivity::class.java)
                startActivity(intent)
            }

            "survey" -> {
                val intent = Intent(this, SurveyListActivity::class.java)
                startActivity(intent)
            }

            "rx" -> {
                // Added only for Level1 users in business "P".
                val rx = Intent(this, PrescriptionsActivity::class.java)
                startActivity(rx)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "myExpense" -> {
                // Sets "expenseAccessType" before launching: "All" only when the user is checked
                // in and the workplace is exactly "Ex-Head Quarter" or "Out Station". Otherwise it
                // is "otherExpense". Example: checked in at "Out Station" gives "All", while not
                // checked in at "Out Station" gives "otherExpense".
                val intent = Intent(this, ExpenseListActivity::class.java)
                if (pref.isCheckedIn){
                    // Both workplace comparisons are exact and case-sensitive, so any other
                    // spelling falls to "otherExpense".
                    if (pref.workPlace.equals("Ex-Head Quarter") || pref.workPlace.equals("Out Station")){
                        intent.putExtra("expenseAccessType", "All")
                    }else{
                        intent.putExtra("expenseAccessType", "otherExpense")
                    }
                }else{
                    intent.putExtra("expenseAccessType", "otherExpense")
                }
                startActivity(intent)
            }

            "bikeService" -> {
                // The "bikeService" key opens the FME trip list.
                val intent = Intent(this, FmeTripListActivity::class.java)
                startActivity(intent)
            }

            "asYouWish" -> {
                val asYouWish = Intent(this, ServiceDoctorListActivity::class.java)
                startActivity(asYouWish)
            }

            "brandPromotion" -> {
                val brandPromotionListActivity = Intent(this, BrandPromotionListActivity::class.java)
                startActivity(brandPromotionListActivity)
            }

            "myRq" -> {
                // The tile labelled "My Requisition" opens the bike requisition screen.
                val intent = Intent(context, MyBikeRequisitionActivity::class.java)
                startActivity(intent)
            }

            "creditProposal" -> {
                // Two-option sheet. Its keys "1" and "2" must match the branches in the click
                // listener below, because the listener matches on keys, not positions.
                val items = listOf(
                    SheetSelectionItem("1", "New Credit Proposal", R.drawable.ic_option),
                    SheetSelectionItem("2", "Credit Proposal Extension", R.drawable.ic_option)
                )
                SheetSelection.Builder(context)
                    .title("Choose an option")
                    .items(items)
                    .selectedPosition(-1)
                    .showDraggedIndicator(true)
                    .searchEnabled(false)
                    .searchNotFoundText("Nothing!!")
                    .theme(R.style.Theme_Custom_SheetSelection)
                    .onItemClickListener { selectionItem, _ ->
                        when (selectionItem.key) {
                            "1" -> {
                                // New proposals and extensions open separate list screens.
                                val proposal = Intent(context, NewCreditProposalListActivity::class.java)
                                startActivity(proposal)
                            }

                            "2" -> {
                                val proposalExtension =
                                    Intent(context, CreditProposalExtensionListActivity::class.java)
                                startActivity(proposalExtension)

                            }
                        }
                    }
                    .show()
            }

            "nearMe" -> {
                // Referenced without an import, so this Activity comes from this same package.
                val nearMe = Intent(this, CustomerNearMeActivity::class.java)
                startActivity(nearMe)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "RCPA" -> {
                val intent = Intent(this, RcpaDoctorActivity::class.java)
                startActivity(intent)
            }

            "otheraDocInfo" -> {
                // Added only when uId ends in N or n, as set up in onCreate.
                val intent = Intent(this, DoctorInfoActivity::class.java)
                startActivity(intent)
            }

            "invoiceSheet" -> {

                // The "invoiceSheet" key is the tile labelled "Resource Invoice".
                val intent = Intent(this, InvoiceSheetActivity::class.java)
                startActivity(intent)
            }

            "logBook" -> {

                val intent = Intent(this, LogBookListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "invoiceStatus" -> {
                // Added only for business exactly "A".
                val intent = Intent(this, InvoiceStatusActivity::class.java)
                startActivity(intent)
            }

            "doctorPriority" -> {
                // Added for every "P" user regardless of level, unlike "Product Priority".
                val intent = Intent(this, DoctorPriorityBrandListActivity::class.java)
                startActivity(intent)
            }

            "productReplace" ->
                if (userlevel.equals("Level1", ignoreCase = true)) {

                    val items = listOf(
                        SheetSelectionItem("1", "Product Replace", R.drawable.ic_option),
                        SheetSelectionItem("2", "Credit Note", R.drawable.ic_option),

                        )
                    SheetSelection.Builder(context)
                        .title("Choose an option")
                        .items(items)
                        .selectedPosition(-1)
                        .showDraggedIndicator(true)
                        .searchEnabled(false)
                        .searchNotFoundText("Nothing!!")
                        .theme(R.style.Theme_Custom_SheetSelection)
                        .onItemClickListener { selectionItem, _ ->
                            when (selectionItem.key) {
                                "1" -> {
                                    // Option "1" opens the same ReturnApprovalActivity that
                                    // non-Level1 users reach directly.
                                    startActivity(Intent(context, ReturnApprovalActivity::class.java))
                                }

                                "2" -> {
                                    startActivity(Intent(context, MyCreditNoteActivity::class.java))

                                }
                            }
                        }
                        .show()
                } else {
                    startActivity(Intent(context, ReturnApprovalActivity::class.java))
                }

            "dpm" -> {

                // DPM approval, opened with a fade transition.
                val intent = Intent(this, DpmApprovalActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }


            "workPlan" -> {
                // "workPlan" and "ffKPI" share WorkPlanActivity. The "url_type" extra is the only
                // thing that tells that screen which content to load, so it must match what the
                // screen expects.
                val intent = Intent(this, WorkPlanActivity::class.java)
                intent.putExtra("url_type", "workPlan")
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "tourPlanner" -> {
                // Tour Planner and Monthly Planner are separate screens, both added only for "P".
                val intent = Intent(this, TourPlanActivity::class.java)
                startActivity(intent)
            }

            "monthlyPlanner" -> {
                val intent = Intent(this, MonthlyPlannerActivity::class.java)
                startActivity(intent)
            }

            "ffKPI" -> {
                // The same screen as "workPlan", but with "url_type" set to "ffKPI".
                val intent = Intent(this, WorkPlanActivity::class.java)
                intent.putExtra("url_type", "ffKPI")
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            "complaints" -> {
                // Added only for business exactly "D".
                val intent = Intent(this, ComplaintsActivity::class.java)
                startActivity(intent)
            }

            "luckyCharm" -> {
                val intent = Intent(this, DoctorListLuckyCharmActivity::class.java)
                startActivity(intent)
            }

            "dailyActivity" -> {
                // Added only for business exactly "C".
                val intent = Intent(this, DailyInputActivity::class.java)
                startActivity(intent)
            }

            "cropTracker" -> {
                // Every Crop Tracker tile, whichever business added it, opens this same screen.
                val intent = Intent(this, CropTrackActivity::class.java)
                startActivity(intent)
            }

            "osteoRiskChecker" -> {
                // The "Osteoporosis Risk Checker" tile opens SurveyQuestionActivity directly,
                // without passing any extra.
                val intent = Intent(this, SurveyQuestionActivity::class.java)
                startActivity(intent)
            }

            "dataCollection" -> {
                // Reached from the "Data Collection" tile that both "H" and "S" add. As with the
                // other sheets, the keys "1" and "2" must match the branches in the listener
                // below.
                val items = listOf(
                    SheetSelectionItem("1", "Farm Data Collection", R.drawable.ic_option),
                    SheetSelectionItem("2", "Doctor Data Collection", R.drawable.ic_option)

                )
                SheetSelection.Builder(context)
                    .title("Choose an option")
                    .items(items)
                    .selectedPosition(-1)
                    .showDraggedIndicator(true)
                    .searchEnabled(false)
                    .searchNotFoundText("Nothing!!")
                    .theme(R.style.Theme_Custom_SheetSelection)
                    .onItemClickListener { selectionItem, _ ->
                        when (selectionItem.key) {
                            "1" -> {
                                startActivity(Intent(context, AhFarmListActivity::class.java))
                            }

                            "2" -> {
                                startActivity(Intent(context, AhDoctorListActivity::class.java))
                            }
                        }
                    }
                    .show()
            }

            "todaysTask" -> {
                // Added for every business, and opened with the fade transition.
                val intent = Intent(this, TodayWorkActivity::class.java)
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
