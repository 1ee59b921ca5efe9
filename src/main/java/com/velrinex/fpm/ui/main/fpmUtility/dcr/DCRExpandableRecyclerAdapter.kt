/*
 * Shows DCR headers as groups in an expandable RecyclerView driven by
 * RecyclerViewExpandableItemManager, with each header's products as its children. A child list is
 * found by turning the header's dcrNo into a string and using it as the key in the child map, so
 * every header needs a matching entry. Group rows show sync state, visit date and time, and the
 * doctor. Child rows show a product with its gift, literature and sample lines. Tapping a group
 * row toggles it in onClick, and taps on the edit and log-book icons go to the ItemClickListener
 * set through setClickListener.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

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
import com.velrinex.fpm.model.DCRModel
import com.velrinex.fpm.model.DCRProduct
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * The header list passed in must be an ArrayList at runtime, because the init block casts it. The
 * child map is keyed by each header's dcrNo written as a decimal string.
 */
class DCRExpandableRecyclerAdapter(
    private val _context: Context,
    _listDataHeader: List<DCRModel?>,
    private var _listDataChild: HashMap<String, List<DCRProduct>>,
    private var mExpandableManager: RecyclerViewExpandableItemManager
) :
    AbstractExpandableItemAdapter<DCRExpandableRecyclerAdapter.MyGroupViewHolder, DCRExpandableRecyclerAdapter.MyChildViewHolder>(),
    View.OnClickListener {
    // header titles
    private var _listDataHeader // header titles
            : ArrayList<DCRModel?>

    /**
     * Both callbacks receive the group position that was captured when the row was last bound.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
        fun onItemLogBookClicked(position: Int)
    }

    /**
     * Stays null until setClickListener is called. The icon click lambdas dereference it with !!,
     * so a tap before then throws.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * Replaces both collections and redraws every row. A header list that is not an ArrayList
     * makes the cast throw ClassCastException. The list is kept by reference, so removeItems later
     * changes the caller's list.
     */
    fun addItems(
        listDataHeader: List<DCRModel?>,
        listDataChild: HashMap<String, List<DCRProduct>>
    ) {
        _listDataHeader = listDataHeader as ArrayList<DCRModel?>
        _listDataChild = listDataChild
        notifyDataSetChanged()
    }

    /**
     * Removes the first r headers one at a time from the front. For example, r = 3 removes index 0
     * three times, which drops the original items 0, 1 and 2. An r larger than the list size
     * throws. The matching child map entries are not removed.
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
        // Throws if the header at this position is null or if the map has no entry for its dcrNo.
        return _listDataChild[_listDataHeader[groupPosition]!!.dcrNo.toString()]!!.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        // This method need to return unique value within all group items.
        return _listDataHeader[groupPosition]!!.dcrNo
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This method need to return unique value within the group.
        return childPosition.toLong()
    }

    override fun getGroupItemViewType(groupPosition: Int): Int {
        // This method must return 0-origin int value
        return 0
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // This method must return 0-origin int value
        return 0
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): MyGroupViewHolder {
        // inflate the layout
        val orderView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_dcr, parent, false)
        // The adapter itself handles taps on each group row; onClick works out which group was
        // tapped.
        orderView.setOnClickListener(this)

        return MyGroupViewHolder(orderView)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): MyChildViewHolder {
        // inflate the layout
        val orderView =
            LayoutInflater.from(parent.context).inflate(R.layout.row_dcr_product, parent, false)

        return MyChildViewHolder(orderView)
    }

    override fun onBindGroupViewHolder(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        viewType: Int
    ) {
        // The model is stored on the holder, and the rest of this bind reads from it.
        holder.mOrderItem = _listDataHeader[groupPosition]!!
        // The parsers expect the stored text formats, and the formatters build the display text.
        // For example, a dcrTime of "14:30" is shown as "02:30 PM".
        val syncTimeParser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val timeParser = SimpleDateFormat("HH:mm", Locale.US)
        val timeFormatter = SimpleDateFormat("hh:mm a", Locale.US)
        val dateFormatter = SimpleDateFormat("dd MMM, yyyy", Locale.US)
        val syncDateFormatter = SimpleDateFormat("dd MMM, yyyy hh:mm a", Locale.US)


        // A status of 0 means the DCR has not been synced: the icon is red and editing is offered.
        // Any other value shows the sync time and a green icon.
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
            // syncTime must match yyyy-MM-dd HH:mm:ss, or parse throws ParseException during
            // binding.
            holder.syncDateTextView.text =
                syncDateFormatter.format(syncTimeParser.parse(holder.mOrderItem.syncTime))
            holder.syncStateImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    _context,
                    R.drawable.ic_sync_circle_green
                )
            )
            holder.editImageView.visibility = View.GONE
        }

        // dcrDate must be in yyyy-MM-dd form, or binding throws.
        val date = dateParser.parse(holder.mOrderItem.dcrDate)
        // An empty dcrTime gives an empty suffix. Otherwise the suffix starts with a space, and
        // together with the space in the template there are two spaces between date and time. With
        // no time, the date is followed by one trailing space.
        val time = if (holder.mOrderItem.dcrTime.isNotEmpty()) " " + timeFormatter.format(
            timeParser.parse(
                holder.mOrderItem.dcrTime
            )
        ) else ""
        holder.collectionDateTextView.text = "${dateFormatter.format(date)} " + time

        // The doctor code and separator stay plain, and only the name is styled. For example, a
        // code "A1" gives the prefix "A1: " of length 4, so both spans run from index 4 to the
        // end.
        val doctorText = SpannableString("${holder.mOrderItem.doctorCode}: ${holder.mOrderItem.doctorName}")
        doctorText.setSpan(
            StyleSpan(Typeface.BOLD),
            "${holder.mOrderItem.doctorCode}: ".length,
            "${holder.mOrderItem.doctorCode}: ${holder.mOrderItem.doctorName}".length,
            0
        ) // bold
        // This span covers the same range as the bold span, so the name is both bold and 1.3 times
        // the normal size.
        doctorText.setSpan(
            RelativeSizeSpan(1.3f),
            "${holder.mOrderItem.doctorCode}: ".length,
            "${holder.mOrderItem.doctorCode}: ${holder.mOrderItem.doctorName}".length,
            0
        ) // larger

        holder.customerNameTextView.text = doctorText

        // Listeners are set again on every bind, so each one captures the groupPosition of the
        // latest bind.
        holder.editImageView.setOnClickListener {
            itemClickListener!!.onItemClicked(groupPosition)
        }

        holder.logBookImageView.setOnClickListener {
            itemClickListener!!.onItemLogBookClicked(groupPosition)
        }

        // mark as clickable
        holder.itemView.isClickable = true
        // The icon is changed only when the library marks the expand state as updated. Otherwise
        // the icon already shown on the holder is kept.
        val expandState = holder.expandStateFlags

        // refresh the toggle icon when the expand state was updated
        if (expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED != 0) {
            val toggleIconRes: Int
            val expanded = expandState and RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED != 0
            toggleIconRes = if (expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more
            holder.toggleIcon.setImageResource(toggleIconRes)
        }
    }

    override fun onBindChildViewHolder(
        holder: MyChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        // Uses the same string key as getChildCount, so the lookup fails the same way when an
        // entry is missing.
        holder.mProductItem =
            _listDataChild["" + _listDataHeader[groupPosition]!!.dcrNo]!![childPosition]
        holder.nameTextView.text = holder.mProductItem.productCode + " : " + holder.mProductItem.productName
        // Only the exact value "D" shows DETAILING; any other value, including null, shows
        // REMINDER.
        if (holder.mProductItem.productType == "D"){
            holder.typeTextView.text = "DETAILING"
        } else {
            holder.typeTextView.text = "REMINDER"
        }

        // giftList must not be null. Each gift adds a line that begins with a newline, so the text
        // starts with an empty line; two gifts give "\ncode - name - qty\ncode - name - qty". An
        // empty list hides both the title and the body.
        if(holder.mProductItem.giftList!!.isNotEmpty()){
            holder.giftTitleTextView.visibility = View.VISIBLE
            holder.giftTextView.visibility = View.VISIBLE
            var details = ""
            for (data in holder.mProductItem.giftList!!){
                details += "\n" + data.giftcode + " - " + data.giftname + " - " + data.quantity
            }
            holder.giftTextView.text = details
        }  else {
            holder.giftTitleTextView.visibility = View.GONE
            holder.giftTextView.visibility = View.GONE
        }

        // Follows the same rules as the gift block: the list must not be null, each entry starts a
        // new line, and an empty list hides both views.
        if(holder.mProductItem.literatureList!!.isNotEmpty()){
            holder.literatureTitleTextView.visibility = View.VISIBLE
            holder.literatureTextView.visibility = View.VISIBLE
            var details = ""
            for (data in holder.mProductItem.literatureList!!){
                details += "\n" + data.literaturecode + " - " + data.literaturename + " - " + data.quantity
            }
            holder.literatureTextView.text = details
        }  else {
            holder.literatureTitleTextView.visibility = View.GONE
            holder.literatureTextView.visibility = View.GONE
        }

        // Follows the same rules as the gift block, applied to samples.
        if(holder.mProductItem.sampleList!!.isNotEmpty()){
            holder.sampleTitleTextView.visibility = View.VISIBLE
            holder.sampleTextView.visibility = View.VISIBLE
            var details = ""
            for (data in holder.mProductItem.sampleList!!){
                details += "\n" + data.samplecode + " - " + data.samplename + " - " + data.quantity
            }
            holder.sampleTextView.text = details
        }  else {
            holder.sampleTitleTextView.visibility = View.GONE
            holder.sampleTextView.visibility = View.GONE
        }
    }

    /**
     * Returning false stops the library from toggling a group on touch, so onClick is the only
     * place that expands or collapses groups.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: MyGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // expanding and collapsing is handled in onClick
        return false
    }

    /**
     * A ViewHolder for the Group.
     */
    open class MyGroupViewHolder(mView: View) : MyBaseViewHolder(mView) {
        /**
         * Set on every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mOrderItem: DCRModel
        lateinit var editImageView: ImageView
        lateinit var logBookImageView: ImageView
        lateinit var customerNameTextView: TextView
        lateinit var syncStateImageView: ImageView
        lateinit var toggleIcon: ImageView
        lateinit var syncDateTextView: TextView
        lateinit var collectionDateTextView: TextView

        /**
         * Looks up every view in the row_dcr layout once, when the holder is created.
         */
        init {
            editImageView = mView.findViewById(R.id.editImageView)
            logBookImageView = mView.findViewById(R.id.logBookImageView)
            customerNameTextView = mView.findViewById(R.id.customerNameTextView)
            syncStateImageView = mView.findViewById(R.id.syncStateImageView)
            toggleIcon = mView.findViewById(R.id.toggleIcon)
            syncDateTextView = mView.findViewById(R.id.syncDateTextView)
            collectionDateTextView = mView.findViewById(R.id.collectionDateTextView)
        }
    }

    /**
     * A ViewHolder for the Child.
     */
    class MyChildViewHolder(val mView: View) : MyBaseViewHolder(mView) {
        /**
         * Set in onBindChildViewHolder before any of its fields are read.
         */
        lateinit var mProductItem: DCRProduct
        lateinit var nameTextView: TextView
        lateinit var typeTextView: TextView
        lateinit var giftTitleTextView: TextView
        lateinit var giftTextView: TextView
        lateinit var literatureTitleTextView: TextView
        lateinit var literatureTextView: TextView
        lateinit var sampleTitleTextView: TextView
        lateinit var sampleTextView: TextView

        /**
         * Looks up every view in the row_dcr_product layout once, when the holder is created.
         */
        init {
            nameTextView = mView.findViewById(R.id.nameTextView)
            typeTextView = mView.findViewById(R.id.typeTextView)
            giftTitleTextView = mView.findViewById(R.id.giftTitleTextView)
            giftTextView = mView.findViewById(R.id.giftTextView)
            literatureTitleTextView = mView.findViewById(R.id.literatureTitleTextView)
            literatureTextView = mView.findViewById(R.id.literatureTextView)
            sampleTitleTextView = mView.findViewById(R.id.sampleTitleTextView)
            sampleTextView = mView.findViewById(R.id.sampleTextView)

        }
    }

    /**
     * Both holder types extend this class, so each one carries the expand state flags the library
     * keeps up to date.
     */
    abstract class MyBaseViewHolder(v: View) : AbstractExpandableItemViewHolder(v)

    /**
     * This runs at construction, before any other method can read the header list. A list that is
     * not an ArrayList fails the cast here.
     */
    init {
        // header (group) item list
        this._listDataHeader = _listDataHeader as ArrayList<DCRModel?>
        setHasStableIds(true) // this is required for expandable feature.
    }

    /**
     * Turns the row's flat adapter position into a packed expandable position and takes the group
     * from it. An expanded group is collapsed. A collapsed group is opened only after every group
     * is collapsed, so a tap leaves one group open. The !! calls throw if the view is not inside a
     * RecyclerView.
     */
    override fun onClick(v: View) {
        val rv = RecyclerViewAdapterUtils.getParentRecyclerView(v)!!
        val holder = rv.findContainingViewHolder(v)!!
        val flatPosition = holder.adapterPosition
        val expandablePosition = mExpandableManager!!.getExpandablePosition(flatPosition)
        val groupPosition =
            RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition)
        if (mExpandableManager!!.isGroupExpanded(groupPosition)) {
            mExpandableManager!!.collapseGroup(groupPosition)
        } else {
            mExpandableManager!!.collapseAll()
            mExpandableManager!!.expandGroup(groupPosition)
        }
    }

    /**
     * Should be called before any row is bound and tapped, because the icon handlers require a
     * listener to be set.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }
}
