/*
 * Shows a list of RegisteredDoctor records as rows of name, contact details and address, and
 * reports a tap on a row to the ClickListener passed in. onCreateViewHolder inflates
 * row_registered_doctor, and the ViewHolder looks up its three TextViews once. onBindViewHolder
 * then attaches the click handler and fills those views from mList at the given position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.bikeService.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.lanvara.fpm.model.HTTPResponse.bikeService.RegisteredDoctor

class RegisteredDoctorRvAdapter(
    private val context: Context,
    private var mList: ArrayList<RegisteredDoctor>,
    private val itemClickListener: ClickListener
) : RecyclerView.Adapter<RegisteredDoctorRvAdapter.ViewHolder>() {
    companion object{
        lateinit var clickListener: ClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_registered_doctor, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every text view is set on both branches, the empty one included, so a recycled row never
     * keeps text from the item it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position, itemClickListener)

        if (mList[position].doctorName != null) {
            // Only doctorName is checked, and the line is built as "<doctorName>, <degree>".
            holder.nameTextView.text = (mList[position].doctorName + ", " + mList[position].degree)
        } else {
            holder.nameTextView.text = ""
        }
        // The detail block depends only on mobileNo being non-null; a null or empty doctorID or
        // password becomes an empty string, giving "User ID: , Password: ".
        if (mList[position].mobileNo != null) {
            holder.detailTextView.text = ("Mobile: " + mList[position].mobileNo
                    + "\nAppointment number:"+mList[position].appointmentNumber
                    + "\nEmail: " + mList[position].email
                    + "\nUser ID: "
                    + (if (mList[position].doctorID.isNullOrEmpty()) "" else mList[position].doctorID)
                    + ", Password: "
                    + (if (mList[position].password.isNullOrEmpty()) "" else mList[position].password))
        } else {
            holder.detailTextView.text = ""
        }
        if (mList[position].address != null) {
            holder.addressTextView.text = mList[position].address.toString()
        } else {
            holder.addressTextView.text = ""
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var detailTextView: TextView = view.findViewById(R.id.detailTextView)
        var addressTextView: TextView = view.findViewById(R.id.addressTextView)

        /**
         * The lambda captures item and position at bind time, and onBindViewHolder calls this on
         * every bind, so a recycled holder always reports its current row.
         */
        fun bind(item: RegisteredDoctor, position: Int, listener: ClickListener) {
            itemView.setOnClickListener {
                listener.onItemClicked(item,position)
            }
        }
    }

    /**
     * Implemented by the host to receive the tapped record together with its adapter position.
     */
    interface ClickListener {
        fun onItemClicked(item: RegisteredDoctor, position: Int)
    }
}
