/*
 * Renders each Samples entry as a row with a checkbox, a code-and-name label and a quantity field
 * with plus and minus buttons. Checking the box or tapping the label shows the quantity controls
 * and seeds a zero quantity to 1, while unchecking hides them. Quantity reaches the model from the
 * plus and minus handlers and from a text watcher that stores any whole number typed. Each bind
 * replaces the views' listeners, so the handlers act on the item last bound to that holder.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr.addDCRProduct

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.OrderProduct
import com.velrinex.fpm.model.httpResponse.Samples

/**
 * Checked state and quantity are written back into the Samples objects in `samples`, so the list
 * itself holds the user's selection after rows are recycled.
 */
class AddSamplesRVAdapter(private val mContext: Context, private val samples: List<Samples>) :
    RecyclerView.Adapter<AddSamplesRVAdapter.ViewHolder>() {
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on first use.
     */
    private var lastPosition = -1
    internal lateinit var itemClickListener: ItemClickListener
    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_add_gift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stored on the holder so that the listeners below reach the item now shown in this row.
        holder.mItem = samples[holder.absoluteAdapterPosition]

        holder.giftNameTextView.text = holder.mItem.samplecode + ": " + holder.mItem.samplename
        holder.checkBox.isChecked = holder.mItem.ifChecked

        if (holder.checkBox.isChecked) {
            holder.quantityEditText.visibility = View.VISIBLE
            holder.plusImageView.visibility = View.VISIBLE
            holder.minusImageView.visibility = View.VISIBLE
            // This setText also fires the holder's text watcher, which stores the same value back
            // into the list.
            holder.quantityEditText.setText(holder.mItem.quantity.toString())
        }

        // Runs both for taps on the box and for isChecked changes made in code, such as the label
        // toggle below.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                holder.quantityEditText.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                // A row checked with quantity 0 starts at 1, while an existing quantity such as 3
                // is kept.
                if (holder.mItem.quantity == 0) {
                    holder.quantityEditText.setText("1")
                    holder.mItem.quantity = 1
                }
                holder.mItem.ifChecked = true
                samples[holder.absoluteAdapterPosition].ifChecked = true
            } else {
                holder.quantityEditText.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.mItem.ifChecked = false
                samples[holder.absoluteAdapterPosition].ifChecked = false
            }
        }

        holder.giftNameTextView.setOnClickListener {
            // Setting isChecked here fires the checkbox listener above when the state changes, so
            // the same visibility and model updates run twice with one outcome.
            holder.checkBox.isChecked = !holder.checkBox.isChecked
            if (holder.checkBox.isChecked) {
                holder.quantityEditText.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                if (holder.mItem.quantity == 0) {
                    holder.quantityEditText.setText("1")
                    holder.mItem.quantity = 1
                }
                holder.mItem.ifChecked = true
                samples[holder.absoluteAdapterPosition].ifChecked = true
            } else {
                holder.quantityEditText.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.mItem.ifChecked = false
                samples[holder.absoluteAdapterPosition].ifChecked = false
            }
        }

        holder.plusImageView.setOnClickListener {
            try {
                // Empty or non-numeric text throws NumberFormatException, which is caught below,
                // so the tap does nothing.
                val quantity = holder.quantityEditText.text.toString().toInt()
                // The cap is checked before adding, so 50 becomes 51 and 51 stays 51.
                if (quantity > 50) return@setOnClickListener
                holder.quantityEditText.setText((quantity + 1).toString())
                samples[holder.absoluteAdapterPosition].quantity = quantity+1
            } catch (e: NumberFormatException) {
            }
        }

        holder.minusImageView.setOnClickListener {
            try {
                val quantity = holder.quantityEditText.text.toString().toInt()
                // A value of 1 or lower, including a typed 0, sets the model to 1 without changing
                // the text, so the field can show 0 while the model holds 1.
                if (quantity < 2){
                    samples[holder.absoluteAdapterPosition].quantity = 1
                    return@setOnClickListener
                }
                holder.quantityEditText.setText((quantity - 1).toString())
                samples[holder.absoluteAdapterPosition].quantity = quantity-1
            } catch (e: NumberFormatException) {
            }
        }
    }

    /**
     * Slides a row in only when its position is beyond any animated before, so scrolling back up
     * replays nothing.
     */
    private fun setAnimation(viewToAnimate: View, position: Int) {
        if (position > lastPosition) {
            val animation: Animation =
                AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left)
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    override fun getItemCount(): Int {
        return samples.size
    }

    fun getItem(position: Int): Samples {
        return samples[position]
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val checkBox: CheckBox = mView.findViewById(R.id.checkBox)
        val giftNameTextView: TextView = mView.findViewById(R.id.giftNameTextView)
        val quantityEditText: EditText = mView.findViewById(R.id.quantityEditText)
        val plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        val minusImageView: ImageView = mView.findViewById(R.id.minusImageView)

        lateinit var mItem: Samples

        init {
            // Added once per holder in init rather than in bind, so a recycled row never stacks
            // watchers.
            quantityEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val position = absoluteAdapterPosition
                    // A holder with no adapter position, such as one being removed, writes
                    // nothing.
                    if (position == RecyclerView.NO_POSITION) return
                    // Empty or non-numeric text returns early and keeps the last stored quantity;
                    // any other whole number is stored as typed, even above the plus cap.
                    val quantity = s?.toString()?.toIntOrNull() ?: return
                    samples[position].quantity = quantity
                }
            })
        }
    }

    /**
     * Implementers must supply both the function call on an OrderProduct and onItemClicked.
     */
    interface ItemClickListener : (OrderProduct) -> Unit {
        fun onItemClicked(position: Int, type: Int)
    }
}
