/*
 * Shows each TripData as a row with doctor, time and route, and shows or hides the action buttons
 * by trip type. onBindViewHolder wires the accept button to the ItemClickListener, stores the item
 * in the holder's mItem and then fills the views from it. The trip time is converted from a stored
 * timestamp into a readable date.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.bikeService.TripData

import java.text.SimpleDateFormat
import java.util.Locale

class UpcomingRVAdapter(
    private val mContext: Context,
    private val mValues: List<TripData>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<UpcomingRVAdapter.ViewHolder>() {
    companion object {
        lateinit var clickListener: ItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_bike_service, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mValues[position], position, listener)

        // mItem is set before the reads below, which is what lets them use !! without failing.
        holder.mItem = mValues[position]

        // The stored pattern "yyyy-MM-dd HH:mm:ss.SSS" is turned into day, short month name, year
        // and 12-hour time with AM/PM; Locale.US keeps month names and AM/PM in English on any
        // device. Both formatters are created again on every bind.
        val sdfrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        val sdto = SimpleDateFormat("dd MMM, yyyy h:mm a", Locale.US)

        holder.doctorTextView.text = (holder.mItem!!.doctorName + " (" + holder.mItem!!.doctorCode + ")")
        // SimpleDateFormat.parse throws ParseException if tripTime does not match the source
        // pattern.
        holder.timeTextView.text = "Time: " + sdto.format(sdfrom.parse(holder.mItem!!.tripTime))
        holder.fromTextView.text = "From: " + holder.mItem!!.fromAddress
        holder.toTextView.text = "To: " + holder.mItem!!.toAddress


        // For completed, no buttons are shown; for pending, accept and reject are shown and accept
        // is labelled "accept"; for upcoming, only accept is shown, labelled "Complete". Any other
        // tripType keeps the visibility and label left from the holder's previous bind.
        if (holder.mItem!!.tripType == "completed") {
            holder.acceptButton.visibility = View.GONE
            holder.rejectButton.visibility = View.GONE
        } else if (holder.mItem!!.tripType == "pending") {
            holder.acceptButton.visibility = View.VISIBLE
            holder.rejectButton.visibility = View.VISIBLE
            holder.acceptButton.text = "accept"
        } else if (holder.mItem!!.tripType == "upcoming") {
            holder.acceptButton.visibility = View.VISIBLE
            holder.rejectButton.visibility = View.GONE
            holder.acceptButton.text = "Complete"

        }
    }

    override fun getItemCount(): Int = mValues.size

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        internal var doctorTextView: TextView = mView.findViewById(R.id.doctorTextView)
        internal var fromTextView: TextView = mView.findViewById(R.id.fromTextView)
        internal var toTextView: TextView = mView.findViewById(R.id.toTextView)
        internal var timeTextView: TextView = mView.findViewById(R.id.timeTextView)
        internal var acceptButton: Button = mView.findViewById(R.id.acceptButton)
        internal var rejectButton: Button = mView.findViewById(R.id.rejectButton)
        var mItem: TripData? = null

        /**
         * Only acceptButton gets a handler here, and it passes the bound position and item to
         * onCompleteClicked whichever label the button shows.
         */
        fun bind(item: TripData, position: Int, listener: ItemClickListener) {
            acceptButton.setOnClickListener {
                listener.onCompleteClicked(position, item)
            }


        }
    }

    /**
     * Callback for the accept or Complete button, given the row position and its trip.
     */
    interface ItemClickListener {
        fun onCompleteClicked(position: Int, trip: TripData)
    }
}
