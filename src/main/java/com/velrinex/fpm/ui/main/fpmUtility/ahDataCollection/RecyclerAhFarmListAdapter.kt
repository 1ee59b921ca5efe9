/*
 * Shows farm records in a RecyclerView, with one row per farm listing its ID, name, owner,
 * manager, contacts, status and address. The adapter owns its list, and callers change it only
 * through replaceList or clearList. These methods report removal of all old rows and then
 * insertion of any new ones. Tapping a row passes the model that was bound to that row to the
 * callback given at construction.
 */
package com.velrinex.fpm.ui.main.fpmUtility.ahDataCollection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.ahDataCollection.AhFarmListMasterModel

class RecyclerAhFarmListAdapter(private val onItemClicked: (AhFarmListMasterModel) -> Unit) :
    RecyclerView.Adapter<RecyclerAhFarmListAdapter.FarmInputViewHolder>() {

    private val farmList = ArrayList<AhFarmListMasterModel>()

    /**
     * The old rows are cleared and reported removed before the new ones are added and reported
     * inserted. For example, going from 4 rows to 6 reports rows 0 to 3 removed, then rows 0 to 5
     * inserted.
     */
    fun replaceList(data: List<AhFarmListMasterModel>) {
        val oldSize = farmList.size
        farmList.clear()
        notifyItemRangeRemoved(0, oldSize)
        farmList.addAll(data)
        notifyItemRangeInserted(0, data.size)
    }

    /**
     * With no rows, oldSize is 0 and an empty range is reported.
     */
    fun clearList() {
        val oldSize = farmList.size
        farmList.clear()
        notifyItemRangeRemoved(0, oldSize)
    }

    class FarmInputViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val farmIdTv: TextView = view.findViewById(R.id.farmIdTv)
        val farmNameTv: TextView = view.findViewById(R.id.farmNameTv)
        val ownerNameTv: TextView = view.findViewById(R.id.ownerNameTv)
        val ownerMobileTv: TextView = view.findViewById(R.id.ownerMobileTv)
        val managerNameTv: TextView = view.findViewById(R.id.managerNameTv)
        val managerMobileTv: TextView = view.findViewById(R.id.managerMobileTv)
        val farmStatusTv: TextView = view.findViewById(R.id.farmStatusTv)
        val addressTv: TextView = view.findViewById(R.id.addressTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FarmInputViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_ah_farm, parent, false)
        return FarmInputViewHolder(view)
    }

    override fun onBindViewHolder(holder: FarmInputViewHolder, position: Int) {
        val context = holder.itemView.context
        val model = farmList[position]
        holder.farmIdTv.text = model.FirmID
        holder.farmNameTv.text = model.NameOfFarm
        holder.ownerNameTv.text = model.NameOfFarmOwner
        holder.ownerMobileTv.text = model.MobileNo
        holder.managerNameTv.text = model.NameOfFarmManager
        holder.managerMobileTv.text = model.ManagerMobileNo
        // Only an Active value of exactly "Y" gives the active label; anything else, null
        // included, gives inactive.
        holder.farmStatusTv.text = context.getString(if (model.Active == "Y") R.string.active else R.string.inactive)
        // When FirmAddress is null, the row shows LocationName instead.
        holder.addressTv.text = model.FirmAddress ?: model.LocationName
        // The listener captures the model object bound here, so a click passes that object rather
        // than looking the list up again.
        holder.itemView.setOnClickListener {
            onItemClicked(model)
        }
    }

    override fun getItemCount() = farmList.size

}
