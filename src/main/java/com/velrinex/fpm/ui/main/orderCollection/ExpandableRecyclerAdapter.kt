/*
 * Binds orders as group rows and each order's products as child rows of an expandable
 * RecyclerView. Products are looked up in the child map by the order number converted to a string,
 * so every order needs a matching map entry. Taps on a group row reach onClick, which opens or
 * closes groups through the shared expandable item manager. The library's own tap expansion is
 * turned off, and only one group is left open at a time. The edit icon calls the listener given to
 * setClickListener, and the business code decides which extra status and weight text is shown.
 */
package com.velrinex.fpm.ui.main.orderCollection

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.utils.Utility
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

class ExpandableRecyclerAdapter(
    private val _context: Context,
    _listDataHeader: List<OrderModel>,
    private var _listDataChild: HashMap<String, List<OrderProduct>>,
    private var mExpandableManager: RecyclerViewExpandableItemManager,
    business: String
) :

    AbstractExpandableItemAdapter<ExpandableRecyclerAdapter.MyGroupViewHolder, ExpandableRecyclerAdapter.MyChildViewHolder>(),
    View.OnClickListener {

    private var itemClickListener: ItemClickListener? = null


    /**
     * The constructor's list must really be an ArrayList, or this cast throws ClassCastException
     * when the adapter is created.
     */
    private var _listDataHeader: ArrayList<OrderModel> = _listDataHeader as ArrayList<OrderModel>

    val business:String=business


    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged by the values from
        // getGroupId and getChildId.
        setHasStableIds(true)
    }

    /**
     * Replaces both the orders and the product map, then redraws every row; the same ArrayList
     * cast rule applies.
     */
    fun addItems(
        listDataHeader: List<OrderModel>,
        listDataChild: HashMap<String, List<OrderProduct>>
    ) {
        _listDataHeader = listDataHeader as ArrayList<OrderModel>
        _listDataChild = listDataChild
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return _listDataHeader.size
    }


    override fun getChildCount(groupPosition: Int): Int {
        // Throws if the map has no entry for this order's number, because of the !! on the lookup.
        return _listDataChild[_listDataHeader[groupPosition].orderNo.toString()]!!.size
    }



    override fun getGroupId(groupPosition: Int): Long {
        // The order number is the group's stable id, so two orders with the same number would
        // share an id.
        return   _listDataHeader[groupPosition].orderNo

    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {



        // The child position is only distinct within one group, so child ids repeat from one group
        // to the next.
        return  childPosition.toLong()
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        return 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {


        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_order, parent, false)
        // The whole group row sends its clicks to onClick, where expansion is toggled.
        view.setOnClickListener(this)
        return MyGroupViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_order_product, parent, false)
        return MyChildViewHolder(view)
    }

    override fun onBindGroupViewHolder(holder: MyGroupViewHolder, groupPosition: Int, viewType: Int) {




        holder.mOrderItem = _listDataHeader[groupPosition]
        // The two input patterns must match the stored strings exactly; otherwise parse throws
        // ParseException.
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val collectionDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val syncDateFormat = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())



            // Status 0 marks an unsynced order, which shows the red icon and can be edited. Any
            // other status must have a syncTime string to parse. Both branches set the edit icon's
            // visibility because recycled holders keep the previous row's state.
            if(holder.mOrderItem.status==0) {
                holder.syncDateTextView.text = "Not synced"
                holder.syncStateImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        _context,
                        R.drawable.ic_sync_circle_red
                    )
                )
                holder.editImageView.visibility = View.VISIBLE
            }else{


                val date = dateTimeFormat.parse(holder.mOrderItem.syncTime)
                holder.syncDateTextView.text = syncDateFormat.format(date!!)
                holder.syncStateImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        _context,
                        R.drawable.ic_sync_circle_green
                    )
                )
                holder.editImageView.visibility = View.GONE
            }

        // orderDate is read as yyyy-MM-dd and shown with a short month name, as in the "dd MMM,
        // yyyy" pattern.
        var date = dateFormat.parse(holder.mOrderItem.orderDate)
        holder.collectionDateTextView.text = collectionDateFormat.format(date!!)

        if (holder.mOrderItem.deliveryTime == "Express Delivery") {
            holder.expressImageView.visibility = View.VISIBLE
        } else {
            holder.expressImageView.visibility = View.GONE
        }

        // The "C" check ignores case, so "c" also matches. The status must be exactly 1, so synced
        // orders with other non-zero statuses hide this line.
        if (business.equals("C",true) && holder.mOrderItem.status==1) {
            holder.deliveryInvoiceStatusTextView.visibility = View.VISIBLE
            var invoiceDone: String
            var deliveryDone: String
            var invoiceColor: Int
            var deliveryColor: Int

            if (holder.mOrderItem.invoiceDone == "Y") {
                invoiceDone = "Invoice Done; "
                invoiceColor = ContextCompat.getColor(_context, R.color.colorPrimary)
            } else {
                invoiceDone = "Invoice Not Done; "
                invoiceColor = ContextCompat.getColor(_context, R.color.red)
            }

            if (holder.mOrderItem.deliveryDone == "Y") {
                deliveryDone = "Delivery Done;"
                deliveryColor = ContextCompat.getColor(_context, R.color.colorPrimary)
            } else {
                deliveryDone = "Delivery Not Done;"
                deliveryColor = ContextCompat.getColor(_context, R.color.red)
            }
            // Two colored spans are joined by the Spannable plus operator below. For example,
            // "Invoice Done; " in the primary color is followed by "Delivery Not Done;" in red.
            holder.deliveryInvoiceStatusTextView.text =
                Utility.createColorSpan(
                    SpannableString(invoiceDone),
                    0,
                    invoiceDone.length,
                    invoiceColor
                ) + Utility.createColorSpan(
                    SpannableString(deliveryDone),
                    0,
                    deliveryDone.length,
                    deliveryColor
                )
        }else{
            holder.deliveryInvoiceStatusTextView.visibility = View.GONE
        }



        val spannable= SpannableString( holder!!.mOrderItem!!.customerCode+ ": " +holder!!.mOrderItem!!.customerName)
        // Bold and 1.3x size cover only the name, which starts after the code and ": ". For the
        // code "A12" and a five-letter name, the span runs from index 5 to 10.
        spannable.setSpan( StyleSpan(Typeface.BOLD),  (holder!!.mOrderItem!!.customerCode+ ": " ).length, (holder!!.mOrderItem!!.customerCode+ ": "+holder!!.mOrderItem!!.customerName).length, 0)
        spannable.setSpan(RelativeSizeSpan(1.3f),  (holder!!.mOrderItem!!.customerCode+ ": " ).length, (holder!!.mOrderItem!!.customerCode+ ": "+holder!!.mOrderItem!!.customerName).length, 0)
        holder.customerNameTextView.text =spannable

        // Unlike the "C" check, this comparison is case-sensitive. Only "U" adds the weight, which
        // is divided by 1000 and labeled MT; a null weight throws here.
        if("U"==business) {
            holder.totalTextView.text =
                "Order Total : " + holder.mOrderItem.totalSales.toString() + " Tk" + ", Weight : " + holder.mOrderItem.totalWeight!! / 1000 + " MT"
        }else{
            holder.totalTextView.text =
                "Order Total : " + holder.mOrderItem.totalSales.toString() + " Tk"
        }
        // The click handler is set again on every bind so it carries the current group position.
        // It throws if setClickListener was never called before the edit icon is tapped.
        holder.editImageView.setOnClickListener {
            itemClickListener!!.onItemClicked(groupPosition)
        }


        // mark as clickable
        holder.itemView.setClickable(true)

        // update the expand/collapse indicator
        val expandState = holder.expandStateFlags


        // The icon changes only when the library marks the state as updated. It then shows "less"
        // for an expanded group and "more" for a collapsed one.
        if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
            val expanded: Boolean

            expanded =
                if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0) true else false

            holder.toggleIcon.setImageResource(if (expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
        }
    }

    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // "" plus the order number gives the same key string as in getChildCount, so both find the
        // same product list.
        holder.mProductItem = _listDataChild["" + _listDataHeader[groupPosition].orderNo]!!
            .get(childPosition)

        holder.nameTextView.text = holder.mProductItem.productCode + " : " + holder.mProductItem.productName
        // VAT is added to the unit price and formatted to two decimals in the default locale, so
        // 100.0 plus 15.0 shows as 115.00.
        holder.unitPriceTextView.text = "Unit Price: " + String.format("%.2f", holder.mProductItem.unitPrice + holder.mProductItem.vat) + " Tk"
        holder.quantityTextView.text = "Quantity: " + holder.mProductItem.quantity+"   Pack: " + holder.mProductItem.packsize
        // The doubles' strings keep the product free of binary noise: 3 × 12.3 is 36.9, not 36.91.
        val productTotal = holder.mProductItem.unitPriceWithVat*BigDecimal(holder.mProductItem.quantity)



        val bd = productTotal
            .setScale(2, RoundingMode.UP)

        holder.productTotalTextView.text = "Total : " + bd.toDouble() + " Tk"

        // An empty remarks string hides the row, and visibility is set in both branches for
        // recycled holders.
        if (holder.mProductItem.remarks.length == 0) {
            holder.remarksTextView.visibility = View.GONE
        } else {
            holder.remarksTextView.visibility = View.VISIBLE
            holder.remarksTextView.text = "Remarks : " + holder.mProductItem.remarks
        }
    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {

        // Returning false stops the library from expanding a group on its own tap, so onClick is
        // the only path that toggles groups.
        return false
    }

    /**
     * The clicked view is traced to its holder and flat adapter position. That position is turned
     * into a packed expandable position, and its group index is taken from it.
     */
    override fun onClick(view: View) {
         // get viewholder
        val parentRecyclerView = RecyclerViewAdapterUtils.getParentRecyclerView(view)
        val holder = parentRecyclerView!!.findContainingViewHolder(view)
        val flatPosition = holder!!.absoluteAdapterPosition
        val groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(
            mExpandableManager.getExpandablePosition(
                flatPosition
            )
        )
        // The only branch is else, so every view that sends clicks here toggles a group, whatever
        // its id.
        when (view.id) {
            else -> {
                // Tapping the open group collapses it. Any other tap collapses all groups before
                // expanding the tapped one, so at most one group is open at a time.
                if (mExpandableManager.isGroupExpanded(groupPosition)) {
                    mExpandableManager.collapseGroup(groupPosition);
                } else {
                    mExpandableManager.collapseAll();
                    mExpandableManager.expandGroup(groupPosition);
                }
            }

        }
    }



    /**
     * Finds each child view once when the holder is created. mOrderItem is assigned in
     * onBindGroupViewHolder before it is read.
     */
    open class MyGroupViewHolder(mView: View) : MyBaseViewHolder(mView) {

        lateinit var mOrderItem: OrderModel
        var editImageView: ImageView
        var customerNameTextView: TextView
        var totalTextView: TextView
        var syncStateImageView: ImageView
        var toggleIcon: ImageView
        var syncDateTextView: TextView
        var collectionDateTextView: TextView
        var expressImageView: ImageView
        var deliveryInvoiceStatusTextView: TextView

        init {


            editImageView = mView.findViewById(R.id.editImageView)
            customerNameTextView = mView.findViewById(R.id.customerNameTextView)
            totalTextView = mView.findViewById(R.id.totalTextView)
            syncStateImageView = mView.findViewById(R.id.syncStateImageView)
            toggleIcon = mView.findViewById(R.id.toggleIcon)
            syncDateTextView = mView.findViewById(R.id.syncDateTextView)
            collectionDateTextView = mView.findViewById(R.id.collectionDateTextView)
            expressImageView = mView.findViewById(R.id.expressImageView)
            deliveryInvoiceStatusTextView = mView.findViewById(R.id.deliveryInvoiceStatusTextView)
        }
    }



    /**
     * Caches the product row's views. mProductItem must be set by onBindChildViewHolder before
     * use.
     */
    class MyChildViewHolder(val mView: View) : MyBaseViewHolder(mView) {
        lateinit var mProductItem: OrderProduct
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



    /**
     * Copies this text into a new builder and appends the other, so the result keeps the spans of
     * both parts.
     */
    operator fun Spannable.plus(other: Spannable): Spannable {
        return SpannableStringBuilder(this).append(other)
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    /**
     * Receives the group position whose edit icon was tapped.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    companion object {
        private val TAG = "MyExpandableItemAdapter"
    }

    /**
     * The library's base holder provides expandStateFlags, which onBindGroupViewHolder reads to
     * choose the toggle icon.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractExpandableItemViewHolder(v)
}
