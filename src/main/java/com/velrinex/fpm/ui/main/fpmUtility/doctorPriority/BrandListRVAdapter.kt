/*
 * Shows a filterable RecyclerView list of products by brand name, with gift and PPM usage counters
 * and a tinted resource icon for products that have an allowance. productList holds the full set,
 * while filteredList is what getItemCount and onBindViewHolder read. Results from getFilter
 * replace filteredList and redraw the list. Taps on a row or its icon go to the listener given to
 * setClickListener, so that call must happen before any tap.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorPriority

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Product

class BrandListRVAdapter(
    private val mContext: Context,
    private val productList: ArrayList<Product>,
    private var filteredList: ArrayList<Product>,
) :
    RecyclerView.Adapter<BrandListRVAdapter.ViewHolder>(), Filterable {
    internal lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        /**
         * type is 0 for a tap on the row and 1 for a tap on the resource icon; position is the
         * adapter position captured at bind time.
         */
        fun onItemClicked(product: Product, position: Int, type: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_brand, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = filteredList[position]
        holder.brandTextView.text = holder.mItem!!.brandname

        // Counters and icon show when either allowance is above zero; for example, totalGift 0
        // with totalPPM 3 still shows both lines.
        if (holder.mItem!!.totalGift > 0 || holder.mItem!!.totalPPM > 0){
            holder.giftStatusTextView.visibility = View.VISIBLE
            holder.ppmStatusTextView.visibility = View.VISIBLE
            holder.resourceImageView.visibility = View.VISIBLE

            val giftStr = "GIFT ${holder.mItem!!.usedGift}/${holder.mItem!!.totalGift}"
            val spannableGiftStr = SpannableString(giftStr)
            // The span starts at index 5, just after "GIFT ", and ends after the used count, so in
            // "GIFT 2/5" only the "2" is bold and 1.3 times larger.
            spannableGiftStr.setSpan(StyleSpan(Typeface.BOLD), 5, "GIFT ${holder.mItem!!.usedGift}".length, 0)
            spannableGiftStr.setSpan(RelativeSizeSpan(1.3f), 5, "GIFT ${holder.mItem!!.usedGift}".length, 0)
            holder.giftStatusTextView.text = spannableGiftStr

            val ppmStr = "PPM ${holder.mItem!!.usedPPM}/${holder.mItem!!.totalPPM}"
            val spannablePpmStr = SpannableString(ppmStr)
            // This uses the 4-character "PPM " prefix, so in "PPM 10/12" the span covers indexes 4
            // to 6, which is the "10".
            spannablePpmStr.setSpan(StyleSpan(Typeface.BOLD), 4, "PPM ${holder.mItem!!.usedPPM}".length, 0)
            spannablePpmStr.setSpan(RelativeSizeSpan(1.3f), 4, "PPM ${holder.mItem!!.usedPPM}".length, 0)
            holder.ppmStatusTextView.text = spannablePpmStr

            // Any used gift or PPM tints the icon colorNotSynced; with nothing used, it is gray.
            when {
                holder.mItem!!.usedGift > 0 -> holder.resourceImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorNotSynced), android.graphics.PorterDuff.Mode.SRC_IN)
                holder.mItem!!.usedPPM > 0 -> holder.resourceImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.colorNotSynced), android.graphics.PorterDuff.Mode.SRC_IN)
                else -> holder.resourceImageView.setColorFilter(ContextCompat.getColor(mContext, R.color.grayColor), android.graphics.PorterDuff.Mode.SRC_IN)
            }

            // This check runs after the when block and overrides it: if both used counts equal
            // their totals, for example gift 2/2 and PPM 0/0, the icon turns colorPrimaryLight.
            if (holder.mItem!!.usedGift == holder.mItem!!.totalGift && holder.mItem!!.usedPPM == holder.mItem!!.totalPPM) holder.resourceImageView.setColorFilter(
                ContextCompat.getColor(mContext, R.color.colorPrimaryLight), android.graphics.PorterDuff.Mode.SRC_IN)

        }else{
            // The views are set to GONE here because a recycled holder may still be VISIBLE from
            // an earlier row.
            holder.giftStatusTextView.visibility = View.GONE
            holder.ppmStatusTextView.visibility = View.GONE
            holder.resourceImageView.visibility = View.GONE
            holder.indicationImageView.visibility = View.GONE

        }

        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(holder.mItem!!, position, 0)
        }

        holder.resourceImageView.setOnClickListener {
            itemClickListener.onItemClicked(holder.mItem!!, position, 1)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query gives back the full list. Otherwise a product matches if its brand
             * name contains the query ignoring case, or if its brand code contains it with case
             * kept. For query "ab", the brand "Abcin" matches.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()

                val matches = if (charString.isEmpty()) productList
                else {
                    productList.filter {
                        it.brandname!!.lowercase().contains(charString.lowercase())
                                || it.brandcode!!.contains(charSequence)
                    } as ArrayList<Product>
                }

                return FilterResults().apply { values = matches }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Filter calls publishResults on the main thread, so swapping the list and
                // redrawing here stays in step with binding.
                filteredList = filterResults.values as ArrayList<Product>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Looks up the row's views once per holder; mItem keeps the product bound last, which the
     * click listeners read.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var brandTextView: TextView
        lateinit var indicationImageView: ImageView
        lateinit var resourceImageView: ImageView
        lateinit var giftStatusTextView: TextView
        lateinit var ppmStatusTextView: TextView
        var mItem: Product? = null

        init {
            brandTextView = mView.findViewById<TextView>(R.id.brandTextView)
            indicationImageView = mView.findViewById<ImageView>(R.id.indicationImageView)
            resourceImageView = mView.findViewById<ImageView>(R.id.resourceImageView)
            giftStatusTextView = mView.findViewById<TextView>(R.id.giftStatusTextView)
            ppmStatusTextView = mView.findViewById<TextView>(R.id.ppmStatusTextView)
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }
}
