/*
 * Adapter that shows one row per campaign gift, with the doctor's name and formatted period, and
 * reports row taps to the listener passed in. The list is kept by reference, so the owning screen
 * can clear it and call notifyDataSetChanged to empty the view. Each bind sets the row's click
 * handler again, capturing that row's gift and position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.campaignFeedback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.campaignFeedback.CampaignGift
import com.velrinex.fpm.utils.Utility

class CampaignDoctorListAdapter(
    private val context: Context,
    mList: ArrayList<CampaignGift>,
    private val itemClickListener: ClickListener
) : RecyclerView.Adapter<CampaignDoctorListAdapter.ViewHolder>() {

    /**
     * Same list object the caller passed, not a copy; changes the caller makes show after a notify
     * call.
     */
    private var mList: ArrayList<CampaignGift>

    init {
        this.mList = mList
        // The listener is held by this adapter instance only.
    }
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var nameTextView: TextView


        init {
            nameTextView = view.findViewById(R.id.nameTextView)
        }

        /**
         * Called on every bind, so a recycled row's click handler always points at the item now
         * shown there.
         */
        fun bind(item: CampaignGift, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
                listener.onDoctorClick(item, position)
            }
        }


    }

    interface ClickListener {
        fun onDoctorClick(campaignGift: CampaignGift, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_doctor, parent, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position, itemClickListener)
        // A row reads as the doctor's name followed by the period in brackets, for example "Dr X
        // (formatted period)"; period must not be null here.
        holder.nameTextView.text =
            mList[position].doctorName + " (" +
                    Utility.getPeriodToDate(mList[position].period!!) + ")"

    }

    override fun getItemCount(): Int {

        return mList.size
    }

    companion object {
        lateinit var clickListener: ClickListener
    }
}
