/*
 * Lets the user set quantities for sale products and returns the chosen ones to the caller.
 * Products already chosen arrive in the existingProducts extra and are merged with every product
 * read from the local database on a background thread. Each change in the list recomputes a
 * running total shown with a Tk suffix. On save only products with a quantity above zero go back
 * under the products extra with RESULT_OK; cancel, delete or an empty selection returns
 * RESULT_CANCELED.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale.addProduct

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAddSaleProductBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.SalesProduct
import com.velrinex.fpm.model.httpResponse.Product
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode

class AddProductsActivity : AppCompatActivity(), AddProductRVAdapter.ItemClickListener {
    internal var TAG = "AddProductsActivity"
    internal lateinit var mContext: Context
    internal lateinit var db: AppDatabase
    lateinit var binding: ActivityAddSaleProductBinding
    /**
     * Becomes null when the starting intent lacks the extra; loadProductsView treats null as
     * empty.
     */
    var existingProducts: List<SalesProduct>? = ArrayList()
    var salesProducts = ArrayList<SalesProduct>()
    var dataAdapter: AddProductRVAdapter? = null
    /**
     * Holds two decimals after calculateTotal rounds it.
     */
    internal var totalPrice = 0.0

    override fun invoke(p1: SalesProduct) {
        Log.e(TAG, p1.productCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        binding = ActivityAddSaleProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.title_add_product)
        mContext = this
        db = AppDatabase.getDatabase(mContext)!!
        existingProducts = intent.getParcelableArrayListExtra<SalesProduct>("existingProducts")
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(mContext)
        loadProducts()
    }

    private fun loadProducts() {
        // The query runs on a new thread and the result is handled on the main thread, where the
        // views are built.
        Single.fromCallable { db.productDao().getAllProductList() }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: List<Product> ->
                loadProductsView(result)
            }
    }

    private fun loadProductsView(productList: List<Product>) {
        // A fresh list on each call, so no rows carry over from an earlier load.
        salesProducts = arrayListOf()
        val existing = existingProducts ?: emptyList()
        productList.forEachIndexed { index, product ->
            val existingProduct = existing.find { it.productCode == product.productcode }
            if (existingProduct != null) {
                existingProduct.productPos = index
                salesProducts.add(existingProduct)
            } else {
                // No earlier choice: a new entry from the database row, with missing strings as
                // empty and missing or unparsable prices as 0.0.
                salesProducts.add(
                    SalesProduct(
                        product.productcode ?: "",
                        product.productname ?: "",
                        0,
                        product.unitprice?.toDoubleOrNull() ?: 0.0,
                        product.vat?.toDoubleOrNull() ?: 0.0,
                        product.groupcode ?: "",
                        "",
                        0,
                        product.packsize ?: "",
                        index
                    )
                )
            }
        }
        // Existing entries whose code is absent from the database are appended after the database
        // rows; a second existing entry whose code is already present is dropped.
        for (product in existing) {
            if (salesProducts.none { it.productCode == product.productCode }) {
                salesProducts.add(product)
            }
        }
        dataAdapter = AddProductRVAdapter(mContext, salesProducts)
        dataAdapter?.setClickListener(this)
        binding.productsRecyclerView.adapter = dataAdapter
        calculateTotal()
    }

    fun calculateTotal() {
        var total = BigDecimal.ZERO
        for (product in salesProducts) {
            // toString keeps each double's decimal text exact, e.g. unitPrice 10.5, vat 1.575 and
            // quantity 3 give 12.075 times 3 = 36.225.
            total += (BigDecimal(product.unitPrice.toString()) + BigDecimal(product.vat.toString())) * BigDecimal(product.quantity)
        }
        // Rounds up at two places, so 36.225 becomes 36.23; a total of zero hides the total row.
        totalPrice = total.setScale(2, RoundingMode.UP).toDouble()
        if (totalPrice > 0) {
            binding.totalLayout.visibility = View.VISIBLE
            binding.totalTextView.text = "$totalPrice Tk"
        } else {
            binding.totalLayout.visibility = View.GONE
        }
    }

    override fun onItemClicked(position: Int, type: Int) {
        dataAdapter?.notifyItemChanged(position)
        calculateTotal()
    }

    override fun onCounterClicked(position: Int, type: Int) {
        dataAdapter?.notifyItemChanged(position)
        calculateTotal()
    }

    override fun onItemSelected(position: Int, productPosition: Int, productCode: String) {
        // Records the chosen product position on the row before it is redrawn.
        salesProducts[position].productPos = productPosition
        dataAdapter?.notifyItemChanged(position)
        calculateTotal()
    }

    /**
     * Only the total is recomputed; the row is not rebound.
     */
    override fun onQuantityChanged(position: Int, quantity: Int) {
        calculateTotal()
    }

    override fun onBackPressed() {
        onExit()
    }

    private fun onExit() {
        // No product with a quantity means nothing to save, so the screen closes as cancelled
        // without asking.
        if (salesProducts.none { it.quantity > 0 }) {
            setResult(RESULT_CANCELED, Intent())
            finish()
            return
        }
        val builder = AlertDialog.Builder(this)
        // Not cancelable, so the user must choose yes, which returns the products, or no, which
        // cancels.
        builder.setCancelable(false)
        builder.setTitle(mContext.resources.getString(R.string.save_changes))
        builder.setMessage(mContext.resources.getString(R.string.do_save_changes))
        builder.setPositiveButton(mContext.resources.getString(R.string.yes)) { _, _ -> addProduct() }
        builder.setNegativeButton(mContext.resources.getString(R.string.no)) { dialog, _ ->
            setResult(RESULT_CANCELED, Intent())
            dialog.cancel()
            finish()
        }
        builder.create().show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onExit()
                return true
            }

            // Discards the session without a prompt.
            R.id.action_delete -> {
                setResult(RESULT_CANCELED, Intent())
                finish()
                return true
            }

            // Saves directly, without the confirmation shown on back.
            R.id.action_save -> {
                addProduct()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun addProduct() {
        // Rows left at quantity zero are dropped from the result.
        val products = ArrayList(salesProducts.filter { it.quantity > 0 })
        val intent = Intent()
        intent.putParcelableArrayListExtra("products", products)
        setResult(RESULT_OK, intent)
        finish()
    }
}
