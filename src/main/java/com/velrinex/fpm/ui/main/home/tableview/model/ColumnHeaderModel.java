/*
 * Immutable header text for one table column, read by ColumnHeaderViewHolder.
 */
package com.velrinex.fpm.ui.main.home.tableview.model;

public class ColumnHeaderModel {
    private final String mData;

    public ColumnHeaderModel(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }
}
