/*
 * Backs the gift picker list, where each row shows a gift's code and name with a checkbox, and
 * checking the box reveals a quantity field with plus and minus buttons. Every toggle and quantity
 * change is written straight into the Gifts object at the row's adapter position. The list passed
 * in therefore becomes the shared selection state that AddGiftDialog later reads through getItem.
 * onBindViewHolder rebuilds each row from that state and attaches fresh listeners every time a
 * holder is bound.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Gifts

class AddGiftRVAdapter(private val mContext: Context,
    private val gifts: List<Gifts>) : RecyclerView.Adapter<AddGiftRVAdapter.ViewHolder>() {
    internal lateinit var itemClickListener: ItemClickListener
    private var lastPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_add_gift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read at absoluteAdapterPosition, and the listeners below read that position
        // again when they fire rather than capturing it now.
        holder.mItem = gifts.get(holder.absoluteAdapterPosition)
        // For example, code G1 and name Pen show as "G1: Pen".
        holder.giftNameTextView?.text = holder.mItem.giftcode + ": " + holder.mItem.giftname
        // A null ifChecked throws here through !!; the quantity field is filled from the item only
        // for checked rows.
        holder.checkBox.isChecked = holder.mItem.ifChecked!!
        if (holder.checkBox.isChecked) {
            holder.giftQuantityEditText?.visibility = View.VISIBLE
            holder.plusImageView?.visibility = View.VISIBLE
            holder.minusImageView?.visibility = View.VISIBLE
            holder.giftQuantityEditText?.setText(holder.mItem.quantity.toString())
        }

        // Checking a row whose quantity is 0 sets it to 1 but keeps any earlier nonzero quantity;
        // unchecking hides the controls and leaves the quantity as it was.
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                holder.giftQuantityEditText.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                if (holder.mItem.quantity == 0) {
                    holder.giftQuantityEditText.setText("1")
                    holder.mItem.quantity =  1
                }
                holder.mItem.ifChecked = true
                // holder.mItem was read from this same slot at bind time, so both writes land on
                // the item shown in this row.
                gifts[holder.absoluteAdapterPosition].ifChecked = true
            } else {
                holder.giftQuantityEditText.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.mItem.ifChecked = false
                gifts[holder.absoluteAdapterPosition].ifChecked = false
            }
        }
        holder.giftNameTextView.setOnClickListener {
            // Flipping isChecked also fires the checkbox listener above, so the branch below
            // repeats the same updates.
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            if (holder.checkBox.isChecked) {
                holder.giftQuantityEditText.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                if (holder.mItem.quantity == 0) {
                    holder.giftQuantityEditText.setText("1")
                    holder.mItem.quantity = 1
                }
                holder.mItem.ifChecked = true
                gifts[holder.absoluteAdapterPosition].ifChecked = true
            } else {
                holder.giftQuantityEditText.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.mItem.ifChecked = false
                gifts[holder.absoluteAdapterPosition].ifChecked = false
            }
        }
        holder.plusImageView.setOnClickListener {

            try {
                // Empty or non-numeric text throws NumberFormatException, which is swallowed and
                // leaves both the field and the stored quantity unchanged.
                var quantity = holder.giftQuantityEditText.text.toString().toInt()
                // The limit is checked before incrementing, so 50 becomes 51, and 51 is the
                // highest value this button reaches.
                if (quantity <= 50) {
                    holder.giftQuantityEditText.setText((++quantity).toString())
                    gifts[holder.absoluteAdapterPosition].quantity = quantity
                }
            } catch (e: NumberFormatException) {/*ignored*/
            }
        }
        holder.minusImageView.setOnClickListener {
            try {
                var quantity = holder.giftQuantityEditText.text.toString().toInt()
                // Below 2, only the stored quantity is forced to 1 and the text is left alone, so
                // a typed 0 stores 1 while the field still shows 0. From 2 up it steps down
                // normally, so 3 becomes 2.
                if (quantity < 2) {
                    gifts[holder.absoluteAdapterPosition].quantity = 1
                } else {
                    holder.giftQuantityEditText.setText("" + --quantity)
                    gifts[holder.absoluteAdapterPosition].quantity = quantity
                }
            } catch (e: NumberFormatException) {/*ignored*/
            }
        }
    }

    /**
     * Slides a row in from the left only when its position is beyond the furthest one animated so
     * far; because lastPosition starts at -1, position 0 qualifies.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation = AnimationUtils.loadAnimation(
                mContext,
                android.R.anim.slide_in_left
            )
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {
        return gifts.size
    }

    /**
     * AddGiftDialog calls this with indexes from 0 until itemCount to read each item's ifChecked
     * flag.
     */
    fun getItem(position: Int): Gifts {
        return gifts[position]
    }

    /**
     * Looks up the row's views once per holder; mItem is set on every bind, and reading it before
     * the first bind throws.
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val checkBox: CheckBox = mView.findViewById(R.id.checkBox)
        lateinit var mItem: Gifts
        val giftNameTextView: TextView = mView.findViewById(R.id.giftNameTextView)
        val minusImageView: ImageView = mView.findViewById(R.id.minusImageView)
        val plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        val giftQuantityEditText: EditText = mView.findViewById(R.id.quantityEditText)
    }

    /**
     * itemClickListener is lateinit, so reading it before this call throws.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    /**
     * Because this interface also extends the function type (OrderProduct) -> Unit, an
     * implementation must provide invoke as well as onItemClicked.
     */
    interface ItemClickListener : (OrderProduct) -> Unit {
        fun onItemClicked(
            position: Int,
            type: Int
        )
    }

}
