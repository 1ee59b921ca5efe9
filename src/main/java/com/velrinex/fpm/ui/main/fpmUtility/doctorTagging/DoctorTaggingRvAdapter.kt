/*
 * Shows a searchable list of FourPDoctor rows for tagging. Each row shows its tagged ACI doctor or
 * its reason for not tagging. For users not at Level1 it also shows a match status worked out from
 * taggedListByOtherFme. The Filter from getFilter searches mList and swaps the result into
 * filteredList, which getItemCount and every bind read by position. Taps on a row's ACI doctor
 * text and tag text go to the ClickListener kept in the companion object, which init sets before
 * any row can be bound.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorTagging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.doctorTagging.FourPDoctor
import com.velrinex.fpm.model.httpResponse.doctorTagging.Level2FmeTaggingDoctor

import java.util.Locale
import java.util.NoSuchElementException

/**
 * The adapter never changes mList, the full source. filteredList starts as the caller's list and
 * is replaced by each published search. taggedListByOtherFme can be reassigned from outside, and
 * the next bind uses the new value.
 */
class DoctorTaggingRvAdapter(private val context: Context,
                             private val mList: ArrayList<FourPDoctor>,
                             private var filteredList: ArrayList<FourPDoctor>,
                             var taggedListByOtherFme : List<Level2FmeTaggingDoctor>?,
                             itemClickListener: ClickListener,
                             val category: String,
                             val userLevel: String,
                             val uId: String,)
    : RecyclerView.Adapter<DoctorTaggingRvAdapter.ViewHolder>(), Filterable{

    init {
        // Every new adapter overwrites the shared companion listener, so rows of all instances
        // report to the most recently constructed one.
        clickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): DoctorTaggingRvAdapter.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_fourp_tagging, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredList[position], position, clickListener)

        // Views are recycled, so each bind first resets texts, colors and visibilities to the
        // untagged defaults before the branches below override them.
        holder.aciDoctorTextView.visibility = View.VISIBLE
        holder.tagTextView.visibility = View.VISIBLE
        holder.tagTextView.text = context.resources.getString(R.string.why_not_tagged)
        holder.aciDoctorTextView.text = "TAG WITH ACI DOCTOR"
        holder.aciDoctorTextView.setTextColor(ContextCompat.getColor(context, R.color.colorGray900))
        holder.tagTextView.setTextColor(ContextCompat.getColor(context, R.color.colorGray900))

        // The branches run in order of precedence. A locally selected doctor (selectedDoctorId)
        // wins over a stored doctorId, which wins over a selected not-tag reason, then a stored
        // notTaggingReason, and otherwise the untagged defaults. Selected states use colorNoti and
        // stored states use colorPrimary.
        if (filteredList[position].selectedDoctorId.isNotEmpty()) {
            holder.aciDoctorTextView.text = filteredList[position].aciDoctorName
            holder.aciDoctorTextView.setTextColor(ContextCompat.getColor(context, R.color.colorNoti))
            holder.tagTextView.visibility = View.GONE
            holder.aciDoctorTextView.visibility = View.VISIBLE
        }
        else if (!filteredList[position].doctorId.isNullOrEmpty()){
            holder.aciDoctorTextView.text = filteredList[position].aciDoctorName
            holder.aciDoctorTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            holder.aciDoctorTextView.visibility = View.VISIBLE
            holder.tagTextView.visibility = View.GONE
        }
        else if (filteredList[position].selectedNotTagReason.isNotEmpty()){
            holder.aciDoctorTextView.visibility = View.VISIBLE
            holder.tagTextView.visibility = View.VISIBLE
            // With a transfer district, the text is built from the reason, " at ", the upazilla
            // name, a comma, the district name, " on ", then the month and year. Without one, only
            // the bare reason is shown.
            if (filteredList[position].transferDistrict.isNotEmpty()){
                holder.tagTextView.text = filteredList[position].selectedNotTagReason+" at "+filteredList[position].transferUpazillaName+","+filteredList[position].transferDistrictName+" on "+filteredList[position].transferMonth + " "+ filteredList[position].transferYear
            }
            else {
                holder.tagTextView.text = filteredList[position].selectedNotTagReason
            }
            holder.tagTextView.setTextColor(ContextCompat.getColor(context, R.color.colorNoti))
        }
        else if (!filteredList[position].notTaggingReason.isNullOrEmpty()){
            holder.aciDoctorTextView.visibility = View.VISIBLE
            holder.tagTextView.visibility = View.VISIBLE
            holder.tagTextView.text = filteredList[position].notTaggingReason
            holder.tagTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        else {
            holder.aciDoctorTextView.visibility = View.VISIBLE
            holder.tagTextView.visibility = View.VISIBLE
            holder.tagTextView.text = context.resources.getString(R.string.why_not_tagged)
            holder.aciDoctorTextView.text = "TAG WITH ACI DOCTOR"
            holder.aciDoctorTextView.setTextColor(ContextCompat.getColor(context, R.color.colorGray900))
            holder.tagTextView.setTextColor(ContextCompat.getColor(context, R.color.colorGray900))
        }

        // The done-before icon follows only the stored fields doctorId and notTaggingReason. It
        // shows when either is non-empty, and the selected fields never affect it.
        if (filteredList[position].doctorId.isNullOrEmpty()){
            if (filteredList[position].notTaggingReason.isNullOrEmpty()){
                holder.doneBeforeImageView.visibility = View.GONE
            }
            else {
                holder.doneBeforeImageView.visibility = View.VISIBLE
            }
        }
        else {
            holder.doneBeforeImageView.visibility = View.VISIBLE
        }

        holder.addressTextView.text = filteredList[position].doctorAddress

        holder.fourPCodeTextView.text = "Code : " + filteredList[position].doctor4PCode

        // Level1 is compared ignoring case. Other levels see the row's level1 in brackets and a
        // match status. matchTextView is cleared first so a recycled row keeps no old status, and
        // it stays empty when taggedListByOtherFme is null.
        if (!userLevel.equals("Level1", true)){
            holder.level1TextView.text = "[" + filteredList[position].level1 + "]"
            holder.matchTextView.text = ""
            if (!filteredList[position].doctorId.isNullOrEmpty()){
                if (taggedListByOtherFme != null){
                    try {
                        // Collects the other FMEs' tags whose doctorID4P equals this row's 4P
                        // code. The steps below compare their doctorID values.
                        val matchedList = taggedListByOtherFme!!.filter {
                            it.doctorID4P == filteredList[position].doctor4PCode
                        }
                        if (!matchedList.isNullOrEmpty()){
                            val filteredByDocId = matchedList.filter {
                                it.doctorID == matchedList[0].doctorID
                            }
                            // When all entries share the first entry's doctorID, one entry gives
                            // Not Matched and two or more give Matched. For example, entries A,A
                            // give Matched, A alone gives Not Matched, and A,B fall to the else
                            // branch as Not Matched.
                            if (filteredByDocId.size == matchedList.size){
                                if (filteredByDocId.size == 1) {
                                    holder.matchTextView.text = "Not Matched"
                                    holder.matchTextView.setTextColor(ContextCompat.getColor(context, R.color.colorNoti))
                                }
                                else {
                                    holder.matchTextView.text = "Matched"
                                    holder.matchTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                                }
                            }
                            else {
                                holder.matchTextView.text = "Not Matched"
                                holder.matchTextView.setTextColor(ContextCompat.getColor(context, R.color.colorNoti))
                            }
                        }
                        else {
                            // No other FME has a tag for this 4P code, so the row is flagged in
                            // red.
                            holder.matchTextView.text = "Not Tagged"
                            holder.matchTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                        }
                    }
                    catch (e: NoSuchElementException){
                        holder.matchTextView.text = ""
                        holder.matchTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }

                }

            }
            else {
                // A row with no stored doctor shows Not Tagged in red, unless a stored not-tag
                // reason exists, in which case the status stays blank.
                if (filteredList[position].notTaggingReason.isNullOrEmpty()){
                    holder.matchTextView.text = "Not Tagged"
                    holder.matchTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
                }
                else {
                    holder.matchTextView.text = ""
                }
            }
        }
        else {
            holder.level1TextView.text = ""
        }

        // Name and degree are joined with plain string concatenation, so doctorName X with degree
        // MBBS gives X(MBBS), and a null doctorName appears as the text null.
        holder.nameTextView.text = filteredList[position].doctorName+"("+filteredList[position].doctorDegree+")"

    }

    /**
     * Counts the filtered rows, so the list size follows the last published search.
     */
    override fun getItemCount(): Int {
        return filteredList.size
    }

    /**
     * Receives row taps. Both callbacks get the item and the adapter position captured when the
     * row was bound.
     */
    interface ClickListener {
        fun onTagButtonClicked(item: FourPDoctor, position: Int)
        fun onAciDoctorFind(item: FourPDoctor, position: Int)
    }

    /**
     * Looks up the row's views once per inflated layout, so later binds reuse them without calling
     * findViewById again.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var fourPCodeTextView: TextView = view.findViewById(R.id.fourPCodeTextView)
        var addressTextView: TextView = view.findViewById(R.id.addressTextView)
        var aciDoctorTextView: TextView = view.findViewById(R.id.aciDoctorTextView)
        var tagTextView: TextView = view.findViewById(R.id.tagTextView)
        var doneBeforeImageView: ImageView = view.findViewById(R.id.doneBeforeImageView)
        var level1TextView: TextView = view.findViewById(R.id.level1TextView)
        var matchTextView: TextView = view.findViewById(R.id.matchTextView)

        /**
         * Reattaches both click handlers on every bind, so a recycled holder reports its current
         * item and position rather than an earlier one.
         */
        fun bind(item: FourPDoctor, position: Int, listener: ClickListener){
            aciDoctorTextView.setOnClickListener {
                listener.onAciDoctorFind(item, position)
            }
            tagTextView.setOnClickListener {
                listener.onTagButtonClicked(item, position)
            }
        }
    }

    //search
    override fun getFilter(): Filter {
        // Android runs performFiltering on a worker thread and publishResults on the main thread,
        // so filteredList is replaced only on the main thread, where binds read it.
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString: String = charSequence.toString()
                val results: ArrayList<FourPDoctor>
                // An empty query restores the full list by pointing the results at the same mList
                // instance, without copying it.
                if (charString.isEmpty()) {
                    results = mList
                } else {
                    val matchingList = ArrayList<FourPDoctor>()
                    for (row in mList) {
                        // Names are compared in lowercase using Locale.ROOT, while the 4P code
                        // match is case-sensitive. A null doctorName or doctor4PCode does not match.
                        if (row.doctorName?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT)) == true
                            || row.doctor4PCode?.contains(charSequence) == true
                        ) {
                            matchingList.add(row)
                        }
                    }
                    results = matchingList
                }
                // The result list travels to publishResults through FilterResults.values, an
                // untyped field.
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The list reference is replaced, not edited. The cast holds because
                // performFiltering stores an ArrayList<FourPDoctor> in every case.
                // notifyDataSetChanged redraws all rows, since no per-item difference is computed.
                filteredList = filterResults.values as ArrayList<FourPDoctor>
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Holds one listener for the whole class rather than per instance. It is lateinit, so reading
     * it before any adapter is constructed throws.
     */
    companion object {
        // click listener
        lateinit var clickListener: ClickListener
    }
}
