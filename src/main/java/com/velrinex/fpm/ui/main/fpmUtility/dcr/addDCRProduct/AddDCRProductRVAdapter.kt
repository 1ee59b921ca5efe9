/*
 * A RecyclerView adapter that shows one editable row per DCRProduct, each with a searchable
 * product spinner, a detailing/reminder choice, and text summaries of the row's gifts, literatures
 * and samples. Binding fills a row from its item, and the spinner listener then writes the user's
 * pick back into that item and into the shared products list, whose isSelected flags stop two rows
 * from holding the same product. Taps on the gift, literature and sample controls go out through
 * ItemClickListener, and addGifts and addLiteratures store the chosen items. setClickListener must
 * run before any row reports a pick or a tap, because itemClickListener is lateinit.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.DCRProduct
import com.velrinex.fpm.model.httpResponse.Gifts
import com.velrinex.fpm.model.httpResponse.Literatures
import com.velrinex.fpm.model.httpResponse.Product
import com.velrinex.fpm.model.httpResponse.Samples
import com.velrinex.fpm.utils.CustomSearchableSpinner
import com.velrinex.fpm.utils.Utility

/**
 * mValues entries are changed in place by bind listeners and by addGifts/addLiteratures, and the
 * isSelected flags of the products entries are flipped here, so both lists are shared state with
 * the caller.
 */
class AddDCRProductRVAdapter(
    internal val mContext: Context, private val mValues: List<DCRProduct>,
    internal val products: List<Product>
) : RecyclerView.Adapter<AddDCRProductRVAdapter.ViewHolder>() {
    /**
     * Reading this before setClickListener has run throws UninitializedPropertyAccessException, so
     * any spinner pick or tap needs it set first.
     */
    internal lateinit var itemClickListener: ItemClickListener
    private var lastPosition = -1
    /**
     * Shared by all rows, not kept per row: it holds the last non-placeholder product index picked
     * on any row, or 0 after a row picks the placeholder.
     */
    internal var lastProductPosition = -1
    var set = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_add_dcr_order_product, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read through absoluteAdapterPosition, and every listener below reads
        // holder.mItem when it fires, so a recycled holder always acts on the item it was last
        // bound to.
        holder.mItem = mValues[holder.absoluteAdapterPosition]
        // Each bind builds a new ArrayAdapter over the same products list, so spinner index i
        // always maps to products[i] and to the productPos stored in the item.
        val spinnerArrayAdapter: ArrayAdapter<Product> =
            ArrayAdapter<Product>(mContext, android.R.layout.simple_list_item_1, products)
        holder.productSpinner.adapter = spinnerArrayAdapter
        // productPos 0 is treated as no product picked, so the spinner is moved and the add
        // controls shown only when a real product is stored; animate false avoids a visible jump
        // while binding.
        if (holder.mItem.productPos != 0) {
            holder.productSpinner.setSelection(holder.mItem.productPos, false)
            holder.showAddControls()
        }
        // Each entry is prefixed with a newline, so the text starts with an empty line; two gifts
        // (G1, Pen, 2) and (G2, Cap, 1) give "\nG1 - Pen - 2\nG2 - Cap - 1".
        var giftsStr: String? = ""
        // When the list is null or empty, only the list text is hidden. The add controls are
        // not changed here.
        if (holder.mItem.giftList != null && holder.mItem.giftList!!.isNotEmpty()) {
            holder.plusImageView.visibility = View.VISIBLE
            holder.addGiftTextView.visibility = View.VISIBLE
            holder.giftsTextView.visibility = View.VISIBLE
            for (gifts in holder.mItem.giftList!!) {
                giftsStr += "\n${gifts.giftcode} - ${gifts.giftname} - ${gifts.quantity}"
            }
            holder.giftsTextView.text = giftsStr
        } else {
            holder.giftsTextView.visibility = View.GONE
        }
        var literatureStr: String? = ""
        // Same pattern as gifts: a non-empty list shows the literature controls and its summary,
        // and an empty or null list hides only the summary.
        if (holder.mItem.literatureList != null && holder.mItem.literatureList!!.isNotEmpty()) {
            holder.addLiteratureImageView.visibility = View.VISIBLE
            holder.addLiteratureTextView.visibility = View.VISIBLE
            holder.literaturesTextView.visibility = View.VISIBLE
            for (literatures in holder.mItem.literatureList!!) {
                literatureStr += "\n${literatures.literaturecode} - ${literatures.literaturename} - ${literatures.quantity}"
            }
            holder.literaturesTextView.text = literatureStr
        } else {
            holder.literaturesTextView.visibility = View.GONE
        }
        var samplesStr: String? = ""
        // Same pattern again for samples, with one "code - name - quantity" line per sample.
        if (holder.mItem.sampleList != null && holder.mItem.sampleList!!.isNotEmpty()) {
            holder.addSampleImageView.visibility = View.VISIBLE
            holder.addSampleTextView.visibility = View.VISIBLE
            holder.sampleTextView.visibility = View.VISIBLE
            for (samples in holder.mItem.sampleList!!) {
                samplesStr += "\n${samples.samplecode} - ${samples.samplename} - ${samples.quantity}"
            }
            holder.sampleTextView.text = samplesStr
        } else {
            holder.sampleTextView.visibility = View.GONE
        }

        holder.productSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, pos: Int, l: Long) {
                // Picks reported while the activity marks the list as scrolling are dropped
                // entirely, so no item, flag or callback changes for them.
                if (AddDCRProductsActivity.isUserScrolling) return
                // Re-reporting the row's own product changes nothing, unless it is the
                // placeholder, in which case every add control and summary of the row is hidden.
                if (holder.mItem.productPos == pos) {
                    if (pos == 0) {
                        holder.plusImageView.visibility = View.GONE
                        holder.addGiftTextView.visibility = View.GONE
                        holder.giftsTextView.visibility = View.GONE
                        holder.literaturesTextView.visibility = View.GONE
                        holder.addLiteratureImageView.visibility = View.GONE
                        holder.addLiteratureTextView.visibility = View.GONE
                        holder.sampleTextView.visibility = View.GONE
                        holder.addSampleImageView.visibility = View.GONE
                        holder.addSampleTextView.visibility = View.GONE
                    }
                } else if (products[pos].isSelected) {
                    // a product may only be picked by one row
                    if (holder.mItem.productPos > 0) {
                        // The spinner is put back to the row's own product, or to the placeholder
                        // if it had none; if the spinner reports that revert, pos equals
                        // productPos and the first branch handles it.
                        adapterView.setSelection(holder.mItem.productPos)
                    } else {
                        adapterView.setSelection(0)
                    }
                    Utility.showShortToast(mContext, "Product already selected!!!")
                } else {
                    // Picking the placeholder hides all controls; the item's stored product fields
                    // and the products flags are left as they were.
                    if (pos == 0) {
                        lastProductPosition = 0
                        holder.plusImageView.visibility = View.GONE
                        holder.addGiftTextView.visibility = View.GONE
                        holder.addLiteratureImageView.visibility = View.GONE
                        holder.addLiteratureTextView.visibility = View.GONE
                        holder.giftsTextView.visibility = View.GONE
                        holder.literaturesTextView.visibility = View.GONE
                        holder.sampleTextView.visibility = View.GONE
                        holder.addSampleImageView.visibility = View.GONE
                        holder.addSampleTextView.visibility = View.GONE
                    } else {
                        // The !! throws if the chosen product has a null name or code.
                        holder.mItem.productName = products[pos].productname!!
                        holder.mItem.productCode = products[pos].productcode!!
                        holder.showAddControls()
                        // This guard uses the adapter-wide lastProductPosition, so a repeated
                        // report of the same pick does not clear lists or call the listener twice.
                        if (lastProductPosition != pos) {
                            lastProductPosition = pos
                            // switching away from a previous product frees it and clears its items
                            if (holder.mItem.productPos != 0 && holder.mItem.productPos > 0) {
                                products[holder.mItem.productPos].isSelected =
                                    false
                                holder.mItem.giftList = ArrayList()
                                holder.mItem.literatureList = ArrayList<Literatures>()
                                holder.mItem.sampleList = ArrayList<Samples>()
                                holder.giftsTextView.visibility = View.GONE
                                holder.literaturesTextView.visibility = View.GONE
                                holder.sampleTextView.visibility = View.GONE
                            }
                            // The new index is stored and flagged before the listener runs, so the
                            // listener already sees the row holding this product.
                            holder.mItem.productPos = pos
                            products[pos].isSelected = true
                            itemClickListener.onItemSelected(
                                holder.absoluteAdapterPosition,
                                pos,
                                holder.mItem.productCode
                            )
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
        // All three gift controls send the same call with the current giftList, which may be null
        // when nothing has been added yet.
        holder.giftsTextView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onAddGiftClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.giftList
            )
        }
        holder.addGiftTextView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onAddGiftClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.giftList
            )
        }
        holder.plusImageView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onAddGiftClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.giftList
            )
        }
        // The literature controls first re-send onItemSelected for the row's current product and
        // only then onAddLiteratureClicked; keep that order if the listener relies on it.
        holder.literaturesTextView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode
            )
            itemClickListener.onAddLiteratureClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.literatureList
            )
        }
        holder.addLiteratureTextView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode
            )
            itemClickListener.onAddLiteratureClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.literatureList
            )
        }
        holder.addLiteratureImageView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode
            )
            itemClickListener.onAddLiteratureClicked(
                holder.absoluteAdapterPosition, productPosition,
                holder.mItem.productCode,
                holder.mItem.literatureList
            )
        }
        // The sample controls follow the same two-call order as the literature ones, passing the
        // current sampleList, which may be null.
        holder.sampleTextView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode
            )
            itemClickListener.onAddSampleClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.sampleList
            )
        }
        holder.addSampleTextView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode
            )
            itemClickListener.onAddSampleClicked(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode,
                holder.mItem.sampleList
            )
        }
        holder.addSampleImageView.setOnClickListener {
            val productPosition = holder.mItem.productPos
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition,
                productPosition,
                holder.mItem.productCode
            )
            itemClickListener.onAddSampleClicked(
                holder.absoluteAdapterPosition, productPosition,
                holder.mItem.productCode,
                holder.mItem.sampleList
            )
        }
        // Only the letter "D" or "R" is stored. The radio buttons are set from productType
        // on bind.
        holder.detailingRadioButton.isChecked = holder.mItem.productType == "D"
        holder.reminderRadioButton.isChecked = holder.mItem.productType == "R"
        // A click only writes the letter into the item; the buttons are set again from productType
        // on the next bind.
        holder.detailingRadioButton.setOnClickListener { holder.mItem.productType = "D" }
        holder.reminderRadioButton.setOnClickListener { holder.mItem.productType = "R" }
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation: Animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    /**
     * One row per DCRProduct; the products list only feeds the spinners.
     */
    override fun getItemCount(): Int {
        return mValues.size
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val detailingRadioButton: RadioButton = mView.findViewById(R.id.detailingRadioButton)
        val reminderRadioButton: RadioButton = mView.findViewById(R.id.reminderRadioButton)
        /**
         * Its adapter is replaced on every bind, and its selection is kept in step with
         * mItem.productPos.
         */
        val productSpinner: CustomSearchableSpinner = mView.findViewById(R.id.productSpinner)
        val plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        val addGiftTextView: TextView = mView.findViewById(R.id.addGiftTextView)
        val giftsTextView: TextView = mView.findViewById(R.id.giftsTextView)
        val addLiteratureImageView: ImageView = mView.findViewById(R.id.addLitratureImageView)
        val addLiteratureTextView: TextView = mView.findViewById(R.id.addLitratureTextView)
        val literaturesTextView: TextView = mView.findViewById(R.id.literaturesTextView)
        val addSampleImageView: ImageView = mView.findViewById(R.id.addSampleImageView)
        val addSampleTextView: TextView = mView.findViewById(R.id.addSampleTextView)
        val sampleTextView: TextView = mView.findViewById(R.id.sampleTextView)
        /**
         * Set at the start of every bind, before any listener of this holder can read it.
         */
        lateinit var mItem: DCRProduct

        /** Shows the add gift, literature and sample controls, once a product is picked. */
        fun showAddControls() {
            // Only the add buttons and labels are shown; the gift, literature and sample summaries
            // stay as bind left them.
            listOf(plusImageView, addGiftTextView, addLiteratureImageView, addLiteratureTextView, addSampleImageView, addSampleTextView)
                .forEach { it.visibility = View.VISIBLE }
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    interface ItemClickListener {
        /**
         * position is the row index in mValues, and productPosition is the index into products,
         * where 0 means no product.
         */
        fun onItemSelected(position: Int, productPosition: Int, productCode: String)
        fun onAddGiftClicked(
            position: Int,
            productPosition: Int,
            productCode: String,
            selectedItems: List<Gifts>?
        )

        fun onAddLiteratureClicked(
            position: Int,
            productPosition: Int,
            productCode: String,
            selectedItems: List<Literatures>?
        )

        fun onAddSampleClicked(
            position: Int,
            productPosition: Int,
            productCode: String,
            selectedItems: List<Samples>?
        )
    }

    fun addGifts(dcrProductPosition: Int, giftList: List<Gifts>) {
        // The row's gift list is replaced by the given list, not appended to; nothing is notified,
        // so the row text changes only on its next bind.
        mValues[dcrProductPosition].giftList = giftList
    }

    fun addLiteratures(dcrProductPosition: Int, literatureList: List<Literatures>) {
        // New literatures are appended to the existing ones, with a null list treated as empty:
        // [L1] plus [L2] gives [L1, L2] in a new ArrayList. As with addGifts, no notify call is
        // made here.
        mValues[dcrProductPosition].literatureList =
            ArrayList<Literatures>(mValues[dcrProductPosition].literatureList.orEmpty() + literatureList)
    }

}
