/*
 * Header holder for the table: setColumnHeaderModel writes the model's text into the header view
 * and resizes the cell to fit it.
 */
package com.velrinex.fpm.ui.main.home.tableview.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrinex.fpm.R;
import com.velrinex.fpm.ui.main.home.tableview.model.ColumnHeaderModel;
import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class ColumnHeaderViewHolder extends AbstractViewHolder {
    public final TextView column_header_textview;

    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        column_header_textview = itemView.findViewById(R.id.column_header_textview);
    }

    public void setColumnHeaderModel(ColumnHeaderModel model, int xPosition) {
        column_header_textview.setText(model.getData());
        // A recycled header may carry the width of another column, so the width is reset before
        // the new text is laid out.
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        column_header_textview.requestLayout();
    }
}
