/*
 * Builds the list of order lines for one customer and hands it back to the calling screen. A
 * catalogue query chosen by the user's business code fills productList off the main thread, and
 * loadProductsView then shapes the rows, the spinner items and the adapter from it. Lines come
 * from the row spinner, from typed or spoken code and quantity pairs, or from a recording sent to
 * a matching service through MainViewModel. Observers, registered before any query starts, write
 * stock, batch stock, shade and stock-day limit results back into the rows and the adapter maps.
 * Saving drops unfinished rows, checks brand limits for business K and returns the rest with
 * RESULT_OK.
 */
package com.velrinex.fpm.ui.main.orderCollection.addProduct

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrizo.selectiondialog.ChooserDialog
import com.selrizo.selectiondialog.SearchableSelectionDialog
import com.selrizo.selectiondialog.SelectionItem
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddProductsBinding
import com.velrinex.fpm.databinding.DialogProductInputBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.Brand
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.SyncData
import com.velrinex.fpm.model.httpResponse.orderVoiceAI.AudioToProductCallResponse
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.orderCollection.model.PaintProductColorShadeResponse
import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStockDaysResponse
import com.velrinex.fpm.ui.main.orderCollection.model.SecondaryStockResponse
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.infoToast
import com.velrinex.fpm.viewmodel.MainViewModel
import com.velrinex.fpm.viewmodel.MainViewViewModelFactory
import com.lanvara.searchablemultiselectspinner.SearchableItem
import com.lanvara.searchablemultiselectspinner.SearchableSingleSelectSpinner
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.LinkedList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.roundToInt
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Serves as the adapter's click listener and as the recognizer's listener, so row taps, quantity
 * edits and speech callbacks all come back to this activity.
 */
class AddProductsActivity : BaseActivity(),
    AddProductRVAdapter.ItemClickListener, TextToSpeech.OnInitListener, RecognitionListener {
    internal var TAG = "AddProductsActivity"
    /**
     * Assigned in init. Every catalogue and brand query runs against it on a new thread, never on
     * the main thread.
     */
    internal lateinit var db: AppDatabase
    internal var gson: Gson? = null
    internal var isEdit = false
    /**
     * Read from the depoCode extra with !!, so init throws if the caller leaves that extra out.
     */
    lateinit var depotCode: String
    lateinit var levelCode: String
    lateinit var productCode: String
    /**
     * Read only by loadProductsByCustomer, and only when business is U, to narrow the catalogue
     * query.
     */
    var subBusinessName = ""
    var customerCode = ""
    var deliveryTime = ""

    /**
     * A value of CA or DP, together with business D, switches every catalogue product to its cash
     * price and cash VAT in loadProductsView.
     */
    var customerPaymentMode = ""
    /**
     * Passed to the adapter. It falls back to N when the caller sends no template extra.
     */
    var template = "N"
    /**
     * Names the row to clear when a successful secondary-stock response carries an empty stock
     * list and so cannot name the row itself.
     */
    var stockSearchingProductCode = ""


    lateinit var business: String
    lateinit var customerBusiness: String
    lateinit var customerSubBusiness: String
    /**
     * Lines already on the order, taken from the existingProducts extra. It may be null, and then
     * the screen starts with only the placeholder row.
     */
    var existingProducts: List<OrderProduct>? = ArrayList()
    /**
     * The customer's catalogue. After loadProductsView, index 0 holds a placeholder with code xx,
     * so a row's productPos counts that placeholder too.
     */
    var productList: MutableList<Product> = mutableListOf()
    private var brandList: MutableList<Brand> = mutableListOf()
    /**
     * The rows the adapter shows. loadProductsView replaces this list once, before the adapter is
     * built on it; after that it is only changed in place so the adapter keeps seeing the same
     * instance.
     */
    var orderProducts = ArrayList<OrderProduct>()

    /**
     * Stays null until loadProductsView has run, which is why every use goes through a safe call.
     */
    var dataAdapter: AddProductRVAdapter? = null
    /**
     * Items the product spinner offers. After a shade choice it holds only a filtered part of
     * tempSearchableList.
     */
    private var searchableList: MutableList<SearchableItem> = mutableListOf()
    /**
     * The full unfiltered item list, one entry per catalogue product including the placeholder.
     * Clearing or emptying the filter restores searchableList from it.
     */
    private var tempSearchableList = mutableListOf<SearchableItem>()

    private var paintProductsByColorCodes = mutableListOf<String>()
    /**
     * Maps product code to product name for the lines that came in through existingProducts.
     */
    var selectedProductMap = hashMapOf<String, String>()

    /**
     * The rounded sum last written by calculateTotal.
     */
    internal var totalPrice = 0.0
    var userId = ""

    /**
     * Key for colorShadeMap. The colour-shade observer files its result under whatever value this
     * holds when the response arrives.
     */
    var paintBrandCode = ""
    /**
     * Caches the shade list for each paint brand. An empty list marks a brand whose request
     * succeeded with no shades.
     */
    var colorShadeMap = hashMapOf<String, List<PaintProductColorShadeResponse.Data>>()


    lateinit var binding: ActivityAddProductsBinding
    lateinit var viewModel: MainViewModel

    override fun invoke(p1: OrderProduct) {
        Log.e(TAG, OrderProduct.CREATOR.toString())
    }

    /**
     * Sets up the toolbar and its menu, then leaves the rest of the setup to init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        supportActionBar!!.title = resources.getString(R.string.title_add_product)
        init()
    }

    override fun onDestroy() {
        // speech is lateinit and only assigned partway through init, so the check avoids an
        // UninitializedPropertyAccessException when the activity is destroyed before that point.
        if (::speech.isInitialized) speech.destroy()
        super.onDestroy()
    }

    /**
     * The order of steps matters. The view model and its observers come first, then the user
     * values from Hawk and the intent extras that the catalogue loaders read, and only then the
     * speech objects and the click listeners.
     */
    fun init() {
        initViewModel()
        // Set before the next line because AppDatabase.getDatabase takes mContext.
        mContext = this
        // The !! turns a null database into a crash at start-up.
        db = AppDatabase.getDatabase(mContext)!!
        userId = Hawk.get("UserID", "")
        gson = Gson()
        levelCode = Hawk.get("levelCode", "")
        business = Hawk.get("business", "")
        customerBusiness = Config.customerBusiness
        customerSubBusiness = Config.customerSubBusiness
        depotCode = intent.getStringExtra("depoCode")!!
        subBusinessName = intent.getStringExtra("subBusinessName") ?: ""
        customerCode = intent.getStringExtra("customerCode") ?: ""
        deliveryTime = intent.getStringExtra("deliveryTime") ?: ""
        // Left null when the extra is absent. loadProductsView checks for that case.
        existingProducts = intent.getParcelableArrayListExtra<OrderProduct>("existingProducts")
        customerPaymentMode = intent.getStringExtra("customerPaymentMode") ?: ""
        template = intent.getStringExtra("template") ?: "N"

        // Picks the catalogue query from the user's business code, compared in uppercase. Each
        // loader appends to productList and then builds the view. Example: business O with an
        // empty customer sub-business loads every product, while one with a sub-business set loads
        // only that sub-business.
        when (business.uppercase(Locale.ROOT)) {
            "A" -> {
                loadProductsByCustomer(customerBusiness)
            }

            "S", "U" -> {

                loadProductsByCustomer(customerBusiness)
            }

            "O" -> {
                if (customerSubBusiness.isEmpty()) {
                    loadProducts()
                } else {
                    loadProductBySubBusiness(customerSubBusiness)
                }

            }

            else -> {
                // This test compares business exactly, so only an uppercase H with the Express
                // Delivery time gets the express list. Any other code that reaches this branch
                // gets the full catalogue.
                if (deliveryTime == "Express Delivery" && business == "H") {
                    loadExpressDeliveryProducts()
                } else {
                    loadProducts()
                }
            }
        }

        // For business D the paint filter row is shown, and that business's brands are loaded in
        // the background for the brand chooser.
        when (business.uppercase(Locale.ROOT)) {
            "D" -> {
                binding.content.paintLayout.visibility = View.VISIBLE
                Single.fromCallable { db.productDao().getAllBrandsByBusiness(business) }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result: List<Brand> ->
                        brandList.clear()
                        // The list is cleared first, so a repeated load replaces the brands
                        // instead of adding to them.
                        brandList.addAll(result)
                        ArrayAdapter(
                            this,
                            R.layout.simple_spinner_dropdownitem_custom, brandList
                        )

                    }
            }
        }


        // initialize tex to speech
        try {
            // Asks the installed speech engine to check its voice data. The outcome only reaches
            // the log in ttsLauncher. If no activity handles the check, a toast is shown instead
            // of a crash.
            val checkTTSIntent = Intent()
            checkTTSIntent.action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA
            ttsLauncher.launch(checkTTSIntent)
        } catch (e: ActivityNotFoundException) {
            mContext.errorToast("Text to speech not available")
        }

        // initialize speech recognition
        speech = SpeechRecognizer.createSpeechRecognizer(mContext)
        Handler(Looper.getMainLooper()).postDelayed({
            speech.setRecognitionListener(this)
        }, 1000)
        speech.setRecognitionListener(this)


        // Uses the free-form language model in the device's default language. btnSpeak passes this
        // intent to startListening, and the recognized text comes back to onResults.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_CALLING_PACKAGE,
            this@AddProductsActivity.packageName
        )
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        recognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            Locale.getDefault().toLanguageTag()
        );


        // onclick listeners
        onClickListeners()
    }

    private fun initViewModel() {
        // Attaches the observers as soon as the view model exists. They are scoped to this
        // activity's lifecycle.
        viewModel = ViewModelProvider(
            this,
            MainViewViewModelFactory(application)
        ).get(MainViewModel::class.java)
        setUpObservers()
    }

    /**
     * Every observer follows one pattern: it ignores null, reports a Failure through
     * generateErrorMessage, and on Success casts the response to the type its request returns. A
     * response of any other type would throw a ClassCastException.
     */
    private fun setUpObservers() {
        viewModel.productStockResult.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) {
                this.generateErrorMessage(it, this)
            }
            if (it is Resource.Success) {
                // Only the first stock record is used. Its product code picks the row, and its
                // stock string loses a trailing point and any zeros after it. Example: 25.00
                // becomes 25, while 25.50 stays as it is.
                val syncData = it.response as SyncData
                if (syncData.success == 1L) {
                    if (!syncData.stockdatas.isNullOrEmpty()) {
                        try {
                            // first throws NoSuchElementException when no row has that code. The
                            // catch below only prints the trace and leaves every row as it was.
                            val product = orderProducts.first { p ->
                                p.productCode == syncData.stockdatas?.get(0)?.productcode
                            }
                            product.stock =
                                syncData.stockdatas?.get(0)?.stock!!.replace("\\.0*$".toRegex(), "")

                        } catch (e: NoSuchElementException) {
                            e.printStackTrace()
                        }
                    }
                    // All rows are rebound whenever success is 1, even when no stock data came
                    // back.
                    dataAdapter?.notifyDataSetChanged()
                }
            }
        }

        viewModel.colorShadeResult.observe(this) {
            // The dialog is dismissed on every emission, including null and Failure, so any answer
            // to the shade request closes it.
            dismissProgressDialog()
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) {
                this.generateErrorMessage(it, this)
            }
            if (it is Resource.Success) {
                val res = it.response as PaintProductColorShadeResponse
                if (res.success == 1) {
                    if (res.data.isNotEmpty()) {
                        // Filed under the current paintBrandCode, so that field must still name
                        // the requested brand when the answer arrives.
                        colorShadeMap[paintBrandCode] = res.data

                    } else {
                        colorShadeMap[paintBrandCode] = emptyList()

                    }
                }

            }
        }

        // A response ends in one of three ways. A success other than 1 clears batch stock on the
        // row named by the response's productCode. An empty stock list clears the row in
        // stockSearchingProductCode. Otherwise the first stock entry's product code picks the row,
        // which receives the whole list.
        viewModel.secondaryStockResult.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) {
                this.generateErrorMessage(it, this)
            }
            if (it is Resource.Success) {
                val res = it.response as SecondaryStockResponse
                if (res.success != 1) {
                    val position =
                        orderProducts.indexOfFirst { op -> op.productCode == res.productCode }
                    // indexOfFirst returns -1 when no row matches, and then nothing is changed or
                    // redrawn.
                    if (position > -1) {
                        orderProducts.get(position).secondaryStock = emptyList()
                        dataAdapter?.notifyItemChanged(position)
                    }
                    return@observe
                }
                if (res.stocks.isEmpty()) {
                    val position =
                        orderProducts.indexOfFirst { op -> op.productCode == stockSearchingProductCode }
                    if (position > -1) {
                        orderProducts.get(position).secondaryStock = emptyList()
                        dataAdapter?.notifyItemChanged(position)
                    }
                    return@observe
                }
                try {
                    val position =
                        orderProducts.indexOfFirst { op -> op.productCode == res.stocks[0].productCode }
                    if (position > -1) {
                        orderProducts.get(position).secondaryStock = res.stocks
                        dataAdapter?.notifyItemChanged(position)
                    }
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }

            }
        }

        // For each brand, works out how much more value may be ordered before stock passes the
        // distributor's stock-day norm. It stores that amount, and the pair of limit and actual
        // days, in the adapter's maps, and addProduct checks both for business K.
        viewModel.distributorProductWiseStockDaysResult.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) {
                this.generateErrorMessage(it, this)
            }
            if (it is Resource.Success) {
                val res = it.response as SecondaryStockDaysResponse
                if (res.success == 1 && res.data.dashboardIMSSummaryDataStockDays != null &&
                    res.data.dashboardIMSSummaryDataStocValue != null
                ) {
                    val stockDaysData = res.data.dashboardIMSSummaryDataStockDays!!
                    val orderWiseStockValue = res.data.dashboardIMSSummaryDataStocValue!!
                    val distributorNormData = res.data.distributorNormData
                    // A missing norm gives 0, which the branch below treats as having no limit.
                    val max_stock_days = distributorNormData?.StockDays?.toInt() ?: 0
                    // The value is parsed as a double and then truncated, so 12.8 stock days
                    // counts as 12.
                    val actual_stock_days = stockDaysData.ason_value.toDouble().toInt()
                    // The average sale value per stock day. Example: a stock value of 60000 over
                    // 12 days gives 5000 per day.
                    val per_day_sale_value = (orderWiseStockValue.ason_value.toDouble()
                            / actual_stock_days)
                    // Example: a norm of 20 days, 12 actual days and 5000 per day allow (20 − 12)
                    // × 5000 = 40000. A norm of 0, or a brand already at or above its norm, gets
                    // Int.MAX_VALUE. A brand at or above its norm is then stopped by the stock-day
                    // check in addProduct instead.
                    val max_order_amount =
                        if (max_stock_days != 0 && max_stock_days > actual_stock_days) {
                            // the difference between the max allowed stock days and the actual
                            // stock days of the brand is how many days of sales can still be ordered
                            val difference = max_stock_days - actual_stock_days
                            difference * per_day_sale_value
                        } else {
                            Int.MAX_VALUE.toDouble()
                        }
                    // Keyed by the brand code of the stock-days record. A later response for the
                    // same brand overwrites the entry.
                    dataAdapter?.brandWiseMaxOrderAbleAmountMap?.put(
                        stockDaysData.brandCode,
                        max_order_amount
                    )
                    dataAdapter?.brandWiseStockDayLimitVsActualMap?.put(
                        stockDaysData.brandCode, Pair(
                            max_stock_days,
                            actual_stock_days
                        )
                    )
                    dataAdapter?.notifyDataSetChanged()
                }
            }
        }

        viewModel.productsFromAudioResult.observe(this) {
            if (it == null) {
                return@observe
            }
            if (it is Resource.Failure) {
                this.generateErrorMessage(it, this)
            }
            if (it is Resource.Success) {
                val res = it.response as AudioToProductCallResponse
                val productNames = res.content.product_names
                // When the service matched no product codes, nothing is shown.
                if (productNames.ProductCode.isNotEmpty()) {
                    val products = arrayListOf<ProductResult>()
                    // The i-th original name is paired with the i-th product code, and the pairs
                    // are listed in a chooser titled Result.
                    productNames.OriginalName.forEachIndexed { index, s ->
                        val productResult = ProductResult(
                            productNames.ProductCode[index],
                            s
                        )
                        products.add(productResult)
                    }
                    ChooserDialog.Builder(mContext)
                        .items(products)
                        .onItemClickListener(object : ChooserDialog.OnItemSelectedListener {
                            override fun onItemSelected(item: SelectionItem) {
                            }
                        })
                        .showIcon(false)
                        .title("Result")
                        .show()

                }
            }
        }


    }

    /**
     * The shades come from colorShadeMap, filled by colorShadeResult. Without an entry for the
     * brand, the dialog opens with no items.
     */
    private fun showColorShadeDialog(paintBrandCode: String) {

        SearchableSelectionDialog.Builder(mContext)
            .items(colorShadeMap[paintBrandCode].orEmpty())
            .okButtonText("OK")
            .cancelButtonText("Cancel")
            .onMultiSelectionDoneListener(object : SearchableSelectionDialog.MultiSelectionDoneListener {
                // On confirm, the spinner list is rebuilt from scratch. With shades chosen, it
                // keeps only the catalogue items whose code belongs to a product of those shades.
                // With none chosen, the else branch restores the full list, and the filter below
                // adds nothing.
                override fun onCompleteSelection(selectedItems: ArrayList<com.selrizo.selectiondialog.SearchableItem>) {
                    searchableList.clear()
                    if (!selectedItems.isNullOrEmpty()) {
                        val selectedColors = selectedItems.joinToString(", ") { it.text }
                        binding.content.colorTextView.setText(selectedColors)
                    } else {
                        binding.content.colorTextView.setText("No color selected")
                        searchableList.addAll(tempSearchableList)
                    }
                    try {
                        val selectedTexts = selectedItems.map { it.text }
                        // Matches each shade's ColorCollection against the chosen item texts and
                        // gathers the product codes of those shades. Example: choosing two shades
                        // whose rows name P1 and P2 leaves only the items with code P1 or P2.
                        val filteredProducts = colorShadeMap[paintBrandCode].orEmpty().filter {
                            selectedTexts.contains(it.ColorCollection)
                        }.map { it.ProductCode }

                        val result = tempSearchableList.filter { s -> filteredProducts.any { it == s.code } }
                        searchableList.addAll(result)
                    } catch (e: NoSuchElementException) {
                        searchableList.addAll(tempSearchableList)
                    }

                }

                private fun checkExists(
                    code: String,
                    selectedItems: ArrayList<com.selrizo.selectiondialog.SearchableItem>
                ): Boolean {
                    return selectedItems.any { it.code == code }
                }

            })
            .title("Select Shade")
            .show()
    }

    private fun onClickListeners() {
        // Adds a blank row only when the last row has a product and a quantity of at least 1, so
        // this button never piles up unfinished rows.
        binding.content.addMoreButton.setOnClickListener {
            val lastElement = orderProducts[orderProducts.size - 1]
            if (lastElement.productCode.equals("xx", ignoreCase = true)) {
                Toast.makeText(
                    this@AddProductsActivity,
                    mContext.resources.getString(R.string.please_select_product),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (lastElement.quantity < 1) {
                Toast.makeText(
                    this@AddProductsActivity,
                    mContext.resources.getString(R.string.please_add_quantity),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The new row gets an empty product code, unlike the xx placeholder. addProduct
                // drops either kind when saving.
                val newElement = OrderProduct(
                    "", "", 0, 0.0, 0.0, "", "",
                    0, "", 0, 0.0, "", "", ""
                )
                orderProducts.add(newElement)
                // Only the appended position is announced, so the existing rows are not rebound.
                dataAdapter?.notifyItemRangeInserted(orderProducts.size - 1, 1)
                binding.content.productsRecyclerView.smoothScrollToPosition(orderProducts.size)
            }


        }
        binding.content.writeOrderImageView.setOnClickListener {
            showInputDialog()
        }


        binding.content.startRecordImageView.setOnClickListener {
            // With RECORD_AUDIO already granted, recording starts at once. Otherwise
            // micPermissionLauncher asks, and it starts recording if the user grants it.
            if (checkMicPermission()) {
                startRecording()
            } else {
                micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        binding.content.stopRecordImageView.setOnClickListener {
            stopRecorder()
        }

        binding.content.voiceOrderImageView.setOnClickListener {
            showVoiceDialog()
        }
        // Toggles the recognizer on and off. onEndOfSpeech and onError also clear isListening, so
        // the next tap starts listening again.
        binding.content.btnSpeak.setOnClickListener { view: View? ->
            if (isListening) {
                Log.d(TAG, "stopListening")
                isListening = false
                speech.stopListening()
            } else {
                Log.d(TAG, "startListening")
                isListening = true
                speech.startListening(recognizerIntent)
            }
        }

        binding.content.cancelButton.setOnClickListener {
            hideVoiceDialog()
        }

        binding.content.addButton.setOnClickListener {
            // Adds whatever the last recognition result held, parsed the same way as typed input,
            // then closes the panel.
            parseInputAndAddProduct(voiceInput)
            hideVoiceDialog()
        }
        binding.content.clearImageView.setOnClickListener {
            // Clears both the stored phrase and its display, so the add button has nothing left to
            // parse.
            voiceInput = ""
            binding.content.outputTextView.text = ""
            binding.content.clearImageView.visibility = View.GONE
        }

        binding.content.brandTextView.setOnClickListener {
            ChooserDialog.Builder(mContext)
                .items(brandList)
                .onItemClickListener(AddProductsActivityBrandListener(this))
                .showIcon(false)
                .title("Select Brand")
                .show()
        }
        binding.content.colorTextView.setOnClickListener {
            showColorShadeDialog(paintBrandCode)
        }
        binding.content.clearImageButton.setOnClickListener {
            // Restores the full spinner list and resets both filter labels. colorShadeMap and
            // paintBrandCode keep their values.
            searchableList.clear()
            searchableList.addAll(tempSearchableList)
            binding.content.brandTextView.setText("No brand selected")
            binding.content.colorTextView.setText("No color selected")
        }

    }

    private fun showVoiceDialog() {
        // Shows the microphone panel with the slide-in animation. hideVoiceDialog reverses it.
        binding.content.micLayout.visibility = View.VISIBLE
        val startAnimation = AnimationUtils.loadAnimation(this, R.anim.up_in)
        binding.content.micLayout.startAnimation(startAnimation)
    }

    private fun hideVoiceDialog() {
        binding.content.micLayout.visibility = View.GONE
        val startAnimation = AnimationUtils.loadAnimation(this, R.anim.down_out)
        binding.content.micLayout.startAnimation(startAnimation)
    }

    /**
     * Grows the oval by 8 pixels per rounded decibel beyond the button's current size. Example: a
     * 48 pixel button at level 5 gives 48 + 5 × 8 = 88 pixels, and negative levels give a smaller
     * oval.
     */
    private fun drawShape(rmsdB: Int): ShapeDrawable {
        val drawable = ShapeDrawable(OvalShape())
        val initialHeight = binding.content.btnSpeak.height
        val initialWidth = binding.content.btnSpeak.width
        // Increase the size based on rmsdB
        val increaseFactor = 8
        val newWidth = initialWidth + rmsdB * increaseFactor
        val newHeight = initialHeight + rmsdB * increaseFactor
        drawable.intrinsicWidth = newWidth
        drawable.intrinsicHeight = newHeight
        drawable.bounds = Rect(0, 0, 60, 60)
        val shapeColor = "#F131AA"
        drawable.paint.color = Color.parseColor(shapeColor)
        return drawable
    }


    /**
     * Every loader follows one pattern: query on a new thread, append to productList on the main
     * thread, then build the view. Because they append rather than replace, productList needs to
     * be empty beforehand.
     */
    private fun loadProducts() {
        Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: List<Product> ->
                productList.addAll(result)
                loadProductsView()
            }
    }


    private fun loadProductBySubBusiness(customerSubBusiness: String) {
        Single.fromCallable { db.productDao().getProductListBySubBusiness(customerSubBusiness) }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: List<Product> ->
                productList.addAll(result)
                loadProductsView()
            }
    }


    private fun loadExpressDeliveryProducts() {
        Single.fromCallable { db.productDao().getExpressDeliveryProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: List<Product> ->
                productList.addAll(result)
                loadProductsView()
            }
    }

    /**
     * For business U with a sub-business name, the query is narrowed by that name. Every other
     * caller gets the whole customer business.
     */
    private fun loadProductsByCustomer(customerBusiness: String) {
        Single.fromCallable {
            if (business.equals("U", true) && subBusinessName.isNotEmpty()) {
                db.productDao().getProductListBySubBusinessName(customerBusiness, subBusinessName)
            } else {
                db.productDao().getProductListByBusiness(customerBusiness)
            }
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: List<Product> ->
                productList.addAll(result)
                loadProductsView()
            }
    }


    /**
     * Turns productList into the screen state in this order: cash pricing, a placeholder at index
     * 0, rows with a trailing placeholder, each row's catalogue position, the spinner items, and
     * finally the adapter and total.
     */
    private fun loadProductsView() {

        // equals with ignoreCase false is an exact match, so only an uppercase D switches prices.
        // map is used here only for its side effect on each product.
        if (business.equals("D", false) &&
            (customerPaymentMode == "CA" || customerPaymentMode == "DP")
        ) {
            productList.map {
                it.unitprice = it.cashUnitPrice
                it.vat = it.cashVat
            }
        }

        // Inserting at index 0 shifts every catalogue index by one, which is why productPos is
        // only worked out after this step.
        val prod0 = Product()
        prod0.productcode = "xx"
        prod0.productname = resources.getString(R.string.select_product)
        productList.add(0, prod0)
        // A fresh list is created here, before the adapter exists, so the adapter is built on this
        // instance.
        orderProducts = arrayListOf()
        if (existingProducts != null) {
            orderProducts.addAll(existingProducts!!)
        }
        for (product in orderProducts) {
            selectedProductMap[product.productCode] = product.productName
        }


        // order product includes xx product
        orderProducts.add(
            OrderProduct(
                "xx", "", 0, 0.0, 0.0, "", "",
                0, "", 0, 0.0, "", "", ""
            )
        )
        // Sets each row's productPos to its index in productList and marks that product as
        // selected. The check skips the pass when only the placeholder row exists. Example: a row
        // whose code was at catalogue index 4 before the insert gets productPos 5.
        val newListSize = orderProducts.size
        if (newListSize > 1) {
            for (i in 0 until newListSize) {
                val productListSize = productList.size
                for (ii in 0 until productListSize) {
                    if (productList[ii].productcode == orderProducts[i].productCode) {
                        productList[ii].isSelected = true
                        orderProducts[i].productPos = ii
                    }
                }
            }
        }

        searchableList.clear()
        tempSearchableList.clear()

        // Each spinner item displays code:name and carries the bare code, which the shade filter
        // compares with product codes.
        productList.forEach {
            tempSearchableList.add(
                SearchableItem(
                    (it.productcode + ":" + it.productname),
                    it.productcode.toString()
                )
            )
        }
        searchableList.addAll(tempSearchableList)


        val manager = LinearLayoutManager(this@AddProductsActivity)
        // With reverseLayout, row 0 is drawn at the bottom and later rows stack above it.
        manager.reverseLayout = true
        manager.stackFromEnd = true
        binding.content.productsRecyclerView.layoutManager = manager
        val dividerItemDecoration = DividerItemDecoration(
            applicationContext,
            DividerItemDecoration.VERTICAL
        )
        binding.content.productsRecyclerView.addItemDecoration(dividerItemDecoration)

        // The adapter gets orderProducts itself, so later additions, removals and stock updates
        // made here appear after a notify call.
        dataAdapter = AddProductRVAdapter(this, orderProducts, business, template)
        binding.content.productsRecyclerView.adapter = dataAdapter
        dataAdapter?.setClickListener(this)


        // Shows the total of the existing lines straight away.
        calculateTotal()
    }

    override fun onBackPressed() {
        onExit()
    }

    /**
     * Asks about saving only when some row has a positive quantity; otherwise it leaves with
     * RESULT_CANCELED. Answering Yes goes through addProduct, which may keep the screen open if a
     * limit check fails.
     */
    private fun onExit() {
        val productInCart = orderProducts.find { it.quantity > 0 }
        if (productInCart == null) {
            setResult(RESULT_CANCELED, Intent())
            finish()
        } else {
            val alertDialog = AlertDialog.Builder(this@AddProductsActivity)
            alertDialog.setCancelable(false)
            alertDialog.setTitle(mContext.resources.getString(R.string.save_changes))
            alertDialog.setMessage(mContext.resources.getString(R.string.do_save_changes))
            alertDialog.setPositiveButton(mContext.resources.getString(R.string.yes)) { _, _ -> addProduct() }
            alertDialog.setNegativeButton(mContext.resources.getString(R.string.no)) { dialog, _ ->
                setResult(RESULT_CANCELED, Intent())
                dialog.cancel()
                finish()
            }
            val alert = alertDialog.create()
            alert.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_product, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home falls through to super after onExit. Delete throws away all edits with
        // RESULT_CANCELED. Save runs the same path as the Yes button in onExit.
        when (item.itemId) {
            android.R.id.home -> {
                onExit()
            }

            R.id.action_delete -> {
                setResult(RESULT_CANCELED, Intent())
                finish()
                return true
            }

            R.id.action_save -> {
                addProduct()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Collects the rows to drop before removing any, since removing while iterating orderProducts
     * would throw ConcurrentModificationException. A row is dropped when its quantity is below 1
     * or its code is empty or xx. Example: rows P1×2, P2×0 and xx×0 leave only P1×2.
     */
    private fun addProduct() {
        tempOrderProducts = arrayListOf()
        for (product in orderProducts) {
            if (product.quantity < 1) {
                tempOrderProducts.add(product)
            } else {
                if (product.productCode.isEmpty() || product.productCode == "xx") {
                    tempOrderProducts.add(product)
                }
            }
        }
        // Removal happens on the shared list and the adapter is notified, so if a check below
        // stops the save, the screen already shows the cleaned list.
        orderProducts.removeAll(tempOrderProducts.toSet())
        dataAdapter?.notifyDataSetChanged()

        var isAlrightToGo = true
        // Only business K, matched exactly, is checked against the brand stock-day and stock-value
        // limits that the stock-days observer stored.
        if (business == "K") {
            if (dataAdapter != null) {
                with(dataAdapter!!) {
                    //remove /delete elements which doesn't exits in the ordered products list
                    for (e in brandWiseStockDayLimitVsActualMap.entries.toMutableSet()) {
                        if (orderProducts.none { it.brandCode == e.key }) {
                            brandWiseStockDayLimitVsActualMap.remove(e.key)
                        }
                    }

                    // Each value is a pair of limit and actual days. A limit of 0 means no norm,
                    // and actual days below the limit pass. The first brand at or above its limit
                    // shows a toast and blocks the save. Example: 20 and 22 blocks, while 20 and
                    // 12 passes.
                    for (m in brandWiseStockDayLimitVsActualMap) {
                        if (m.value.first == 0) {
                            continue
                        }
                        if (m.value.second < m.value.first) {
                            continue
                        }
                        mContext.infoToast(
                            "${m.key} brand's stock days(${m.value.second}) exceeds the max stock days limit ${m.value.first}",
                            Toast.LENGTH_LONG
                        )
                        isAlrightToGo = false
                        break
                    }
                    //check max stock value
                    if (isAlrightToGo) {
                        // any stops at the first brand whose ordered total exceeds its allowance,
                        // after showing a toast. The toast names that brand's first row by its
                        // product code. Example: an allowance of 40000 with rows of that brand
                        // totalling 45000 blocks the save.
                        val checker = brandWiseMaxOrderAbleAmountMap.any {
                            val orderedAmount = orderProducts.filter { p -> p.brandCode == it.key }
                                .sumOf { p -> p.totalPrice() }
                            val maxAmount = it.value
                            if (orderedAmount > maxAmount) {
                                val producCode =
                                    orderProducts.first { l -> l.brandCode == it.key }.productCode
                                mContext.infoToast(
                                    "$producCode brand order amount exceeds the max stock value limit ${it.value.toInt()} TK",
                                    Toast.LENGTH_LONG
                                )

                                return@any true
                            }
                            return@any false
                        }
                        isAlrightToGo = !checker
                    }
                }
            }
        }
        if (isAlrightToGo) {

            // Only the surviving rows are returned, as a Parcelable list under the products key,
            // with RESULT_OK.
            val intent = Intent()
            intent.putExtra("products", orderProducts)
            setResult(RESULT_OK, intent)
            finish()
        }
    }


    /**
     * Sums, for each row, the unit price with VAT times the quantity. When a row has a carton
     * size, the price is first multiplied by that size, so the quantity counts cartons. Example:
     * 10.50 with carton size 12 and quantity 3 gives 10.50 × 12 × 3 = 378.00. Placeholder rows
     * have quantity 0 and add nothing.
     */
    fun calculateTotal() {
        binding.content.totalLayout.visibility = View.VISIBLE
        totalPrice = 0.0
        if (orderProducts.size > 0) {
            var total = BigDecimal.ZERO
            for (pr in orderProducts) {
                var price = BigDecimal.ZERO
                if (pr.cartonSize.isNullOrEmpty()) {
                    price = pr.unitPriceWithVat * BigDecimal(pr.quantity)
                } else {
                    val ctnRate = pr.unitPriceWithVat * BigDecimal(pr.cartonSize!!.toInt())
                    price = ctnRate * BigDecimal(pr.quantity)
                }

                total += price
            }
            // The doubles' decimal strings keep the sum free of binary noise: 12.3 × 3 is 36.9,
            // not 36.91. Rounds away from zero to two decimals: 10.001 becomes 10.01.
            totalPrice = total.setScale(2, RoundingMode.UP).toDouble()

            binding.content.totalTextView.text = "$totalPrice Tk"
        } else {
            // The total area is hidden only when there are no rows at all.
            binding.content.totalLayout.visibility = View.GONE
        }
    }

    override fun onSecondaryStockClick(item: OrderProduct) {
        // Lists the row's batch-wise stock that the secondary-stock observer filled in. Nothing
        // opens while the row has none.
        if (!item.secondaryStock.isNullOrEmpty()) {
            ChooserDialog.Builder(mContext)
                .items(item.secondaryStock!!)
                .onItemClickListener(object : ChooserDialog.OnItemSelectedListener {
                    override fun onItemSelected(item: SelectionItem) {
                    }
                })
                .showIcon(false)
                .title("Batch Wise Stock")
                .show()
        }

    }


    /**
     * Opens the product spinner over the current searchableList, which may be filtered by shade.
     * ProductSelectionListener receives the row's current code and position so it can apply the
     * choice.
     */
    override fun onItemSelected(position: Int) {
        val pCode = orderProducts[position].productCode
        SearchableSingleSelectSpinner.show(
            this@AddProductsActivity,
            "Select Product",
            searchableList,
            ProductSelectionListener(pCode, this@AddProductsActivity, position)
        )
    }

    /**
     * The new quantity is not read here. The total is computed again from the rows themselves.
     */
    override fun onQuantityChanged(position: Int, quantity: Int) {
        calculateTotal()
    }

    /**
     * Filled fresh by each addProduct call before it is read.
     */
    lateinit var tempOrderProducts: ArrayList<OrderProduct>

    /**************************************xxxxxxxxxxxx ADD Bulk Product from String  xxxxxxxxxxxxxxxxxx**************/
    private val validPattern = Pattern.compile("[0-9]+|[A-Z]+")
    /**
     * Splits text into runs of digits or of uppercase letters and drops everything else. Example:
     * ABC 10, DEF 5 gives ABC, 10, DEF, 5, while P12 splits into P and 12. Lowercase letters never
     * match, so callers uppercase the text first.
     */
    fun parse(toParse: String): List<String> {
        val result: MutableList<String> = LinkedList()
        val matcher = validPattern.matcher(toParse)
        while (matcher.find()) {
            result.add(matcher.group())
        }
        return result
    }

    /**
     * The text is uppercased before parsing because the pattern only matches uppercase letters. An
     * empty field shows a toast and adds nothing.
     */
    fun showInputDialog() {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(mContext)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_product_input, null)
        val dialogBinding = DialogProductInputBinding.bind(dialogView)
        alertDialog.setView(dialogView)
        alertDialog.setTitle(mContext.resources.getString(R.string.input_products))
        alertDialog.setPositiveButton(mContext.resources.getString(R.string.action_add)) { dialog, _ ->
            if (dialogBinding.productsEditText.text.isNotEmpty()) {
                dialog.dismiss()
                val inputString = dialogBinding.productsEditText.text.toString().uppercase(Locale.ROOT)
                parseInputAndAddProduct(inputString)
            } else {
                Toast.makeText(
                    this@AddProductsActivity,
                    mContext.resources.getString(R.string.please_insert_to_cont),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        alertDialog.setNegativeButton(mContext.resources.getString(R.string.action_cancel)) { dialog, _ -> dialog.dismiss() }
        val alert = alertDialog.create()
        alert.window!!.attributes.windowAnimations = R.style.MyDialogAnimation
        alert.show()
    }

    /**
     * Tokens are paired by position: even positions are codes and odd positions are quantities.
     * Example: ABC 10 DEF 5 gives the codes ABC and DEF with the quantities 10 and 5. A code not
     * found in productList, or one without a numeric quantity, is skipped without disturbing the
     * other pairs.
     */
    private fun parseInputAndAddProduct(inputString: String) {
        val parsedList = parse(inputString)
        val productCodeList: MutableList<String> = ArrayList()
        val productQuantityList: MutableList<String> = ArrayList()
        var index: Int
        val listSize = parsedList.size
        for (i in 0 until listSize) {
            index = i % 2
            if (index == 0) {
                productCodeList.add(parsedList[i])
            } else {
                productQuantityList.add(parsedList[i])
            }
        }


        val products = mutableListOf<OrderProduct>()
        if (productCodeList.size > 0) {
            var validFound = false
            for ((position, product) in productCodeList.withIndex()) {
                index = productList.indexOfFirst { it.productcode == product }
                if (index < 0) {
                    continue
                }
                // A zero quantity is accepted here, and addProduct drops such rows when saving.
                val qty = productQuantityList.getOrNull(position)?.toIntOrNull() ?: continue
                validFound = true
                val p = productList[index]
                // The catalogue index found above is stored with the row. The text fields start
                // empty, and the pack size falls back to 0.0 when the product has none.
                products.add(
                    OrderProduct(
                        p.productcode!!,
                        p.productname!!,
                        qty,
                        p.unitprice!!.toDouble(),
                        p.vat!!.toDouble(),
                        "", "",
                        0, "", index,
                        p.packSizeWT.takeIf { psw -> !psw.isNullOrEmpty() }?.toDouble() ?: 0.0,
                        "", "",
                        p.brandcode ?: ""
                    )
                )
            }
            // Rows are appended only if at least one pair matched, and the total is refreshed once
            // after all the inserts.
            if (validFound) {

                for (product in products) {
                    orderProducts.add(product)
                    orderProducts[orderProducts.size - 1].productPos = product.productPos
                    dataAdapter?.notifyItemInserted(orderProducts.size - 1)
                }
                binding.content.productsRecyclerView.smoothScrollToPosition(orderProducts.size)
                calculateTotal()
            }
        }
    }


    /**************************************xxxxxxxxxxMic Promotion**xxxxxxxxxxxxxxxx**************/
    private var mTts: TextToSpeech? = null
    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the activity is started. Only a successful check is logged.
     */
    private val ttsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            Log.d("ACTION_CHECK_TTS_DATA", "TTS CHECK OK")
        }
    }

    // speech to text
    private var isListening = false
    /**
     * Holds the running MediaRecorder between startRecording and stopRecorder, and is null the
     * rest of the time.
     */
    private var recorder: MediaRecorder? = null

    private lateinit var speech: SpeechRecognizer
    /**
     * The latest recognized phrase in uppercase. The add button parses it and the clear button
     * empties it.
     */
    var voiceInput = ""

    private lateinit var recognizerIntent: Intent// audio
    /**
     * The cache file that a recording or a picked audio file is written to. Each recording or pick
     * replaces it with a new random name.
     */
    private var audioFile: File? = null
    private var audioPath: String? = null
    private var audioName: String? = null
    private var audioUri: Uri? = null
    /**
     * A picked file is copied into the cache and then sent. Cancelling the picker ends the
     * activity with RESULT_CANCELED and no toast.
     */
    private val audioPickResultLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it != null) {
                audioUri = it
                copyPickedAudioFileToInternalStorage()
            } else {
                sendResultCanceledAndFinish(false)
            }
        }
    /**
     * A denial goes to requestMicPermission, which explains why the permission is needed and then
     * either asks again or leads to the app's settings page.
     */
    private val micPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                startRecording()
            } else {
                requestMicPermission()
            }
        }

    override fun onInit(status: Int) {
        mTts!!.language = Locale.US
    }

    override fun onBeginningOfSpeech() {
        Log.d(TAG, "onBeginningOfSpeech")
    }

    override fun onBufferReceived(buffer: ByteArray) {
        Log.d(TAG, "onBufferReceived: $buffer")
    }

    override fun onEndOfSpeech() {
        Log.d(TAG, "onEndOfSpeech")
        // Clearing the flag here keeps btnSpeak's toggle in step when the recognizer stops on its
        // own.
        isListening = false
    }

    override fun onError(errorCode: Int) {
        // Shows the reason from getErrorText and resets the toggle, so the next tap on btnSpeak
        // starts listening again.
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

    override fun onResults(results: Bundle) {
        var text = ""
        val result_arr = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        for (r in result_arr!!) {
            text += """
     $r
     
     """.trimIndent()
        }
        // Only the first and best hypothesis is kept, uppercased so that parse can read its
        // letters when the add button is pressed.
        voiceInput = result_arr[0].toString().uppercase(Locale.ROOT)

        binding.content.outputTextView.text = result_arr[0].toString().uppercase(Locale.ROOT)
        binding.content.outputTextView.visibility = View.VISIBLE
        binding.content.clearImageView.visibility = View.VISIBLE
    }

    override fun onRmsChanged(rmsdB: Float) {
        // Each level change redraws the halo behind the speak button through drawShape.
        val drawable = drawShape(
            rmsdB.roundToInt()
        )
        binding.content.bgImageView.setImageDrawable(drawable)
    }

    private fun checkMicPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED


    /**
     * If the system would show a rationale, OK on the dialog asks for the permission again.
     * Otherwise OK finishes this screen and opens the app's details page in the system settings.
     */
    private fun requestMicPermission() {
        if (checkMicPermission()) {
            startRecording()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                val title =
                    getString(R.string.record_audio_permission)
                val messageFirst =
                    getString(R.string.you_can_not_record_audio_unless_you_give_permission)
                val messageLast =
                    getString(R.string.please_give_record_audio_permission)
                showPermissionAlert(title, messageFirst, messageLast) {
                    micPermissionLauncher.launch(
                        Manifest.permission.RECORD_AUDIO
                    )
                }
            } else {
                val title =
                    getString(R.string.record_audio_permission)
                val messageFirst =
                    getString(R.string.you_can_not_record_audio_unless_you_give_permission)
                val messageLast =
                    getString(R.string.please_give_record_audio_permission)
                showPermissionAlert(title, messageFirst, messageLast) {
                    this@AddProductsActivity.finish()
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    private fun createMediaRecorder(): MediaRecorder {
        // The constructor that takes a context exists from API 31 (S) onward; older versions use
        // the one without arguments.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(this@AddProductsActivity)
        } else MediaRecorder()
    }

    private fun createEmptyAudioFile() {
        // A random UUID gives each recording a unique name in the cache directory.
        audioFile = File(cacheDir, UUID.randomUUID().toString() + ".mp3")
    }

    /**
     * Switches the buttons and starts the timer first. Then it sets up the recorder in the order
     * MediaRecorder requires: source, format, encoder, output, prepare, start.
     */
    private fun startRecording() {
        with(binding.content) {
            startRecordImageView.visibility = View.GONE
            stopRecordImageView.visibility = View.VISIBLE
            recordTimerCm.base = SystemClock.elapsedRealtime()
            recordTimerCm.visibility = View.VISIBLE
            recordTimerCm.start()
        }
        createEmptyAudioFile()
        val audioRecorder = createMediaRecorder()
        audioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        audioRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        audioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // The recorder writes through the file descriptor of a stream opened on audioFile. prepare
        // takes its own copy of the descriptor, so the stream is closed right after.
        FileOutputStream(audioFile).use {
            audioRecorder.setOutputFile(it.fd)
            audioRecorder.prepare()
        }
        audioRecorder.start()

        // Stored only after start returns, so resetRecorder finds a recorder only when one has
        // actually started.
        recorder = audioRecorder
    }

    /**
     * Stops the timer, restores the buttons and releases the recorder, then sends the file to the
     * matching service. With no file, the activity finishes as cancelled.
     */
    private fun stopRecorder() {
        with(binding.content) {
            recordTimerCm.visibility = View.GONE
            recordTimerCm.stop()
            startRecordImageView.visibility = View.VISIBLE
            stopRecordImageView.visibility = View.GONE
        }
        resetRecorder()

        if (audioFile != null) {
            audioName = audioFile!!.name
            audioPath = audioFile!!.absolutePath
            audioUri = audioFile!!.toUri()
            getProductsFromAudioApi()
        } else {
            sendResultCanceledAndFinish(false)
        }
    }

    private fun resetRecorder() {
        // Calls stop, reset and release in that order, each skipped when recorder is null.
        // Clearing the field afterwards means a second call does nothing.
        recorder?.stop()

        recorder?.reset()
        recorder?.release()

        recorder = null
    }

    /**
     * Needs the name, path and URI set by stopRecorder or by the copy step; if any is missing, the
     * activity ends with a toast. The file is sent as a multipart part named file with a name
     * built from the user ID and the current time, alongside a plain-text client_id part. The
     * answer arrives in productsFromAudioResult.
     */
    private fun getProductsFromAudioApi() {
        if (audioName == null || audioPath == null || audioUri == null) {
            sendResultCanceledAndFinish(true)
            return
        }
        val fileReqBody = audioFile!!.asRequestBody("audio/*".toMediaTypeOrNull())

        val part = MultipartBody.Part.createFormData(
            "file",
            "ai_" + AppUtil.userID() + "_" + System.currentTimeMillis() + ".mp3",
            fileReqBody
        )

        val client_id = "5".toRequestBody("text/plain".toMediaTypeOrNull())

        // The endpoint comes from the fpm.asrUrl system property when it is set, and from the
        // built-in default otherwise.
        viewModel.getProductsFromAudio(
            System.getProperty("fpm.asrUrl", "https://asr.example/product_name_matching"),
            client_id,
            part
        )
    }

    /**
     * Adapts a matched code and name to SelectionItem so ChooserDialog can list it. code and text
     * map onto the two properties, and icon is backed by appIcon, which defaults to -1.
     */
    data class ProductResult(var productCode: String = "", var productName: String = "") :
        SelectionItem() {
        override var code: String
            get() = this.productCode
            set(value) {
                this.productCode = value
            }
        override var text: String
            get() = this.productName
            set(value) {
                this.productName = value
            }
        override var icon: Int
            get() = this.appIcon
            set(value) {
                this.appIcon = value
            }
        var appIcon = -1


    }

    /**
     * Ends with RESULT_CANCELED and no data intent. The toast is optional, and its message
     * defaults to the generic retry text.
     */
    private fun sendResultCanceledAndFinish(
        showToast: Boolean,
        message: String = getString(
            R.string.something_went_wrong_please_try_again
        )
    ) {
        if (showToast) {
            Toast.makeText(this@AddProductsActivity, message, Toast.LENGTH_SHORT)
                .show()
        }
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Copies the picked content into a fresh cache file, then records that file's name, path and
     * URI, so the upload uses the local copy. An IOException anywhere in this path ends the
     * activity with the retry toast.
     */
    private fun copyPickedAudioFileToInternalStorage() {
        try {
            createEmptyAudioFile()
            FileOutputStream(audioFile).use { output ->
                contentResolver.openInputStream(audioUri!!)?.use { input ->
                    input.copyTo(output)
                }
            }
            audioName = audioFile!!.name
            audioPath = audioFile!!.absolutePath
            audioUri = audioFile!!.toUri()


            getProductsFromAudioApi()
        } catch (e: IOException) {
            e.printStackTrace()
            sendResultCanceledAndFinish(true)
        }
    }

    private fun showPermissionAlert(
        title: String,
        messageFirst: String,
        messageLast: String,
        function: () -> Unit
    ) {
        // Cannot be cancelled by tapping outside. OK runs the given action before dismissing, and
        // Cancel only dismisses.
        val alertDialogBuilder = AlertDialog.Builder(this@AddProductsActivity)
        alertDialogBuilder
            .setTitle(title)
            .setMessage(messageFirst)
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                function.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Maps SpeechRecognizer error codes to short texts for the error toast. Any other code gets
     * the generic retry text.
     */
    private fun getErrorText(errorCode: Int): String {
        return when (errorCode) {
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
    }


}
