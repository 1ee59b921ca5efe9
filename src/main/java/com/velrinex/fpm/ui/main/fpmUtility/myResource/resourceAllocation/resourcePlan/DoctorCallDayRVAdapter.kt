/*
 * Shows one row per call day of a resource plan, with a status tint, a day-and-period label and
 * the allocated items grouped into gift, literature and sample sections. onBindViewHolder fills
 * each row from the CallResourcePlan at its position, using rPeriod and isCombinedMonthPeriod only
 * to pick the label's period. Row taps go to the ItemClickListener, so setClickListener must be
 * called before any row is tapped.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.myResource.CallResourcePlan
import com.velrinex.fpm.utils.Utility

class DoctorCallDayRVAdapter(
    val mContext: Context,
    private val callList: ArrayList<CallResourcePlan>,
    private val rPeriod: String,
    private val isCombinedMonthPeriod:String
) : RecyclerView.Adapter<DoctorCallDayRVAdapter.ViewHolder>() {


    /**
     * Set only through setClickListener; a row tap before that throws because the property is
     * still uninitialized.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_call_day, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is kept on the holder so the later steps read the same object instead of
        // indexing the list again.
        holder.mItem = callList[holder.absoluteAdapterPosition]

        // Status 1 tints the icon with the not-synced colour, status 2 with the primary colour,
        // and any other value hides it.
        when (holder.mItem!!.status) {
            1 -> {
                holder.statusImageView.visibility = View.VISIBLE
                holder.statusImageView.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.colorNotSynced),
                    PorterDuff.Mode.SRC_IN
                )
            }
            2 -> {
                holder.statusImageView.visibility = View.VISIBLE
                holder.statusImageView.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_IN
                )
            }
            else -> {
                // Hidden explicitly because a recycled holder may still show the icon from an
                // earlier row.
                holder.statusImageView.visibility = View.GONE
            }
        }


            // In a combined period, days before the 15th belong to the next period
            if(isCombinedMonthPeriod.equals("1",true) && holder.mItem!!.day.toInt()<15)
                // For example, day "10" with isCombinedMonthPeriod "1" shows "10 " followed by the
                // view date of getNextPeriod(rPeriod), while day "20" uses rPeriod itself.
                holder.itemNameTextView.text = "${holder.mItem!!.day} ${Utility.getPeriodViewDate(Utility.getNextPeriod(rPeriod))}"
            else
                holder.itemNameTextView.text = "${holder.mItem!!.day} ${Utility.getPeriodViewDate(rPeriod)}"



        // The list is dereferenced with !!, so every item is expected to carry a non-null
        // resourceList.
        if(holder.mItem!!.resourceList!!.isNotEmpty()) {
            var gift = ""
            var literature = ""
            var sample = ""

            // Category matching ignores case: "PPM" goes to literature, "Sample" to sample, and
            // every other category, including an unknown one, goes to gift.
            for (model in holder.mItem!!.resourceList!!) {
                when {
                    model.category.equals("PPM", true) -> {
                        // Each entry begins with a newline, so every section's text starts with a
                        // blank line, and entries appear in list order as "code - name -
                        // allocated".
                        literature += "\n" + model.itemCode + " - " + model.itemName + " - " + model.allocated
                    }
                    model.category.equals("Sample", true) -> {
                        sample += "\n" + model.itemCode + " - " + model.itemName + " - " + model.allocated
                    }
                    else -> {
                        gift += "\n" + model.itemCode + " - " + model.itemName + " - " + model.allocated
                    }
                }
            }

            // The strings start empty and any appended entry adds at least a newline and two
            // separators, so a length over 1 means the section has at least one item.
            if (gift.length > 1) {
                holder.giftTitleTextView.visibility = View.VISIBLE
                holder.giftTextView.visibility = View.VISIBLE
                holder.giftTextView.text = gift

            } else {
                // Hiding both the title and the text is needed because holders are reused and may
                // still show a section from an earlier row.
                holder.giftTitleTextView.visibility = View.GONE
                holder.giftTextView.visibility = View.GONE
            }

            if (literature.length > 1) {
                holder.literatureTitleTextView.visibility = View.VISIBLE
                holder.literatureTextView.visibility = View.VISIBLE
                holder.literatureTextView.text = literature

            } else {
                holder.literatureTitleTextView.visibility = View.GONE
                holder.literatureTextView.visibility = View.GONE
            }

            if (sample.length > 1) {
                holder.sampleTitleTextView.visibility = View.VISIBLE
                holder.sampleTextView.visibility = View.VISIBLE
                holder.sampleTextView.text = sample

            } else {
                holder.sampleTitleTextView.visibility = View.GONE
                holder.sampleTextView.visibility = View.GONE
            }

        }else{
            // With no resources, all three sections are hidden so that no recycled content stays
            // visible.
            holder.giftTitleTextView.visibility = View.GONE
            holder.giftTextView.visibility = View.GONE
            holder.literatureTitleTextView.visibility = View.GONE
            holder.literatureTextView.visibility = View.GONE
            holder.sampleTitleTextView.visibility = View.GONE
            holder.sampleTextView.visibility = View.GONE
        }


        holder.mView.apply {

            setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows moves made after binding.
                itemClickListener.onItemClick(holder.absoluteAdapterPosition)
            }
        }

    }

    override fun getItemCount(): Int = callList.size


    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter; the views are looked up once
     * per holder and reused on every bind.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: CallResourcePlan? = null
        internal var itemNameTextView: TextView = mView.findViewById(R.id.itemTextView)

        var statusImageView: ImageView = mView.findViewById(R.id.statusImageView)

        var giftTitleTextView: TextView =mView.findViewById(R.id.giftTitleTextView)
        var giftTextView:TextView = mView.findViewById(R.id.giftTextView)
        var literatureTitleTextView:TextView = mView.findViewById(R.id.literatureTitleTextView)
        var literatureTextView:TextView = mView.findViewById(R.id.literatureTextView)
        var sampleTitleTextView:TextView = mView.findViewById(R.id.sampleTitleTextView)
        var sampleTextView:TextView = mView.findViewById(R.id.sampleTextView)

    }
}
