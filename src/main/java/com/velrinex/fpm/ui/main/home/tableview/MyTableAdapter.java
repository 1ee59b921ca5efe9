package com.velrinex.fpm.ui.main.home.tableview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrinex.fpm.R;
import com.velrinex.fpm.ui.main.home.tableview.holder.CellViewHolder;
import com.velrinex.fpm.ui.main.home.tableview.holder.ColumnHeaderViewHolder;
import com.velrinex.fpm.ui.main.home.tableview.holder.RowHeaderViewHolder;
import com.velrinex.fpm.ui.main.home.tableview.model.CellModel;
import com.velrinex.fpm.ui.main.home.tableview.model.ColumnHeaderModel;
import com.velrinex.fpm.ui.main.home.tableview.model.RowHeaderModel;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/**
 * Binds the three TableView regions to their models. Every value passed in is cast to its region's
 * model type, so feeding another type throws ClassCastException.
 */
public class MyTableAdapter extends AbstractTableAdapter<ColumnHeaderModel, RowHeaderModel, CellModel> {
    private static final int GENDER_TYPE = 1;
    private static final int MONEY_TYPE = 2;

    public MyTableAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, because getCellItemViewType always returns 0.
        View layout;

        // Get TableView's Cell XML Layout
        layout = LayoutInflater.from(m_jContext).inflate(R.layout.tableview_cell_layout, parent, false);
        // Create a Custom ViewHolder for a Cell item.
        return new CellViewHolder(layout);
    }

    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, Object value, int xPosition, int yPosition) {
        // The unchecked cast assumes every cell value is a CellModel.
        CellModel cellModel = (CellModel) value;

        // Get the holder to update cell item text
        CellViewHolder viewHolder = (CellViewHolder) holder;
        // The column index goes along with the model, so the holder can vary a cell by column.
        viewHolder.setCellModel(cellModel,xPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get ColumnHeader XML Layout
        View layout = LayoutInflater.from(m_jContext).inflate(R.layout.tableview_column_header_layout, parent, false);
        // Create a ColumnHeader ViewHolder
        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, Object value, int xPosition) {
        ColumnHeaderModel columnHeaderModel = (ColumnHeaderModel) value;
        ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;

        // Bind cell data
        viewHolder.setColumnHeaderModel(columnHeaderModel,xPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Get Row Header xml Layout
        View layout = LayoutInflater.from(m_jContext).inflate(R.layout.tableview_row_header_layout, parent, false);
        // viewType is ignored, because getRowHeaderItemViewType always returns 0.
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, Object value, int yPosition) {
        RowHeaderModel rowHeaderItem = (RowHeaderModel) value;
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // The text is set straight from the model's data with no formatting.
        rowHeaderViewHolder.row_header_textview.setText(rowHeaderItem.getData());
    }

    @Override
    public View onCreateCornerView() {
        // Get Corner xml layout
        return LayoutInflater.from(m_jContext).inflate(R.layout.tableview_corner_layout, null, false);
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // The unique ID for this type of column header item
        // If you have different items for Column Header View by X (Column) position,
        // then you should fill this method to be able create different
        // type of ColumnHeaderViewHolder on "onCreateColumnHeaderViewHolder"
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // The unique ID for this type of row header item
        // If you have different items for Row Header View by Y (Row) position,
        // then you should fill this method to be able create different
        // type of RowHeaderViewHolder on "onCreateRowHeaderViewHolder"
        return 0;
    }

    /**
     * All three view-type methods return 0, so each region has exactly one holder type. Returning
     * other values needs matching branches in the onCreate methods.
     */
    @Override
    public int getCellItemViewType(int position) {
        // The unique ID for this type of cell item
        // If you have different items for Cell View by X (Column) position,
        // then you should fill this method to be able create different
        // type of CellViewHolder on "onCreateCellViewHolder"
        return 0;
    }

}
