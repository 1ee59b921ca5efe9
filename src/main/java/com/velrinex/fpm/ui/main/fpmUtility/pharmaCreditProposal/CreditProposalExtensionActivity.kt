/*
 * Collects a credit limit extension proposal for a customer who pays on credit and posts it to the
 * server. Credit customers come from the local database and sub businesses from a JSON list kept
 * in Hawk, and they fill two dropdowns. Picking a customer copies its name and address into the
 * form and looks up its depot name. Submit runs checkFields, then addCreditExtension builds the
 * upload model from the form and the selected customer and sub business, and on success returns
 * the print URL to the caller as the activity result.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityCreditProposalExtensionBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Customer
import com.velrinex.fpm.model.httpResponse.Depot
import com.velrinex.fpm.model.httpResponse.Subbusiness
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalExtensionUploadModel
import com.velrinex.fpm.model.httpResponse.creditProposal.CreditProposalSubmitResponseModel
import com.velrinex.fpm.ui.main.orderCollection.CustomerAutoCompleteAdapter
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.focusAndShowError
import com.velrinex.fpm.utils.getAuthToken
import com.velrinex.fpm.utils.hideKeyboard
import com.velrinex.fpm.utils.isTextEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditProposalExtensionActivity : AppCompatActivity() {
    lateinit var binding: ActivityCreditProposalExtensionBinding
    lateinit var mContext: Context
    lateinit var pref: AppPreference
    lateinit var db: AppDatabase
    lateinit var disposable: CompositeDisposable
    /**
     * Backing list for the customer dropdown adapter; loadCustomer clears and refills this same
     * instance instead of replacing it.
     */
    private var customerList = ArrayList<Customer>()
    /**
     * Set only when the user picks from the customer dropdown and stays null until then;
     * checkFields blocks submission while it is null, and addCreditExtension force-unwraps it.
     */
    private var customer: Customer? = null
    /**
     * Filled either from the saved default in loadSubBusiness or from a dropdown pick;
     * force-unwrapped at submit in the same way as customer.
     */
    private var subBusiness: Subbusiness? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditProposalExtensionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbar)

        //toolbar title and up navigation
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(R.string.credit_extension)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        mContext = this
        // Hawk must be initialised before loadSubBusiness reads the stored sub business list and
        // default.
        Hawk.init(mContext).build()
        pref = AppPreference(mContext)
        // The !! throws at startup if getDatabase returns null.
        db = AppDatabase.getDatabase(mContext)!!
        // Created before onClickListeners and loadCustomer because both add subscriptions to it.
        disposable = CompositeDisposable()
        onClickListeners()
        loadCustomer()
        loadSubBusiness()

        //populate dropdowns
        val proposedCreditArray = resources.getStringArray(R.array.proposed_credit_type)
        val proposedCreditAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, proposedCreditArray)
        // Whatever text is chosen here is sent unchanged as CustomerType.
        binding.typeOfCustomerExposedDropdown.setAdapter(proposedCreditAdapter)

        val creditTypeArray = resources.getStringArray(R.array.credit_type)
        val creditTypeAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, creditTypeArray)
        // The credit type listener decides by position (0 shows the amount field), while
        // checkFields and addCreditExtension compare the text with "Value" and "Days Limit", so
        // the array order and those strings have to agree.
        binding.creditTypeExposedDropdown.setAdapter(creditTypeAdapter)

        val periodOfCreditArray = resources.getStringArray(R.array.period_of_credit)
        val periodOfCreditAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, periodOfCreditArray)
        binding.proposedLimitExtensionDaysExposedDropdown.setAdapter(periodOfCreditAdapter)
    }

    private fun onClickListeners() {

        //fill customer details and depot on item click
        binding.customerExposedDropdown.onItemClickListener =
            OnItemClickListener { parent, _, position, _ ->
                val customerItem: Customer = parent.adapter.getItem(position) as Customer
                customer = customerItem
                if (customer != null) {
                    binding.customerNameEt.setText(customer?.customername)
                    // Falls back to add2 only when add1 is null, not when it is an empty string.
                    binding.addressEt.setText(customer?.add1 ?: customer?.add2 ?: "")
                    val depotCode = customer!!.depotcode
                    // With no depot code there is no lookup and the depot field keeps whatever
                    // text it had.
                    if (depotCode != null && depotCode.isNotEmpty()) {
                        disposable.add(
                            Single.fromCallable {
                                val dao = db.depotDao()
                                // A missing depot makes !! throw inside the callable; the empty
                                // error handler swallows it and the depot field is left unchanged.
                                return@fromCallable dao.getDepotByCode(depotCode)!!
                            }.subscribeOn(Schedulers.newThread()).observeOn(
                                AndroidSchedulers.mainThread()
                            ).subscribe({ depot: Depot ->
                                binding.depotEt.setText(depot.depotName)
                            }, { }))
                    }
                }
            }

        //on item click
        binding.subBusinessExposedDropdown.onItemClickListener =
            OnItemClickListener { parent, _, position, _ ->
                val subBusinessItem: Subbusiness = parent.adapter.getItem(position) as Subbusiness
                subBusiness = subBusinessItem
            }

        //on credit type click clear the extension fields and show the matching one
        binding.creditTypeExposedDropdown.setOnItemClickListener { _, _, position, _ ->
            binding.proposedLimitExtensionDaysExposedDropdown.setText("", false)
            binding.proposedLimitExtensionTkEt.setText("")
            if (position == 0) {
                binding.proposedLimitExtensionDaysTil.visibility = View.GONE
                binding.proposedLimitExtensionTkTil.visibility = View.VISIBLE
            } else {
                binding.proposedLimitExtensionTkTil.visibility = View.GONE
                binding.proposedLimitExtensionDaysTil.visibility = View.VISIBLE
            }
        }

        binding.submitBtn.setOnClickListener {
            // Validation must pass first because addCreditExtension force-unwraps customer and
            // subBusiness and parses the numeric fields.
            if (checkFields()) {
                addCreditExtension()
            }
        }
    }

    //load sub businesses into the dropdown
    private fun loadSubBusiness() {
        val subBusinessListString =
            Hawk.get<String>("subBusinessList", "")
        val gson = Gson()
        val type = object : TypeToken<List<Subbusiness?>?>() {}.type
        // The list is stored as a JSON string under "subBusinessList" and decoded with a TypeToken
        // so Gson produces Subbusiness elements.
        val subBusinessList: List<Subbusiness> = gson.fromJson(subBusinessListString, type)
        //populate dropdown
        val adapter: ArrayAdapter<Subbusiness> =
            ArrayAdapter<Subbusiness>(mContext, android.R.layout.simple_list_item_1, subBusinessList)
        binding.subBusinessExposedDropdown.setAdapter(adapter)

        //set default selected business
        val selectedSubBusiness = Hawk.get<String>("subBusiness", "")
        // Preselects the sub business whose productSubBusiness equals the saved "subBusiness"
        // value; the first match wins and its sBName is shown without opening the filter popup.
        if (selectedSubBusiness.isNotEmpty()) {
            for (subBusinessItem in subBusinessList) {
                if (selectedSubBusiness == subBusinessItem.productSubBusiness) {
                    subBusiness = subBusinessItem
                    binding.subBusinessExposedDropdown.setText(subBusiness?.sBName ?: "", false)
                    break
                }
            }
        }
    }

    //get credit customers
    private fun loadCustomer() {
        // Room access runs on a new thread and the result is delivered on the main thread, where
        // the adapter is set.
        disposable.add(Single.fromCallable {
            // Only customers whose payment mode is "CR" are offered.
            return@fromCallable db.customerDao().getCustomerByPaymentMode("CR")
        }.subscribeOn(Schedulers.newThread()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe { customerList ->
            if (customerList.isNotEmpty()) {
                this.customerList.clear()
                this.customerList.addAll(customerList)
                val customerAutoCompleteAdapter =
                    CustomerAutoCompleteAdapter(this, this.customerList, this.customerList)
                binding.customerExposedDropdown.setAdapter(customerAutoCompleteAdapter)
            } else {
                // On an empty result the adapter is not replaced, so the dropdown has nothing to
                // offer and the user is told to update customers.
                this.customerList.clear()
                Utility.showShortToast(mContext, "Couldn't load customer, Please update customer")
            }
        })
    }

    private fun addCreditExtension() {
        hideKeyboard()
        // The form is hidden behind the progress bar until onResponse or onFailure restores it.
        binding.scrollView.visibility = View.GONE
        binding.progressbar.visibility = View.VISIBLE
        // With credit type "Value" the typed amount is used, for example 5000 becomes 5000.0; any
        // other type uses the chosen period text, for example "30" becomes 30.0.
        val proposedLimitExTkDays: Double =
            if (binding.creditTypeExposedDropdown.text.toString() == "Value") {
                binding.proposedLimitExtensionTkEt.text.toString().toDouble()
            } else {
                binding.proposedLimitExtensionDaysExposedDropdown.text.toString().toDouble()
            }
        // The first two arguments are the customer code and productSubBusiness, both
        // force-unwrapped on the strength of checkFields.
        val model = CreditProposalExtensionUploadModel(
            customer!!.customercode!!,
            subBusiness!!.productSubBusiness!!,
            CustomerName = binding.customerNameEt.text.toString(),
            CustomerAddress = binding.addressEt.text.toString(),
            CustomerType = binding.typeOfCustomerExposedDropdown.text.toString(),
            CreditType = binding.creditTypeExposedDropdown.text.toString(),
            IsExtensionMadeLastYear = if (binding.extensionYesRadioBtn.isChecked) "Y" else "N",
            ProposedLimitExtension = proposedLimitExTkDays,
            NoOfTimeExtensionAllowed = binding.noOfTimeExtensionAllowedEt.text.toString().toInt()
        )
        // The call is asynchronous; Retrofit delivers both callbacks on the Android main thread,
        // so the views can be touched directly.
        ApiService.Factory.create().addCreditProposalExtension(getAuthToken(), model)
            .enqueue(object : Callback<CreditProposalSubmitResponseModel> {
                override fun onResponse(
                    call: Call<CreditProposalSubmitResponseModel>,
                    response: Response<CreditProposalSubmitResponseModel>
                ) {
                    binding.progressbar.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    // Branches on the raw HTTP status code rather than on response.isSuccessful.
                    when (response.raw().code) {
                        200 -> {
                            // A 200 response is assumed to carry a body; a null body would throw
                            // here.
                            val model = response.body()!!
                            // A success value of 1 means the extension was accepted; any other
                            // value shows the server message and keeps the form open for another
                            // try.
                            if (model.success == 1) {
                                Utility.showLongToast(
                                    mContext,
                                    "Successfully added credit extension"
                                )
                                // The caller receives the print URL under the "CREDIT_PRINT_URL"
                                // extra together with RESULT_OK.
                                val intent = Intent()
                                intent.putExtra(
                                    "CREDIT_PRINT_URL",
                                    model.data.PrintUrl
                                )
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else {
                                Utility.showLongToast(mContext, model.message)
                            }
                        }
                        // An unauthorised response closes the screen without setting a result.
                        401 -> {
                            Utility.showLongToast(mContext, "Please log in again.")
                            finish()
                        }
                        else -> {
                            // Retrofit leaves body() null for non-2xx codes, so those show the
                            // fallback text; a 2xx code other than 200 can still show the body
                            // message.
                            Utility.showLongToast(
                                mContext,
                                response.body()?.message ?: "Something went wrong in server!!!"
                            )
                        }
                    }
                }

                // Reached on network errors or when the response cannot be converted; the form is
                // shown again so the user can resubmit.
                override fun onFailure(call: Call<CreditProposalSubmitResponseModel>, t: Throwable) {
                    binding.progressbar.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    errorToast("Error : ${t.message}")
                }

            })
    }

    /**
     * Checks fields in order and stops at the first problem; most failures show a toast, while the
     * two text inputs get focus and an inline error instead.
     */
    private fun checkFields(): Boolean {
        if (customer == null) {
            errorToast("Please select customer")
            return false
        } else if (subBusiness == null) {
            errorToast("Please select sub business")
            return false
        } else if (binding.typeOfCustomerExposedDropdown.isTextEmpty()) {
            errorToast("Please select ${getString(R.string.type_of_customer)}")
            return false
        } else if (binding.creditTypeExposedDropdown.isTextEmpty()) {
            errorToast("Please select ${getString(R.string.credit_type)}")
            return false
        } else if ((!binding.extensionYesRadioBtn.isChecked) && (!binding.extensionNoRadioBtn.isChecked)) {
            errorToast("Please select ${getString(R.string.extension_made_during_last_year)}")
            return false
        } else if (binding.noOfTimeExtensionAllowedEt.isTextEmpty()) {
            binding.noOfTimeExtensionAllowedEt.focusAndShowError("Please enter ${getString(R.string.no_of_time_extension_allowed)}")
            return false
        } else if (binding.creditTypeExposedDropdown.text.toString() == "Value" && binding.proposedLimitExtensionTkEt.isTextEmpty()) {
            binding.proposedLimitExtensionTkEt.focusAndShowError("Please enter ${getString(R.string.proposed_limit_extension_tk)}")
            return false
        } else if (binding.creditTypeExposedDropdown.text.toString() == "Days Limit" && binding.proposedLimitExtensionDaysExposedDropdown.isTextEmpty()) {
            errorToast("Please select ${getString(R.string.proposed_limit_extension_days)}")
            return false
        }
        return true
    }

    //to close the current activity when back button pressed
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the back dispatcher, so it closes the screen the same
        // way the system back button does.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
