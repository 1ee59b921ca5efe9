/*
 * Shows each SalesProduct as a row with its name and an editable quantity, and keeps each
 * product's quantity in step with what the user types or taps. onBindViewHolder fills the row,
 * swaps in a fresh TextWatcher and wires the plus and minus buttons. Edits reach the product list
 * through the watcher, which also reports them through ItemClickListener.onQuantityChanged. The
 * button handlers change the quantity by setting the EditText text, so the same watcher fires for
 * them too. setClickListener must be called before any quantity text can change.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale.addProduct

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.SalesProduct

class AddProductRVAdapter(private val mContext: Context, private val mValues: List<SalesProduct>) :
    RecyclerView.Adapter<AddProductRVAdapter.ViewHolder>() {
    /**
     * Highest position setAnimation has animated so far; starting at -1 lets position 0 animate on
     * its first bind.
     */
    private var lastPosition = -1
    var set = true
    /**
     * Read inside the quantity watcher, so it must be set through setClickListener before the
     * first edit, or the lateinit access throws.
     */
    internal lateinit var itemClickListener: ItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_add_sale_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = mValues[position]
        holder.productNameTextView.text = holder.mItem.productName

        // A recycled holder still carries the watcher from its last bind; without removing it,
        // watchers would pile up and the setText below would fire them.
        holder.quantityWatcher?.let { holder.quantityEditText.removeTextChangedListener(it) }
        // The text is set before the new watcher is attached, so showing the stored quantity is
        // not reported as a user change.
        holder.quantityEditText.setText(holder.mItem.quantity.toString())
        val quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Uses absoluteAdapterPosition read at edit time rather than the bind-time position,
            // so the current row's product is the one updated.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text counts as zero, so clearing the field stores quantity 0 and reports 0
                // to the listener.
                if (s.toString().isNotEmpty())
                    mValues[holder.absoluteAdapterPosition].quantity = s.toString().toInt()
                else mValues[holder.absoluteAdapterPosition].quantity = 0
                itemClickListener.onQuantityChanged(
                    holder.absoluteAdapterPosition,
                    mValues[holder.absoluteAdapterPosition].quantity
                )


            }

            override fun afterTextChanged(s: Editable) {}
        }
        holder.quantityWatcher = quantityWatcher
        holder.quantityEditText.addTextChangedListener(quantityWatcher)

        holder.plusImageView.setOnClickListener {
            try {
                val n = holder.quantityEditText.text.toString()
                var m = if (n.isEmpty()) 0 else n.toInt()
                // Stops at the ceiling: text "99999" becomes 100000, but text "100000" is left
                // unchanged.
                if (m > 99999) return@setOnClickListener
                // setText fires the quantity watcher, which stores m and calls onQuantityChanged
                // before the next line stores m again.
                holder.quantityEditText.setText((++m).toString())
                mValues[position].quantity = m
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }
        holder.minusImageView.setOnClickListener {
            try {
                val n = holder.quantityEditText.text.toString()
                // Empty text makes toInt throw; the catch below swallows it and nothing changes.
                var m = n.toInt()

                // At or below zero the text is left as it is and the stored quantity is forced to
                // 0, e.g. "0" stays "0".
                if (m < 1) {
                    mValues[position].quantity = 0
                    return@setOnClickListener
                }
                holder.quantityEditText.setText((--m).toString())
                mValues[position].quantity = m
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }
        }
    }

    private fun getImage(image: String): Int {
        // getIdentifier looks the drawable up by name at runtime and returns 0 when no drawable
        // has that name.
        return mContext.resources.getIdentifier(image, "drawable", mContext.packageName)
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(mView: View) :
        RecyclerView.ViewHolder(mView) {
        val productNameTextView: TextView = mView.findViewById(R.id.productNameTextView)
        val unitPriceTextView: TextView = mView.findViewById(R.id.unitPriceTextView)
        val quantityEditText: EditText = mView.findViewById(R.id.quantityEditText)
        val plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        val minusImageView: ImageView = mView.findViewById(R.id.minusImageView)

        lateinit var mItem: SalesProduct
        /**
         * Kept so the next onBindViewHolder on this holder can detach this exact watcher.
         */
        var quantityWatcher: TextWatcher? = null
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    /**
     * Besides the four callbacks, implementers must also supply invoke(SalesProduct), since the
     * interface extends a function type.
     */
    interface ItemClickListener : (SalesProduct) -> Unit {
        fun onItemClicked(position: Int, type: Int)
        fun onCounterClicked(position: Int, type: Int)
        fun onItemSelected(
            position: Int,
            productPosition: Int,
            productCode: String
        )

        fun onQuantityChanged(position: Int, quantity: Int)
    }
}
