/*
 * Feeds a RecyclerView with a month's MonthlyPlan entries, drawing each entry as either a header
 * row or an ordinary day cell depending on its cellType. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills and styles that row
 * from the same list position. Taps on ordinary cells go to the ClickListener kept in the
 * companion object. Callers use notify to redraw a changed cell together with its header row.
 */
package com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R

class PlannerRVAdapter(
    private val context: Context,
    private var mList: List<MonthlyPlan>,
    itemClickListener: ClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        /**
         * Because this lives in the companion, every instance of this adapter shares one listener,
         * and each newly constructed adapter replaces the listener used by earlier ones.
         */
        lateinit var clickListener: ClickListener
    }

    init {
        clickListener = itemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is the value returned by getItemViewType: 0 inflates the header layout, and any
        // other value inflates the normal cell layout.
        return if (viewType == 0) {
            //Inflating header view
            val itemHeadView = LayoutInflater.from(parent.context).inflate(
                R.layout.row_planner_head,
                parent,
                false
            )

            ViewHolderHead(itemHeadView)

        } else {
            //Inflating normal view
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.row_planner_items,
                parent,
                false
            )

            ViewHolderGeneral(itemView)
        }
    }


    override fun getItemViewType(position: Int): Int {

        // For example, an entry with cellType 3 gives 0 (header), while any other cellType, such
        // as 1, gives 1 (normal cell).
        return if (mList[position].cellType != 3) {
            //return a value that represents rows other than header
            1
        } else {
            //return a value that represents the header
            0
        }
    }

    /**
     * Rebinds both the changed cell and the header at headPos so that the header's dayTotal text
     * is redrawn after a cell changes. The caller must supply the correct header position.
     */
    fun notify(position: Int, headPos: Int) {
        notifyItemChanged(position)
        notifyItemChanged(headPos)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        //Bind the data to the ViewHolders
        when (holder.itemViewType) {
            0 -> {
                holder as ViewHolderHead
                holder.bind(mList[position], position)
                // Header rows show the entry's dayTotal next to its dateName.
                holder.textView.text = mList[position].dayTotal.toString()
                holder.headTextView.text = mList[position].dateName

            }
            1 -> {
                holder as ViewHolderGeneral
                holder.bind(mList[position], position)
                // Views are recycled, so each cell branch sets the text, background, text colour,
                // typeface and size, and no styling from a previously bound row carries over.
                if (mList[position].visitingType == "E"){
                    holder.textView.text = mList[position].visitingType
                    holder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.textView.setTypeface(null, Typeface.BOLD)
                    holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                }
                else if (mList[position].visitingType == "M") {
                    holder.textView.text = mList[position].visitingType
                    holder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    holder.textView.setTypeface(null, Typeface.BOLD)
                    holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

                } else {
                    // A cell with any other visitingType, including null, shows its dateName in
                    // normal 11sp text instead of a code letter.
                    holder.textView.text = mList[position].dateName
                    holder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    holder.textView.setTypeface(null, Typeface.NORMAL)
                    holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                }

            }

            else -> return
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    inner class ViewHolderGeneral(view: View) : RecyclerView.ViewHolder(view) {

        var textView: TextView = view.findViewById(R.id.textView)

        fun bind(item: MonthlyPlan, position: Int) {

            // The lambda captures the item and position from this bind and is replaced on every
            // rebind, so a recycled view reports the entry it currently shows.
            itemView.setOnClickListener {
                //here performing click action
                clickListener.onClick(item, position)
            }
        }
    }

    inner class ViewHolderHead(view: View) : RecyclerView.ViewHolder(view) {

        var textView: TextView = view.findViewById(R.id.textView)
        var headTextView: TextView = view.findViewById(R.id.headTextView)

        fun bind(item: MonthlyPlan, position: Int) {

            // header cells take clicks but do nothing with them
            textView.setOnClickListener {
            }
        }
    }


    interface ClickListener {
        fun onClick(plan: MonthlyPlan, position: Int)
    }

}
