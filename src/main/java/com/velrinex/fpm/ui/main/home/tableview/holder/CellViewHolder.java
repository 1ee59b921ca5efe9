/*
 * Binds a CellModel's data text into the table cell's text view; each bind resets the cell width
 * to wrap its content and asks for a new layout.
 */
package com.velrinex.fpm.ui.main.home.tableview.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrinex.fpm.R;
import com.velrinex.fpm.ui.main.home.tableview.model.CellModel;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

public class CellViewHolder extends AbstractViewHolder {
    /**
     * Found once in the constructor and reused on every bind.
     */
    public final TextView cell_textview;

    public CellViewHolder(View itemView) {
        super(itemView);
        cell_textview = itemView.findViewById(R.id.cell_data);
    }

    public void setCellModel(CellModel model, int xPosition) {
        cell_textview.setText(model.getData());
        // A recycled holder may come from a column of another width, so it measures itself again.
        itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
