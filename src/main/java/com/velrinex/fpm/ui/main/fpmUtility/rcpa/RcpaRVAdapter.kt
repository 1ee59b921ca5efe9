/*
 * Shows a list of RcpaSpecification rows in a RecyclerView. Each row has a brand name, a chamber
 * quantity, and three chemist selectors, each with its own quantity field. On each bind the
 * holder's previous text watchers are detached, the views are filled from the row's model, and
 * fresh watchers are attached. These watchers write parsed quantities back into the shared
 * specList and report them to the ItemClickListener. Clicks on the brand name, and on chemist
 * selectors in row 0, are passed to the listener with the row's position.
 */
package com.velrinex.fpm.ui.main.fpmUtility.rcpa

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.rcpa.RcpaSpecification
import com.lanvara.searchablemultiselectspinner.SearchableItem

import java.util.ArrayList

/**
 * specList is kept as the caller's own list reference, and typing in a row changes its elements in
 * place, so the caller sees edits directly.
 */
class RcpaRVAdapter(
    private val mContext: Context,
    private val specList: ArrayList<RcpaSpecification>,
    private var competitorBrandList: ArrayList<SearchableItem>,
    val listener: RcpaRVAdapter.ItemClickListener
) :
    RecyclerView.Adapter<RcpaRVAdapter.ViewHolder>() {

    /**
     * Starts as the constructor's listener and can be replaced through setClickListener. Every
     * click lambda and watcher reads this field when the event fires, so a replacement also
     * applies to rows that are already bound.
     */
    var itemClickListener: ItemClickListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_rcpa, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mItem = specList[position]
        // Watchers must be removed before the setText calls below. Otherwise each rebind would add
        // another watcher to the same field, and loading a recycled row's values would fire
        // quantity callbacks for numbers nobody typed. The new watchers are added only after
        // setText, so loading never triggers them.
        holder.chamberRxWatcher?.let { holder.chamberRxEditText.removeTextChangedListener(it) }
        holder.chemist1RxWatcher?.let { holder.chemist1RxEditText.removeTextChangedListener(it) }
        holder.chemist2RxWatcher?.let { holder.chemist2RxEditText.removeTextChangedListener(it) }
        holder.chemist3RxWatcher?.let { holder.chemist3RxEditText.removeTextChangedListener(it) }
        // Kotlin's toString on a nullable value gives the text "null" when mItem or brandName is
        // null.
        holder.brandNameTextView.text = holder.mItem?.brandName.toString()

        // Zero and empty mean the same thing: a stored 0 loads as empty text, and the watchers
        // store empty text as 0, so a round trip leaves the value unchanged.
        if (holder.mItem?.chamberRx == 0) {
            holder.chamberRxEditText.setText("")
        } else {
            holder.chamberRxEditText.setText(holder.mItem?.chamberRx.toString())
        }

        // A null or empty chemist name shows a prompt to pick that chemist instead of a name.
        holder.chemist1RxTextView.text = if (holder.mItem?.chemist1Name.isNullOrEmpty()) "Select chemist 1" else holder.mItem?.chemist1Name
        holder.chemist2RxTextView.text = if (holder.mItem?.chemist2Name.isNullOrEmpty()) "Select chemist 2" else holder.mItem?.chemist2Name
        holder.chemist3RxTextView.text = if (holder.mItem?.chemist3Name.isNullOrEmpty()) "Select chemist 3" else holder.mItem?.chemist3Name

        if (holder.mItem?.chemist1Rx == 0) {
            holder.chemist1RxEditText.setText("")
        } else {
            holder.chemist1RxEditText.setText(holder.mItem?.chemist1Rx.toString())
        }

        if (holder.mItem?.chemist2Rx == 0) {
            holder.chemist2RxEditText.setText("")
        } else {
            holder.chemist2RxEditText.setText(holder.mItem?.chemist2Rx.toString())
        }

        if (holder.mItem?.chemist3Rx == 0) {
            holder.chemist3RxEditText.setText("")
        } else {
            holder.chemist3RxEditText.setText(holder.mItem?.chemist3Rx.toString())
        }

        // The lambda captures the position from this bind. Unlike the watchers, it reports the
        // index as of the last bind.
        holder.brandNameTextView.setOnClickListener{ itemClickListener.onItemClicked(position) }

        // Chemists can only be picked from the first row
        if (position == 0) {
            holder.chemist1RxTextView.setOnClickListener {itemClickListener.onChemist1Clicked(position)}
            holder.chemist2RxTextView.setOnClickListener {itemClickListener.onChemist2Clicked(position)}
            holder.chemist3RxTextView.setOnClickListener {itemClickListener.onChemist3Clicked(position)}
        } else {
            // Holders are recycled, so a holder that once showed row 0 would keep its chemist
            // click handlers on another row unless they are cleared here.
            holder.chemist1RxTextView.setOnClickListener (null)
            holder.chemist2RxTextView.setOnClickListener (null)
            holder.chemist3RxTextView.setOnClickListener (null)
        }

        // Uses holder.layoutPosition at edit time rather than the bound position, so an edit lands
        // on whatever row the holder shows now. Empty text stores 0. Any other text is parsed as an
        // Int; text that does not parse, such as values beyond Int range, keeps the stored value.
        holder.chamberRxEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: deleting the only digit of "5" leaves empty text, so chamberRx becomes
                // 0 and the listener gets (position, 0). Typing "12" stores 12.
                if (s.toString().length > 0) {
                    specList[holder.layoutPosition].chamberRx = s.toString().toIntOrNull() ?: specList[holder.layoutPosition].chamberRx
                }
                else {
                    specList[holder.layoutPosition].chamberRx = 0
                }
                // Fires on every text change, even when the stored number is unchanged. The
                // listener gets the value now stored in specList, not the raw text, so for
                // unparsable text it receives the previous number.
                itemClickListener.onChamberQtyChange(holder.layoutPosition, specList[holder.layoutPosition].chamberRx)
            }

            override fun afterTextChanged(s: Editable) {}
        }.also { holder.chamberRxWatcher = it })

        // Same rule as the chamber field: empty means 0, and other text is parsed as an Int.
        holder.chemist1RxEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    specList[holder.layoutPosition].chemist1Rx = s.toString().toIntOrNull() ?: specList[holder.layoutPosition].chemist1Rx
                }
                else {
                    specList[holder.layoutPosition].chemist1Rx = 0
                }
                // Passes the stored chemist1Rx after the update, with the same empty-means-0 rule
                // as the chamber field.
                itemClickListener.onChemist1QtyChange(holder.layoutPosition, specList[holder.layoutPosition].chemist1Rx)
            }

            override fun afterTextChanged(s: Editable) {}
        }.also { holder.chemist1RxWatcher = it })

        holder.chemist2RxEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Same parsing and reporting as the chemist 1 field, but it writes chemist2Rx and
            // calls onChemist2QtyChange.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    specList[holder.layoutPosition].chemist2Rx = s.toString().toIntOrNull() ?: specList[holder.layoutPosition].chemist2Rx
                }
                else {
                    specList[holder.layoutPosition].chemist2Rx = 0
                }
                itemClickListener.onChemist2QtyChange(holder.layoutPosition, specList[holder.layoutPosition].chemist2Rx)
            }

            override fun afterTextChanged(s: Editable) {}
        }.also { holder.chemist2RxWatcher = it })

        holder.chemist3RxEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Same parsing and reporting as the chemist 1 field, but it writes chemist3Rx and
            // calls onChemist3QtyChange.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    specList[holder.layoutPosition].chemist3Rx = s.toString().toIntOrNull() ?: specList[holder.layoutPosition].chemist3Rx
                }
                else {
                    specList[holder.layoutPosition].chemist3Rx = 0
                }
                itemClickListener.onChemist3QtyChange(holder.layoutPosition, specList[holder.layoutPosition].chemist3Rx)
            }

            override fun afterTextChanged(s: Editable) {}
        }.also { holder.chemist3RxWatcher = it })
    }

    /**
     * Follows specList's current size. Rows added or removed from outside appear only after the
     * RecyclerView is notified.
     */
    override fun getItemCount(): Int {
        return specList.size
    }


    /**
     * Holds the row's views and the watchers last attached to its quantity fields, so the next
     * bind can detach exactly those watchers.
     */
    inner class ViewHolder(
        val mView: View
    ) : RecyclerView.ViewHolder(mView) {
        /**
         * Set on each bind for reading the row's values. The watchers do not use it; they index
         * specList by layoutPosition.
         */
        var mItem: RcpaSpecification? = null
        /**
         * Null until the first bind. After that it always holds the watcher currently attached to
         * chamberRxEditText.
         */
        var chamberRxWatcher: TextWatcher? = null
        var chemist1RxWatcher: TextWatcher? = null
        var chemist2RxWatcher: TextWatcher? = null
        var chemist3RxWatcher: TextWatcher? = null

        internal var brandNameTextView: TextView = mView.findViewById(R.id.brandNameTextView)
        internal var chamberRxTextView: TextView = mView.findViewById(R.id.chamberRxTextView)
        internal var chamberRxEditText: EditText = mView.findViewById(R.id.chamberRxEditText)
        internal var chemist1RxTextView: TextView = mView.findViewById(R.id.chemist1RxTextView)
        internal var chemist1RxEditText: EditText = mView.findViewById(R.id.chemist1RxEditText)
        internal var chemist2RxTextView: TextView = mView.findViewById(R.id.chemist2RxTextView)
        internal var chemist2RxEditText: EditText = mView.findViewById(R.id.chemist2RxEditText)
        internal var chemist3RxTextView: TextView = mView.findViewById(R.id.chemist3RxTextView)
        internal var chemist3RxEditText: EditText = mView.findViewById(R.id.chemist3RxEditText)
    }

    /**
     * Click callbacks receive only the row position. The QtyChange callbacks receive the position
     * and the value just stored in specList, and they fire on every text change, including
     * clearing a field.
     */
    interface ItemClickListener {
        fun onItemClicked(position: Int)
        fun onChamberQtyChange(position: Int, rx: Int)
        fun onChemist1Clicked(position: Int)
        fun onChemist1QtyChange(position: Int, rx: Int)
        fun onChemist2Clicked(position: Int)
        fun onChemist2QtyChange(position: Int, rx: Int)
        fun onChemist3Clicked(position: Int)
        fun onChemist3QtyChange(position: Int, rx: Int)
    }

    /**
     * Replaces the listener for all later events, including those from rows already on screen,
     * since every callback reads itemClickListener when it fires.
     */
    fun setClickListener(clickListener: ItemClickListener) {
        this.itemClickListener = clickListener
    }
}
