/*
 * Lists monthly-planner doctor rows, each showing the doctor's name, info and visit total. The
 * constructor stores its listener in the companion, and every row's click reads that companion
 * field. Clicks therefore reach whichever adapter was constructed last, not necessarily this one.
 */
package com.velrinex.fpm.ui.main.fpmUtility.monthlyPlanner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R

class DoctorListAdapter(
    private val context: Context,
    private var mList: List<MonthlyPlan>,
    itemClickListener: ClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        lateinit var clickListener: ClickListener
    }

    interface ClickListener {
        fun onClick(plan: MonthlyPlan, position: Int)
    }


    init {
        Companion.clickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //LayoutInflater.from(context) creates a layout Inflater instance from the specified context
        val inflater = LayoutInflater.from(parent.context)

        // Only one view type exists, so every holder is a ViewHolderDoctor.
        return ViewHolderDoctor(inflater.inflate(R.layout.row_planner_doctor, parent, false))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolderDoctor = holder as ViewHolderDoctor
        // The click handler is set again on every bind, replacing any handler left from a recycled
        // row's earlier item.
        viewHolderDoctor.bind(mList[position], position)

        viewHolderDoctor.nameTextView.text = mList[position].doctorName
        viewHolderDoctor.infoTextView.text = mList[position].doctorInfo
        // A total of zero shows as an empty cell rather than "0"; for example, 3 shows "3".
        viewHolderDoctor.doctorTotalTextView.text =
            if(mList[position].doctorTotal==0) "" else mList[position].doctorTotal.toString()

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolderDoctor(view: View) : RecyclerView.ViewHolder(view) {
        var nameTextView: TextView
        var infoTextView: TextView
        var doctorTotalTextView: TextView

        init {
            nameTextView = view.findViewById(R.id.nameTextView)
            infoTextView = view.findViewById(R.id.infoTextView)
            doctorTotalTextView = view.findViewById(R.id.doctorTotalTextView)
        }

        fun bind(item: MonthlyPlan, position: Int) {
            itemView.setOnClickListener {
                // Reads the companion field at click time, not at bind time, and passes the item
                // and the position it was bound with.
                clickListener.onClick(item, position)
            }
        }

    }
}
