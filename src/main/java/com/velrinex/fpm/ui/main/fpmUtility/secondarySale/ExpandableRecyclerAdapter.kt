/*
 * Shows sales orders in a RecyclerView as an expandable list, built on an expandable item library:
 * each order is a group row and its products are child rows. The headers come as a list of
 * SalesModel, and the children come as a map keyed by each order's orderNo as a string; addItems
 * replaces both and redraws. A tap on a group row goes through onClick, which asks the
 * RecyclerViewExpandableItemManager to toggle that group, so at most one group is open by that
 * route. The edit icon on an unsynced order reports its group position to the ItemClickListener
 * registered through setClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.secondarySale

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
import com.velrinex.fpm.model.SalesModel
import com.velrinex.fpm.model.SalesProduct
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils
import java.text.SimpleDateFormat
import java.util.Locale

class ExpandableRecyclerAdapter : AbstractExpandableItemAdapter<ExpandableRecyclerAdapter.MyGroupViewHolder, ExpandableRecyclerAdapter.MyChildViewHolder>, View.OnClickListener {
    /**
     * Must hold an ArrayList, because removeItems removes entries from it in place.
     */
    private var _listDataHeader: ArrayList<SalesModel>
    /**
     * Every header needs an entry under its orderNo string, or the child lookups throw on the !!.
     */
    private var _listDataChild: HashMap<String, List<SalesProduct>>
    private var itemClickListener: ItemClickListener? = null
    private val _context: Context
    /**
     * Turns flat adapter positions into group positions for both click handlers.
     */
    internal var mExpandableManager: RecyclerViewExpandableItemManager

    constructor(_context: Context, _listDataHeader: List<SalesModel>,
                _listDataChild: HashMap<String, List<SalesProduct>>,
                mExpandableManager: RecyclerViewExpandableItemManager) : super() {
        this._context = _context
        // The cast does not copy, so removeItems also changes the caller's list; a list that is
        // not an ArrayList throws ClassCastException here.
        this._listDataHeader = _listDataHeader as ArrayList<SalesModel>
        this._listDataChild = _listDataChild
        this.mExpandableManager = mExpandableManager
        // Stable ids come from getGroupId and getChildId, so two headers with the same orderNo
        // would share an id.
        setHasStableIds(true)
    }

    fun addItems(listDataHeader: List<SalesModel>,
                 listDataChild: HashMap<String, List<SalesProduct>>) {
        this._listDataHeader = listDataHeader as ArrayList<SalesModel>
        this._listDataChild = listDataChild
        notifyDataSetChanged()
    }

    // Removes the first r headers, last one first so the remaining indices stay valid
    fun removeItems(r: Int) {
        var r = r
        while (r-- > 0) {
            this._listDataHeader.removeAt(r)
            notifyItemRemoved(r)
        }
    }

    override fun getGroupCount(): Int {
        return _listDataHeader.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The key is orderNo turned into a string, so orderNo 1052 looks up "1052"; a missing key
        // throws a NullPointerException.
        return _listDataChild[_listDataHeader[groupPosition].orderNo.toString()]!!
                .size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return _listDataHeader[groupPosition].orderNo
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This id is unique only within its group, because it is just the child's index.
        return childPosition.toLong()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_order, parent, false)
        // Only group rows get the adapter as their click listener; child rows are not clickable
        // here.
        v.setOnClickListener(this)
        return MyGroupViewHolder(v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_order_product, parent, false)
        return MyChildViewHolder(v)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        holder.mOrderItem = _listDataHeader[groupPosition]
        // The parse formats must match the stored strings exactly, or parse throws ParseException;
        // month names in the output follow the device locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val sdf3 = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())

        // Status 0 counts as not synced and keeps the order editable; any other value requires
        // syncTime to be in "yyyy-MM-dd HH:mm:ss" form.
        if (holder.mOrderItem.status == 0) {
            holder.syncDateTextView.text = "Not synced"
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(_context, R.drawable.ic_sync_circle_red))
            holder.editImageView.visibility = View.VISIBLE
        } else {
            val syncDate = sdf.parse(holder.mOrderItem.syncTime)!!
            // The time is shown in 12-hour form, so a stored 14:07:00 appears as 2:07PM after the
            // date.
            holder.syncDateTextView.text = sdf3.format(syncDate)
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(_context, R.drawable.ic_sync_circle_green))
            holder.editImageView.visibility = View.GONE
        }
        // orderDate must be in "yyyy-MM-dd" form.
        var orderDate = sdf1.parse(holder.mOrderItem.orderDate)!!
        holder.collectionDateTextView.text = sdf2.format(orderDate)
        val srNameStr = SpannableString(holder.mOrderItem.srCode + ": " + holder.mOrderItem.srName)
        // Both spans start after "code: " and cover only the name; an srCode of three characters
        // puts the start at index 5.
        srNameStr.setSpan(StyleSpan(Typeface.BOLD), (holder.mOrderItem.srCode + ": ").length, (holder.mOrderItem.srCode + ": " + holder.mOrderItem.srName).length, 0)
        srNameStr.setSpan(RelativeSizeSpan(1.3f), (holder.mOrderItem.srCode + ": ").length, (holder.mOrderItem.srCode + ": " + holder.mOrderItem.srName).length, 0)
        holder.customerNameTextView.text = srNameStr
        holder.totalTextView.visibility = View.GONE
        // setClickListener must be called before the edit icon is tapped, or the !! throws. The
        // groupPosition passed is resolved from the holder's current adapter position at tap time.
        holder.editImageView.setOnClickListener { itemClickListener!!.onItemClicked(RecyclerViewExpandableItemManager.getPackedPositionGroup(mExpandableManager.getExpandablePosition(holder.absoluteAdapterPosition))) }
        holder.itemView.isClickable = true
        // These flags come from the expandable manager and say whether this group's expand state
        // has changed.
        val expandState = holder.expandStateFlags
        // When the updated flag is not set, the toggle icon keeps whatever image it already had.
        if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
            val imgRes: Int
            if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) {
                imgRes = R.drawable.ic_expand_less
            } else {
                imgRes = R.drawable.ic_expand_more
            }
            holder.toggleIcon.setImageResource(imgRes)
        }
    }

    override fun onBindChildViewHolder(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        // The + "" does not change the key, so this is the same lookup as getChildCount, indexed
        // by childPosition.
        holder.mProductItem = _listDataChild[_listDataHeader[groupPosition].orderNo.toString() + ""]!![childPosition]
        holder.nameTextView.text = holder.mProductItem.productCode + " : " + holder.mProductItem.productName
        holder.unitPriceTextView.visibility = View.GONE
        // A product with quantity 5 and packsize 12 shows "Quantity: 5   Pack: 12".
        holder.quantityTextView.text = "Quantity: " + holder.mProductItem.quantity + "   Pack: " + holder.mProductItem.packsize
        holder.productTotalTextView.visibility = View.GONE
    }

    override fun onClick(view: View) {
        // The view is the group row registered in onCreateGroupViewHolder, so both lookups expect
        // it to still be attached.
        val rv = RecyclerViewAdapterUtils.getParentRecyclerView(view)!!
        val holder = rv.findContainingViewHolder(view)!!
        val position = holder.absoluteAdapterPosition
        // The flat position counts the child rows of expanded groups, so it is first turned into a
        // packed expandable position and then into a group index.
        val groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(mExpandableManager.getExpandablePosition(position))
        if (mExpandableManager.isGroupExpanded(groupPosition)) {
            mExpandableManager.collapseGroup(groupPosition)
        } else {
            // Collapsing every group before expanding this one leaves a single open group.
            mExpandableManager.collapseAll()
            mExpandableManager.expandGroup(groupPosition)
        }
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun onCheckCanExpandOrCollapseGroup(holder: MyGroupViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean {
        // Expanding and collapsing is handled in onClick
        return false
    }

    /**
     * onItemClicked receives the group position of the order whose edit icon was tapped.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    abstract class MyBaseViewHolder(v: View) : AbstractExpandableItemViewHolder(v)

    /**
     * Looks up the row's views once; mOrderItem is set at the start of every group bind.
     */
    open class MyGroupViewHolder(mView: View) : MyBaseViewHolder(mView) {
        var totalTextView: TextView
        var syncStateImageView: ImageView
        var toggleIcon: ImageView
        var syncDateTextView: TextView
        var collectionDateTextView: TextView
        var customerNameTextView: TextView
        /**
         * Reading this before onBindGroupViewHolder has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mOrderItem: SalesModel
        var editImageView: ImageView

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

    /**
     * Holds one product row; mProductItem is assigned on each child bind.
     */
    class MyChildViewHolder(mView: View) : MyBaseViewHolder(mView) {
        var nameTextView: TextView
        var unitPriceTextView: TextView
        var quantityTextView: TextView
        var productTotalTextView: TextView
        val mView: View
        lateinit var mProductItem: SalesProduct


        init {
            this.mView = mView
            nameTextView = mView.findViewById(R.id.nameTextView)
            unitPriceTextView = mView.findViewById(R.id.unitPriceTextView)
            quantityTextView = mView.findViewById(R.id.quantityTextView)
            productTotalTextView = mView.findViewById(R.id.productTotalTextView)
        }
    }
}
