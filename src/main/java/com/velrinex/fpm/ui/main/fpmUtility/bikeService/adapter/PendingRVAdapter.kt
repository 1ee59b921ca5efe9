/*
 * Shows TripData rows in a RecyclerView with the same row_bike_service layout and text binding as
 * the completed list, but without any rating views. Each bind wires the accept and reject buttons
 * to the ItemClickListener passed to the constructor, which receives the bound position and trip.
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

class PendingRVAdapter(
    private val mContext: Context,
    private val mValues: MutableList<TripData>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<PendingRVAdapter.ViewHolder>() {


    companion object{
        /**
         * Not assigned: each adapter calls the listener it was created with.
         */
        lateinit var clickListener: ItemClickListener
    }

    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        var mItem: TripData? = null
        internal var doctorTextView: TextView = mView.findViewById(R.id.doctorTextView)
        internal var fromTextView: TextView = mView.findViewById(R.id.fromTextView)
        internal var toTextView: TextView = mView.findViewById(R.id.toTextView)
        internal var timeTextView: TextView = mView.findViewById(R.id.timeTextView)

        internal var acceptButton: Button = mView.findViewById(R.id.acceptButton)
        internal var rejectButton: Button = mView.findViewById(R.id.rejectButton)


        /**
         * The click lambdas capture the position and item from this bind, so a click reports the
         * values from when the row was last bound, not a later list position.
         */
        fun bind(
            item: TripData,
            position: Int,
            listener: ItemClickListener
        ) {
            acceptButton.setOnClickListener {
                listener.onAcceptClicked(position, item)
            }
            rejectButton.setOnClickListener { listener.onRejectClicked(position, item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_bike_service,parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind runs before mItem is set and takes the trip straight from mValues, so the listeners
        // never depend on mItem.
        holder.bind(mValues[position], position, listener)
        holder.mItem = mValues[position]

        // dt parses tripTime as a date plus 24-hour time with milliseconds, and date reformats it
        // with a short month name and a 12-hour clock, so hour 9 shows as 9 AM. parse throws
        // ParseException on any other shape.
        val dt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        val date = SimpleDateFormat("dd MMM, yyyy h:mm a", Locale.US)

        holder.doctorTextView.text = "${holder.mItem!!.doctorName} (${holder.mItem!!.doctorCode})"
        holder.timeTextView.text = "Time: ${date.format(dt.parse(holder.mItem!!.tripTime))}"
        holder.fromTextView.text = "From: ${holder.mItem!!.fromAddress}"
        holder.toTextView.text = "To: ${holder.mItem!!.toAddress}"

       // Button visibility is set only for completed, pending and upcoming; upcoming shows just
       // the accept button labelled Complete. Other values leave what the recycled row last had.
       if (holder.mItem!!.tripType=="completed"){
            holder.acceptButton.visibility = View.GONE
            holder.rejectButton.visibility = View.GONE
        }else if (holder.mItem!!.tripType=="pending"){
            holder.acceptButton.visibility = View.VISIBLE
            holder.rejectButton.visibility = View.VISIBLE

            holder.acceptButton.text = "accept"
        }else if (holder.mItem!!.tripType=="upcoming"){
            holder.acceptButton.visibility = View.VISIBLE
            holder.rejectButton.visibility = View.GONE

            holder.acceptButton.text = "Complete"
        }
    }

    /**
     * Called from the row buttons with the position and trip bound at that time. Accept also
     * carries the Complete action for upcoming trips, since that label sits on the same button.
     */
    interface ItemClickListener {
        fun onAcceptClicked(position: Int, trip: TripData)
        fun onRejectClicked(position: Int, trip: TripData)
    }

    override fun getItemCount(): Int = mValues.size
}
