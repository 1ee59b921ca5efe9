/*
 * Edits a list of attachment rows, each with a title field and an image preview, directly on the
 * MutableList the caller passes in. Inserts and removals go through addToListAtPosition and
 * removeItemAtPosition so the list and the RecyclerView change together. Typing in a title writes
 * straight back into that row's model, and image or delete taps report the row's current position
 * to the host callbacks.
 */
package com.velrinex.fpm.ui.main.fpmUtility.pharmaCreditProposal.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.creditProposal.NewCreditAttachmentUploadModel
import com.bumptech.glide.Glide

class RecyclerNewCreditAttachmentAdapter(
    private val attachmentList: MutableList<NewCreditAttachmentUploadModel>,
    private val onImageViewClicked: (Int) -> Unit,
    private val onDeleteClicked: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerNewCreditAttachmentAdapter.CreditAttachmentViewHolder>() {

    inner class CreditAttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleEt: EditText = view.findViewById(R.id.titleEt)
        val imageIv: ImageView = view.findViewById(R.id.attachmentIv)
        val deleteIv: ImageView = view.findViewById(R.id.deleteIv)
        val attachmentLinearLayout: LinearLayout = view.findViewById(R.id.attachmentLinearLayout)
        /**
         * The watcher from the last bind, kept so the next bind can detach it.
         */
        var titleWatcher: TextWatcher? = null
    }

    /**
     * The position must be within 0..size, as MutableList.add requires; the caller's list changes
     * too because it is the same object.
     */
    fun addToListAtPosition(position: Int, attachment: NewCreditAttachmentUploadModel) {
        attachmentList.add(position, attachment)
        notifyItemInserted(position)
    }

    /**
     * The position must be within 0 until size, or removeAt throws.
     */
    fun removeItemAtPosition(position: Int) {
        attachmentList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditAttachmentViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_new_credit_attachment, parent, false)
        return CreditAttachmentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CreditAttachmentViewHolder, position: Int) {
        // A recycled holder still carries the watcher from its previous bind, so removing it first
        // keeps setText from firing it and stops watchers piling up on the same EditText.
        holder.titleWatcher?.let { holder.titleEt.removeTextChangedListener(it) }
        holder.titleEt.setText(attachmentList[position].title)
        // Glide shows the camera icon when imagePath fails to load.
        Glide.with(holder.itemView.context)
            .load(attachmentList[position].imagePath)
            .error(R.drawable.ic_camera_black_24dp)
            .into(holder.imageIv)

        // Both taps pass the position at click time, so the indexes stay correct after inserts or
        // removals shifted rows.
        holder.attachmentLinearLayout.setOnClickListener { onImageViewClicked(holder.absoluteAdapterPosition) }
        holder.deleteIv.setOnClickListener { onDeleteClicked(holder.absoluteAdapterPosition) }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit overwrites the title of the model at the holder's current position.
                s?.let { attachmentList[holder.absoluteAdapterPosition].title = it.toString() }
            }

        }
        holder.titleWatcher = watcher
        holder.titleEt.addTextChangedListener(watcher)
    }

    override fun getItemCount(): Int {
        return attachmentList.size
    }
}
