/*
 * Binds one editable row per DoctorProductData entry, where the user picks a call objective, a
 * product and three Rx values. onBindViewHolder builds fresh ArrayAdapters from the four option
 * lists. It then attaches listeners that write each choice straight back into that row's
 * DoctorProductData object, and finally restores the object's stored values into the views. The
 * data list is shared state: the edited objects stay in it, and checkIfProductExist scans it to
 * refuse a product already held by a row. After a product is accepted, the registered
 * ItemClickListener receives that row's AutoCompleteTextView.
 */
package com.velrinex.fpm.ui.main.fpmUtility.productPriority

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.productPriority.Callobjective
import com.velrinex.fpm.model.httpResponse.productPriority.Dailyrx
import com.velrinex.fpm.model.httpResponse.productPriority.DoctorProductData
import com.velrinex.fpm.model.httpResponse.productPriority.Productlist
import com.velrinex.fpm.utils.Utility

/**
 * All three Rx spinners in a row share dailyRxList, so a given spinner index maps to the same
 * Dailyrx entry in each of them.
 */
class PriorityRVAdapter(
    private val mContext: Context,
    private var productPriorityList: List<DoctorProductData>,
    private var callObjectiveList: List<Callobjective>,
    var productList: List<Productlist>,
    var dailyRxList: List<Dailyrx>,
) : RecyclerView.Adapter<PriorityRVAdapter.ViewHolder>() {

    /**
     * Must be set through setClickListener before the user picks a product, because the product
     * click handler calls it unconditionally and reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener


    interface ItemClickListener {
        /**
         * Receives the product field of the row whose pick was accepted; it is not called when the
         * pick is refused as a duplicate.
         */
        fun onItemClicked(position: AutoCompleteTextView)
    }

    /**
     * Holds one row's views, the bound data object and the text watcher currently attached, so a
     * later bind can detach that watcher.
     */
    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var counterTextView: TextView = itemView.findViewById(R.id.counterTextView)
        var callSpinner: Spinner = itemView.findViewById(R.id.callSpinner)
        var productAutoCompleteTextView: AutoCompleteTextView =
            itemView.findViewById(R.id.productAutoCompleteTextView)
        var dailySpinner: Spinner = itemView.findViewById(R.id.dailySpinner)
        var numMoleculeSpinner: Spinner = itemView.findViewById(R.id.numMoleculeSpinner)
        var presentRxSpinner: Spinner = itemView.findViewById(R.id.presentRxSpinner)
        /**
         * Refers to the same DoctorProductData object held in productPriorityList, so listeners
         * that write to it change the list entry.
         */
        var mItem: DoctorProductData? = null
        /**
         * Kept so the next bind of this holder can remove it; a TextView keeps every watcher added
         * to it, and an old one would clear productCode at the row it was first bound to.
         */
        var textWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_add_product_priority, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // pos is captured by every listener below, so each one writes to the row this holder is
        // bound to now.
        val pos = holder.getAbsoluteAdapterPosition()

        holder.mItem = productPriorityList[pos]

        // The counter is one-based: the entry at pos 0 shows "1".
        holder.counterTextView.text = (pos + 1).toString()

        // ArrayAdapter shows each element's toString() text, so the labels come from the model
        // classes.
        val callObjectiveAdapter = ArrayAdapter(
            mContext,
            android.R.layout.simple_list_item_1, callObjectiveList
        )

        holder.callSpinner.adapter = callObjectiveAdapter


        val productCodeAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_list_item_1, productList)
        productCodeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        holder.productAutoCompleteTextView.setAdapter(productCodeAdapter)

        val targetRxAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_list_item_1, dailyRxList)
        holder.dailySpinner.adapter = targetRxAdapter

        val moleculeRxAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_list_item_1, dailyRxList)
        holder.numMoleculeSpinner.adapter = moleculeRxAdapter

        val presentRxAdapter =
            ArrayAdapter(mContext, android.R.layout.simple_list_item_1, dailyRxList)
        holder.presentRxSpinner.adapter = presentRxAdapter


        // The click position indexes the adapter's current, possibly filtered, contents, so the
        // product is read through productCodeAdapter rather than productList.
        holder.productAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->


                if (checkIfProductExist(productCodeAdapter.getItem(position)?.productCode)) {
                    // A code already stored in any row, this one included, is refused; clearing
                    // the text also fires the text watcher, which resets productCode and reopens
                    // the drop-down.
                    Utility.showShortToast(mContext, "Product already selected!!!")
                    holder.productAutoCompleteTextView.setText("")
                    productPriorityList[pos].productCode = ""
                    return@OnItemClickListener
                }

                // Product, brand and SMS codes are copied from the same clicked item so the row
                // refers to one product.
                productPriorityList[pos].productCode =
                    productCodeAdapter.getItem(position)?.productCode.toString()
                productPriorityList[pos].brandCode =
                    productCodeAdapter.getItem(position)?.brandCode.toString()
                productPriorityList[pos].smsCode =
                    productCodeAdapter.getItem(position)?.sMSCode.toString()
                itemClickListener.onItemClicked(holder.productAutoCompleteTextView)
            }

        // The old watcher is removed before the new one is added, so at most one watcher per field
        // writes to the list.
        holder.textWatcher?.let { holder.productAutoCompleteTextView.removeTextChangedListener(it) }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an emptied field resets the stored code; partial typing leaves productCode
                // untouched until a list item is clicked.
                if (s.toString().isEmpty()) {
                    productPriorityList[pos].productCode = ""
                    // The drop-down is reopened after 500 ms on the main thread so the user can
                    // pick again.
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        holder.productAutoCompleteTextView.showDropDown()
                    }, 500)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        holder.productAutoCompleteTextView.addTextChangedListener(textWatcher)
        holder.textWatcher = textWatcher

        // Any selection, including the restore calls at the end of this method, fires this
        // listener, which writes the chosen id into mItem.
        holder.callSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // An entry with an empty id leaves the stored id unchanged, so such an entry never
                // overwrites an earlier choice.
                if (callObjectiveList[position].callObjectiveId != "") {
                    holder.mItem!!.callObjectiveId = callObjectiveList[position].callObjectiveId!!
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }


        }

        // Same pattern as the call spinner: the chosen Dailyrx value is stored as targetRx unless
        // it is empty.
        holder.dailySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long,
            ) {
                if (dailyRxList[position].value != "") {
                    holder.mItem!!.targetRx = dailyRxList[position].value!!
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }


        }

        // Stores numMoleculeTherapyRx from the shared dailyRxList, skipping empty values.
        holder.numMoleculeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (dailyRxList[position].value != "") {
                        holder.mItem!!.numMoleculeTherapyRx = dailyRxList[position].value!!
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }


            }

        // Stores presentRx from the shared dailyRxList, skipping empty values.
        holder.presentRxSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (dailyRxList[position].value != "") {
                        holder.mItem!!.presentRx = dailyRxList[position].value!!
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }


            }



        /* Show the item's stored values in the views */
        if (holder.mItem!!.productCode!!.isNotEmpty()) {

            try {
                // If no product has the stored code, first throws NoSuchElementException, which is
                // caught, and the field keeps its current text; setting non-empty text does not
                // trigger the watcher's reset.
                val item = productList.first { it.productCode == holder.mItem!!.productCode }
                holder.productAutoCompleteTextView.setText(item.productName)
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }

        }

        // These restore loops run after the listeners are attached, so each setSelection writes
        // the same value back into mItem.
        if (holder.mItem!!.targetRx!!.isNotEmpty()) {
            for (i in 0 until dailyRxList.size) {

                if (dailyRxList[i].value!! != "" && holder.mItem!!.targetRx!! != "") {
                    if (dailyRxList[i].value!!.toDouble() == holder.mItem!!.targetRx!!.toDouble()) {
                        holder.dailySpinner.setSelection(i)
                        break
                    }
                } else if (dailyRxList[i].value!! == holder.mItem!!.targetRx) {
                    holder.dailySpinner.setSelection(i)
                    break
                }
            }
        }

        // Call objective ids are matched as exact strings, and the first match wins.
        if (holder.mItem!!.callObjectiveId!!.isNotEmpty()) {
            for (i in 0 until callObjectiveList.size) {
                if (callObjectiveList[i].callObjectiveId!! == holder.mItem!!.callObjectiveId) {
                    holder.callSpinner.setSelection(i)
                    break
                }
            }
        }

        // Same numeric matching as targetRx, applied to numMoleculeTherapyRx.
        if (holder.mItem!!.numMoleculeTherapyRx!!.isNotEmpty()) {
            for (i in 0 until dailyRxList.size) {
                if (dailyRxList[i].value!! != "" && holder.mItem!!.numMoleculeTherapyRx != "") {
                    if (dailyRxList[i].value?.toDouble() == holder.mItem!!.numMoleculeTherapyRx?.toDouble()) {
                        holder.numMoleculeSpinner.setSelection(i)
                        break
                    }

                } else if (dailyRxList[i].value!! == holder.mItem!!.numMoleculeTherapyRx) {
                    holder.numMoleculeSpinner.setSelection(i)
                    break

                }
            }

        }

        // Same numeric matching as targetRx, applied to presentRx.
        if (holder.mItem!!.presentRx!!.isNotEmpty()) {
            for (i in 0 until dailyRxList.size) {
                if (dailyRxList[i].value!! != "" && holder.mItem!!.presentRx != "") {
                    if (dailyRxList[i].value!!.toDouble() == holder.mItem!!.presentRx?.toDouble()) {
                        holder.presentRxSpinner.setSelection(i)
                        break
                    }

                } else if (dailyRxList[i].value!! == holder.mItem!!.presentRx) {
                    holder.presentRxSpinner.setSelection(i)
                    break
                }
            }

        }

    }

    /**
     * Returns true if any row holds exactly this productCode; the loop runs to the end even after
     * a match, which gives the same result.
     */
    private fun checkIfProductExist(productCode: String?): Boolean {
        var alreadyExists = false
        for (instance: DoctorProductData in productPriorityList) {
            if (instance.productCode == productCode
            ) alreadyExists = true
        }
        return alreadyExists

    }


    /**
     * One row per DoctorProductData entry.
     */
    override fun getItemCount(): Int = productPriorityList.size

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
