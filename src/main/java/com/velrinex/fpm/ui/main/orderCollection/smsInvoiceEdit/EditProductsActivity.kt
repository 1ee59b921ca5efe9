/*
 * Lets the user edit the product lines of an existing invoice and send them back to the server. On
 * start it reads session values from Hawk and invoice details from the Intent, then loads the
 * product catalogue from the local database on a background thread, picking the query by business
 * code. `loadProductsView` builds the row list from the products passed in plus one blank
 * placeholder row and binds it to `EditProductRVAdapter`. The adapter holds the same
 * `orderProducts` list the activity changes in place, so every change is followed by a notify
 * call. Rows can be added with a button, by typed text or by speech, and stock figures arrive
 * through `MainViewModel` LiveData observers. Brand stock-day requests are chained one brand at a
 * time between `getOrderProductStock` and its observer, and `addProduct` checks the stock-day
 * limits before `postData` sends the edit.
 */
package com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddProductsBinding
import com.velrinex.fpm.databinding.DialogProductInputBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.ErrorResponse
import com.velrinex.fpm.model.GeneralResponse
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStockDaysResponse
import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStockResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.Utility
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Pattern

import org.json.JSONException

import retrofit2.Callback
import retrofit2.Response

class EditProductsActivity : BaseActivity(), EditProductRVAdapter.ItemClickListener,
    TextToSpeech.OnInitListener, RecognitionListener {
    /**
     * Session level code read from Hawk; not used further in this class.
     */
    lateinit var levelCode: String
    lateinit var business: String
    lateinit var customerBusiness: String
    lateinit var depotCode: String
    private lateinit var depoNo: String
    lateinit var productCode: String
    /**
     * Rows removed by `addProduct` before syncing: the "xx" placeholder and rows with an empty
     * product code.
     */
    lateinit var tempOrderProducts: ArrayList<OrderProduct>
    private lateinit var binding: ActivityAddProductsBinding
    lateinit var level1: String
    lateinit var viewModel: MainViewModel
    var userId: String = ""

    /**
     * Log tag shared by every log call in this activity.
     */
    internal var TAG: String = "AddProductsActivity"
    var subBusinessName: String = ""
    var customerCode: String = ""
    var deliveryTime: String = ""
    var customerPaymentMode: String = ""
    /**
     * Order total rounded to two decimals by `calculateTotal`.
     */
    internal var totalPrice: Double = 0.0
    var dataAdapter: EditProductRVAdapter? = null

    internal var gson: Gson? = null
    internal lateinit var db: AppDatabase
    var invoiceSerial: String = ""
    /**
     * Product code used to find the row when a secondary stock response comes back with an empty
     * stock list.
     */
    var stockSearchingProductCode: String = ""
    /**
     * Stays true while the chain of per-brand stock-day requests is still running, and makes the
     * stock-days observer ask for the next brand.
     */
    var initialStockChecking: Boolean = true
    /**
     * Product lines of the invoice being edited, taken from the Intent; may be null if the extra
     * is missing.
     */
    var existingProducts: List<OrderProduct>? = ArrayList()
    /**
     * Catalogue for this customer; after `loadProductsView` index 0 is the "xx" "select product"
     * entry, so the `productPos` values point into this shifted list.
     */
    var productList: MutableList<Product> = ArrayList()
    /**
     * Brand codes whose stock-day request has already been sent, so each brand is asked for at
     * most once.
     */
    private var stockLoadDoneBrandList: MutableList<String> = ArrayList()
    /**
     * Rows shown by the adapter; the adapter gets this same list instance, so changes here must be
     * followed by a notify call.
     */
    var orderProducts: ArrayList<OrderProduct> = ArrayList()
    /**
     * Entries for the searchable product picker, one per `productList` item, labelled "code:name"
     * with the code as value.
     */
    private var searchableList: MutableList<SearchableItem> = ArrayList()
    /**
     * Maps product code to product name for the lines that were already on the invoice.
     */
    var selectedProductMap = HashMap<String, String>()
    internal var isEdit: Boolean = false

    /**
     * Inflates the view binding, sets up the toolbar with an up arrow and the add-product title,
     * then hands over to `init`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityAddProductsBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        supportActionBar!!.setTitle(resources.getString(R.string.title_add_product));

        init()
    }

    override fun invoke(p1: OrderProduct) {
        Log.e(TAG, OrderProduct.CREATOR.toString())
    }

    /**
     * The view model is set up first so its observers exist before any load can trigger a request,
     * and `mContext` is set before `AppDatabase.getDatabase` uses it. Each Intent extra here is
     * force-unwrapped, so the caller must supply all six string extras.
     */
    fun init() {
        initViewModel()
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!

        userId = Hawk.get("UserID", "")

        gson = Gson()

        levelCode = Hawk.get("levelCode", "") as String
        business = Hawk.get("business", "") as String

        customerBusiness = intent.getStringExtra("customerBusiness")!!
        customerCode = intent.getStringExtra("customerCode")!!
        level1 = intent.getStringExtra("level1")!!
        depotCode = intent.getStringExtra("depoCode")!!
        depoNo = intent.getStringExtra("depoNo")!!
        invoiceSerial = intent.getStringExtra("invoiceSerial")!!
        existingProducts = intent.getParcelableArrayListExtra<OrderProduct>("existingProducts")

        // Business codes A, S and U load products filtered by the customer's business; any other
        // code loads the full or express-delivery catalogue.
        when(business.uppercase()){
            "A", "S", "U"->{
                loadProductsByCustomer(customerBusiness)
            }
            else->{
                if (deliveryTime == "Express Delivery" && business == "H") {
                    loadExpressDeliveryProducts()
                } else {
                    loadProducts()
                }
            }
        }

        // Starts the platform check for installed text-to-speech data; on devices without that
        // activity only a toast is shown.
        try {
            val checkIntent = Intent()
            checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA)
            ttsLauncher.launch(checkIntent)
        } catch (e: ActivityNotFoundException) {
            errorToast("Text to speech not available")
        }

        // The recognition listener is set right away and set again one second later on the main
        // looper.
        speech = SpeechRecognizer.createSpeechRecognizer(this)
        Handler(Looper.getMainLooper()).postDelayed({ speech.setRecognitionListener(this) }, 1000)

        speech.setRecognitionListener(this)
        // Free-form recognition in the device's default locale; the results come back to
        // `onResults`.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_CALLING_PACKAGE,
            this.packageName
        )
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())

        onClickListeners()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(this.application)
        )[MainViewModel::class.java]
        initSubscriptions()
    }

    /**
     * Registers the three observers that turn view-model results into row updates; each observer
     * reads and writes `orderProducts` on the main thread.
     */
    private fun initSubscriptions() {
        // Answers a `getProductStock` request sent from `onStockClick`.
        viewModel.productStockResult.observe(this){
            it?.let { resource ->
                if(resource is Resource.Failure){
                    generateErrorMessage(resource, this)
                    resetLoadingStock()
                }
                if (resource is Resource.Success){
                    // The stock is written to the first row whose code matches the first stock
                    // entry; if no row matches, `first` throws and the update is skipped.
                    if (resource.response.success?.toInt() == 1){
                        if (!resource.response.stockdatas.isNullOrEmpty()){
                            try {
                                val matchingPortfolio: OrderProduct = orderProducts.first { it.productCode == resource.response.stockdatas?.get(0)?.productcode }
                                // strip a trailing ".0", ".00", ... from the stock value
                                matchingPortfolio.stock  =
                                    resource.response.stockdatas?.get(0)?.stock!!.replace("\\.0*$".toRegex(), "");
                            }catch (e: NoSuchElementException){
                                e.printStackTrace()
                            }
                        }else{
                            // An empty stock list, a failure, or a success flag other than 1
                            // clears any "Loading..." text, so the row's stock can be tapped
                            // again.
                            errorToast("No stock available")
                            resetLoadingStock()
                        }
                        dataAdapter?.notifyDataSetChanged()
                    } else {
                        resetLoadingStock()
                    }
                }
            }
        }
        // Secondary stock results; each case finds the matching row and refreshes only that row.
        viewModel.secondaryStockResult.observe(this){
            it?.let { resource ->
                if(resource is Resource.Failure){
                    generateErrorMessage(resource, this)
                }else if (resource is Resource.Success){
                    val response = resource.response as SecondaryStockResponse
                    if (response.success == 1) {
                        // An empty list carries no product code, so the row is found through
                        // `stockSearchingProductCode` and given an empty secondary stock.
                        if (response.stocks.isEmpty()){
                            var productCodeIndex: Int = -1
                            for (i in orderProducts.indices) {
                                if (orderProducts[i].productCode == stockSearchingProductCode) {
                                    productCodeIndex = i
                                    break
                                }
                            }
                            if (productCodeIndex > -1) {
                                orderProducts[productCodeIndex].secondaryStock = emptyList()
                                dataAdapter?.notifyItemChanged(productCodeIndex)
                            }
                        }else{
                            try {
                                var productCodeIndex: Int = -1
                                for (i in orderProducts.indices) {
                                    if (orderProducts[i].productCode == response.stocks[0].productCode) {
                                        productCodeIndex = i
                                        break
                                    }
                                }
                                if (productCodeIndex > -1) {
                                    orderProducts[productCodeIndex].secondaryStock = response.stocks
                                    dataAdapter?.notifyItemChanged(productCodeIndex)
                                }
                            }catch (e: NoSuchElementException){
                                e.printStackTrace()
                            }
                        }
                    }else{
                        // A success flag other than 1 uses the product code echoed in the response
                        // to clear that row's secondary stock.
                        var productCodeIndex: Int = -1
                        for (i in orderProducts.indices) {
                            if (orderProducts[i].productCode == response.productCode) {
                                productCodeIndex = i
                                break
                            }
                        }
                        if (productCodeIndex > -1) {
                            orderProducts[productCodeIndex].secondaryStock = emptyList()
                            dataAdapter?.notifyItemChanged(productCodeIndex)
                        }
                    }
                }
            }
        }
        // Handles one brand's stock-day figures. Besides filling the adapter's brand maps, it
        // keeps the per-brand request chain going by calling `getOrderProductStock` again. A
        // failure closes the activity.
        viewModel.distributorProductWiseStockDaysResult.observe(this) {
            it?.let { resource ->
                if (resource is Resource.Failure) {
                    generateErrorMessage(resource, this)
                    finish()
                }
                if (resource is Resource.Success) {
                    val response = resource.response as SecondaryStockDaysResponse
                    if (response.success == 1) {
                        if (response.data.dashboardIMSSummaryDataStockDays != null && response.data.dashboardIMSSummaryDataStocValue != null){
                            // A missing distributor norm gives a limit of 0, which turns the brand
                            // cap off.
                            val stockDaysLimit: Int = if (response.data.distributorNormData != null) response.data.distributorNormData.StockDays.toInt() else 0
                            val actualStockDays: Int = response.data.dashboardIMSSummaryDataStockDays.ason_value.toDouble().toInt()
                            // Average sales per day is the stock value divided by the stock days,
                            // e.g. 100000 over 20 days gives 5000.
                            val avgDailySales: Double = response.data.dashboardIMSSummaryDataStocValue.ason_value.toDouble() / actualStockDays
                            // With a limit of 30 and 20 actual days, the remaining room is 5000 ×
                            // (30 − 20) = 50000. With no limit, or with actual days at or above
                            // the limit, `Int.MAX_VALUE` is used as an amount no order will reach.
                            val stockDaysDiff: Double = if (stockDaysLimit != 0 && stockDaysLimit > actualStockDays){
                                avgDailySales * (stockDaysLimit - actualStockDays)
                            }else{
                                Int.MAX_VALUE.toDouble()
                            }
                            // These two maps feed the checks for business "K" in `addProduct`.
                            dataAdapter?.brandWiseMaxOrderAbleAmountMap?.set(response.data.dashboardIMSSummaryDataStockDays.brandCode, stockDaysDiff)
                            dataAdapter?.brandWiseStockDayLimitVsActualMap?.set(response.data.dashboardIMSSummaryDataStockDays.brandCode, Pair(stockDaysLimit, actualStockDays))
                            dataAdapter?.notifyDataSetChanged()
                        }
                    }
                    // Keeps the chain going: each response asks for the next brand until every
                    // brand has been requested.
                    if (initialStockChecking) {
                        getOrderProductStock()
                    }
                }
            }
        }
    }

    private fun onClickListeners() {
        // A new row is added only when the last row has a real product and a quantity of at least
        // 1. This keeps at most one unfinished row at the end of the list.
        binding.content.addMoreButton.setOnClickListener {
            //verifyPreviousList
            val lastOrderProduct: OrderProduct = orderProducts[orderProducts.size - 1]
            if (lastOrderProduct.productCode.equals("xx",true)){
                Toast.makeText(
                    this,
                    mContext.resources.getString(R.string.please_select_product),
                    Toast.LENGTH_SHORT
                ).show();
                return@setOnClickListener
            }
            if (lastOrderProduct.quantity < 1){
                Toast.makeText(
                    this,
                    mContext.resources.getString(R.string.please_add_quantity),
                    Toast.LENGTH_SHORT
                ).show();
                return@setOnClickListener
            }

            // Blank row with an empty code; `addProduct` removes it before syncing if it is still
            // empty.
            val temp = OrderProduct("", "", 0, 0.0, 0.0, "", "", 0, "",0, 0.0, "","", "")
            orderProducts.add(temp)
            dataAdapter?.notifyItemInserted(orderProducts.size - 1)
            // Scrolls to the new row so it comes into view.
            binding.content.productsRecyclerView.smoothScrollToPosition(orderProducts.size)
        }

        binding.content.writeOrderImageView.setOnClickListener {
            showInputDialog()
        }
        binding.content.voiceOrderImageView.setOnClickListener {
            showVoiceDialog()
        }
        // Toggles recognition. `isListening` is also reset by `onEndOfSpeech` and `onError`, so
        // the next tap after a session ends starts listening again.
        binding.content.btnSpeak.setOnClickListener {
            if (isListening) {
                Log.d(TAG, "stopListening");
                isListening = false
                speech.stopListening()
            } else {
                Log.d(TAG, "startListening");
                isListening = true
                speech.startListening(recognizerIntent)
            }
        }
        binding.content.cancelButton.setOnClickListener {
            hideVoiceDialog()
        }
        // Parses the last recognised phrase with the same rules as typed input, then closes the
        // mic panel.
        binding.content.addButton.setOnClickListener {
            parseInputAndAddProduct(voiceInput)
            hideVoiceDialog()
        }

        // Clearing `voiceInput` makes a later Add press parse an empty string, which adds nothing.
        binding.content.clearImageView.setOnClickListener {
            voiceInput = ""
            binding.content.outputTextView.text = ""
            binding.content.clearImageView.visibility = View.GONE
        }
    }

    private fun showVoiceDialog() {
        binding.content.micLayout.visibility = View.VISIBLE
        val dialogShow: Animation = AnimationUtils.loadAnimation(this, R.anim.up_in)
        binding.content.micLayout.startAnimation(dialogShow)
    }

    private fun hideVoiceDialog() {
        binding.content.micLayout.visibility = View.GONE
        val dialogHide: Animation = AnimationUtils.loadAnimation(this, R.anim.down_out)
        binding.content.micLayout.startAnimation(dialogHide)
    }

    /**
     * Builds the pink halo behind the mic button; each whole dB of input level adds 8 px to both
     * sides, e.g. a level of 5 gives the button size plus 40.
     */
    private fun drawShape(rmsdB: Int): ShapeDrawable {
        val circle = ShapeDrawable(OvalShape())
        circle.intrinsicHeight =
            binding.content.btnSpeak.height + ((rmsdB * 8))
        circle.intrinsicWidth =
            binding.content.btnSpeak.width + ((rmsdB * 8))
        circle.bounds = Rect(0, 0, 60, 60)
        circle.paint.color = Color.parseColor("#F131AA")
        return circle
    }

    /**
     * Reads the whole catalogue on a new thread and builds the rows on the main thread.
     */
    private fun loadProducts() {
        Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { productList ->
                this@EditProductsActivity.productList.addAll(productList)
                loadProductsView()
            }
    }

    /**
     * Same flow as `loadProducts`, using the express-delivery product query.
     */
    private fun loadExpressDeliveryProducts() {
        Single.fromCallable { db.productDao().getExpressDeliveryProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { productList ->
                this@EditProductsActivity.productList.addAll(productList)
                loadProductsView()
            }
    }

    /**
     * For business "U" with a sub-business name, the query narrows by that name as well; otherwise
     * it filters by the customer's business only.
     */
    private fun loadProductsByCustomer(customerBusiness: String) {
        Single.fromCallable {
            if (business.equals("U",true) && !subBusinessName.isEmpty()) {
                db.productDao().getProductListBySubBusinessName(
                    customerBusiness,
                    subBusinessName
                )
            } else {
                db.productDao().getProductListByBusiness(customerBusiness)
            }
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { productList ->
                this@EditProductsActivity.productList.addAll(productList)
                loadProductsView()
            }
    }

    /**
     * Runs once the catalogue has loaded, and must do so before any adapter call, since
     * `dataAdapter` is created here. It ends by starting the stock-day chain.
     */
    private fun loadProductsView() {
        // For business "D" with payment mode "CA" or "DP", the cash price and cash VAT replace the
        // normal ones, and the totals and new rows then use these values.
        if (business.equals("D", ignoreCase = false)) {
            if (customerPaymentMode == "CA" || customerPaymentMode == "DP") {
                for (product in productList) {
                    product.unitprice = product.cashUnitPrice
                    product.vat = product.cashVat
                }
            }
        }

        // The "xx" entry at index 0 shows "select product" at the top of the picker.
        val firstItem = Product()
        firstItem.productcode = "xx"
        firstItem.productname = resources.getString(R.string.select_product)
        productList.add(0, firstItem)

        orderProducts = ArrayList()

        existingProducts?.let { orderProducts.addAll(it) }

        // Records code-to-name pairs for the lines that were already on the invoice.
        for (firstItem in orderProducts) {
            selectedProductMap[firstItem.productCode] = firstItem.productName
        }

        // The trailing "xx" row is the empty line the user fills in next; the add-more button
        // refuses to add another while it has no product.
        orderProducts.add(OrderProduct("xx", "", 0, 0.0, 0.0, "", "", 0, "",0, 0.0, "","", ""))

        // Marks each invoice product as selected in the catalogue and stores its catalogue index
        // in `productPos`, using indices after the "xx" entry was inserted.
        if (orderProducts.size > 1) {
            for (i in orderProducts.indices) {
                for (j in productList.indices) {
                    if (productList[j].productcode.equals(orderProducts[i].productCode, ignoreCase = false)) {
                        productList[j].isSelected = true
                        orderProducts[i].productPos = j
                    }
                }
            }
        }

        searchableList.clear()
        for (product in productList) {
            searchableList.add(
                SearchableItem(
                    product.productcode + ":" + product.productname,
                    product.productcode.toString()
                )
            )
        }

        val layoutManager = LinearLayoutManager(this)
        // With reverse layout, position 0 is drawn at the bottom, so newly added rows appear at
        // the top of the list.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.content.productsRecyclerView.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        binding.content.productsRecyclerView.addItemDecoration(dividerItemDecoration)

        dataAdapter = EditProductRVAdapter(this, orderProducts, business)
        binding.content.productsRecyclerView.adapter = dataAdapter
        dataAdapter?.setClickListener(this)

        calculateTotal()
        getOrderProductStock()
    }

    /**
     * Sends a stock-days request for only one brand per call: the first brand that is not empty
     * and not yet requested. The stock-days observer calls back in here, so brands are fetched one
     * after another. Once the requested count equals the number of distinct brand codes,
     * `initialStockChecking` is turned off.
     */
    private fun getOrderProductStock() {
        try {
            val orderProductIterator = orderProducts.distinctBy { it.brandCode }
            for (orderProduct in orderProductIterator) {
                // Compares against the distinct brand count, which includes an empty code if some
                // row has no brand.
                if (stockLoadDoneBrandList.size == orderProductIterator.size) {
                    initialStockChecking = false
                    break
                }
                if (!stockLoadDoneBrandList.contains(orderProduct.brandCode)) {
                    val isEmpty: Boolean = orderProduct.brandCode.isEmpty()
                    if (isEmpty) {
                        continue
                    }
                    stockLoadDoneBrandList.add(orderProduct.brandCode)
                    viewModel.distributorProductWiseStockDays(customerCode, orderProduct.brandCode.toString())
                    Log.e(TAG, "getOrderProductStock: ${orderProduct.brandCode}, ${customerCode}")
                    break
                }
            }
        }catch (e: NoSuchElementException){

        }
    }

    override fun onBackPressed() {
        onExit()
    }

    override fun onDestroy() {
        // Guarded because `speech` is only assigned in `init`; reading a lateinit before
        // assignment would throw.
        if (::speech.isInitialized) speech.destroy()
        super.onDestroy()
    }

    /**
     * Clears only the "Loading..." text set by `onStockClick`; real stock values stay as they are.
     */
    private fun resetLoadingStock() {
        for (orderProduct in orderProducts) {
            if (orderProduct.stock == "Loading...") orderProduct.stock = ""
        }
        dataAdapter?.notifyDataSetChanged()
    }

    /**
     * Leaves at once with RESULT_CANCELED when no row has a quantity above zero. Otherwise it asks
     * whether to sync; "No" cancels and closes, "Yes" runs the checks in `addProduct`.
     */
    private fun onExit(){
        var isValidate = false
        for(product in orderProducts){
            if (product.quantity > 0){
                isValidate = true
            }
        }

        if (!isValidate) {
            setResult(Activity.RESULT_CANCELED, Intent())
            finish()
            return
        }

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Sync")
        builder.setMessage("Do you want to sync now?")
        builder.setPositiveButton(mContext.resources.getString(R.string.yes)) { dialog, which -> addProduct() }
        builder.setNegativeButton(mContext.resources.getString(R.string.no)) { dialog, which ->
            setResult(RESULT_CANCELED, Intent())
            dialog.cancel()
            finish()
        }
        builder.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_edit_orders, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The sync item asks before syncing, and its "No" leaves the screen open, unlike `onExit`.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sync -> {
                val builder = AlertDialog.Builder(this)
                builder.setCancelable(false)
                builder.setTitle("Sync")
                builder.setMessage("Do you want to sync now?")
                builder.setPositiveButton(mContext.resources.getString(R.string.yes)) { dialog, which -> addProduct() }
                builder.setNegativeButton(mContext.resources.getString(R.string.no)) { dialog, which ->
                    setResult(RESULT_CANCELED, Intent())
                    dialog.cancel()
                }
                builder.show()
                return true
            }

            android.R.id.home -> onExit()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Drops placeholder rows, runs the stock-day checks for business "K", and syncs only if every
     * check passes. The removal happens before the checks, so an empty list reaches `syncProduct`
     * as "No product exist.".
     */
    private fun addProduct() {
        tempOrderProducts = ArrayList<OrderProduct>()
        var validateSync = true
        for (product in orderProducts) {
            if (product.productCode.isEmpty() || product.productCode == "xx") {
                tempOrderProducts.add(product)
            }
        }
        if (tempOrderProducts.isNotEmpty()) {
            orderProducts.removeAll(tempOrderProducts.toSet())
            dataAdapter?.notifyDataSetChanged()
        }
        if (business == "K" && dataAdapter != null) {
            // Iterates over a copy, because removing entries from the live map while iterating it
            // would throw `ConcurrentModificationException`. Brands that no longer have a row are
            // dropped so they cannot block the sync.
            for (existingBrandWiseStockDayData in HashMap(dataAdapter!!.brandWiseStockDayLimitVsActualMap)) {
                if (orderProducts.none { it.brandCode == existingBrandWiseStockDayData.key }) {
                    dataAdapter?.brandWiseStockDayLimitVsActualMap?.remove(existingBrandWiseStockDayData.key)
                }
            }
            for (stockDaysLimitAndActual in dataAdapter!!.brandWiseStockDayLimitVsActualMap) {
                // A brand blocks the sync when its limit is nonzero and its actual stock days are
                // above it, e.g. limit 30 and actual 35.
                if (dataAdapter!!.brandWiseStockDayLimitVsActualMap[stockDaysLimitAndActual.key]!!.first != 0){
                    if (dataAdapter!!.brandWiseStockDayLimitVsActualMap[stockDaysLimitAndActual.key]!!.second > dataAdapter!!.brandWiseStockDayLimitVsActualMap[stockDaysLimitAndActual.key]!!.first){
                        validateSync = false
                        infoToast("(Red color) Brand's stock days exceeds the max stock days limit", Toast.LENGTH_LONG)
                        break
                    }
                }
            }
            if (validateSync){
                // Each brand's order total is the sum of its rows' `totalPrice()`, checked against
                // the amount left under its cap. For example, rows totalling 52000 against 50000
                // block the sync and name the brand's first product.
                for (totalBrandMap in dataAdapter!!.brandWiseMaxOrderAbleAmountMap) {
                    val brandACollection = orderProducts.filter {it.brandCode == totalBrandMap.key}
                    var totalBrandOrderAmount = 0.0
                    for (orderProduct in brandACollection){
                        totalBrandOrderAmount += orderProduct.totalPrice()
                    }
                    if (totalBrandOrderAmount > dataAdapter!!.brandWiseMaxOrderAbleAmountMap[totalBrandMap.key]!!){
                        validateSync = false

                        val orderProduct = orderProducts.first { it.brandCode == totalBrandMap.key }
                        infoToast("${orderProduct.productCode} order amount exceeds the max stock value limit", Toast.LENGTH_LONG)
                        break
                    }
                }
            }
        }

        if (validateSync) {
            syncProduct()
        }
    }

    private fun syncProduct() {
        if (orderProducts.isNotEmpty()) {
            postData()
        } else {
            Utility.showLongToast(mContext, "No product exist.")
        }
    }

    /**
     * Builds the JSON body: user, business and invoice serial, plus an "invoice_details" array
     * with one object per remaining row giving code, quantity and the depot number.
     */
    private fun postData() {
        val data = JsonObject()
        try {
            data.addProperty("userId", userId)
            data.addProperty("business", business)
            data.addProperty("invoiceSerial", invoiceSerial)

            val invoiceDetailsArray = JsonArray()
            for (product in orderProducts) {
                val invoiceDetails = JsonObject()
                invoiceDetails.addProperty("productCode", product.productCode)
                invoiceDetails.addProperty("quantity", product.quantity)
                invoiceDetails.addProperty("depoNo", depoNo)
                invoiceDetailsArray.add(invoiceDetails)
            }

            data.add("invoice_details", invoiceDetailsArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Utility.showProgressDialog(this, false, "Syncing. please wait...")
        Log.e(TAG, "data $data")

        // The async Retrofit callbacks run on the main thread, so they can close the progress
        // dialog and show toasts.
        ApiService.create().postEditInvoiceProducts(data)
            .enqueue(object : Callback<GeneralResponse?> {
                override fun onResponse(
                    call: retrofit2.Call<GeneralResponse?>, response: Response<GeneralResponse?>
                ) {
                    Utility.hideProgressDialog()
                    Log.e(TAG, "RESPONSE " + response.raw())
                    // Only HTTP 200 with success 1 returns RESULT_OK and closes the screen. Other
                    // 200 replies show the server message, and non-200 replies show the message
                    // parsed from the error body.
                    if (response.raw().code == 200) {
                        if (response.body()!!.success == 1) {
                            Utility.showLongToast(mContext, "Product sync successful.")
                            val returnIntent = Intent()
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        } else {
                            Utility.showLongToast(mContext, response.body()!!.getMessage().toString())
                        }
                    } else {
                        try {
                            val type = object : TypeToken<ErrorResponse>() {}.type
                            val errorResponse: ErrorResponse? =
                                Gson().fromJson(response.errorBody()!!.charStream(),
                                    type
                                )
                            this@EditProductsActivity.errorToast(errorResponse?.message.toString())
                        } catch (e: JsonParseException) {
                            this@EditProductsActivity.infoToast("Something went wrong, please try again")
                        }catch (e: NullPointerException) {
                            this@EditProductsActivity.infoToast("Something went wrong, please try again")
                        }
                    }
                }

                override fun onFailure(call: retrofit2.Call<GeneralResponse?>, t: Throwable) {
                    Utility.hideProgressDialog()
                    Utility.showLongToast(mContext, "Something went wrong, please try again")
                    Log.e(TAG, "onFailure ---> $t")
                }
            })
    }

    //for calculate the price
    fun calculateTotal() {
        // Recomputes the sum over all rows. When a row has a carton size, the unit price is
        // multiplied by it as well, e.g. 12.5 × 6 × 2 = 150.
        binding.content.totalLayout.visibility = View.VISIBLE
        totalPrice = 0.0
        if (orderProducts.size > 0) {
            var total = BigDecimal.ZERO
            for (i in orderProducts.indices) {
                val product = orderProducts[i]
                total +=
                    if ((product.cartonSize.isNullOrEmpty()))
                        (product.unitPriceWithVat * BigDecimal(product.quantity))
                    else
                        ((product.unitPriceWithVat * BigDecimal(product.cartonSize!!.toInt())) * BigDecimal(product.quantity))
            }
            // The BigDecimals are built from the doubles' decimal strings, so the sum has no binary
            // noise (12.3 × 3 is 36.9, not 36.91). UP rounds away from zero, so 276.001 becomes 276.01.
            totalPrice = total.setScale(2, RoundingMode.UP).toDouble()
            binding.content.totalTextView.text = "$totalPrice Tk"
        } else {
            binding.content.totalLayout.visibility = View.GONE
        }
    }

    /**
     * Fetches live stock only for a row with no stock text yet and only when online. "Loading..."
     * marks the row as pending, which also stops repeated taps from sending more requests.
     */
    override fun onStockClick(item: OrderProduct) {
        if (item.stock.isEmpty()) {
            if (Utility.isNetworkAvailable(mContext)) {
                try {
                    val matchingPortfolio = orderProducts.first { it.productCode == item.productCode }
                    matchingPortfolio.stock = "Loading..."
                } catch (e: NoSuchElementException){
                    e.printStackTrace()
                }
                viewModel.getProductStock(level1, customerBusiness, item.productCode.toString(), depotCode)
            }
        }
    }

    /**
     * Opens the searchable picker over the whole catalogue; the listener gets the row position and
     * its current product code.
     */
    override fun onItemSelected(position: Int) {
        val oldProductCode = orderProducts[position].productCode
        SearchableSingleSelectSpinner.show(
            this,
            "Select Product",
            searchableList,
            ProductSelectionListener(oldProductCode, this, position)
        )
    }

    /**
     * Any quantity change in the adapter recomputes the order total.
     */
    override fun onQuantityChanged(position: Int, quantity: Int) {
        calculateTotal()
    }

    /**
     * Splits text into runs of digits and runs of capital letters, e.g. "ABC 5 XYZ 3" gives
     * ["ABC", "5", "XYZ", "3"]. Lowercase letters and other characters are dropped, which is why
     * both callers uppercase the text first.
     */
    fun parse(toParse: String): List<String> {
        val result = LinkedList<String>()
        val matcher = validPattern.matcher(toParse)
        while (matcher.find()) result.add(matcher.group())
        return result
    }


    /////here start speech code
    var voiceInput: String = ""
    private var mTts: TextToSpeech? = null

    /**
     * Must be registered as a field initializer: activity result launchers have to be registered
     * before the activity is started.
     */
    private val ttsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("ACTION_CHECK_TTS_DATA", "TTS CHECK OK")
            }
        }

    override fun onInit(status: Int) {
        mTts!!.setLanguage(Locale.US)
    }

    /**
     * Used by `parse` to split text into letter runs and digit runs.
     */
    private val validPattern = Pattern.compile("[0-9]+|[A-Z]+")
    private fun showInputDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.dialog_product_input, null)
        val productInputBinding: DialogProductInputBinding =
            DialogProductInputBinding.bind(view)
        builder.setView(view)
        builder.setTitle(mContext.resources.getString(R.string.input_products))
        builder.setPositiveButton(mContext.resources.getString(R.string.action_add)) { dialog: DialogInterface, _: Int ->
            if (productInputBinding.productsEditText.text.length > 0) {
                dialog.dismiss()
                val input: String =
                    productInputBinding.productsEditText.text.toString().uppercase()
                // Typed input goes through the same parser as voice input.
                parseInputAndAddProduct(input)
            } else {
                Toast.makeText(
                    this,
                    mContext.resources.getString(R.string.please_insert_to_cont),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        builder.setNegativeButton(mContext.resources.getString(R.string.action_cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        val alertDialog: androidx.appcompat.app.AlertDialog = builder.create()
        alertDialog.window!!
            .attributes.windowAnimations = R.style.MyDialogAnimation
        alertDialog.show()
    }

    /**
     * Even tokens are product codes and odd tokens are quantities, so "ABC 5 XYZ 3" orders 5 of
     * ABC and 3 of XYZ. The loop runs over the quantities, so a code with no quantity after it is
     * ignored. A quantity that does not fit in an Int is skipped, and a code not found in the
     * catalogue adds nothing.
     */
    private fun parseInputAndAddProduct(input: String) {
        val parse: List<String> = parse(input)
        val productId = ArrayList<String>()
        val productQty = ArrayList<String>()
        for (i in parse.indices) {
            if (i % 2 == 0) {
                productId.add(parse[i])
            } else {
                productQty.add(parse[i])
            }
        }
        val trueOrdersProduct: MutableList<OrderProduct> = ArrayList()
        var productFindFlag = false
        if (productId.size > 0) {
            for (i in productQty.indices) {
                val qty = productQty[i].toIntOrNull() ?: continue
                for (j in productList.indices) {
                    // Exact, case-sensitive match on product code; the first matching catalogue
                    // entry wins.
                    if (productList[j].productcode
                            .equals(productId[i], ignoreCase = false)
                    ) {
                        trueOrdersProduct.add(
                            OrderProduct(
                                productList[j].productcode!!,
                                productList[j].productname!!,
                                qty,
                                productList[j].unitprice!!.toDouble(),
                                productList[j].vat!!.toDouble(),"",
                                "",
                                0,
                                "",
                                j,
                                if (productList[j].packSizeWT.isNullOrEmpty()) 0.0 else productList[j].packSizeWT!!.toDouble(),
                                "",
                                "",
                                productList[j].brandcode.orEmpty(),
                            )
                        )
                        productFindFlag = true
                        break
                    }
                }
            }
            // New rows go to the end of the list, after the placeholder row, and the total is
            // recomputed once for the whole batch.
            if (productFindFlag) {
                for (i in trueOrdersProduct.indices) {
                    orderProducts.add(trueOrdersProduct[i])
                    orderProducts[orderProducts.size - 1].productPos =
                        trueOrdersProduct[i].productPos
                    dataAdapter?.notifyItemInserted(orderProducts.size - 1)
                }
                binding.content.productsRecyclerView.smoothScrollToPosition(orderProducts.size)
                calculateTotal()
            }
        }
    }

    /**
     * Whether a recognition session is running; it decides what the speak button does next.
     */
    private var isListening = false
    private lateinit var speech: SpeechRecognizer
    private lateinit var recognizerIntent: Intent
    override fun onBeginningOfSpeech() {
        Log.d(TAG, "onBeginningOfSpeech")
    }

    override fun onBufferReceived(buffer: ByteArray) {
        Log.d(TAG, "onBufferReceived: $buffer")
    }

    /**
     * Resets the flag so the next button press starts a new session.
     */
    override fun onEndOfSpeech() {
        Log.d(TAG, "onEndOfSpeech")
        isListening = false
    }

    /**
     * Maps the platform error code to text, shows it, and resets the listening flag.
     */
    override fun onError(errorCode: Int) {
        val errorMessage = getErrorText(errorCode)
        Log.d(TAG, "FAILED $errorMessage")
        isListening = false
        Toast.makeText(this, "FAILED $errorMessage", Toast.LENGTH_SHORT).show()
    }

    override fun onEvent(arg0: Int, arg1: Bundle) {
        Log.d(TAG, "onEvent")
    }

    override fun onPartialResults(arg0: Bundle) {
        Log.d(TAG, "onPartialResults")
    }

    override fun onReadyForSpeech(arg0: Bundle) {
        Log.d(TAG, "onReadyForSpeech")
    }

    /**
     * Only the first, most likely match is kept, uppercased so that `parse` can split it.
     */
    override fun onResults(results: Bundle) {
        var text = ""
        val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        for (result in matches!!) text += result + "\n"
        voiceInput = matches[0].toString().uppercase()
        binding.content.outputTextView.text = voiceInput.uppercase()
        binding.content.outputTextView.visibility = View.VISIBLE
        binding.content.clearImageView.visibility = View.VISIBLE
    }

    /**
     * Redraws the halo on each level change; the level is rounded to the nearest whole dB.
     */
    override fun onRmsChanged(rmsdB: Float) {
        binding.content.bgImageView.setImageDrawable(drawShape(Math.round(rmsdB)))
    }

    /**
     * Unknown codes fall through to a generic retry message.
     */
    private fun getErrorText(errorCode: Int): String {
        val message: String
        message = when (errorCode) {
            SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
            SpeechRecognizer.ERROR_CLIENT -> "Client side error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
            SpeechRecognizer.ERROR_NETWORK -> "Network error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "No match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "RecognitionService busy"
            SpeechRecognizer.ERROR_SERVER -> "error from server"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
            else -> "Didn't understand, please try again."
        }
        return message
    }
}
