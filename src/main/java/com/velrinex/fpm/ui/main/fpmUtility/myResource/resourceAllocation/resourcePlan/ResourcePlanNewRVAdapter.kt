/*
 * Binds each DoctorResourceModel to a row showing its code, name, brand and a used/quantity
 * figure, with a checkbox image and plus/minus buttons for choosing how many to allocate.
 * onBindViewHolder writes the current state into the row and then attaches click handlers. Each
 * handler changes the bound model first and then reports the change through ItemClickListener with
 * the adapter position. The list is held by reference, so changes made here to checked and
 * allocated are seen by whoever passed it in. Plus and minus taps are ignored while
 * ResourcePlanNewActivity's isUserScrolling flag is set.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.resourceAllocation.DoctorResourceModel
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.resourcePlan.ResourcePlanNewActivity.Companion.isUserScrolling
import com.google.android.material.textfield.TextInputLayout

class ResourcePlanNewRVAdapter(
    private val myResource: List<DoctorResourceModel>,
    listener: ItemClickListener
) : RecyclerView.Adapter<ResourcePlanNewRVAdapter.ViewHolder>() {

    internal var itemClickListener: ItemClickListener

    init {
        this.itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_resource_set_item_new, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("StringFormatInvalid", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // mItem is the list element itself, not a copy, so setting its fields changes the list.
        holder.mItem = myResource[holder.absoluteAdapterPosition]
        val item = DoctorResourceModel(
            "", "",
            "", "", "", "", 0
        )
        holder.tempItem = item

        holder.tempItem!!.allocated = holder.mItem!!.allocated

        holder.itemNameTextView.text = holder.mItem!!.itemCode.plus(": ") + holder.mItem!!.itemName
        holder.brandTextView.text = holder.mItem!!.brandName
        // Builds text such as "3/10" for used 3 of quantity 10; the spans below make only the used
        // part, here the first character, bold and twice the size.
        val span: Spannable = SpannableString(
            holder.mItem!!.used.toString() + "/" + holder.mItem!!.quantity
        )

        span.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            holder.mItem!!.used.toString().length,
            0
        )
        span.setSpan(
            RelativeSizeSpan(2f),
            0,
            holder.mItem!!.used.toString().length,
            0
        )
        holder.itemQuantity.text = span

        // Toggles selection and redraws the checkbox and quantity controls to match; on selecting
        // it resets the field to "1" before telling the listener.
        holder.itemCheckBoxImageView.setOnClickListener {
            holder.mItem!!.checked = !holder.mItem!!.checked

            if (holder.mItem!!.checked) {
                holder.itemCheckBoxImageView.setImageResource(android.R.drawable.checkbox_on_background)
            } else {
                holder.itemCheckBoxImageView.setImageResource(android.R.drawable.checkbox_off_background)
            }

            if (holder.mItem!!.checked) {
                holder.lineView.visibility = VISIBLE
                holder.textInputLayout.visibility = VISIBLE
                holder.minusImageView.visibility = VISIBLE
                holder.plusImageView.visibility = VISIBLE
                holder.quantityTextView.text = "1"
            } else {
                holder.lineView.visibility = GONE
                holder.textInputLayout.visibility = GONE
                holder.minusImageView.visibility = GONE
                holder.plusImageView.visibility = GONE
            }
            itemClickListener.onItemSelected(
                holder.absoluteAdapterPosition, holder.mItem!!.checked
            )
        }
        // Redraws from the model on every bind because rows are reused; without these branches a
        // recycled row would keep the previous item's checkbox and controls.
        if (holder.mItem!!.checked) {
            holder.itemCheckBoxImageView.setImageResource(android.R.drawable.checkbox_on_background)
        } else {
            holder.itemCheckBoxImageView.setImageResource(android.R.drawable.checkbox_off_background)
        }

        if (holder.mItem!!.checked) {
            holder.lineView.visibility = VISIBLE
            holder.textInputLayout.visibility = VISIBLE
            holder.minusImageView.visibility = VISIBLE
            holder.plusImageView.visibility = VISIBLE
            holder.quantityTextView.text = "${holder.mItem!!.allocated}"
        } else {
            holder.lineView.visibility = GONE
            holder.textInputLayout.visibility = GONE
            holder.minusImageView.visibility = GONE
            holder.plusImageView.visibility = GONE
        }

        // An unselected item whose used equals its quantity, e.g. 5 of 5, has nothing left to
        // allocate, so its checkbox is disabled; a selected one stays enabled so it can be
        // cleared.
        holder.itemCheckBoxImageView.isEnabled =
            holder.mItem!!.checked || holder.mItem!!.quantity != holder.mItem!!.used


        holder.plusImageView.setOnClickListener {
            // Ignores taps while the list is scrolling, per the activity's shared flag.
            if (isUserScrolling) return@setOnClickListener
            try {
                // An empty field counts as 0; non-numeric text throws NumberFormatException,
                // caught below, leaving the value unchanged.
                var quantity = if (holder.quantityTextView.text.toString().isNotEmpty()) {
                    holder.quantityTextView.text.toString().toInt()
                } else {
                    0
                }
                quantity += 1

                // Caps the allocation at what is not used elsewhere: with quantity 10 and
                // usedElseWhere 4, a press at 6 gives 7 and is dropped.
                if (quantity > (holder.mItem!!.quantity - holder.mItem!!.usedElseWhere)) {
                    return@setOnClickListener
                }
                holder.quantityTextView.text = "$quantity"
                // Written into the list before the listener runs, so the model holds the new value
                // even if the listener does nothing.
                myResource[holder.absoluteAdapterPosition].allocated = quantity

                itemClickListener.onQuantityChanged(holder.absoluteAdapterPosition, quantity)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        holder.minusImageView.setOnClickListener {
            if (isUserScrolling) return@setOnClickListener
            try {
                var quantity = if (holder.quantityTextView.text.toString().isNotEmpty()) {
                    holder.quantityTextView.text.toString().toInt()
                } else {
                    0
                }
                quantity -= 1

                // The lowest value is 1: a press at 1 gives 0 and is dropped; deselecting the item
                // is the way to reach 0.
                if (quantity <= 0) {
                    return@setOnClickListener
                }
                holder.quantityTextView.text = "$quantity"
                myResource[holder.absoluteAdapterPosition].allocated = quantity

                itemClickListener.onQuantityChanged(holder.absoluteAdapterPosition, quantity)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }


    }

    override fun getItemCount(): Int {
        return myResource.size
    }

    /**
     * Replaces the listener given to the constructor; later clicks go to the new one.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    /**
     * Called after the row's model has already been updated, with the adapter position of that
     * row.
     */
    interface ItemClickListener {
        fun onQuantityChanged(position: Int, quantity: Int)
        fun onItemSelected(position: Int, checked: Boolean)
    }


    inner class ViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

        /**
         * The element of the adapter's list last bound to this row, set at the start of
         * onBindViewHolder.
         */
        var mItem: DoctorResourceModel? = null
        var tempItem: DoctorResourceModel? = null

        internal var itemNameTextView: TextView =
            mView.findViewById(R.id.itemName)
        internal var brandTextView: TextView =
            mView.findViewById(R.id.brandTextView)
        internal var itemQuantity: TextView =
            mView.findViewById(R.id.itemQuantity)
        internal var itemCheckBoxImageView: ImageView =
            mView.findViewById(R.id.itemCheckBoxImageView)
        internal var lineView: View =
            mView.findViewById(R.id.view2)
        internal var textInputLayout: TextInputLayout =
            mView.findViewById(R.id.textInputLayout3)
        internal var quantityTextView: TextView =
            mView.findViewById(R.id.quantityTextView)
        internal var plusImageView: ImageView =
            mView.findViewById(R.id.plusImageView)
        internal var minusImageView: ImageView =
            mView.findViewById(R.id.minusImageView)
    }
}
