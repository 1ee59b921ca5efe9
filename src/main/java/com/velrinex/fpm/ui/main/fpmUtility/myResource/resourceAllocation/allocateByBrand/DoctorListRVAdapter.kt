/*
 * Shows a list of doctors so that a limited quantity of a resource can be shared out among them.
 * Doctors whose hidden flag is non-zero get an empty row. Each visible row has a checkbox;
 * checking it opens a quantity field with plus and minus buttons. The total quantity caps every
 * change, and unless the category is PPM, separate chamber, institute and guest quotas also apply.
 * Typed quantities are written into each Doctor's allocation field, which the quota sums read
 * back. Check and quantity changes go to an ItemClickListener, and all handlers do nothing while
 * the activity's isUserScrolling flag is true.
 */
package com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand.ResourceAllocationNewActivity.Companion.category
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand.ResourceAllocationNewActivity.Companion.resourceDoctorType
import com.velrinex.fpm.ui.main.fpmUtility.myResource.resourceAllocation.allocateByBrand.ResourceAllocationNewActivity.Companion.isUserScrolling
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * quantity caps the sum of all allocations, while chamberQty, instituteQty and guestQty cap the
 * per-type sums from getUsedInChamberInstituteGuest. The doctors list is shared, and its
 * allocation fields are changed in place.
 */
class DoctorListRVAdapter(private val doctors: List<Doctor>, val quantity: Int, val instituteQty: Int, val chamberQty: Int, val guestQty: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and used to resolve tint colours while binding.
     */
    internal lateinit var context: Context
    /**
     * lateinit, so setClickListener must be called before the user touches a checkbox or quantity
     * field, or the handlers throw UninitializedPropertyAccessException.
     */
    internal lateinit var itemClickListener: ItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_brand_doctors, parent, false)
                return ViewHolderMain(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_layout, parent, false)
                return ViewHolderHidden(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_brand_doctors, parent, false)
                return ViewHolderMain(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only hidden == 0 gives the full row; any other value, not just 1, gives type 1 and the
        // empty layout.
        return if(doctors[position].hidden==0) 0 else 1
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewType = viewHolder.itemViewType
        if (viewType == 0) {
            val holder = viewHolder as ViewHolderMain

            // The row's Doctor is looked up by the holder's absoluteAdapterPosition rather than
            // the position argument.
            holder.mItem = doctors[holder.absoluteAdapterPosition]

            val params = holder.itemView.layoutParams
            if (holder.mItem!!.hidden == 1) {
                params.height = 0
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            holder.itemView.layoutParams = params

            holder.nameTextView.text = holder.mItem!!.doctorName

            holder.specialityTextView.text = " - " + holder.mItem!!.speciality
            holder.instituteTextView.text = holder.mItem!!.isinstitute
            holder.monthlyPatientTextView.text = "Patient per month: " + holder.mItem!!.monthlyPatient

            // Target doctors get an accent-coloured icon tint, all others an ash tint.
            if (holder.mItem!!.targetDoctor == 1) {
                holder.imageView3.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            } else
                holder.imageView3.setColorFilter(ContextCompat.getColor(context, R.color.colorAsh), PorterDuff.Mode.SRC_IN);

            // A positive prioritySl shows the focus label; zero or a negative value hides it.
            if (holder.mItem!!.prioritySl > 0) {
                holder.focusTextView.visibility = View.VISIBLE
            } else
                holder.focusTextView.visibility = View.GONE

            // The saved checked state is restored before this binding's listener is attached, so
            // restoring it does not fire the new handler.
            holder.itemCheckBox.isChecked = holder.mItem!!.checked
            holder.itemCheckBox.setOnCheckedChangeListener { compoundButton, checked ->
                if (isUserScrolling) return@setOnCheckedChangeListener
                if (checked) {
                    // Total cap check: with quantity 10 and 9 units already allocated, 10 < 10 is
                    // false and the check goes through; with 10 allocated, 10 < 11 rejects it.
                    // Unchecking the box here fires this listener again with checked = false,
                    // which hides the editor and reports onCheckChanged(position, false).
                    if (quantity < getUsed() + 1) {
                        holder.itemCheckBox.isChecked = false
                        return@setOnCheckedChangeListener
                    }

                    // PPM checks only the total cap; every other category also checks the quota
                    // for the doctor's type.
                    if (category != ResourceType.PPM) {
                        val used = getUsedInChamberInstituteGuest()
                        // The type comes from the uppercased isinstitute text. A null value or one
                        // that matches no case passes with only the total check.
                        when (holder.mItem?.isinstitute?.uppercase()) {
                            "INSTITUTE" -> {
                                // Example: with instituteQty 5 and 5 institute units used, 5 < 6
                                // rejects the check.
                                if (instituteQty < used.second + 1) {
                                    holder.itemCheckBox.isChecked = false
                                    return@setOnCheckedChangeListener
                                }
                            }
                            "SPECIAL INSTITUTE" -> {
                                // A special institute counts against the chamber quota when
                                // resourceDoctorType is CHAMBER, and against the institute quota
                                // otherwise.
                                if (resourceDoctorType == ResourceDoctorType.CHAMBER) {
                                    if (chamberQty < used.first + 1) {
                                        holder.itemCheckBox.isChecked = false
                                        return@setOnCheckedChangeListener
                                    }
                                } else {
                                    if (instituteQty < used.second + 1) {
                                        holder.itemCheckBox.isChecked = false
                                        return@setOnCheckedChangeListener
                                    }
                                }

                            }
                            "CHAMBER" -> {
                                if (chamberQty < used.first + 1) {
                                    holder.itemCheckBox.isChecked = false
                                    return@setOnCheckedChangeListener
                                }
                            }
                            "GUEST" -> {
                                if (guestQty < used.third + 1) {
                                    holder.itemCheckBox.isChecked = false
                                    return@setOnCheckedChangeListener
                                }
                            }
                        }
                    }
                    holder.lineView.visibility = View.VISIBLE
                    holder.textInputLayout.visibility = View.VISIBLE
                    holder.minusImageView.visibility = View.VISIBLE
                    holder.plusImageView.visibility = View.VISIBLE
                    // Setting "1" goes through the quantity watcher, which stores allocation = 1
                    // and calls onQuantityChanged, so the first unit is counted at once.
                    holder.quantityEditText.setText("1")
                } else {
                    holder.lineView.visibility = View.GONE
                    holder.textInputLayout.visibility = View.GONE
                    holder.minusImageView.visibility = View.GONE
                    holder.plusImageView.visibility = View.GONE
                }

                // Called for both checking and unchecking, after the editor's visibility has been
                // updated.
                itemClickListener.onCheckChanged(holder.absoluteAdapterPosition, checked)
            }


            // Rebuilds the editor from the model, so a recycled row shows its own doctor's
            // allocation and not the previous one's.
            if (holder.mItem!!.checked) {
                holder.lineView.visibility = View.VISIBLE
                holder.textInputLayout.visibility = View.VISIBLE
                holder.minusImageView.visibility = View.VISIBLE
                holder.plusImageView.visibility = View.VISIBLE
                holder.quantityEditText.setText(holder.mItem!!.allocation.toString())
            } else {
                holder.lineView.visibility = View.GONE
                holder.textInputLayout.visibility = View.GONE
                holder.minusImageView.visibility = View.GONE
                holder.plusImageView.visibility = View.GONE
            }

            // Holders are reused for other rows, so the previous binding's watcher is removed
            // before a new one is added; otherwise edits would run several watchers at once.
            holder.quantityWatcher?.let { holder.quantityEditText.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (isUserScrolling) return
                    // Text that is empty or not a number is ignored, so clearing the field leaves
                    // the last stored allocation as it was.
                    val value = s.toString().toIntOrNull() ?: return
                    // Writes into the shared list that getUsed and getUsedInChamberInstituteGuest
                    // sum, so later quota checks see this value.
                    doctors[holder.absoluteAdapterPosition].allocation = value
                    itemClickListener.onQuantityChanged(holder.absoluteAdapterPosition, value)
                }

                override fun afterTextChanged(editable: Editable) {

                }
            }
            holder.quantityWatcher = watcher
            holder.quantityEditText.addTextChangedListener(watcher)

            holder.plusImageView.setOnClickListener {
                if (isUserScrolling) return@setOnClickListener
                try {
                    // toInt throws NumberFormatException on an empty or non-numeric field; the
                    // catch below logs it and leaves the value unchanged.
                    var value = holder.quantityEditText.text.toString().toInt()
                    // The total cap is checked before the type quota: with quantity 10 and 10
                    // used, 11 > 10 blocks the increase.
                    if (getUsed() + 1 > quantity) return@setOnClickListener

                    if (category == ResourceType.PPM) {
                        value += 1
                        // setText triggers the watcher, which stores the new value as the
                        // allocation and reports it.
                        holder.quantityEditText.setText(value.toString())
                    } else {
                        val used = getUsedInChamberInstituteGuest()
                        // As in the checkbox handler, isinstitute decides which quota applies; in
                        // non-PPM categories a value that matches no case is never increased.
                        when (holder.mItem?.isinstitute?.uppercase()) {
                            "INSTITUTE" -> {
                                if (used.second + 1 <= instituteQty) {
                                    value += 1
                                    holder.quantityEditText.setText(value.toString())
                                }
                            }
                            "SPECIAL INSTITUTE" -> {
                                if (resourceDoctorType == ResourceDoctorType.CHAMBER) {
                                    Log.e("Chamber qty", "${used.first}=>${chamberQty}")
                                    if (used.first + 1 <= chamberQty) {
                                        value += 1
                                        holder.quantityEditText.setText(value.toString())
                                    }
                                } else {
                                    Log.e("Inst qty", "${used.second}=>${instituteQty}")
                                    if (used.second + 1 <= instituteQty) {
                                        value += 1
                                        holder.quantityEditText.setText(value.toString())
                                    }
                                }

                            }
                            "CHAMBER" -> {
                                if (used.first + 1 <= chamberQty) {
                                    value += 1
                                    holder.quantityEditText.setText(value.toString())
                                }
                            }
                            "GUEST" -> {
                                if (used.third + 1 <= guestQty) {
                                    value += 1
                                    holder.quantityEditText.setText(value.toString())
                                }
                            }
                        }


                    }
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                }
            }

            holder.minusImageView.setOnClickListener {
                if (isUserScrolling) return@setOnClickListener
                try {
                    var value = holder.quantityEditText.text.toString().toInt()
                    // The minus button stops at 1; a row drops to nothing only by unchecking its
                    // box. Decreasing checks no quota.
                    if (value <= 1) return@setOnClickListener
                    value -= 1
                    holder.quantityEditText.setText(value.toString())
                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                }
            }
        }
    }
    private fun getUsed(): Int {
        // Adds up the allocation of every doctor in the list, hidden rows included, and is
        // compared against quantity.
        return doctors.sumBy { it.allocation }
    }

    // Focused institutes count against the chamber quota; other special institutes against the institute quota; anything else counts as guest.
    private fun getUsedInChamberInstituteGuest(): Triple<Int, Int, Int> {
        // Example: Chamber with allocation 2, a focused Special Institute with 1, Institute with 3
        // and Guest with 1 give (3, 3, 1). Rows with allocation 0 add nothing.
        var chamber = 0
        var institute = 0
        var guest = 0
        doctors.forEach {
            // A focused institute goes to the chamber sum whatever its isinstitute text, because
            // this test runs first.
            if (it.allocation > 0 && (it.isinstitute.equals("Chamber", true) || it.isFocusedInstitute))
                chamber += it.allocation
            else if (it.allocation > 0 && (it.isinstitute.equals("Institute", true) || it.isinstitute.equals("Special Institute", true)))
                institute += it.allocation
            else if (it.allocation > 0) {
                guest += it.allocation
            }
        }
        return Triple(chamber, institute, guest)
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder.itemViewType) {
            0 -> {
                (viewHolder as ViewHolderMain).itemCheckBox.setOnCheckedChangeListener(null)
                super.onViewRecycled(viewHolder)
            }
            1 -> super.onViewRecycled(viewHolder)
        }
    }

    override fun getItemCount(): Int {
        return doctors.size
    }

    fun setClickListener(clickListener: ItemClickListener) {
        itemClickListener = clickListener
    }

    /**
     * Receives adapter positions. onQuantityChanged fires on every parsed text change, including
     * those made by the plus and minus buttons and the checkbox's initial "1".
     */
    interface ItemClickListener {
        fun onCheckChanged(position: Int, isChecked: Boolean)
        fun onQuantityChanged(position: Int, quantity: Int)
    }

    inner class ViewHolderMain(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Doctor? = null
        internal var nameTextView: TextView = mView.findViewById(R.id.nameTextView)
        internal var focusTextView: TextView = mView.findViewById(R.id.focusTextView)
        internal var instituteTextView: TextView = mView.findViewById(R.id.instituteTextView)
        internal var specialityTextView: TextView = mView.findViewById(R.id.specialityTextView)
        internal var monthlyPatientTextView: TextView = mView.findViewById(R.id.monthlyPatientTextView)
        internal var itemCheckBox: CheckBox = mView.findViewById(R.id.itemCheckBoxImageView)
        internal var lineView: View = mView.findViewById(R.id.view2)
        internal var textInputLayout: TextInputLayout = mView.findViewById(R.id.textInputLayout3)
        internal var quantityEditText: TextInputEditText = mView.findViewById(R.id.quantityEditText)
        /**
         * Holds the watcher added by the last binding so the next binding can remove it.
         */
        internal var quantityWatcher: TextWatcher? = null
        internal var plusImageView: ImageView = mView.findViewById(R.id.plusImageView)
        internal var minusImageView: ImageView = mView.findViewById(R.id.minusImageView)
        internal var imageView3: ImageView = mView.findViewById(R.id.imageView3)

    }

    /**
     * Holder for the empty layout used by hidden doctors; the shown code never sets its mItem.
     */
    inner class ViewHolderHidden(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mItem: Doctor? = null
    }
}
