/*
 * Builds a list of product rows for a DCR entry, where each row holds a chosen product plus
 * optional gift, literature and sample picks, and hands the finished rows back through
 * Config.tempDCRProducts with an OK result. Products load from AppDatabase on a background thread.
 * loadProductsView then seeds dcrProducts from the Hawk key "DCR_PRODUCTS" or from
 * existingProducts, appends a blank row and binds the adapter. Each add-item callback from the
 * adapter records the row index, queries the matching DAO and opens a dialog whose done callback
 * writes the kept items back into that row. onPause saves the rows to Hawk and onResume restores
 * them, while a speech recognizer fills voiceInput for the same token parser that the typed-input
 * dialog uses.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddDcrProductsBinding
import com.velrinex.fpm.databinding.DialogProductInputBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.DCRProduct
import com.velrinex.fpm.model.DCRSubBusiness
import com.velrinex.fpm.model.httpResponse.Gifts
import com.velrinex.fpm.model.httpResponse.Literatures
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Samples
import com.velrinex.fpm.utils.Config
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.isEmptyOrContainsAll
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Pattern

class AddDCRProductsActivity : AppCompatActivity(), AddDCRProductRVAdapter.ItemClickListener,
    TextToSpeech.OnInitListener, RecognitionListener {
    internal var TAG = AddDCRProductsActivity::class.java.simpleName
    internal lateinit var db: AppDatabase
    /**
     * Set to true only when a gift, literature or sample dialog is confirmed with at least one
     * item kept. onExit asks about saving only when this is true, so choosing a product alone
     * never triggers the prompt.
     */
    var hasChange: Boolean = false
    private val REQ_CODE_SPEECH_INPUT: Int = 100
    private var mTts: TextToSpeech? = null
    /**
     * Request code sent with the text-to-speech data check that onCreate starts.
     */
    private val MY_DATA_CHECK_CODE = 10
    var productPosition: Int? = null
    /**
     * Index in dcrProducts of the row whose gift, literature or sample dialog is open. Every
     * onAdd…Clicked callback sets it before the dialog is built, and the dialog callbacks
     * dereference it with !!.
     */
    var dcrProductPosition: Int? = null
    internal lateinit var productAdapter: AddDCRProductRVAdapter
    private lateinit var giftAdapter: AddGiftRVAdapter
    private lateinit var literatureAdapter: AddLiteratureRVAdapter
    private lateinit var samplesAdapter: AddSamplesRVAdapter
    /**
     * Product catalogue for the row pickers. After loadProductsView, index 0 is the "xx" / "Select
     * Product" placeholder, so a row with productPos 0 has no real product.
     */
    private val productList: MutableList<Product> = ArrayList()
    private val giftList: MutableList<Gifts> = ArrayList()
    /**
     * Collects gifts that were unchecked when a gift dialog was confirmed, so they can be stripped
     * from giftList. removeLiteratureList and removeSampleList do the same for their kinds.
     */
    private val giftRemoveList: MutableList<Gifts> = ArrayList()
    private val literatureList: MutableList<Literatures> = ArrayList()
    private val samplesList: MutableList<Samples> = ArrayList()
    private val removeLiteratureList: MutableList<Literatures> = ArrayList()
    private val removeSampleList: MutableList<Samples> = ArrayList()
    /**
     * The same list object is given to productAdapter, so every add, clear or edit here must be
     * followed by a notify call on the adapter.
     */
    private val dcrProducts: MutableList<DCRProduct> = ArrayList()
    var userId = ""
    /**
     * Records which kind of dialog opened last: "G" for gifts, "L" for literature, "S" for
     * samples.
     */
    private var itemType = "G"
    /**
     * Matches the longest run of digits or of uppercase letters. "AB12CD3" yields AB, 12, CD, 3.
     * Lowercase letters, spaces and punctuation only separate tokens, which is why both input
     * paths uppercase the text first.
     */
    private val VALID_PATTERN = Pattern.compile("[0-9]+|[A-Z]+")

    internal var gson: Gson? = null
    lateinit var levelCode: String
    internal var isEdit = false
    internal var totalPrice = 0.0
    var userLevel: String = ""


    /**
     * Holds the rows that addProduct drops because no product was chosen.
     */
    private var tempDCRProducts: ArrayList<DCRProduct>? = null
    lateinit var binding: ActivityAddDcrProductsBinding
    internal lateinit var mContext: Context
    lateinit var business: String
    lateinit var productCode: String
    lateinit var subBusiness: String
    var sbid: String = ""
    /**
     * When non-empty, loadProducts queries by the productSubBusiness codes of the entry whose sBID
     * equals sbid.
     */
    var dcrSubBusinessList: List<DCRSubBusiness> = mutableListOf()
    /**
     * Toggled by btnSpeak. onEndOfSpeech and onError clear it, so the next tap starts listening
     * again rather than stopping.
     */
    private var isListening: Boolean = false
    /**
     * Uppercased top recognition result. The voice panel's add button parses it.
     */
    var voiceInput: String = ""
    private lateinit var speech: SpeechRecognizer
    private lateinit var recognizerIntent: Intent

    companion object {
        /**
         * Shared across instances of this activity. loadProductsView reads it to seed the rows
         * when no saved list exists in Hawk.
         */
        var existingProducts: List<DCRProduct> = mutableListOf()
        /**
         * True while the product list is being dragged or is settling after a fling.
         */
        var isUserScrolling = false
    }


    /**
     * Copies the row's current gifts into selGift, treating null as empty. It then loads the
     * product's gifts on a new thread and, on the main thread, opens the gift dialog. An empty
     * result or a query error both show the same toast, so no dialog opens.
     */
    override fun onAddGiftClicked(position: Int, productPosition: Int, productCode: String, selectedItems: List<Gifts>?) {
        this.productCode = productCode
        this.productPosition = productPosition
        this.dcrProductPosition = position

        var selGift = ArrayList<Gifts>()
        selectedItems?.let { selGift.addAll(it) }

        Observable.create(ObservableOnSubscribe<List<Gifts>> { emitter ->
            try {
                emitter.onNext(db.giftsDao().getProductGifts(productCode))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { result ->
                    if (result.isNotEmpty()) {
                        itemType = "G"
                        loadGifts(result, selGift)
                    } else {
                        Toast.makeText(mContext, "No gift available!!!", Toast.LENGTH_SHORT).show()
                    }
                },
                Consumer { throwable ->
                    Log.e("TAG", "{$throwable.message}")
                    Toast.makeText(mContext, "No gift available!!!", Toast.LENGTH_SHORT).show()
                },
                Action { Log.d("TAG", "completed") }
            )
    }

    /**
     * Same flow as onAddGiftClicked, but for literature: it sets itemType "L" and opens the dialog
     * through loadLiteratures.
     */
    override fun onAddLiteratureClicked(position: Int, productPosition: Int, productCode: String, selectedItems: List<Literatures>?) {
        this.productCode = productCode
        this.productPosition = productPosition
        this.dcrProductPosition = position

        var selLit = ArrayList<Literatures>()
        selectedItems?.let { selLit.addAll(it) }

        Observable.create(ObservableOnSubscribe<List<Literatures>> { emitter ->
            try {
                emitter.onNext(db.literaturesDao().getProductLiteratures(productCode))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { result ->
                    if (result.isNotEmpty()) {
                        itemType = "L"
                        loadLiteratures(result, selLit)
                    } else {
                        Toast.makeText(mContext, "No literature available!!!", Toast.LENGTH_SHORT).show()
                    }
                },
                Consumer { throwable ->
                    Log.e("TAG", "{$throwable.message}")
                    Toast.makeText(mContext, "No literature available!!!", Toast.LENGTH_SHORT).show()
                },
                Action { Log.d("TAG", "completed") }
            )
    }

    /**
     * Same flow as onAddGiftClicked, but for samples: it sets itemType "S" and opens the dialog
     * through loadSamples.
     */
    override fun onAddSampleClicked(position: Int, productPosition: Int, productCode: String, selectedItems: List<Samples>?) {
        this.productCode = productCode
        this.productPosition = productPosition
        this.dcrProductPosition = position

        var selSample = ArrayList<Samples>()
        selectedItems?.let { selSample.addAll(it) }

        Observable.create(ObservableOnSubscribe<List<Samples>> { emitter ->
            try {
                emitter.onNext(db.samplesDao().getProductSamples(productCode))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        })
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { result ->
                    if (result.size > 0) {
                        itemType = "S"
                        loadSamples(result, selSample)
                    } else {
                        Toast.makeText(mContext, "No Sample available!!!", Toast.LENGTH_SHORT).show()
                    }
                },
                Consumer { throwable ->
                    Log.e("TAG", "{$throwable.message}")
                    Toast.makeText(mContext, "No Sample available!!!", Toast.LENGTH_SHORT).show()
                },
                Action { Log.d("TAG", "completed") }
            )
    }

    /**
     * Hides the soft keyboard when an up or move touch falls outside the focused EditText. The
     * event is always passed on to super, so the touch still reaches its view.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith("android.webkit.")) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Converts the raw screen point into the view's parent coordinates so it can be
            // compared with left/right/top/bottom. Example: a view at screen x 100 with left 20
            // and right 220, touched at raw x 350, gives 350 + 20 − 100 = 270. That is beyond 220,
            // so the keyboard is hidden.
            val x = ev.rawX + v.left - scrcoords[0]
            val y = ev.rawY + v.top - scrcoords[1]
            if (x < v.left ||
                x > v.right ||
                y < v.top ||
                y > v.bottom
            )
                (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    window.decorView.applicationWindowToken,
                    0
                )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Rows with neither a code nor a name are blank. They are removed only when more than one row
     * exists, so a lone blank row is left alone. Example: [A, blank] becomes [A], which is saved
     * to Hawk. The list is then cleared, so onResume must reload it from Hawk.
     */
    override fun onPause() {
        super.onPause()
        if (dcrProducts.size > 0) {
            var removeProduct = ArrayList<DCRProduct>()
            dcrProducts.forEach {
                if (it.productCode.isEmpty() && it.productName.isEmpty())
                    removeProduct.add(it)
            }
            if (dcrProducts.size > 1 && removeProduct.size > 0) {
                dcrProducts.removeAll(removeProduct)
            }
            if (dcrProducts.size > 0 && !dcrProducts.isEmptyOrContainsAll(removeProduct)) {
                Hawk.put("DCR_PRODUCTS", dcrProducts)
                dcrProducts.clear()
                productAdapter.notifyDataSetChanged()
                // Drops cached row holders so views bound to the cleared rows are not reused.
                binding.content.productsRecyclerView.recycledViewPool.clear()
            }
        }
    }

    /**
     * Restores the saved rows only after loadProductsView has created productAdapter. Before that,
     * loadProductsView reads the Hawk key itself.
     */
    override fun onResume() {
        super.onResume()
        if (!Hawk.contains("DCR_PRODUCTS"))
            return
        Hawk.get<List<DCRProduct>>("DCR_PRODUCTS")!!.let {
            if (it.isNotEmpty()) {
                if (::productAdapter.isInitialized) {
                    dcrProducts.clear()
                    dcrProducts.addAll(it)
                    binding.content.productsRecyclerView.recycledViewPool.clear()
                    productAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The saved rows are deleted only when the activity is really finishing, so they survive a
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing)
            Hawk.delete("DCR_PRODUCTS")
        speech.destroy()
    }

    /**
     * Hawk must be initialised before any read below. A null savedInstanceState means a fresh
     * start, so rows left in Hawk by an earlier visit are dropped. The rows stay empty until
     * loadProducts completes on its background thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDcrProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        Hawk.init(mContext).build()
        if (savedInstanceState == null)
            Hawk.delete("DCR_PRODUCTS")
        db = AppDatabase.getDatabase(this.mContext)!!
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.inflateMenu(R.menu.menu_add_product)
        userId = Hawk.get("UserID", "")
        userLevel = Hawk.get("userlevel", "")
        gson = Gson()
        supportActionBar!!.title = "Add Product"
        levelCode = Hawk.get("levelCode", "")

        business = Hawk.get("business", "")
        subBusiness = Hawk.get("subBusiness", "")

        if (Hawk.contains("sbid"))
            sbid = Hawk.get("sbid", "")
        if (Hawk.contains("dcrSubBusinessList"))
            dcrSubBusinessList = Hawk.get("dcrSubBusinessList", mutableListOf())

        loadProducts()

        // Refuses to add a row while the last row still has productPos 0, meaning no product is
        // chosen. Otherwise it appends the same blank row shape that loadProductsView uses.
        binding.content.addMoreButton.setOnClickListener {
            val s = dcrProducts.size - 1
            if (Integer.valueOf(dcrProducts[s].productPos) == 0) {
                Toast.makeText(this, "Please select product", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            var dcrProduct = DCRProduct("", "", "D", ArrayList(), ArrayList(), ArrayList(), "", 0)
            dcrProducts.add(dcrProduct)
            productAdapter.notifyItemInserted(dcrProducts.size - 1)
            binding.content.productsRecyclerView.smoothScrollToPosition(dcrProducts.size)
        }

        binding.content.writeOrderImageView.setOnClickListener {
            showInputDialog()
        }

        binding.content.voiceOrderImageView.setOnClickListener {
            showVoiceDialog()
        }

        // Starts the platform check for text-to-speech data. A device with no activity for this
        // intent gets an error toast instead.
        try {
            val checkIntent = Intent()
            checkIntent.action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA
            startActivityForResult(checkIntent, MY_DATA_CHECK_CODE)
        } catch (e: ActivityNotFoundException) {
            mContext.errorToast("Text to speech not available")
        }

        speech = SpeechRecognizer.createSpeechRecognizer(mContext)


        // The recognition listener is set now and again one second later, through a Handler on
        // this thread's looper.
        val mainHandler = Handler()
        mainHandler.postDelayed(Runnable {
            speech.setRecognitionListener(this@AddDCRProductsActivity)
        }, 1000)

        speech.setRecognitionListener(this)
        // Built once and reused by every startListening call. It uses the free-form language model
        // and the device's default locale.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())

        // A single button both starts and stops listening, based on isListening.
        binding.content.btnSpeak.setOnClickListener {
            if (isListening) {
                Log.e(TAG, "stopListening")
                isListening = false
                speech.stopListening()
            } else {
                Log.e(TAG, "startListening")
                isListening = true
                speech.startListening(recognizerIntent)
            }
        }

        binding.content.cancelButton.setOnClickListener {
            hideVoiceDialog()
        }

        // Parses whatever voiceInput holds at the moment of the tap, then closes the mic panel.
        binding.content.addButton.setOnClickListener {
            parseInputAndaddProduct(voiceInput)
            hideVoiceDialog()
        }

        // Clears the recognised text and hides the clear icon. outputTextView stays visible, now
        // with empty text.
        binding.content.clearImageView.setOnClickListener {
            voiceInput = ""
            binding.content.outputTextView.text = ""
            binding.content.clearImageView.visibility = View.GONE
        }
    }

    /**
     * Shows the mic panel and slides it in with the up_in animation.
     */
    private fun showVoiceDialog() {
        binding.content.micLayout.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.up_in)
        binding.content.micLayout.startAnimation(animation)
    }

    /**
     * Hides the mic panel and plays the down_out animation on it.
     */
    private fun hideVoiceDialog() {
        binding.content.micLayout.visibility = View.GONE
        val animation = AnimationUtils.loadAnimation(this, R.anim.down_out)
        binding.content.micLayout.startAnimation(animation)
    }

    /**
     * Grows an oval 8 px per level step beyond the speak button's size. Example: a 120×120 button
     * at level 5 gives 160×160, and level −2 gives 104×104. The bounds are always fixed at 60×60.
     */
    private fun drawShape(rmsdB: Int): ShapeDrawable {
        Log.e(
            "drawShape",
            "SIZE ---> ${binding.content.btnSpeak.height}  --  ${binding.content.btnSpeak.width}"
        )
        val drawable = ShapeDrawable(OvalShape())
        drawable.intrinsicHeight = binding.content.btnSpeak.height + rmsdB * 8
        drawable.intrinsicWidth = binding.content.btnSpeak.width + rmsdB * 8
        drawable.bounds = Rect(0, 0, 60, 60)
        drawable.paint.color = Color.parseColor("#F131AA")
        return drawable
    }

    /**
     * Level2 users in sub-business "05" or "06" see products from both codes combined. Every other
     * user gets either their own sub-business or the codes listed for the selected sbid.
     */
    private fun loadProducts() {
        if (userLevel.equals("Level2", ignoreCase = true) && (subBusiness == "06" || subBusiness == "05")) {
            Single.fromCallable { db.productDao().getProductListByCombinedSubBusiness(listOf("05", "06")) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    productList.addAll(result)
                    loadProductsView()
                })
        } else {
            Single.fromCallable {
                if (dcrSubBusinessList.isEmpty())
                    db.productDao().getProductListBySubBusiness(subBusiness)
                else {
                    // Example: productSubBusiness "05,07" queries codes ["05", "07"]. If no entry
                    // matches sbid, first throws inside fromCallable, and the error consumer below
                    // logs it.
                    db.productDao().getProductListByCombinedSubBusiness(dcrSubBusinessList.first { it.sBID == sbid }.productSubBusiness.split(
                        ","))
                }
            }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { result ->
                    productList.addAll(result)
                    loadProductsView()
                }, Consumer { throwable ->
                    Log.e(TAG, "${throwable.message}")
                })
        }
    }

    /**
     * Marks a fetched gift as checked, with the earlier quantity, only when a gift with the same
     * giftcode was already checked. The literature and sample versions match on code alone. The
     * objects in result are the ones in giftList, so the marks show in the adapter.
     */
    private fun loadGifts(result: List<Gifts>, selectedGifts: List<Gifts>) {
        giftList.clear()
        giftList.addAll(result)
        if (selectedGifts.isNotEmpty()) {
            result.forEach { itemRow ->
                selectedGifts.forEach { k ->
                    if (itemRow.giftcode == k.giftcode && k.ifChecked) {
                        itemRow.ifChecked = true
                        itemRow.quantity = k.quantity
                    }
                }
            }
        }
        giftAdapter = AddGiftRVAdapter(mContext, giftList)
        // On confirm, unchecked gifts are removed from giftList, and a copy of the remaining gifts
        // replaces the row's giftList. The row is then redrawn.
        val dialog = AddGiftDialog(this, giftAdapter, object : AddGiftDialog.EntryDoneClickListener {
            override fun onEntryDone(position: Int) {
                giftList.forEach { gift ->
                    if (!gift.ifChecked) {
                        giftRemoveList.add(gift)
                    }
                }
                giftList.removeAll(giftRemoveList)

                val selectedGifts = mutableListOf<Gifts>()
                giftList.forEach { gift ->
                    selectedGifts.add(gift)
                }
                if (giftList.size > 0)
                    hasChange = true
                dcrProducts[dcrProductPosition!!].giftList = ArrayList()
                dcrProducts[dcrProductPosition!!].giftList = selectedGifts
                productAdapter.notifyItemChanged(dcrProductPosition!!)
            }

        }, mContext, dcrProductPosition!!)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Pre-checks any fetched literature whose literaturecode appears among the row's earlier
     * picks, copying the earlier quantity. It then opens the literature dialog.
     */
    private fun loadLiteratures(result: List<Literatures>, selectedLiteratures: List<Literatures>) {
        literatureList.clear()
        literatureList.addAll(result)
        if (selectedLiteratures.isNotEmpty()) {
            result.forEach { itemRow ->
                selectedLiteratures.forEach { k ->
                    if (itemRow.literaturecode == k.literaturecode) {
                        itemRow.ifChecked = true
                        itemRow.quantity = k.quantity
                    }
                }
            }
        }
        literatureAdapter = AddLiteratureRVAdapter(mContext, literatureList)
        val dialog = AddLiteratureDialog(this, literatureAdapter, object : AddLiteratureDialog.EntryDoneClickListener {
            // On confirm, only checked literature stays, and a copy of it replaces the row's
            // literatureList.
            override fun onEntryDone(position: Int) {
                literatureList.forEach { literature ->
                    if (!literature.ifChecked) {
                        removeLiteratureList.add(literature)
                    }
                }
                literatureList.removeAll(removeLiteratureList)

                val selectedLiterature = mutableListOf<Literatures>()
                literatureList.forEach { literature ->
                    selectedLiterature.add(literature)
                }
                if (literatureList.size > 0)
                    hasChange = true
                dcrProducts[dcrProductPosition!!].literatureList = ArrayList()
                dcrProducts[dcrProductPosition!!].literatureList = selectedLiterature
                productAdapter.notifyItemChanged(dcrProductPosition!!)
            }

        }, mContext, dcrProductPosition!!)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Pre-checks any fetched sample whose samplecode appears among the row's earlier picks,
     * copying the earlier quantity. It then opens the sample dialog.
     */
    private fun loadSamples(result: List<Samples>, selectedSamples: List<Samples>) {
        samplesList.clear()
        samplesList.addAll(result)
        if (selectedSamples.size > 0) {
            result.forEach { itemRow ->
                selectedSamples.forEach { k ->
                    if (itemRow.samplecode == k.samplecode) {
                        itemRow.ifChecked = true
                        itemRow.quantity = k.quantity
                    }
                }
            }
        }
        samplesAdapter = AddSamplesRVAdapter(mContext, samplesList)
        val dialog = AddSampleDialog(this, samplesAdapter, object : AddSampleDialog.EntryDoneClickListener {
            // On confirm, only checked samples stay, and a copy of them replaces the row's
            // sampleList.
            override fun onEntryDone(position: Int) {
                samplesList.forEach { sample ->
                    if (!sample.ifChecked) {
                        removeSampleList.add(sample)
                    }
                }
                samplesList.removeAll(removeSampleList)

                val selectedSamples = mutableListOf<Samples>()
                samplesList.forEach { samples ->
                    selectedSamples.add(samples)
                }
                if (samplesList.size > 0)
                    hasChange = true
                dcrProducts[dcrProductPosition!!].sampleList = ArrayList()
                dcrProducts[dcrProductPosition!!].sampleList = selectedSamples
                productAdapter.notifyItemChanged(dcrProductPosition!!)
            }

        }, mContext, dcrProductPosition!!)
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Adds the placeholder product at index 0, seeds the rows and appends one blank row. It then
     * links each row to its product index and binds the adapter with its scroll listener.
     */
    private fun loadProductsView() {
        var emptySelection = Product().apply {
            productcode = "xx"
            productname = "Select Product"
        }

        productList.add(0, emptySelection)
        // Rows saved by onPause take priority over existingProducts.
        dcrProducts.addAll(if (Hawk.contains("DCR_PRODUCTS")) Hawk.get<List<DCRProduct>>("DCR_PRODUCTS")!! else existingProducts)
        dcrProducts.add(DCRProduct("", "", "D", ArrayList(), ArrayList(), ArrayList(), "", 0))
        // With only the blank row there is nothing to link. Otherwise each row's productCode is
        // matched against productList, the product is flagged isSelected, and its index becomes
        // productPos. Example: with productList [xx, P1, P2], a row with code P2 gets productPos
        // 2. If codes repeat, the last match wins.
        if (dcrProducts.size > 1) {
            for (i in 0 until dcrProducts.size) {
                for (j in 0 until productList.size) {
                    if (productList[j].productcode == dcrProducts[i].productCode) {
                        productList[j].isSelected = true
                        dcrProducts[i].productPos = j
                    }
                }
            }
        }
        var layoutManager = LinearLayoutManager(this)
        // reverseLayout reverses the on-screen order of the rows compared with dcrProducts.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.content.productsRecyclerView.layoutManager = layoutManager
        binding.content.productsRecyclerView.recycledViewPool.clear()
        productAdapter = AddDCRProductRVAdapter(this, dcrProducts, productList)
        binding.content.productsRecyclerView.adapter = productAdapter
        productAdapter.setClickListener(this)
        binding.content.productsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Updates the shared isUserScrolling flag on every scroll-state change.
                isUserScrolling =
                    newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING

            }
        })
    }

    override fun onBackPressed() {
        onExit()
    }

    /**
     * With no gift, literature or sample change, it leaves at once with RESULT_CANCELED. Otherwise
     * it shows a dialog that cannot be dismissed without a choice: Yes commits through addProduct,
     * and No cancels and finishes.
     */
    fun onExit() {
        if (!hasChange) {
            val result = Intent()
            setResult(Activity.RESULT_CANCELED, result)
            finish()
            return
        }
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Save Changes?")
        builder.setMessage("Do you want to save changes?")
        builder.setPositiveButton("Yes") { dialog, which -> addProduct() }
        builder.setNegativeButton("No") { dialog, which ->
            val result = Intent()
            setResult(Activity.RESULT_CANCELED, result)
            dialog.cancel()
            finish()
        }
        builder.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Home goes through the save prompt in onExit. Delete leaves with RESULT_CANCELED and no
     * prompt. Save commits right away.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onExit()
            }
            R.id.action_delete -> {
                val result = Intent()
                setResult(Activity.RESULT_CANCELED, result)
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
     * Drops rows that have the "xx" code or productPos 0. It replaces Config.tempDCRProducts with
     * the remaining rows and finishes with RESULT_OK and "hasProducts" true, even when every row
     * was dropped.
     */
    private fun addProduct() {
        tempDCRProducts = ArrayList()
        for (i in 0 until dcrProducts.size) {
            val prod = dcrProducts[i]
            if (prod.productCode == "xx" || Integer.valueOf(prod.productPos) == 0) {
                tempDCRProducts!!.add(prod)
            }
        }
        dcrProducts.removeAll(tempDCRProducts!!)
        Config.tempDCRProducts.clear()
        Config.tempDCRProducts.addAll(dcrProducts)
        val intent = Intent()
        intent.putExtra("hasProducts", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Records the row and product the adapter reports. It does not change hasChange.
     */
    override fun onItemSelected(position: Int, productPosition: Int, productCode: String) {
        this.productPosition = productPosition
        this.productCode = productCode
        this.dcrProductPosition = position
    }

    /**
     * Returns every VALID_PATTERN match in order. Example: "A10B5" gives [A, 10, B, 5], and text
     * with no digits or uppercase letters gives an empty list.
     */
    fun parse(toParse: String): List<String> {
        val matchList = LinkedList<String>()
        val regexMatcher = VALID_PATTERN.matcher(toParse)

        while (regexMatcher.find()) {
            matchList.add(regexMatcher.group())
        }

        return matchList
    }

    /**
     * Shows a dialog for typed product codes. Non-empty text is uppercased before parsing so that
     * letters match VALID_PATTERN. Empty text shows a toast instead of parsing.
     */
    fun showInputDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_product_input, null)

        val binding = DialogProductInputBinding.bind(dialogView)

        alertDialog.setView(dialogView)
        alertDialog.setTitle("INPUT PRODUCTS")
        alertDialog.setPositiveButton("ADD") { dialog, id ->
            if (binding.productsEditText.text.isNotEmpty()) {
                dialog.dismiss()
                val s = binding.productsEditText.text.toString().uppercase()
                parseInputAndaddProduct(s)
            } else {
                Toast.makeText(this, "Please insert product to continue", Toast.LENGTH_SHORT).show()
            }
        }

        alertDialog.setNegativeButton("CANCEL") { dialog, id ->
            dialog.dismiss()
        }

        val dialog = alertDialog.create()
        val window = dialog.window
        // The window animation is set before show() so that it applies to this dialog.
        window!!.attributes.windowAnimations = R.style.MyDialogAnimation

        dialog.show()
    }

    private fun parseInputAndaddProduct(input: String) {
        val result = parse(input)
        Log.e("RESULT", parse(input).toString())
        // Example: "AB12CD3" gives codes [AB, CD] and quantities [12, 3]. An odd token count
        // leaves the last code without a quantity.
        val productCodeList = mutableListOf<String>()
        val productQuantEntryList = mutableListOf<String>()
        // Tokens alternate: product code, then quantity
        for (i in 0 until result.size) {
            if (i % 2 == 0)
                productCodeList.add(result.get(i))
            else
                productQuantEntryList.add(result.get(i))
        }

        val productEmptyQuantityList = mutableListOf<String>()

        // Each parsed code is searched for in productList, and the inner loop stops at the first
        // product whose code matches.
        if (productCodeList.size > 0) {
            for (i in productCodeList.indices) {
                for (j in productList.indices) {
                    if (productList[j].productcode == productCodeList[i]) {
                        break
                    }
                }
            }
        }
    }

    /*
        RECOGNITION REALTED OVERRIDDEN FUNCTION
     */
    override fun onInit(i: Int) {
        mTts!!.setLanguage(Locale.US)
    }

    override fun onBeginningOfSpeech() {
        Log.e(TAG, "onBeginningOfSpeech")
    }

    override fun onBufferReceived(buffer: ByteArray) {
        Log.e(TAG, "onBufferReceived: $buffer")
    }

    /**
     * Clears isListening so the next speak tap starts a fresh session.
     */
    override fun onEndOfSpeech() {
        Log.e(TAG, "onEndOfSpeech")
        isListening = false
    }

    /**
     * Maps the recognizer error code to text, clears isListening and shows the text in a toast.
     */
    override fun onError(errorCode: Int) {
        val errorMessage: String = getErrorText(errorCode)
        Log.d(TAG, "FAILED $errorMessage")
        isListening = false
        Toast.makeText(this, "FAILED " + errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onEvent(eventType: Int, params: Bundle) {
        Log.e(TAG, "onEvent")
    }

    override fun onPartialResults(partialResults: Bundle) {
        Log.e(TAG, "onPartialResults")
    }

    override fun onReadyForSpeech(params: Bundle) {
        Log.e(TAG, "onReadyForSpeech")
    }

    /**
     * Only the first entry of RESULTS_RECOGNITION is used. The !! assumes the bundle carries that
     * list. text joins all matches but is only logged. Example: a first match "ab 12" becomes "AB
     * 12", which the add button would parse into [AB, 12].
     */
    override fun onResults(results: Bundle) {
        Log.e(TAG, "onResults")
        //returns the N-best list
        val matches = results
            .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
        Log.e(TAG, "onResults matches : $matches")
        var text = ""
        for (result in matches) text += """
     $result
     
     """.trimIndent()
        Log.e(TAG, "onResults text : $text")
        voiceInput = matches[0].toString().uppercase()
        binding.content.outputTextView.text = voiceInput.uppercase()
        binding.content.outputTextView.visibility = View.VISIBLE
        binding.content.clearImageView.visibility = View.VISIBLE
    }

    /**
     * Redraws the pulse behind the speak button on every level change. The level is rounded to a
     * whole number first, so 3.6 becomes 4 and adds 32 px.
     */
    override fun onRmsChanged(rmsdB: Float) {
        Log.e(TAG, "onRmsChanged: $rmsdB")
        binding.content.bgImageView.setImageDrawable(drawShape(Math.round(rmsdB)))
    }

    /**
     * Turns SpeechRecognizer error constants into messages for the toast. Any code not listed gets
     * the generic retry message.
     */
    fun getErrorText(errorCode: Int): String {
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
