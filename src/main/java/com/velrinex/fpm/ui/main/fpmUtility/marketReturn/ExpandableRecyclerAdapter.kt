/*
 * Shows return records as an expandable list: each group row is a ReturnModel, and its children
 * are the ReturnProduct list stored in the child map under that record's replacementNo as a
 * string. Group rows expand and collapse only through this adapter's onClick, which drives the
 * RecyclerViewExpandableItemManager passed in. The library's own touch toggling is turned off. The
 * edit icon on an unsynced row passes the group position to the ItemClickListener, so
 * setClickListener must be called before such a tap. The header list is kept as a mutable
 * ArrayList so removeItems can trim it in place.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velrinex.fpm.R
import com.velrinex.fpm.model.ReturnModel
import com.velrinex.fpm.model.ReturnProduct
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class ExpandableRecyclerAdapter(private val _context: Context, _listDataHeader: List<ReturnModel>, _listDataChild: HashMap<String, List<ReturnProduct>>, mExpandableManager: RecyclerViewExpandableItemManager) : AbstractExpandableItemAdapter<ExpandableRecyclerAdapter.MyGroupViewHolder, ExpandableRecyclerAdapter.MyChildViewHolder>(), View.OnClickListener {

    /**
     * Keyed by replacementNo.toString() of each header; every header must have an entry here,
     * since child counting and binding dereference the lookup with !!.
     */
    private var _listDataChild: HashMap<String, List<ReturnProduct>>
    /**
     * Must be an ArrayList at runtime, because the constructor and addItems cast the supplied List
     * to it and removeItems removes from it.
     */
    private var _listDataHeader: ArrayList<ReturnModel>
    private var mExpandableManager: RecyclerViewExpandableItemManager = mExpandableManager
    /**
     * Null until setClickListener is called; edit icon taps dereference it with !!.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * Replaces both collections and redraws everything; the list passed in is cast, not copied, so
     * removeItems later changes the caller's list too.
     */
    fun addItems(listDataHeader: List<ReturnModel>, listDataChild: HashMap<String, List<ReturnProduct>>) {
        _listDataHeader = listDataHeader as ArrayList<ReturnModel>
        _listDataChild = listDataChild
        notifyDataSetChanged()
    }

    /**
     * Removes the first r headers one at a time, notifying a removal at position 0 on each pass so
     * positions follow the shrinking list. Their child map entries stay in place, and an r larger
     * than the list size throws IndexOutOfBoundsException.
     */
    fun removeItems(r: Int) {
        for (i in 0 until r) {
            _listDataHeader.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    override fun getGroupCount(): Int {
        return _listDataHeader.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // For example, a header with replacementNo 42 reads its products under the key "42".
        val products = _listDataChild[_listDataHeader[groupPosition].replacementNo.toString()]
        return products!!.size
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Group IDs are the replacementNo values, so stable IDs depend on each header having a
        // distinct replacementNo.
        return _listDataHeader[groupPosition].replacementNo.toLong()
    }

    /**
     * The child ID comes from the child's position, so it is unique within its group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val products = _listDataChild[_listDataHeader[groupPosition].replacementNo.toString()]
        // The list lookup still fails with an exception if childPosition is outside the group's
        // products, even though the position itself becomes the ID.
        return products!![childPosition].let { childPosition.toLong() }
    }



    // Create new views (invoked by the layout manager)
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_order, parent, false)
        // Every tap on a group row is routed to onClick, which decides whether to expand or
        // collapse.
        view.setOnClickListener(this)
        return MyGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_order_product, parent, false)
        return MyChildViewHolder(view)
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        // Returning false keeps the manager from toggling groups on touch by itself, so expansion
        // happens only through onClick.
        return false
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        // Get the data model based on position
        holder.mOrderItem = _listDataHeader[groupPosition]

        // syncTime must match sdf's pattern, and it is shown as day, short month, year and 12-hour
        // time with an AM/PM marker; replacementDate must match ddbmysdf and is shown with ddbsdf.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val ddbmysdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) //Format of date in DB
        val ddbsdf = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()) //Format of date of DB to view as string
        val sdf2 = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())
        // Status 0 marks an unsynced record, which shows a red icon and an editable row. Any other
        // status parses syncTime, and this throws ParseException if the text does not match sdf.
        if (holder.mOrderItem.status == 0) {
            holder.syncDateTextView.setText("Not synced")
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(_context, R.drawable.ic_sync_circle_red))
            holder.editImageView.visibility = View.VISIBLE
        } else {
            val sdf_date = sdf.parse(holder.mOrderItem.syncTime)
            val sdf_date_str = sdf2.format(sdf_date)
            holder.syncDateTextView.setText(sdf_date_str)
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(_context, R.drawable.ic_sync_circle_green))
            holder.editImageView.visibility = View.GONE
        }

        // Date from DB to view
        val ddb = ddbmysdf.parse(holder.mOrderItem.replacementDate)
        // parse throws ParseException if replacementDate is not in yyyy-MM-dd form.
        val ddbv = ddbsdf.format(ddb)
        holder.collectionDateTextView.setText(ddbv)
        // Both spans start after the "code: " prefix, so only the name is bold and enlarged. With
        // code "C7" and name "Shop", the prefix length is 4 and the spans cover characters 4 to 8.
        val spannableText = SpannableString(holder.mOrderItem.customerCode + ": " + holder.mOrderItem.customerName)
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD), (holder.mOrderItem.customerCode + ": ").length,
            (holder.mOrderItem.customerCode + ": " + holder.mOrderItem.customerName).length, 0
        )
        spannableText.setSpan(
            RelativeSizeSpan(1.3f), (holder.mOrderItem.customerCode + ": ").length,
            (holder.mOrderItem.customerCode + ": " + holder.mOrderItem.customerName).length, 0
        )
        holder.customerNameTextView.text = spannableText
        holder.totalTextView.text = "Total : " + holder.mOrderItem.totalSales + " Tk"
        // The lambda captures the groupPosition from this bind, which is the position reported to
        // onItemClicked.
        holder.editImageView.setOnClickListener { itemClickListener!!.onItemClicked(groupPosition) }
        holder.itemView.isClickable = true
        val expandState = holder.expandStateFlags
        // The toggle icon is updated only when the manager marks the expand state as updated;
        // otherwise the icon set by an earlier bind is kept.
        if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
            var bookmarkResId: Int
            bookmarkResId = if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                R.drawable.ic_expand_less
            } else {
                R.drawable.ic_expand_more

            }
            holder.toggleIcon.setImageResource(bookmarkResId)
        }
    }

    override fun onBindChildViewHolder(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        // This is the same key as in getChildCount; appending "" leaves the string unchanged.
        val products = _listDataChild[_listDataHeader[groupPosition].replacementNo.toString() + ""]
        holder.mProductItem = products!![childPosition]
        holder.nameTextView.text = holder.mProductItem.productCode + " : " + holder.mProductItem.productName
        // The unit price shown includes vat. For example, 10.5 + 0.125 = 10.625 is printed by
        // "%.2f" as 10.63 in the default locale.
        holder.unitPriceTextView.text = "Unit Price: " + String.format("%.2f", holder.mProductItem.unitPrice + holder.mProductItem.vat) + " Tk"
        holder.quantityTextView.text = "Quantity: " + holder.mProductItem.quantity
        // For example, quantity 2 × (10.5 + 0.125) = 21.25.
        // Building the BigDecimals from the doubles' strings keeps their shortest decimal forms, so
        // the product has no binary noise: 3 × 12.3 is 36.9, not 36.900000000000006.
        val productTotalBigDecimal = (BigDecimal(holder.mProductItem.unitPrice.toString()) + BigDecimal(holder.mProductItem.vat.toString())) * BigDecimal(holder.mProductItem.quantity)
        // RoundingMode.UP rounds away from zero at two decimals, so 21.251 becomes 21.26 and 21.25
        // stays 21.25.
        val roundedProductTotal = productTotalBigDecimal.setScale(2, RoundingMode.UP)
        holder.productTotalTextView.text = "Total : " + String.format("%.2f", roundedProductTotal.toDouble()) + " Tk"
        // Child rows never show remarks.
        holder.remarksTextView.visibility = View.GONE
    }

    // Toggles the clicked group, keeping at most one group expanded
    override fun onClick(v: View) {
        // Finds the holder of the tapped row and turns its flat adapter position into a packed
        // expandable position, from which the group index is taken.
        val rv = RecyclerViewAdapterUtils.getParentRecyclerView(v)
        val vh = rv!!.findContainingViewHolder(v)
        val groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(mExpandableManager.getExpandablePosition(vh!!.absoluteAdapterPosition))
        if (mExpandableManager.isGroupExpanded(groupPosition)) {
            mExpandableManager.collapseGroup(groupPosition)
        } else {
            // Collapsing all groups first leaves the newly expanded group as the only open one.
            mExpandableManager.collapseAll()
            mExpandableManager.expandGroup(groupPosition)
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    abstract class MyBaseViewHolder(v: View) : AbstractExpandableItemViewHolder(v)

    // allows clicks events to be caught
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    /**
     * The view references are looked up once here, and each bind only updates their contents.
     */
    open class MyGroupViewHolder(mView: View) : MyBaseViewHolder(mView) {
        lateinit var mOrderItem : ReturnModel
        var editImageView: ImageView
        var customerNameTextView: TextView
        var totalTextView: TextView
        var syncStateImageView: ImageView
        var toggleIcon: ImageView
        var syncDateTextView: TextView
        var collectionDateTextView: TextView

        init {
            editImageView = mView.findViewById(R.id.editImageView)
            customerNameTextView = mView.findViewById(R.id.customerNameTextView)
            totalTextView = mView.findViewById(R.id.totalTextView)
            syncStateImageView = mView.findViewById(R.id.syncStateImageView)
            toggleIcon = mView.findViewById(R.id.toggleIcon)
            syncDateTextView = mView.findViewById(R.id.syncDateTextView)
            collectionDateTextView = mView.findViewById(R.id.collectionDateTextView)
        }
    }

    class MyChildViewHolder(val mView: View) : MyBaseViewHolder(mView) {
        lateinit var mProductItem: ReturnProduct
        var nameTextView: TextView
        var unitPriceTextView: TextView
        var quantityTextView: TextView
        var productTotalTextView: TextView
        var remarksTextView: TextView

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            unitPriceTextView = mView.findViewById(R.id.unitPriceTextView)
            quantityTextView = mView.findViewById(R.id.quantityTextView)
            productTotalTextView = mView.findViewById(R.id.productTotalTextView)
            remarksTextView = mView.findViewById(R.id.remarksTextView)
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    init {
        // The cast does not copy the list, so the caller's list and this adapter share the same
        // ArrayList.
        this._listDataHeader = _listDataHeader as ArrayList<ReturnModel>
        this._listDataChild = _listDataChild
        // ExpandableItemAdapter requires stable ID, and also
        // have to implement the getGroupItemId()/getChildItemId() methods appropriately.
        setHasStableIds(true)
    }
}
