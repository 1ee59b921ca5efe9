/*
 * Binds the ResourceDoctorDetail rows built by ResourceDetailActivity into row_my_resource_detail
 * views. Four of the strings are joined with line breaks into a single detail text. The
 * prescription string goes into a separate Rx text: it is shown in green, or replaced by "No Rx"
 * in red when it is empty.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.myResource.ResourceDoctorDetail

class ResourceDetailAdapter(
    private val context: Context,
    private var mList: ArrayList<ResourceDoctorDetail>,
    itemClickListener: BrandClickListener,
) :
    RecyclerView.Adapter<ResourceDetailAdapter.ViewHolder>() {
    companion object {
        /**
         * The listener lives in the companion object, so it is shared by every adapter instance;
         * each new adapter overwrites it in init.
         */
        lateinit var clickListener: BrandClickListener
    }

    init {
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_my_resource_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // bind only attaches a click handler to the row; the text is filled in right here.
        holder.bind(mList[position], position, clickListener)
        holder.detailTextView.text =
            mList[position].DoctorName_Speciality + "\n" + mList[position].DoctorAddress_NoOfPatient_WorkingDays + "\n" + mList[position].Callnumber_DCRDateFormat_WeekDayName_Calltype + "\n" + mList[position].BrandName_VisitType_Gift_Name_GiftCode
        // The empty string is what prepareDetail stores when no prescription matched this doctor.
        if (mList[position].BrandName_TotalRX_TotalRxDay_AvgRxPerDay_PresDetails == "") {
            holder.rxTextView.text = "No Rx"
            holder.rxTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
        } else {
            holder.rxTextView.text =
                mList[position].BrandName_TotalRX_TotalRxDay_AvgRxPerDay_PresDetails
            holder.rxTextView.setTextColor(ContextCompat.getColor(context, R.color.green))
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The list passed in from the activity is mutated directly, so that list shrinks as well;
     * notifyItemRemoved animates only that single row.
     */
    fun removeItem(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Declared inner so it can reach the adapter's members; the views are looked up once per
     * holder when it is created.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var detailTextView: TextView = view.findViewById(R.id.detailTextView)
        var rxTextView: TextView = view.findViewById(R.id.rxTextView)
        var flagView: View = view.findViewById(R.id.flagView)
        fun bind(
            item: ResourceDoctorDetail,
            position: Int,
            listener: BrandClickListener
        ) {
            itemView.setOnClickListener {

            }
        }
    }
}
