/*
 * Shows credit notes as expandable groups in a RecyclerView, with each note's products as the
 * child rows beneath it. Group rows are read by position from _listDataHeader, while child rows
 * are looked up in _listDataChild using the group's replacementNo turned into a string, so each
 * header needs a matching entry in that map. Tapping a group row goes through onClick, which tells
 * the RecyclerViewExpandableItemManager to collapse that group or to expand it as the only open
 * group. The edit icon passes the group position to an ItemClickListener, which has to be set
 * through setClickListener before an unsynced row's edit icon is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.creditnote

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velrinex.fpm.R
import com.velrinex.fpm.model.CreditNoteModel
import com.velrinex.fpm.model.CreditProduct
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

class ExpandableMyCreditNoteAdapter(
    private val _context: Context,
    _listDataHeader: List<CreditNoteModel>,
    private var _listDataChild: HashMap<String, List<CreditProduct>>,
    private var mExpandableManager: RecyclerViewExpandableItemManager
) : AbstractExpandableItemAdapter<ExpandableMyCreditNoteAdapter.MyGroupViewHolder, ExpandableMyCreditNoteAdapter.MyChildViewHolder>(),
    View.OnClickListener {

    /**
     * The cast does not copy the list, so the caller's list must really be an ArrayList or a
     * ClassCastException is thrown, and removeItems later changes that same list in place.
     */
    private var _listDataHeader: ArrayList<CreditNoteModel> = _listDataHeader as ArrayList<CreditNoteModel>
    private var itemClickListener: ItemClickListener? = null

    /**
     * Swaps out both data sources and redraws every row; the same ArrayList cast rule holds here.
     */
    fun addItems(listDataHeader: List<CreditNoteModel>, listDataChild: HashMap<String, List<CreditProduct>>) {
        this._listDataHeader = listDataHeader as ArrayList<CreditNoteModel>
        this._listDataChild = listDataChild
        notifyDataSetChanged()
    }

    /**
     * Drops the first r groups one at a time, notifying a removal at position 0 for each, and
     * leaves the child map as it is. For example, r = 3 with 5 groups leaves the former groups 3
     * and 4 at positions 0 and 1, and an r larger than the group count throws
     * IndexOutOfBoundsException.
     */
    fun removeItems(r: Int) {
        for (i in 0 until r) {
            _listDataHeader.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    init {
        // Stable ids depend on getGroupId, so each replacementNo in the header list has to be
        // distinct.
        setHasStableIds(true)
    }


    /**
     * Returning false stops the library from toggling a group on touch, which leaves onClick as
     * the only path that expands or collapses.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Expanding and collapsing is handled in onClick
        return false
    }

    override fun getGroupCount(): Int {
        return _listDataHeader.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The key is the id's decimal text, so a replacementNo of 1024 looks up "1024"; a missing
        // key fails at the !! with a NullPointerException.
        val o = _listDataChild[_listDataHeader[groupPosition].replacementNo.toString()]
        return o!!.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method need to return unique value within all group items
        return _listDataHeader[groupPosition].replacementNo
    }

    /**
     * The child id is its position, unique within its group.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Every child row uses the single row_order_product layout, so there is one view type.
     */
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    /**
     * Every group row is created from row_order, so there is one view type.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        // The listener goes on the whole row, so a tap anywhere on a group row reaches onClick.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_order, parent, false)
        v.setOnClickListener(this)

        return MyGroupViewHolder(v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_order_product, parent, false)
        return MyChildViewHolder(v)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        // group data
        val o = _listDataHeader[groupPosition]
        holder.mOrderItem = o

        // The formatters are built on each bind and follow the default locale, so month names in
        // dFormat and dTimeFormat come out in the device language.
        val dbFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val dTimeFormat = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())

        // A status of 0 gives the red icon and shows the edit icon. Any other status needs
        // syncTime to be non-null and to match dbFormat, or parse throws.
        if (holder.mOrderItem.status == 0) {
            holder.syncDateTextView.text = "Not synced"
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    _context,
                    R.drawable.ic_sync_circle_red
                )
            )
            holder.editImageView.visibility = View.VISIBLE
        } else {
            val date = dbFormat.parse(holder.mOrderItem.syncTime!!)
            holder.syncDateTextView.text = dTimeFormat.format(date!!)
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    _context,
                    R.drawable.ic_sync_circle_green
                )
            )
            holder.editImageView.visibility = View.GONE
        }

        // replacementDate has to be non-null and written as yyyy-MM-dd.
        var date = sFormat.parse(holder.mOrderItem.replacementDate!!)
        holder.collectionDateTextView.text = dFormat.format(date!!)

        // Only the name part is styled. With code "C12" and name "Shop", the prefix "C12: " is 5
        // characters long, so the bold and 1.3x size spans cover indices 5 to 9.
        val string = SpannableString(holder.mOrderItem.customerCode.toString() + ": " + holder.mOrderItem.customerName.toString())
        string.setSpan(
            StyleSpan(Typeface.BOLD),
            (holder.mOrderItem.customerCode.toString() + ": ").length,
            (holder.mOrderItem.customerCode.toString() + ": " + holder.mOrderItem.customerName.toString()).length,
            0
        )
        string.setSpan(
            RelativeSizeSpan(1.3f),
            (holder.mOrderItem.customerCode.toString() + ": ").length,
            (holder.mOrderItem.customerCode.toString() + ": " + holder.mOrderItem.customerName.toString()).length,
            0
        )
        holder.customerNameTextView.text = string

        // The total is shown with two decimals, using the default locale's decimal separator.
        holder.totalTextView.text = "Total : " + String.format("%.2f", holder.mOrderItem.totalSales) + " Tk"

        // The listener is set again on every bind and keeps this bind's groupPosition; it throws
        // if setClickListener was never called.
        holder.editImageView.setOnClickListener {
            itemClickListener!!.onItemClicked(groupPosition)
        }
        holder.itemView.isClickable = true
        // Update the toggle icon when the expand state has changed
        val expandState = holder.expandStateFlags
        // The toggle icon changes only when the manager marks the state as updated, so otherwise a
        // recycled holder keeps the icon it already had.
        if ((expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED) != 0) {

            var resId = R.drawable.ic_expand_more
            if ((expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED) != 0) {
                resId = R.drawable.ic_expand_less
            }
            holder.toggleIcon.setImageResource(resId)
        }
    }

    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // child data
        val o = _listDataChild.get(_listDataHeader.get(groupPosition).replacementNo.toString())
        // The child is found with the same replacementNo string key that getChildCount uses.
        holder.mProductItem =  o!!.get(childPosition)

        holder.nameTextView.text = holder.mProductItem.productCode.toString() + " : " + holder.mProductItem.productName.toString()
        // The displayed unit price already includes VAT, so unitPrice 100.0 with vat 5.0 shows
        // "Unit Price: 105.00 Tk".
        holder.unitPriceTextView.text = "Unit Price: " + String.format("%.2f", (holder.mProductItem.unitPrice!! + holder.mProductItem.vat!!))  + " Tk"
        holder.quantityTextView.text = "Quantity: " + holder.mProductItem.quantity.toString()
        val value = BigDecimal(holder.mProductItem.unitPrice!!.toString()).add(BigDecimal(holder.mProductItem.vat!!.toString())).multiply(BigDecimal(holder.mProductItem.quantity!!.toString())).setScale(2, RoundingMode.UP).toDouble()
        holder.productTotalTextView.text = "Total : " + value.toString() + " Tk"

        // The remarks field is hidden on every child row.
        holder.remarksTextView.visibility = View.GONE

    }

    /**
     * Turns the flat adapter position into a packed expandable position and takes its group index
     * from that.
     */
    override fun onClick(view: View) {
        val rv = RecyclerViewAdapterUtils.getParentRecyclerView(view)
        val holder = rv!!.findContainingViewHolder(view)
        val flatPosition = holder!!.adapterPosition

        val packedPosition = mExpandableManager.getExpandablePosition(flatPosition)
        val groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(packedPosition)

        if (mExpandableManager.isGroupExpanded(groupPosition)) {
            mExpandableManager.collapseGroup(groupPosition)
        } else {
            // Collapsing everything before expanding keeps at most one group open at a time.
            mExpandableManager.collapseAll()
            mExpandableManager.expandGroup(groupPosition)
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }


    /**
     * The position passed to onItemClicked is the group position captured when the row was bound.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }


    abstract class MyBaseViewHolder(v: View) : AbstractExpandableItemViewHolder(v)


    /**
     * This holder looks up R.id.progressBar, so the layout it is given must contain a view with
     * that id.
     */
    class ProgressViewHolder(v: View) : MyGroupViewHolder(v) {
        var progressBar: ProgressBar

        init {
            progressBar = v.findViewById(R.id.progressBar)
        }
    }

    open class MyGroupViewHolder(mView: View) : MyBaseViewHolder(mView) {
        var syncStateImageView: ImageView

        var toggleIcon: ImageView
        var customerNameTextView: TextView
        var totalTextView: TextView
        var syncDateTextView: TextView
        var collectionDateTextView: TextView
        var editImageView: ImageView
        /**
         * Set in onBindGroupViewHolder, and read again there to fill in the row.
         */
        lateinit var mOrderItem: CreditNoteModel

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
        var nameTextView: TextView
        var unitPriceTextView: TextView
        var quantityTextView: TextView
        var productTotalTextView: TextView
        /**
         * Set in onBindChildViewHolder before any of the text views are filled.
         */
        lateinit var mProductItem: CreditProduct
        var remarksTextView: TextView

        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            unitPriceTextView = mView.findViewById(R.id.unitPriceTextView)
            quantityTextView = mView.findViewById(R.id.quantityTextView)
            productTotalTextView = mView.findViewById(R.id.productTotalTextView)
            remarksTextView = mView.findViewById(R.id.remarksTextView)
        }
    }


}
