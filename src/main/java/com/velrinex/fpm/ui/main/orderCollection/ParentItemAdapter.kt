/*
 * Binds orders to expandable rows that show the customer, totals, sync and collection dates and,
 * for business "C", invoice and delivery status. Each row nests a list of that order's products,
 * taken from orderProductMap by order number. Only one row is expanded at a time, tracked by
 * expandedPosition; tapping a row toggles it and rebinds the rows that changed. The edit icon
 * shows only on unsynced orders and reports its position through a listener kept in the companion
 * object.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderModel
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.utils.Utility
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * itemList and orderProductMap are read on every bind; business picks the extra fields: "C" adds
 * invoice and delivery status, "U" adds weight.
 */
class ParentItemAdapter(
    private val itemList: List<OrderModel>,
    var orderProductMap: HashMap<Long,List<OrderProduct>>,
    val mContext: Context,
    itemClickListener: ItemClickListener,
    val business:String
) : RecyclerView.Adapter<ParentItemAdapter.ParentViewHolder>() {

    inner class ParentViewHolder(mView: View): RecyclerView.ViewHolder(mView){

        var editImageView: ImageView
        var customerNameTextView: TextView
        var totalTextView: TextView
        var syncStateImageView: ImageView
        var toggleIcon: ImageView
        var syncDateTextView: TextView
        var collectionDateTextView: TextView
        var expressImageView: ImageView
        var deliveryInvoiceStatusTextView: TextView

        val childRecyclerView: RecyclerView

        init {
            editImageView=mView.findViewById(R.id.editImageView)
            customerNameTextView=mView.findViewById(R.id.customerNameTextView)
            totalTextView=mView.findViewById(R.id.totalTextView)
            syncStateImageView=mView.findViewById(R.id.syncStateImageView)
            toggleIcon=mView.findViewById(R.id.toggleIcon)
            syncDateTextView=mView.findViewById(R.id.syncDateTextView)
            collectionDateTextView=mView.findViewById(R.id.collectionDateTextView)
            expressImageView=mView.findViewById(R.id.expressImageView)
            deliveryInvoiceStatusTextView=mView.findViewById(R.id.deliveryInvoiceStatusTextView)

            childRecyclerView = mView.findViewById(R.id.childRecyclerView)
        }
    }

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    /**
     * Position of the one expanded row, or -1 when none is.
     */
    var expandedPosition = -1
    /**
     * One pool given to every child RecyclerView, so product row views are reused across parent
     * rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ParentViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_order_parent, viewGroup, false)
        return ParentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val item = itemList[position]
        val ldf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val ldf2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val ldf3 = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
        val ldf4 = SimpleDateFormat("dd MMM, yyyy h:mma", Locale.getDefault())
        // Status 0 means not synced: no sync time is parsed and the edit icon shows. Any other
        // status parses syncTime and hides edit. Both branches set visibility because recycled
        // holders keep the last row's state.
        if (item.status == 0) {
            holder.syncDateTextView.text = "Not synced"
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sync_circle_red))
            holder.editImageView.visibility= View.VISIBLE
        } else {
            // syncTime must match yyyy-MM-dd HH:mm:ss or parse throws; it is shown as dd MMM, yyyy
            // h:mma.
            val listingDate = ldf.parse(item.syncTime)
            holder.syncDateTextView.text = ldf4.format(listingDate)
            holder.syncStateImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.ic_sync_circle_green))
            holder.editImageView.visibility= View.GONE
        }

        val listingDate2 = ldf2.parse(item.orderDate)
        holder.collectionDateTextView.text = ldf3.format(listingDate2)

        // Exact, case-sensitive match; any other deliveryTime hides the express icon.
        if (item.deliveryTime.equals("Express Delivery")) {
            holder.expressImageView.visibility= View.VISIBLE
        }
        else{
            holder.expressImageView.visibility= View.GONE
        }

        // This business check ignores case, unlike the "U" check below. Status must be exactly 1,
        // so other synced statuses hide the line.
        if(business.equals("C",true)&&item.status==1){
            holder.deliveryInvoiceStatusTextView.visibility = View.VISIBLE
            val invoiceColor:Int
            val invoiceText:String
            // Only "Y" counts as done; any other value shows red.
            if(item.invoiceDone=="Y"){
                invoiceColor=ContextCompat.getColor(mContext, R.color.colorPrimary)
                invoiceText="Invoice Done; "
            }
            else{
                invoiceColor=ContextCompat.getColor(mContext, R.color.red)
                invoiceText="Invoice Not Done; "
            }
            val deliveryColor:Int
            val deliveryText:String
            if(item.deliveryDone=="Y"){
                deliveryColor=ContextCompat.getColor(mContext, R.color.colorPrimary)
                deliveryText="Delivery Done;"
            }
            else{
                deliveryColor=ContextCompat.getColor(mContext, R.color.red)
                deliveryText="Delivery Not Done;"
            }
            // Each part is colored over its full length, then joined by the plus operator below,
            // e.g. "Invoice Done; " in primary followed by "Delivery Not Done;" in red.
            holder.deliveryInvoiceStatusTextView.text=
                Utility.createColorSpan(SpannableString(invoiceText),0,invoiceText.length,invoiceColor)
                    .plus(Utility.createColorSpan(SpannableString(deliveryText),0,deliveryText.length,deliveryColor))
        }
        else{
            holder.deliveryInvoiceStatusTextView.visibility = View.GONE

        }


        val text = item.customerCode + ": " + item.customerName
        val WordtoSpan: Spannable = SpannableString(text)
        // For code C01 and name Shop the text is "C01: Shop", and both spans cover 5 to 9, so only
        // the name is bold and 1.3 times larger.
        WordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            (item.customerCode + ": ").length,
            (item.customerCode + ": " + item.customerName).length,
            0
        )
        WordtoSpan.setSpan(
            RelativeSizeSpan(1.3f), (item.customerCode + ": ").length,
            (item.customerCode + ": " + item.customerName).length,
            0
        )
        holder.customerNameTextView.text = WordtoSpan

        // Case-sensitive. Weight is divided by 1000 to show MT, and !! throws if totalWeight is
        // null for a "U" business.
        if (business == "U") {
            holder.totalTextView.text = "Order Total : "+item.totalSales.toString()+" Tk, Weight : "+item.totalWeight!!/1000+" MT"
        } else {

            holder.totalTextView.text = "Order Total : "+item.totalSales.toString()+" Tk"
        }

        // Read from expandedPosition rather than stored on the holder, so recycled rows show the
        // right state.
        if (expandedPosition == position) {
            holder.childRecyclerView.visibility= View.VISIBLE
            holder.toggleIcon.setImageResource(R.drawable.ic_expand_less)
        } else {
            holder.childRecyclerView.visibility= View.GONE
            holder.toggleIcon.setImageResource(R.drawable.ic_expand_more)
        }

        // Reports the position captured at this bind.
        holder.editImageView.setOnClickListener {
            clickListener.onItemClicked(position)
        }

        // With row 2 open, tapping row 5 sets 5 and rebinds 2 and 5; tapping 5 again sets -1 and
        // rebinds only 5.
        holder.itemView.setOnClickListener {
            val previousExpanded = expandedPosition
            expandedPosition = if (expandedPosition == position) -1 else position
            if (previousExpanded != -1 && previousExpanded != position) notifyItemChanged(previousExpanded)
            notifyItemChanged(position)
        }


        val layoutManager = LinearLayoutManager(
            holder.childRecyclerView.context,
            LinearLayoutManager.VERTICAL, false
        )
        // Every order number in itemList needs an entry in orderProductMap or this throws; the
        // list size also sets how many child rows are prefetched.
        val prodItemList = orderProductMap[item.orderNo]!!
        layoutManager.initialPrefetchItemCount = prodItemList.size

        // Create sub item view adapter
        val itemAdapter = ChildItemAdapter(prodItemList,mContext)

        holder.childRecyclerView.layoutManager = layoutManager
        holder.childRecyclerView.adapter = itemAdapter
        holder.childRecyclerView.setRecycledViewPool(viewPool)
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Copies the receiver into a SpannableStringBuilder and appends other, keeping both sets of
     * spans; usable only inside this adapter.
     */
    operator fun Spannable.plus(other: Spannable): Spannable {
        return SpannableStringBuilder(this).append(other)
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances; the listener of the most
         * recently built adapter handles every edit click.
         */
        lateinit var clickListener: ItemClickListener
    }

    /**
     * Replaces any listener set by an earlier adapter.
     */
    init {
        clickListener=itemClickListener

    }

}
