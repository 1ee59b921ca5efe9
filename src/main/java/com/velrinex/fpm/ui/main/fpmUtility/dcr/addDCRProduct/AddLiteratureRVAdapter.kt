/*
 * Shows a checkable list of literature entries, each with a quantity field and plus and minus
 * buttons, and writes the user's choices back onto the entries of the passed-in list. Binding
 * restores each row from its entry's ifChecked and quantity. The checkbox and the name label both
 * toggle the quantity controls and set ifChecked. Plus and minus parse the text field, step the
 * number and store it as the entry's quantity, which getItem then exposes.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Literatures

/**
 * The list's entries are changed in place: their ifChecked and quantity carry the selection,
 * because row views are recycled and cannot hold it.
 */
class AddLiteratureRVAdapter internal constructor(
    private val mContext: Context, private val literatures: List<Literatures>
) : RecyclerView.Adapter<AddLiteratureRVAdapter.ViewHolder>() {

    internal lateinit var itemClickListener: ItemClickListener
    /**
     * Highest position animated so far by setAnimation; starting at -1 lets position 0 animate on
     * the first pass.
     */
    private var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_add_gift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row state is read from the entry, not from the recycled view, so a row scrolled back
        // into view shows its stored check and quantity.
        holder.mItem = literatures[holder.absoluteAdapterPosition]
        holder.giftNameTextView.text = holder.mItem.literaturecode+": "+holder.mItem.literaturename
        holder.checkBox.isChecked = holder.mItem.ifChecked == true
        if (holder.checkBox.isChecked) {
            holder.quantityEditText.visibility = View.VISIBLE
            holder.plusImageView.visibility = View.VISIBLE
            holder.minusImageView.visibility = View.VISIBLE
            holder.quantityEditText.setText("" + holder.mItem.quantity.toString())
        }
        holder.checkBox.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                holder.quantityEditText.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                // A fresh check starts the quantity at 1 so a checked entry does not carry 0; a
                // quantity kept from an earlier check is reused, since unchecking does not reset
                // it.
                if (holder.mItem!!.quantity == 0) {
                    holder.quantityEditText.setText("1")
                    holder.mItem!!.quantity = 1
                }
                holder.mItem!!.ifChecked = true
                literatures[holder.absoluteAdapterPosition].ifChecked = true
            } else {
                holder.quantityEditText.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.mItem!!.ifChecked = false
                literatures[holder.absoluteAdapterPosition].ifChecked = false
            }
        }
        holder.giftNameTextView.setOnClickListener {
            // Flipping the checkbox also fires the checked-change listener above, so the steps
            // below repeat the same assignments and leave the result unchanged.
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            if (holder.checkBox.isChecked) {
                holder.quantityEditText.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                if (holder.mItem!!.quantity == 0) {
                    holder.quantityEditText.setText("1")
                    holder.mItem!!.quantity = 1
                }
                holder.mItem!!.ifChecked = true
                literatures[holder.absoluteAdapterPosition].ifChecked = true
            } else {
                holder.quantityEditText.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.mItem!!.ifChecked = false
                literatures[holder.absoluteAdapterPosition].ifChecked = false
            }
        }
        holder.plusImageView.setOnClickListener {
            // Text that does not parse as an integer, such as an empty field, throws
            // NumberFormatException, which is swallowed so the tap changes nothing.
            try {
                var i =
                    holder.quantityEditText.text.toString().toInt()
                // The limit is checked before the increment, so the highest reachable value is 51:
                // 50 becomes 51, and 51 stays 51.
                if (i > 50) return@setOnClickListener
                i++
                holder.quantityEditText.setText("" + i.toString())
                literatures[holder.absoluteAdapterPosition].quantity = i
            } catch (e: NumberFormatException) {
            }
        }
        holder.minusImageView.setOnClickListener {
            try {
                var i =
                    holder.quantityEditText.text.toString().toInt()
                // Values below 2 force the stored quantity to 1 without changing the text, so a
                // field showing 1 stays at 1.
                if (i < 2) {
                    literatures[holder.absoluteAdapterPosition].quantity = 1
                    return@setOnClickListener
                }
                i--
                holder.quantityEditText.setText("" + i.toString())
                literatures[holder.absoluteAdapterPosition].quantity = i
            } catch (e: NumberFormatException) {
            }
        }
    }

    /**
     * Slides a view in from the left only when its position is past every position already
     * animated, so scrolling back up does not replay it.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {
        return literatures.size
    }

    /**
     * Returns the entry itself, so callers see the ifChecked and quantity written by the row
     * listeners.
     */
    fun getItem(position: Int): Literatures {
        return literatures[position]
    }

    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }

    /**
     * Implementers must provide both the function taking an OrderProduct and onItemClicked.
     */
    interface ItemClickListener : (OrderProduct) -> Unit {
        fun onItemClicked(position: Int, type: Int)
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(
        mView
    ) {
        val checkBox: CheckBox = mView.findViewById(R.id.checkBox)
        val giftNameTextView: TextView = mView.findViewById(R.id.giftNameTextView)
        val plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        val minusImageView: ImageView = mView.findViewById(R.id.minusImageView)
        val quantityEditText: EditText = mView.findViewById(R.id.quantityEditText)
        /**
         * Assigned at the start of every bind, before any listener is attached, so the listeners
         * always read the entry last bound to this holder.
         */
        lateinit var mItem: Literatures
    }
}
