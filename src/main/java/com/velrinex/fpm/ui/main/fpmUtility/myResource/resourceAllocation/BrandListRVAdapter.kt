/*
 * Shows a searchable list of products by brand, where each row shows how much of its gift, PPM and
 * sample allocation is used and tints a resource icon by that usage. The adapter keeps two lists:
 * productList is the full set that searches run against, and filteredList is what is bound and
 * counted. getFilter's publishResults replaces filteredList and redraws everything.
 * setClickListener must be called before any row is tapped, because both click handlers read the
 * lateinit listener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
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

import java.util.Locale

/**
 * filteredList starts as whatever the caller passes in and is reassigned on every published filter
 * result, so it is not kept in sync with productList otherwise.
 */
class BrandListRVAdapter(
    private val mContext: Context,
    private val productList: ArrayList<Product>,
    private var filteredList: ArrayList<Product>
) :
    RecyclerView.Adapter<BrandListRVAdapter.ViewHolder>(), Filterable {

    /**
     * Reading this before setClickListener has run throws UninitializedPropertyAccessException,
     * which happens on the first tap if the listener was never set.
     */
    internal lateinit var itemClickListener: ItemClickListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_brand, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mItem = filteredList[position]
        holder.brandTextView.text = holder.mItem!!.brandname

        // Rows with nothing allocated of any kind hide the counts and resource icon and show the
        // indication image instead. Both branches set every view's visibility because recycled
        // holders keep the state of the row they showed before.
        if (holder.mItem!!.totalGift <= 0 && holder.mItem!!.totalPPM <= 0 && holder.mItem!!.totalSample <=0) {
            holder.giftStatusTextView.visibility = View.GONE
            holder.ppmStatusTextView.visibility = View.GONE
            holder.sampleStatusTextView.visibility = View.GONE
            holder.resourceImageView.visibility = View.GONE
            holder.indicationImageView.visibility = View.VISIBLE

        } else {
            holder.giftStatusTextView.visibility = View.VISIBLE
            holder.ppmStatusTextView.visibility = View.VISIBLE
            holder.sampleStatusTextView.visibility = View.VISIBLE
            holder.resourceImageView.visibility = View.VISIBLE
            holder.indicationImageView.visibility = View.GONE

            // For usedGift 3 and totalGift 10 this gives "GIFT 3/10".
            var giftStatus =
                "GIFT ${holder.mItem!!.usedGift}" + "/" + "${holder.mItem!!.totalGift}"
            val strGiftStatus: Spannable = SpannableString(giftStatus)
            // Start 5 skips the "GIFT " prefix, and the end is the length of "GIFT 3", which is 6,
            // so only the used count is bolded and enlarged.
            strGiftStatus.setSpan(StyleSpan(Typeface.BOLD), 5, "GIFT ${holder.mItem!!.usedGift}".length, 0);
            strGiftStatus.setSpan(
                RelativeSizeSpan(1.3f),
                5,
                "GIFT ${holder.mItem!!.usedGift}".length,
                0
            );
            holder.giftStatusTextView.text = strGiftStatus


            var ppmStatus =
                "PPM ${holder.mItem!!.usedPPM}" + "/" + "${holder.mItem!!.totalPPM}"
            val strPpmSltatus: Spannable = SpannableString(ppmStatus)
            // Start 4 skips "PPM ", so the span covers only the used PPM count before the slash.
            strPpmSltatus.setSpan(StyleSpan(Typeface.BOLD), 4, "PPM ${holder.mItem!!.usedPPM}".length, 0);
            strPpmSltatus.setSpan(
                RelativeSizeSpan(1.3f),
                4,
                "PPM ${holder.mItem!!.usedPPM}".length,
                0
            );
            holder.ppmStatusTextView.text = strPpmSltatus


            var sampleStatus =
                "SAMPLE ${holder.mItem!!.usedSample}" + "/" + "${holder.mItem!!.totalSample}"
            val strSampleStatus: Spannable = SpannableString(sampleStatus)
            // Start 7 skips "SAMPLE ", so the span covers only the used sample count.
            strSampleStatus.setSpan(
                StyleSpan(Typeface.BOLD),
                7,
                "SAMPLE ${holder.mItem!!.usedSample}".length,
                0
            );
            strSampleStatus.setSpan(
                RelativeSizeSpan(1.3f),
                7,
                "SAMPLE ${holder.mItem!!.usedSample}".length,
                0
            );
            holder.sampleStatusTextView.text = strSampleStatus

            // Gray when nothing is used yet, otherwise marked as partially used
            if (holder.mItem!!.usedGift <=0 && holder.mItem!!.usedPPM <=0 && holder.mItem!!.usedSample <=0 ) {
                holder.resourceImageView.setColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grayColor
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }else{
                holder.resourceImageView.setColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorNotSynced
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            // Everything allocated has been used
            if (holder.mItem!!.usedGift == holder.mItem!!.totalGift && holder.mItem!!.usedPPM == holder.mItem!!.totalPPM && holder.mItem!!.usedSample == holder.mItem!!.totalSample) {
                // This runs after the gray-or-partial tint and overrides it. For example, 2/2
                // gifts, 0/0 PPM and 1/1 samples ends up with the primary light tint.
                holder.resourceImageView.setColorFilter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimaryLight
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
        }

        // Type 0 marks a tap on the whole row and type 1 a tap on the resource icon. Both pass the
        // bound product and the position captured at bind time.
        holder.mView.setOnClickListener {
            itemClickListener.onItemClicked(holder.mItem!!, position, 0)
        }

        holder.resourceImageView.setOnClickListener {
            itemClickListener.onItemClicked(holder.mItem!!, position, 1)
        }

    }

    /**
     * The count follows the filtered list, so after a search only the matching rows exist for the
     * RecyclerView.
     */
    override fun getItemCount(): Int {
        return filteredList.size
    }


    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: Product? = null

        internal var brandTextView: TextView = mView.findViewById(R.id.brandTextView)
        var resourceImageView: ImageView = mView.findViewById(R.id.resourceImageView)
        var giftStatusTextView: TextView = mView.findViewById(R.id.giftStatusTextView)
        var ppmStatusTextView: TextView = mView.findViewById(R.id.ppmStatusTextView)
        var sampleStatusTextView: TextView = mView.findViewById(R.id.sampleStatusTextView)
        var indicationImageView: ImageView = mView.findViewById(R.id.indicationImageView)


    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread. An empty query returns productList itself
             * rather than a copy. Otherwise a row matches when its brand name contains the query
             * ignoring case under the default locale, or when its brand code contains the query
             * exactly as typed. For example, "ab" matches brand "Abcor", but brand code "AB12"
             * matches only "AB", not "ab".
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val resultList = if (charString.isEmpty()) {
                    productList
                } else {
                    val filteredList = ArrayList<Product>()
                    for (row in productList) {
                        if (row.brandname!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault())) || row.brandcode!!.contains(
                                charSequence
                            )
                        ) {
                            filteredList.add(row)
                        }
                    }

                    filteredList
                }

                val filterResults = FilterResults()
                filterResults.values = resultList

                return filterResults

            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Filter calls this on the main thread. After an empty query, filteredList and
                // productList refer to the same list.
                filteredList = filterResults.values as ArrayList<Product>
                notifyDataSetChanged()
            }
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        /**
         * The type is 0 for a row tap and 1 for a resource icon tap, as set in onBindViewHolder.
         */
        fun onItemClicked(p: Product, position: Int, type: Int)
    }
}
