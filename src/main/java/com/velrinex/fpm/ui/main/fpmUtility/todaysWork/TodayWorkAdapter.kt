/*
 * Feeds a RecyclerView with one row per DailyChecker: a serial number, the doctor name with
 * speciality, and a block of call details built from the p1 to p6 fields and gift PPM.
 * onCreateViewHolder inflates row_today_work, and ViewHolder looks up the row's three TextViews
 * once. onBindViewHolder then fills those views for a given position. The adapter keeps a
 * reference to the caller's ArrayList rather than a copy, so removeItem changes that shared list
 * before telling the view.
 */
package com.velrinex.fpm.ui.main.fpmUtility.todaysWork

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.todaysWork.DailyChecker

class TodayWorkAdapter(private val context: Context, private var mList: ArrayList<DailyChecker>):RecyclerView.Adapter<TodayWorkAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // to inflate the view so that this could be
        // in the recycler view
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_today_work,parent,false)
        return ViewHolder(view)
    }

    //  binding the data from our ArrayList of object to the xml file.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         //  this method is binding the data on the list
        val dailyChecker = mList[position]
        holder.bind(dailyChecker,position)

        // Serial numbers are one-based, so position 0 shows "1.".
        holder.serialTextView.text = "${position+1}."
        holder.nameTextView.text = "${mList[position].doctorName}(${mList[position].speciality})"
        // Each non-null product slot adds one line ending in a newline, in order P1 to P6, and
        // null slots are skipped; with only p1 and p3 set, the block has two lines. A null
        // objective or target still prints as the text null.
        var callDetails = ""
        if (mList[position].p1 !=null)
            callDetails = "P1 :${mList[position].p1} (${mList[position].p1CallObjective}). Target Rx: ${mList[position].p1TargetRx}\n"
        if (mList[position].p2 !=null)
            callDetails = callDetails + "P2 :${mList[position].p2} (${mList[position].p2CallObjective}). Target Rx: ${mList[position].p2TargetRx}\n"
        if (mList[position].p3 !=null)
            callDetails = callDetails + "P3 :${mList[position].p3} (${mList[position].p3CallObjective}). Target Rx: ${mList[position].p3TargetRx}\n"
        if (mList[position].p4 !=null)
            callDetails = callDetails + "P4 :${mList[position].p4} (${mList[position].p4CallObjective}). Target Rx: ${mList[position].p4TargetRx}\n"
        if (mList[position].p5 !=null)
            callDetails = callDetails + "P5 :${mList[position].p5} (${mList[position].p5CallObjective}). Target Rx: ${mList[position].p5TargetRx}\n"
        if (mList[position].p6 !=null)
            callDetails = callDetails + "P6 :${mList[position].p6} (${mList[position].p6CallObjective}). Target Rx: ${mList[position].p6TargetRx}\n"
        // Gift PPM comes last, after a blank line.
        if (mList[position].giftPPM !=null)
            callDetails = callDetails + "\nGift PPM :${mList[position].giftPPM}\n"
        holder.brandTextView.text=callDetails

        // The first row gets its own background. The else branch resets recycled views that once
        // showed row 0, which would otherwise keep that background.
        if(position==0){
            holder.itemView.setBackgroundResource(R.drawable.bg_my_resource_brand1)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.bg_my_resource_brand)
        }

    }

    //  return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    //  this is the view holder class that holds
    //  the views of one row
    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var brandTextView: TextView = view.findViewById(R.id.brandTextView)
        var serialTextView: TextView = view.findViewById(R.id.serialTextView)
        fun bind(item:DailyChecker,position: Int){

        }
    }
    /**
     * The position must be inside the list or removeAt throws. The list shrinks before the notify
     * call, so getItemCount already matches when the view updates.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
    }
}
