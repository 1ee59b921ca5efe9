/*
 * Row adapter that owns its own list of requisition services and shows each service's sub-category
 * name with a close button. Callers append through addService and read the current list through
 * items; a close tap removes that row's service and then reports it to onRemoved.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorRequisition

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.doctorRequisition.RequisitionService

/**
 * Holds the services added to a requisition. onRemoved gets the service whose row was closed.
 */
class ServiceAdapter(private var context: Context, private val onRemoved: (RequisitionService) -> Unit) :
    RecyclerView.Adapter<ServiceAdapter.ViewHolder>() {

    private val serviceList: MutableList<RequisitionService> = mutableListOf()

    /**
     * Returns the adapter's own list typed as read-only, so it reflects later adds and removals.
     */
    val items: List<RequisitionService>
        get() = serviceList

    fun addService(service: RequisitionService) {
        val position = serviceList.size
        serviceList.add(service)
        notifyItemInserted(position)
    }

    private fun removeAt(position: Int) {
        val service = serviceList.removeAt(position)
        // All rows are rebound because each close listener holds the position captured in bind;
        // rebinding gives the rows after the removed one their new positions.
        notifyDataSetChanged()
        // Runs after removal, so items no longer contains the service when the callback sees it.
        onRemoved(service)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_requisition_service, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(serviceList[position], position)
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.textView)
        var closeImageButton: ImageButton = itemView.findViewById(R.id.closeImageButton)

        fun bind(item: RequisitionService, position: Int) {
            textView.text = item.subCategoryName
            closeImageButton.setOnClickListener {
                removeAt(position)
            }
        }
    }
}
