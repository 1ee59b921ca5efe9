/*
 * Row header holder that looks up its text view once and exposes it as a public field; it has no
 * bind method of its own.
 */
package com.velrinex.fpm.ui.main.home.tableview.holder;

import android.view.View;
import android.widget.TextView;

import com.velrinex.fpm.R;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView row_header_textview;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        row_header_textview = itemView.findViewById(R.id.row_header_textview);
    }
}
