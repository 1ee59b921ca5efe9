/*
 * Shows market return requests as expandable RecyclerView groups, with each request's product
 * lines as its children, on an approval screen. Group rows come from a list of ReturnMaster, and
 * children come from a map keyed by each header's returnSerial converted to a string. A tap on a
 * group row goes to onClick, which tells the RecyclerViewExpandableItemManager to open that group
 * and close the rest. The approve and decline buttons pass the group position to the
 * ItemClickListener set through setClickListener. addItems replaces both collections and redraws
 * the list, and removeItems drops headers from the front.
 */
package com.velrinex.fpm.ui.main.fpmUtility.marketReturn.returnApproval

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnMaster
import com.velrinex.fpm.model.httpResponse.marketReturn.ReturnProductDetail
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The header list passed in must really be an ArrayList, or the cast in init throws
 * ClassCastException. The adapter keeps that same list object, so removeItems changes the caller's
 * list too.
 */
class ExpandableRVApprovalAdapter(
    private val _context: Context, _listDataHeader: List<ReturnMaster>,
    private var _listDataChild: HashMap<String, List<ReturnProductDetail>>,
    var mExpandableManager: RecyclerViewExpandableItemManager,
    var userLevel: String
) : AbstractExpandableItemAdapter<ExpandableRVApprovalAdapter.MyGroupViewHolder, ExpandableRVApprovalAdapter.MyChildViewHolder>(), View.OnClickListener {
    private var _listDataHeader: ArrayList<ReturnMaster>

    /**
     * Stays null until setClickListener is called. The approve and decline handlers use !!, so a
     * tap before a listener is set throws.
     */
    private var itemClickListener: ItemClickListener? = null
    /**
     * Parses the first ten characters of a server date string; myDateFormat then formats the
     * parsed Date for display in the default locale.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val myDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

    init {
        // Stable ids are needed by the expandable item manager, so getGroupId must give each
        // header its own distinct value.
        setHasStableIds(true)
        this._listDataHeader = _listDataHeader as ArrayList<ReturnMaster>
    }

    fun addItems(
        listDataHeader: List<ReturnMaster>,
        listDataChild: HashMap<String, List<ReturnProductDetail>>
    ) {
        // The same cast rule as in init applies: a list that is not an ArrayList throws
        // ClassCastException before any state changes.
        _listDataHeader = listDataHeader as ArrayList<ReturnMaster>
        _listDataChild = listDataChild
        notifyDataSetChanged()
    }

    /**
     * Removes the first r headers one at a time and sends a removal notice for position 0 each
     * time. For example, r = 3 removes the old items 0, 1 and 2 in that order. Child map entries
     * are left in place. If r is larger than the group count, removeAt throws.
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
        // Children are keyed by the header's returnSerial as a string. The map needs an entry for
        // every header, or the !! throws here and in onBindChildViewHolder.
        val chList = _listDataChild[_listDataHeader[groupPosition].returnSerial.toString()]
        return chList!!.size
    }

    /**
     * Needs a numeric returnSerial. For example, serial 1042 becomes "1042" and then 1042L; a
     * value with any non-digit text throws NumberFormatException.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return _listDataHeader[groupPosition].returnSerial.toString().toLong()
    }

    /**
     * Only the position is returned, so child ids are unique within a single group but not across
     * groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_market_return, parent, false)
        // The adapter itself handles taps on the whole row, so expansion goes through onClick
        // instead of the library's touch handling.
        view.setOnClickListener(this)
        return MyGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_order_product, parent, false)
        return MyChildViewHolder(view)
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder, groupPosition: Int,
        x: Int, y: Int, expand: Boolean
    ): Boolean {
        // Returning false stops the manager from expanding or collapsing on its own when the row
        // is touched, which leaves onClick fully in charge.
        return false
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {
        holder.mReturnMaster = _listDataHeader[groupPosition]
        if ("Y" == "N") {
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    _context,
                    R.drawable.ic_sync_circle_red
                )
            )
        } else {
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    _context,
                    R.drawable.ic_sync_circle_green
                )
            )
        }

        holder.level1TextView.text = "Entry by: " + holder.mReturnMaster.entryBy
        // The "level1" match ignores case. Users at that level see neither approve nor decline,
        // because decline simply copies the visibility of approve.
        holder.approveImageView.visibility = if (userLevel.equals("level1", true)) View.GONE else View.VISIBLE
        holder.declineImageView.visibility = holder.approveImageView.visibility

        val date: Date?
        date = holder.mReturnMaster.reqDate?.substring(0, 10)?.let { dateFormat.parse(it) }
        holder.requestDateTextView.text = "Request date : " + (date?.let { myDateFormat.format(it) } ?: "")
        holder.replaceReasonTextView.text ="Replace reason : "+ holder.mReturnMaster.reasonOfReplacement
        holder.customerNameTextView.text = holder.mReturnMaster.customerName
        holder.entryLocationTextView.text = "Entry location : "+ holder.mReturnMaster.entryLocation

        // The position is captured when the row is bound. If rows are removed later without a
        // rebind, the listener gets the old position.
        holder.approveImageView.setOnClickListener {
            itemClickListener!!.onItemApproveClicked(groupPosition)
        }
        holder.declineImageView.setOnClickListener {
            itemClickListener!!.onItemDeclineClicked(groupPosition)
        }
        // mark as clickable
        holder.itemView.isClickable = true

        // set the expander indicator for an expandable group
        val expandState = holder.expandStateFlags
        // 0x80000000: state updated flag, 4: expanded flag
        if (expandState and 0x80000000.toInt() != 0) {
            // The icon is only changed when the manager has marked the state as updated. Otherwise
            // a recycled holder keeps whatever icon it had before.
            @DrawableRes val imageRes: Int
            val isExpanded = expandState and 4 != 0
            imageRes = if (isExpanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more
            holder.toggleIcon.setImageResource(imageRes)
        }
    }

    override fun onBindChildViewHolder(holder: MyChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        // Looks up the children with the same returnSerial key as getChildCount, so both methods
        // see the same list and size.
        val productItems = _listDataChild[_listDataHeader[groupPosition].returnSerial.toString()]
        holder.mProductItem = productItems!![childPosition]
        holder.nameTextView.text = holder.mProductItem.productCode +" : "+ holder.mProductItem.productName
        // Reuses the row_order_product views with other labels: the price field shows the batch
        // number and the quantity field shows the expiry date.
        holder.unitPriceTextView.text = "Batch No. : " + holder.mProductItem.batchNumber
        val date: Date?
        date = holder.mProductItem.expiryDate?.substring(0, 10)?.let { dateFormat.parse(it) }
        holder.quantityTextView.text = "Expiry date : " + (date?.let { myDateFormat.format(it) } ?: "")
        // These order fields have no matching data for a return, so they are hidden on every bind
        // to clear any state left in recycled views.
        holder.remarksTextView.visibility = View.GONE
        holder.productTotalTextView.visibility = View.GONE
    }

    override fun onClick(view: View) {
        // get the view holder
        val parent = RecyclerViewAdapterUtils.getParentRecyclerView(view)
        // Throws if the clicked view is not inside a RecyclerView or has no containing holder.
        val holder = parent?.findContainingViewHolder(view)!!
        val mExpandableManager = mExpandableManager
        // Changes the flat adapter position into the manager's packed group and child value, and
        // the group index is then taken from that value.
        val flatPosition = mExpandableManager.getExpandablePosition(holder.absoluteAdapterPosition)
        val groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(flatPosition)

        // check the current state of item
        if (mExpandableManager.isGroupExpanded(groupPosition)) {
            mExpandableManager.collapseGroup(groupPosition)
        } else {
            // Works like an accordion: every other group is closed before the tapped one opens, so
            // at most one group is open after a tap.
            mExpandableManager.collapseAll()
            mExpandableManager.expandGroup(groupPosition)
        }
    }

    // setup callback
    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    /**
     * Receives the group position of the row whose approve or decline button was tapped.
     */
    interface ItemClickListener {
        fun onItemApproveClicked(position: Int)
        fun onItemDeclineClicked(position: Int)
    }

    abstract class MyBaseViewHolder(v: View) : AbstractExpandableItemViewHolder(v)

    /**
     * mReturnMaster is set in onBindGroupViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    open class MyGroupViewHolder(mView: View) : MyBaseViewHolder(mView) {
        lateinit var mReturnMaster: ReturnMaster
        var approveImageView: ImageView = mView.findViewById(R.id.approveImageView)
        var declineImageView: ImageView = mView.findViewById(R.id.declineImageView)
        var customerNameTextView: TextView = mView.findViewById(R.id.customerNameTextView)
        var entryLocationTextView: TextView = mView.findViewById(R.id.entryLocationTextView)
        var syncStateImageView: ImageView = mView.findViewById(R.id.syncStateImageView)
        var toggleIcon: ImageView = mView.findViewById(R.id.toggleIcon)
        var level1TextView: TextView = mView.findViewById(R.id.level1TextView)
        var requestDateTextView: TextView = mView.findViewById(R.id.requestDateTextView)
        var replaceReasonTextView: TextView = mView.findViewById(R.id.replaceReasonTextView)

    }

    class MyChildViewHolder(val mView: View) : MyBaseViewHolder(mView) {
        /**
         * mProductItem is set in onBindChildViewHolder, and the view lookups below run once when
         * the holder is created.
         */
        lateinit var mProductItem: ReturnProductDetail
        var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        var unitPriceTextView: TextView = mView.findViewById(R.id.unitPriceTextView)
        var quantityTextView: TextView = mView.findViewById(R.id.quantityTextView)
        var productTotalTextView: TextView = mView.findViewById(R.id.productTotalTextView)
        var remarksTextView: TextView = mView.findViewById(R.id.remarksTextView)

    }
}
