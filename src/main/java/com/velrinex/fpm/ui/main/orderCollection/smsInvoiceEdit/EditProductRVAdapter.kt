/*
 * Shows an editable list of order products in a RecyclerView and writes the user's edits straight
 * back into the OrderProduct objects of the list it was given. Each bind fills a row from its
 * product, picking carton or single-unit pricing by whether cartonSize is set, and wires text
 * watchers and plus/minus buttons that change quantity and remarks in place. setCalculatedPrice
 * recomputes the row total after each quantity change, and typed or button-made quantity changes
 * reach the host through ItemClickListener.onQuantityChanged. The business code decides which
 * extra parts appear: stock days for "K" and remarks for "D".
 */
package com.velrinex.fpm.ui.main.orderCollection.smsInvoiceEdit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import com.google.android.material.textfield.TextInputLayout

/**
 * mValues is used as given; quantity and remarks edits change its items, so the caller sees them
 * without any callback.
 */
class EditProductRVAdapter(
    private val mContext: Context,
    private val mValues: List<OrderProduct>,
    val business: String
) : RecyclerView.Adapter<EditProductRVAdapter.ViewHolder>() {

    /**
     * Must be set through setClickListener before the user clicks or types, since the listeners
     * and watchers read it and an unset lateinit throws.
     */
    internal lateinit var itemClickListener: ItemClickListener
    var brandWiseMaxOrderAbleAmountMap: HashMap<String, Double> = HashMap()
    /**
     * Keyed by brandCode; first is compared with zero and with second, and second is the number
     * shown. It is read only while binding, so changes appear once rows are rebound.
     */
    var brandWiseStockDayLimitVsActualMap: HashMap<String, Pair<Int, Int>> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_edit_order_product,
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // layoutPosition, not the position argument, picks the item; the watchers and buttons
        // below re-read it when fired, so they act on whatever row the holder shows at that
        // moment.
        holder.mItem = mValues[holder.layoutPosition]

        // Stock days show only for business "K", in any case. Example: a pair (30, 45) shows
        // "Stock days : 45" with 45 in red because 45 > 30, (30, 20) shows 20 in bold, and a first
        // of 0 or a missing brand hides the line.
        if (business.equals("K", ignoreCase = true)) {
            if (brandWiseStockDayLimitVsActualMap.containsKey(holder.mItem.brandCode)) {
                if (brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.first == 0) {
                    holder.stockDaysTextView.visibility = View.GONE
                } else {
                    holder.stockDaysTextView.visibility = View.VISIBLE
                    val stringToBePlaced = "Stock days : " + brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second
                    val span = SpannableString(stringToBePlaced)
                    // 13 is the length of the "Stock days : " prefix; only the number is styled
                    if (brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second > brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.first) {
                        val spanColor = ForegroundColorSpan(Color.RED)
                        span.setSpan(
                            spanColor,
                            13,
                            13 + brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        val spanColor = StyleSpan(Typeface.BOLD)
                        span.setSpan(
                            spanColor,
                            13,
                            13 + brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second.toString().length,
                            0
                        )
                    }
                    holder.stockDaysTextView.text = span
                }
            } else {
                holder.stockDaysTextView.visibility = View.GONE
            }
        }

        if (holder.mItem.cartonSize == null || holder.mItem.cartonSize!!.isEmpty()) {
            holder.textInputLayout.hint = "Quantity"
            holder.unitPriceTextView.text = mContext.resources.getString(R.string.unit_price) + ": " + String.format("%.2f", holder.mItem.unitPrice + holder.mItem.vat) + " Tk"
        } else {
            holder.textInputLayout.hint = "Carton qty"
            holder.unitPriceTextView.text = mContext.resources.getString(R.string.unit_price) + ": " + String.format(
                "%.2f",
                (holder.mItem.unitPrice + holder.mItem.vat) * holder.mItem.cartonSize!!.toDouble()
            ) + " Tk"
        }

        // Reads the product from mValues rather than from the views, so it reflects the stored
        // quantity.
        setCalculatedPrice(holder.layoutPosition, holder.calculatedPriceTextView)

        // An empty stock string invites a tap to load it; "Loading..." is shown as is so the
        // placeholder gets no "Stock : " prefix.
        if (holder.mItem.stock != "") {
            if (holder.mItem.stock == "Loading...") {
                holder.stockTextView.text = holder.mItem.stock
            } else {
                holder.stockTextView.text = "Stock : " + holder.mItem.stock
            }
        } else {
            holder.stockTextView.text = "Load Stock"
        }

        // Both click listeners are replaced on each bind, so a recycled row reports only its
        // current item.
        holder.stockTextView.setOnClickListener { itemClickListener.onStockClick(holder.mItem) }
        holder.productTextView.setOnClickListener { itemClickListener.onItemSelected(holder.layoutPosition) }

        // Product code "xx" in any case, or empty, marks a row with no product chosen yet; price
        // and stock stay hidden until one is picked.
        if (holder.mItem.productCode.equals("xx", ignoreCase = true) || holder.mItem.productCode.isEmpty()) {
            holder.productTextView.text = "Select product"
            holder.unitPriceTextView.visibility = View.GONE
            holder.stockTextView.visibility = View.GONE
        } else {
            holder.stockTextView.visibility = View.VISIBLE
            holder.productTextView.text = holder.mItem.productCode + " : " + holder.mItem.productName
            holder.unitPriceTextView.visibility = View.VISIBLE

            if (holder.mItem.cartonSize == null || holder.mItem.cartonSize!!.isEmpty()) {
                holder.textInputLayout.hint = "Quantity"
            } else {
                holder.textInputLayout.hint = "Carton qty"
            }

            // Overwrites the label set earlier, now with a " : " separator; cartonSize goes
            // through toInt here, so it must be whole-number text.
            if (holder.mItem.cartonSize == null || holder.mItem.cartonSize!!.isEmpty()) {
                holder.unitPriceTextView.text = mContext.resources.getString(R.string.unit_price) + " : " + String.format("%.2f", holder.mItem.unitPrice + holder.mItem.vat) + " Tk"
            } else {
                holder.unitPriceTextView.text = mContext.resources.getString(R.string.unit_price) + " : " + String.format("%.2f", (holder.mItem.unitPrice + holder.mItem.vat) * holder.mItem.cartonSize!!.toInt()) + " Tk"
            }
        }

        // The previous watcher is detached before setText, or filling the row would fire it and
        // report a quantity change the user never made. The new watcher is attached only after
        // setText for the same reason.
        holder.quantityWatcher?.let { holder.quantityEditText.removeTextChangedListener(it) }
        holder.quantityEditText.setText(holder.mItem.quantity.toString())
        val quantityWatcher = object : TextWatcher {
            // Empty text counts as 0; any other text goes through Integer.parseInt, which throws
            // NumberFormatException unless it is a whole number in Int range.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    mValues[holder.layoutPosition].quantity = Integer.parseInt(charSequence.toString())
                } else {
                    mValues[holder.layoutPosition].quantity = 0
                }

                setCalculatedPrice(holder.layoutPosition, holder.calculatedPriceTextView)
                itemClickListener.onQuantityChanged(holder.layoutPosition, mValues[holder.layoutPosition].quantity)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        }
        holder.quantityWatcher = quantityWatcher
        holder.quantityEditText.addTextChangedListener(quantityWatcher)

        // The setText below also fires the quantity watcher, which stores the quantity, redraws
        // the total and calls onQuantityChanged. Quantities stop at 100000: 99999 steps up to
        // 100000, and 100000 or more is left unchanged. Empty or non-numeric text throws on toInt,
        // and the catch leaves everything as it was.
        holder.plusImageView.setOnClickListener {
            try {
                var x = holder.quantityEditText.text.toString().toInt()
                if (x > 99999) return@setOnClickListener

                x++
                holder.quantityEditText.setText("" + x)
                mValues[holder.layoutPosition].quantity = x

                setCalculatedPrice(holder.layoutPosition, holder.calculatedPriceTextView)
            } catch (nfe: NumberFormatException) {
            }
        }

        // Never goes below 0: at 0 or a negative number the item quantity is set to 0 without
        // touching the text; otherwise it steps down by one through setText, which fires the
        // watcher as with plus.
        holder.minusImageView.setOnClickListener {
            try {
                var x = holder.quantityEditText.text.toString().toInt()
                if (x < 1) {
                    mValues[holder.layoutPosition].quantity = 0
                    return@setOnClickListener
                }

                x--
                holder.quantityEditText.setText("" + x)
                mValues[holder.layoutPosition].quantity = x

                setCalculatedPrice(holder.layoutPosition, holder.calculatedPriceTextView)
            } catch (nfe: NumberFormatException) {
            }
        }

        // Remarks show only for "D", compared case-sensitively, unlike the "K" check.
        if (business == "D") {
            holder.remarksEditText.visibility = View.VISIBLE
        } else {
            holder.remarksEditText.visibility = View.GONE
        }

        // Same detach, setText, attach order as for quantity, so binding the saved remarks does
        // not trigger a watcher.
        holder.remarksWatcher?.let { holder.remarksEditText.removeTextChangedListener(it) }
        holder.remarksEditText.setText(holder.mItem.remarks)
        holder.remarksWatcher = object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    mValues[holder.layoutPosition].remarks = charSequence.toString()
                } else {
                    mValues[holder.layoutPosition].remarks = ""
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        }
        holder.remarksEditText.addTextChangedListener(holder.remarksWatcher)
    }

    /**
     * Total = (unitPrice + vat) × quantity, also times cartonSize as an Int when it is set.
     * Example: unitPrice 10, vat 1.5, cartonSize "12" and quantity 3 give "138.00 x 3 = 414.00Tk";
     * a zero total, as with quantity 0, hides the view. String.format uses the default locale.
     */
    private fun setCalculatedPrice(
        layoutPosition: Int,
        calculatedPriceTextView: TextView,
    ) {
        val product = mValues[layoutPosition]

        val unit: Double = if (product.cartonSize == null || product.cartonSize!!.isEmpty()) {
            (product.unitPrice + product.vat) * product.quantity
        } else {
            (product.unitPrice + product.vat) * product.cartonSize!!.toInt() * product.quantity
        }

        if (unit == 0.0) {
            calculatedPriceTextView.visibility = View.GONE
        } else {
            calculatedPriceTextView.visibility = View.VISIBLE
            if (product.cartonSize == null || product.cartonSize!!.isEmpty()) {
                calculatedPriceTextView.text = "" + String.format("%.2f", product.unitPrice + product.vat) + " x " + product.quantity + " = " + String.format(
                    "%.2f",
                    unit
                ) + "Tk"
            } else {
                calculatedPriceTextView.text = "" + String.format(
                    "%.2f",
                    (product.unitPrice + product.vat) * product.cartonSize!!.toInt()
                ) + " x " + product.quantity + " = " + String.format("%.2f", unit) + "Tk"
            }
        }
    }

    /**
     * Counts every item, rows with no product chosen included.
     */
    override fun getItemCount(): Int = mValues.size

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    /**
     * Keeps the current watchers so the next bind of this holder can remove them before adding new
     * ones.
     */
    inner class ViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {
        lateinit var mItem: OrderProduct
        val productTextView: TextView = mView.findViewById(R.id.productTextView)
        val minusImageView: ImageView = mView.findViewById(R.id.minusImageView)
        val plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        val quantityEditText: EditText = mView.findViewById(R.id.quantityEditText)
        var quantityWatcher: TextWatcher? = null

        val unitPriceTextView: TextView = mView.findViewById(R.id.unitPriceTextView)
        val calculatedPriceTextView: TextView = mView.findViewById(R.id.calculatedPriceTextView)
        val stockTextView: TextView = mView.findViewById(R.id.stockTextView)
        val stockDaysTextView: TextView = mView.findViewById(R.id.stockDaysTextView)
        val textInputLayout: TextInputLayout = mView.findViewById(R.id.textInputLayout3)
        val remarksEditText: EditText = mView.findViewById(R.id.commentEditText)
        var remarksWatcher: TextWatcher? = null
    }

    /**
     * Also a (OrderProduct) -> Unit, so implementers must supply invoke, though this adapter calls
     * only the three methods below.
     */
    interface ItemClickListener : (OrderProduct) -> Unit {
        fun onItemSelected(position: Int)
        fun onQuantityChanged(position: Int, quantity: Int)
        fun onStockClick(item: OrderProduct)
    }
}
