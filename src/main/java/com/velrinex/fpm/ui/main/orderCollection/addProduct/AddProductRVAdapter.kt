/*
 * A RecyclerView adapter that shows one editable row per OrderProduct and writes quantity and
 * remark edits straight back into the shared mValues list. onBindViewHolder fills each row, then
 * attaches text watchers and click handlers that call itemClickListener, so setClickListener must
 * run before the user can touch a row. The business code decides which extras appear: stock-days
 * lines for "K", secondary stock for "U" and "K", remarks for "D". The two brand maps are set from
 * outside and read only at bind time, so changes to them show only after the rows are bound again.
 */
package com.velrinex.fpm.ui.main.orderCollection.addProduct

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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import com.google.android.material.textfield.TextInputLayout

/**
 * mValues is the caller's own list, and edits made in the rows change its items in place.
 */
class AddProductRVAdapter(private val mContext: Context,
                          private val mValues: MutableList<OrderProduct>,
                          val business: String,
                          val template: String) : RecyclerView.Adapter<AddProductRVAdapter.ViewHolder>() {

    /**
     * This is lateinit: any click or quantity change before setClickListener has been called
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener
    var brandWiseMaxOrderAbleAmountMap: HashMap<String, Double> = HashMap()
    /**
     * The map is keyed by brandCode; first is the stock-days limit and second is the actual stock
     * days, and a limit of 0 hides the line.
     */
    var brandWiseStockDayLimitVsActualMap: HashMap<String, Pair<Int, Int>> = HashMap()

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_add_order_product, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the textview in each row
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The item is chosen by the holder's current layoutPosition, and the watchers below use
        // the same index when they write back.
        val pos = holder.layoutPosition
        holder.mItem = mValues[pos]

        if (business.equals("K", ignoreCase = true)) {
            // With template "Y", "K" rows are read-only: the product picker, quantity field and
            // plus/minus buttons are all disabled.
            if (template == "Y") {
                holder.productTextView.isEnabled = false
                holder.productTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray900))
                holder.quantityEditText.isEnabled = false
                holder.minusImageView.isEnabled = false
                holder.plusImageView.isEnabled = false
            }

            if (holder.mItem.brandCode in brandWiseStockDayLimitVsActualMap) {
                if (brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.first == 0) {
                    holder.stockDaysTextView.visibility = View.GONE
                } else {
                    holder.stockDaysTextView.visibility = View.VISIBLE
                    val message = "Stock days : ${brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second}, Limit : ${brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.first}"
                    // The offset 13 is the length of "Stock days : ". For example, limit 7 and
                    // actual 9 give "Stock days : 9, Limit : 7", and the span covers index 13 to
                    // 14, the "9".
                    val wordToSpan: Spannable = SpannableString(message)
                    // highlight the stock days value that follows the "Stock days : " prefix
                    if (brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second >= brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.first) {
                        wordToSpan.setSpan(ForegroundColorSpan(Color.RED), 13, brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second.toString().length + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        wordToSpan.setSpan(StyleSpan(Typeface.BOLD), 13, brandWiseStockDayLimitVsActualMap[holder.mItem.brandCode]!!.second.toString().length + 13, 0);
                    }

                    holder.stockDaysTextView.text = wordToSpan
                }
            } else {
                holder.stockDaysTextView.visibility = View.GONE
            }
        }


        // A carton row shows the price per carton. For example, unitPrice 10.5 plus vat 1.5 with
        // cartonSize "24" gives 12 × 24 = "288.00 Tk".
        if (holder.mItem.cartonSize.isNullOrEmpty()) {
            holder.textInputLayout.hint = "Quantity"
            holder.unitPriceTextView.text = "${mContext.resources.getString(R.string.unit_price)}: ${"%.2f".format(holder.mItem.unitPrice + holder.mItem.vat)} Tk"
        } else {
            holder.textInputLayout.hint = "Carton qty"
            holder.unitPriceTextView.text = "${mContext.resources.getString(R.string.unit_price)}: ${"%.2f".format((holder.mItem.unitPrice + holder.mItem.vat) * (holder.mItem.cartonSize!!.toDouble()))} Tk"

        }

        // A blank stock string is shown as 0 instead of hiding the line.
        if (holder.mItem.stock != "") {
            holder.stockTextView.visibility = View.VISIBLE
            holder.stockTextView.text = mContext.resources.getString(R.string.stock) + ": ${holder.mItem.stock}"
        } else {
            holder.stockTextView.visibility = View.VISIBLE
            holder.stockTextView.text = mContext.resources.getString(R.string.stock) + ": 0"
        }

        // The listener gets the position at click time, not the one captured at bind.
        holder.productTextView.setOnClickListener { itemClickListener.onItemSelected(holder.layoutPosition) }

        // A productCode of "xx" or empty marks a row with no product yet. It shows "Select
        // product" and hides the price and stock lines; otherwise the hint and price set above are
        // written again, with " : " as the separator.
        if (!holder.mItem.productCode.equals("xx", ignoreCase = true) && holder.mItem.productCode.isNotEmpty()) {

            holder.productTextView.text = holder.mItem.productCode + " : " + holder.mItem.productName
            holder.unitPriceTextView.visibility = View.VISIBLE
            if (holder.mItem.cartonSize.isNullOrEmpty()) {
                holder.textInputLayout.hint = "Quantity"
            } else {
                holder.textInputLayout.hint = "Carton qty"
            }
            if (holder.mItem.cartonSize.isNullOrEmpty()) {
                holder.unitPriceTextView.text = "${mContext.resources.getString(R.string.unit_price)} : ${"%.2f".format((holder.mItem.unitPrice + holder.mItem.vat))} Tk"
            } else {
                holder.unitPriceTextView.text = "${mContext.resources.getString(R.string.unit_price)} : ${"%.2f".format((holder.mItem.unitPrice + holder.mItem.vat) * (holder.mItem.cartonSize!!.toInt()))} Tk"

            }
        } else {
            holder.productTextView.text = "Select product"
            holder.unitPriceTextView.visibility = View.GONE
            holder.stockTextView.visibility = View.GONE
        }

        // The old watcher is detached before setText. Otherwise the recycled holder's previous
        // watcher would fire on this text and write it into this row's item. The new watcher is
        // added only after the text is set, so binding never reports a change.
        holder.quantityWatcher?.let { holder.quantityEditText.removeTextChangedListener(it) }
        holder.quantityEditText.setText(holder.mItem.quantity.toString())
        holder.quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field counts as quantity 0. The listener is then told the new value for
                // the row's current position.
                if (s.toString().isNotEmpty()) {
                    mValues[holder.layoutPosition].quantity = s.toString().toInt()
                } else {
                    mValues[holder.layoutPosition].quantity = 0
                }
                itemClickListener.onQuantityChanged(holder.layoutPosition, mValues[holder.layoutPosition].quantity)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        holder.quantityEditText.addTextChangedListener(holder.quantityWatcher)
        // The plus button goes up to 100000: from 99999 it steps to 100000, and from 100000 or
        // more it does nothing. setText fires the quantity watcher, which already stores the value
        // and notifies the listener before the model is set again. Text that is not a number, such
        // as an empty field, is caught and ignored.
        holder.plusImageView.setOnClickListener {
            try {
                val q = holder.quantityEditText.text.toString().toInt()
                if (q > 99999) {
                    return@setOnClickListener
                }
                holder.quantityEditText.setText("" + (q + 1))
                mValues[holder.layoutPosition].quantity = q + 1
            } catch (e: NumberFormatException) {
            }
        }

        // Below 1 the model is forced to 0 and the text is left alone. For example, a typed "-3"
        // stays on screen while quantity becomes 0. Otherwise one is taken off through setText,
        // which fires the watcher.
        holder.minusImageView.setOnClickListener {
            try {
                val q = holder.quantityEditText.text.toString().toInt()
                if (q < 1) {
                    mValues[holder.layoutPosition].quantity = 0
                    return@setOnClickListener
                }
                holder.quantityEditText.setText("" + (q - 1))
                mValues[holder.layoutPosition].quantity = q - 1
            } catch (e: NumberFormatException) {
            }
        }

        if (business == "U" || business == "K") {

            holder.secondaryStockTextView.visibility = View.VISIBLE

        } else {
            holder.secondaryStockTextView.visibility = View.GONE
        }

        // A null secondaryStock means it has not arrived yet. An empty list gets its own message.
        // Otherwise each currentStock is converted to Double, truncated to Int and summed, so
        // "2.7" and "3" show 5.
        if (holder.mItem.secondaryStock == null) {
            holder.secondaryStockTextView.text = "Loading..."
        } else if (holder.mItem.secondaryStock!!.isEmpty()) {
            holder.secondaryStockTextView.text = "Secondary Stock Empty"
        } else {
            holder.secondaryStockTextView.text = "Secondary Stock : " + holder.mItem.secondaryStock!!.sumBy { it.currentStock.toDouble().toInt() }
        }

        // The listener receives holder.mItem, the item set at the last bind.
        holder.secondaryStockTextView.setOnClickListener {
            itemClickListener.onSecondaryStockClick(holder.mItem)
        }

        // The remarks field is shown only for "D", but its watcher below is attached for every
        // business.
        if (business == "D") {
            holder.remarksEditText.visibility = View.VISIBLE
        } else {
            holder.remarksEditText.visibility = View.GONE
        }

        // This follows the same detach, set, reattach order as the quantity field, so a recycled
        // row cannot copy its old remark into this item.
        holder.remarksWatcher?.let { holder.remarksEditText.removeTextChangedListener(it) }
        holder.remarksEditText.setText(holder.mItem.remarks)

        holder.remarksWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    mValues[holder.layoutPosition].remarks = s.toString()
                } else {
                    mValues[holder.layoutPosition].remarks = ""
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
        holder.remarksEditText.addTextChangedListener(holder.remarksWatcher)
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mValues.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * mItem is reassigned on every bind. The two watcher fields keep the listeners attached
         * last time so the next bind can remove them.
         */
        lateinit var mItem: OrderProduct
        val productTextView: TextView
        val minusImageView: ImageView
        val plusImageView: ImageView
        val quantityEditText: EditText
        val unitPriceTextView: TextView
        val stockTextView: TextView
        val secondaryStockTextView: TextView
        val stockDaysTextView: TextView
        val textInputLayout: TextInputLayout
        val remarksEditText: EditText
        var quantityWatcher: TextWatcher? = null
        var remarksWatcher: TextWatcher? = null

        init {
            productTextView = mView.findViewById(R.id.productTextView)
            minusImageView = mView.findViewById(R.id.minusImageView)
            plusImageView = mView.findViewById(R.id.plusImageView)
            quantityEditText = mView.findViewById(R.id.quantityEditText)
            unitPriceTextView = mView.findViewById(R.id.unitPriceTextView)
            stockTextView = mView.findViewById(R.id.stockTextView)
            secondaryStockTextView = mView.findViewById(R.id.secondaryStockTextView)
            stockDaysTextView = mView.findViewById(R.id.stockDaysTextView)
            textInputLayout = mView.findViewById(R.id.textInputLayout3)
            remarksEditText = mView.findViewById(R.id.commentEditText)
        }
    }

    // allows clicks events to be caught
    fun setClickListener(clickListener: ItemClickListener) {
        // Call this before rows are shown, because bound rows call the listener from clicks and
        // text changes.
        itemClickListener = clickListener
    }

    // implemented to respond to click events
    interface ItemClickListener : Function1<OrderProduct, Unit> {
        fun onItemSelected(position: Int)

        fun onSecondaryStockClick(item: OrderProduct)

        /**
         * This runs on every quantity text change, including the ones caused by the plus and minus
         * buttons, with an empty field reported as 0.
         */
        fun onQuantityChanged(position: Int, quantity: Int)
    }

}
