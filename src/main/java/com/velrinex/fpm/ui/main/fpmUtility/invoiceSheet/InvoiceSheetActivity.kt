/*
 * Shows a monthly resource invoice report as an HTML table in a WebView and can export it to PDF.
 * onCreate sets up the screen, builds the fixed table header and opens a month-year picker
 * straight away. Picking a month in onDateSet builds a yyyyMM key and asks MainViewModel for the
 * report. The observer in initSubscription turns the returned rows into grouped table rows with
 * sub-totals and loads the page. html and currentDate are shared state: the PDF menu action runs
 * only when both are non-empty, and every failure or empty result clears both.
 */
package com.velrinex.fpm.ui.main.fpmUtility.invoiceSheet

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker

import androidx.lifecycle.ViewModelProvider

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityInvoiceSheetBinding
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.MonthYearPickerDialog
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.convertHtmlToPdf
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.orhanobut.hawk.Hawk

class InvoiceSheetActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {
    /**
     * Year and month as "yyyyMM", set in onDateSet; it fills each row's month column and is passed
     * to the PDF export.
     */
    private var currentDate = ""
    /**
     * Zero-padded month text used to build currentDate.
     */
    private var monthValue = ""
    /**
     * Document head and two-row table header that start every generated page; the body and closing
     * tags are appended in the observer.
     */
    private var invoiceReportHtml = ""
    /**
     * Last complete page loaded into the WebView; when empty, the PDF action shows a no-data toast
     * instead.
     */
    private var html = ""

    private lateinit var binding: ActivityInvoiceSheetBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var pref: AppPreference


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceSheetBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // mContext must be set before it is passed to AppPreference on the next line.
        mContext = this
        pref = AppPreference(mContext)

        val toolbar = binding.appBar.toolbar
        setToolbar(toolbar)
        setToolbarTitle("Resource Invoice")
        showToolbarIcon()

        initViewModel()

        // The picker opens on first launch, so nothing loads until a month is chosen;
        // initViewModel must run first because onDateSet calls mainViewModel.
        showMonthYearPickerDialog()

        // Zoom, wide viewport and overview mode let the 14-column table fit the screen and still
        // be zoomed in.
        binding.webPrint.settings.builtInZoomControls = true
        binding.webPrint.settings.useWideViewPort = true
        binding.webPrint.settings.loadWithOverviewMode = true
        binding.webPrint.settings.javaScriptEnabled = true
        binding.webPrint.isVerticalScrollBarEnabled = true
        binding.webPrint.isHorizontalScrollBarEnabled = true


        // The first header row spans 6 blank columns and then four pairs (6 + 2×4 = 14), matching
        // the 14 headings below and the 14 cells of every body row.
        invoiceReportHtml ="<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<style>\n" +
                "table {\n" +
                "  font-family: arial, sans-serif;\n" +
                "  border-collapse: collapse;\n" +
                "  width: 100%;\n" +
                "}\n" +
                "\n" +
                "td, th {\n" +
                "  border: 1px solid #dddddd;\n" +
                "  text-align: left;\n" +
                "  padding: 8px;\n" +
                "}\n" +
                "\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "\n" +
                "<table>\n" +
                "  <thead>\n" +
                "  <tr>\n" +
                "    <th colspan='6'></th>\n" +
                "    <th colspan='2'>Chamber</th>\n" +
                "    <th colspan='2'>Institution</th>\n" +
                "    <th colspan='2'>Guest</th>\n" +
                "    <th colspan='2'>Total</th>\n" +
                "  </tr>\n" +
                "  <tr>\n" +
                "    <th>Type</th>\n" +
                "    <th>Month of Promotion</th>\n" +
                "    <th>Brand</th>\n" +
                "    <th>Item</th>\n" +
                "    <th>Res. Code</th>\n" +
                "    <th>DCR SMS ID</th>\n" +
                "    <th>Alloc. Qty</th>\n" +
                "    <th>Issue Qty</th>\n" +
                "    <th>Alloc. Qty</th>\n" +
                "    <th>Issue Qty</th>\n" +
                "    <th>Alloc. Qty</th>\n" +
                "    <th>Issue Qty</th>\n" +
                "    <th>Alloc. Qty</th>\n" +
                "    <th>Issue Qty</th>\n" +
                "  </tr>\n" +
                "  </thead>\n"
    }

    /**
     * This activity is the listener, so the chosen month arrives in onDateSet.
     */
    private fun showMonthYearPickerDialog() {
        val datePickerFragment = MonthYearPickerDialog()
        datePickerFragment.setListener(this)
        datePickerFragment.show(supportFragmentManager, "MonthYearPickerDialog")
    }

    /**
     * The subscription is registered right after the ViewModel is obtained, so results from any
     * later request are observed.
     */
    private fun initViewModel() {
        mainViewModel = ViewModelProvider(this, MainViewViewModelFactory(application))
            .get(MainViewModel::class.java)
        initSubscription()
    }

    private fun initSubscription() {
        // The progress dialog is dismissed for every emission, including null ones, before the
        // result is checked.
        mainViewModel.invoiceReportResult.observe(this) {
            dismissProgressDialog()
            it ?: return@observe
            // Clearing html and currentDate makes the PDF action refuse to export after a failed
            // request.
            if (it is Resource.Failure) {
                html = ""
                currentDate = ""
                this.generateErrorMessage(it, this)
            }
            if (it is Resource.Success) {
                if (it.response.success == 1) {
                    if(it.response.data.isNotEmpty()){
                        // Collects all body rows, detail and sub-total; the eight counters below
                        // hold the running sums for the current type group.
                        var typeName = ""
                        var challenge = 0.0
                        var challengeIssue = 0.0
                        var institution = 0.0
                        var institutionIssue = 0.0
                        var guest = 0.0
                        var guestIssue = 0.0
                        var total = 0.0
                        var totalIssue = 0.0
                        // Grouping relies on rows of the same TypeName arriving next to each
                        // other. For types A, A, B the output is A row, A row, A sub-total, B row,
                        // B sub-total. An A after B would start a new A group.
                        for ((index, e) in it.response.data.withIndex()) {
                            // A change of type closes the previous type's group with a sub-total row
                            if(index!= 0){
                                // The sub-total row uses the previous row's TypeName and sums. The
                                // counters are then reset before the current row is added.
                                if (e.TypeName!=it.response.data[index-1].TypeName){
                                    typeName += "<tr>\n" +
                                            "<td><b>${htmlText(it.response.data[index-1].TypeName)}</b></td>\n" +
                                            "<td><b>${AppUtil.getFormattedDateFromString(currentDate,"yyyyMM", "MMM-yyyy")}</b></td>\n" +
                                            "<td><b>Sub Total:</b></td>\n" +
                                            "<td></td>\n" +
                                            "<td></td>\n" +
                                            "<td></td>\n" +
                                            "<td><b>$challenge</b></td>\n" +
                                            "<td><b>$challengeIssue</b></td>\n" +
                                            "<td><b>$institution</b></td>\n" +
                                            "<td><b>$institutionIssue</b></td>\n" +
                                            "<td><b>$guest</b></td>\n" +
                                            "<td><b>$guestIssue</b></td>\n" +
                                            "<td><b>$total</b></td>\n" +
                                            "<td><b>$totalIssue</b></td>\n" +
                                            "</tr>\n"
                                    challenge = 0.0
                                    challengeIssue = 0.0
                                    institution = 0.0
                                    institutionIssue = 0.0
                                    guest = 0.0
                                    guestIssue = 0.0
                                    total = 0.0
                                    totalIssue = 0.0
                                }
                            }
                            // Every field goes through htmlText so its text cannot break the table
                            // markup.
                            typeName += "<tr>\n" +
                                    "<td>${htmlText(e.TypeName)}</td>\n" +
                                    "<td>${AppUtil.getFormattedDateFromString(currentDate,"yyyyMM", "MMM-yyyy")}</td>\n" +
                                    "<td>${htmlText(e.BrandName)}</td>\n" +
                                    "<td>${htmlText(e.productName)}</td>\n" +
                                    "<td>${htmlText(e.RCode)}</td>\n" +
                                    "<td>${htmlText(e.SMSID)}</td>\n" +
                                    "<td>${htmlText(e.CQty)}</td>\n" +
                                    "<td>${htmlText(e.CIssue)}</td>\n" +
                                    "<td>${htmlText(e.IQty)}</td>\n" +
                                    "<td>${htmlText(e.IIssue)}</td>\n" +
                                    "<td>${htmlText(e.GQty)}</td>\n" +
                                    "<td>${htmlText(e.GIssue)}</td>\n" +
                                    "<td>${htmlText(e.Quantity)}</td>\n" +
                                    "<td>${htmlText(e.Issue)}</td>\n" +
                                    "</tr>\n"
                            // Sums are Doubles, so two quantities of 3 and 2 print in the
                            // sub-total as 5.0, not 5.
                            challenge += e.CQty.toDouble()
                            challengeIssue += e.CIssue.toDouble()
                            institution += e.IQty.toDouble()
                            institutionIssue += e.IIssue.toDouble()
                            guest += e.GQty.toDouble()
                            guestIssue += e.GIssue.toDouble()
                            total += e.Quantity.toDouble()
                            totalIssue += e.Issue.toDouble()
                            // No later type change will close the last group, so its sub-total is
                            // written here. A single-row result gives one detail row plus one
                            // sub-total.
                            if(index == it.response.data.size-1){
                                typeName += "<tr>\n" +
                                        "<td><b>${htmlText(e.TypeName)}</b></td>\n" +
                                        "<td><b>${AppUtil.getFormattedDateFromString(currentDate,"yyyyMM", "MMM-yyyy")}</b></td>\n" +
                                        "<td><b>Sub Total:</b></td>\n" +
                                        "<td></td>\n" +
                                        "<td></td>\n" +
                                        "<td></td>\n" +
                                        "<td><b>$challenge</b></td>\n" +
                                        "<td><b>$challengeIssue</b></td>\n" +
                                        "<td><b>$institution</b></td>\n" +
                                        "<td><b>$institutionIssue</b></td>\n" +
                                        "<td><b>$guest</b></td>\n" +
                                        "<td><b>$guestIssue</b></td>\n" +
                                        "<td><b>$total</b></td>\n" +
                                        "<td><b>$totalIssue</b></td>\n" +
                                        "</tr>\n"
                            }
                        }
                        // The body is wrapped in tbody and the table, body and html tags are
                        // closed after the header prefix.
                        html = invoiceReportHtml + "<tbody>$typeName</tbody>\n" +
                                "</table><br><br>"+"</body>\n" +
                                "</html>\n\n"

                        // The page is loaded from a string with no base URL, so it refers to no
                        // outside resources.
                        binding.webPrint.loadDataWithBaseURL(null,html, "text/html", "utf-8", null)
                        binding.noDataTv.visibility = View.GONE
                        binding.webPrint.visibility = View.VISIBLE
                    }else {
                        html = ""
                        currentDate = ""
                        binding.webPrint.visibility = View.GONE
                        binding.noDataTv.visibility = View.VISIBLE
                        this.errorToast(getString(R.string.no_data_found))
                    }
                }else {
                    html = ""
                    currentDate = ""
                    binding.webPrint.visibility = View.GONE
                    this.errorToast(it.response.message)
                }
            }
        }
    }

    /**
     * htmlEncode escapes characters such as <, > and & in the value's text. A null value becomes
     * the text "null" through toString.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_invoice_sheet, menu)
        // The menu holds the date-filter and PDF actions handled below.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The date filter reopens the same picker, so a new month replaces the report through
     * onDateSet and the observer.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_date_filter) {
            showMonthYearPickerDialog()
        }else if (item.itemId == R.id.action_pdf) {
            // Both values must be set: html holds the page, and currentDate is passed along with
            // it to the converter.
            if(html.isNotEmpty() && currentDate.isNotEmpty()){
                convertHtmlToPdf(mContext, html, currentDate)
            }else {
                this.errorToast(getString(R.string.no_data_found))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Single-digit months are padded, so month 3 becomes "03" and currentDate keeps the yyyyMM
     * shape that the row formatter parses.
     */
    override fun onDateSet(p0: DatePicker?, year: Int, month: Int, day: Int) {
        monthValue = if (month < 10) "0$month" else month.toString()
        currentDate = "$year${monthValue}"
        // The observer dismisses this dialog whenever a result arrives.
        showProgressDialog()
        // The request carries the auth token, the yyyyMM key and the "subBusiness" value from
        // Hawk, which defaults to an empty string when not stored.
        mainViewModel.getInvoiceReport(
            this.getAuthToken(),
            currentDate,Hawk.get("subBusiness", "") as String)
    }
}
