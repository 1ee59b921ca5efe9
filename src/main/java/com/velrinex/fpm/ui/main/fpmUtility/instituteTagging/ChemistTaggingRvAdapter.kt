/*
 * Shows one row per base institute, with the base name and the customers tagged to it, each as
 * "code : name" on its own line, or a placeholder when none are tagged. Tapping anywhere on a row
 * hands that institute and its bound position to onAddCustomer on the listener passed to the
 * constructor.
 */
package com.velrinex.fpm.ui.main.fpmUtility.instituteTagging

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.instituteTagging.MyBaseResponse

/**
 * mList is only read here, at bind time and for the count, so whoever changes the list must notify
 * the adapter afterwards.
 */
class ChemistTaggingRvAdapter(
    private val context: Context,
    private var mList: ArrayList<MyBaseResponse.Data.BaseInstitute>,
    private val itemClickListener: ChemistTaggingRvAdapter.ClickListener,
    val userLevel: String,
    val uId: String
) :
    RecyclerView.Adapter<ChemistTaggingRvAdapter.ViewHolder>() {

    init {
        // The listener is also published in the companion object, which holds the one from the
        // most recently built adapter; rows of this adapter report to this adapter's own listener.
        clickListener = itemClickListener
    }

    companion object {
        lateinit var clickListener: ChemistTaggingRvAdapter.ClickListener
    }

    interface ClickListener {
        fun onAddCustomer(item: MyBaseResponse.Data.BaseInstitute, position: Int)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = view.findViewById(R.id.nameTextView)
        val customerListTextView: TextView = view.findViewById(R.id.customerListTextView)

        fun bind(
            item: MyBaseResponse.Data.BaseInstitute,
            position: Int,
            listener: ChemistTaggingRvAdapter.ClickListener
        ) {
            // The position captured here is the one at bind time, and it is refreshed only when
            // the row is bound again.
            itemView.setOnClickListener {
                listener.onAddCustomer(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_chemist_tagging, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], position, itemClickListener)
        holder.nameTextView.text = mList[position].base
        // With customers A1 "Acme" and B2 with no name, the loop builds "A1 : Acme\nB2 : No name
        // found\n", and the trailing newline is then removed.
        if (mList[position].taggedCustomer.isNotEmpty()) {
            var customerList = ""
            mList[position].taggedCustomer.forEach { customer ->
                customerList += customer.customerCode + " : " + (customer.customerName
                    ?: "No name found") + "\n"
            }
            holder.customerListTextView.text = customerList.removeSuffix("\n")
        } else {
            // The text is set on every bind, so a recycled row never keeps the customer list of an
            // earlier institute.
            holder.customerListTextView.text = "No customer tagged yet."
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
