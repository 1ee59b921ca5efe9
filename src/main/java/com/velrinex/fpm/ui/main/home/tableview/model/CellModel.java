/*
 * Immutable id and display text of one table cell; CellViewHolder reads only the data.
 */
package com.velrinex.fpm.ui.main.home.tableview.model;

public class CellModel {
    private final String mId;
    private final String mData;

    public CellModel(String id, String data) {
        mId = id;
        mData = data;
    }

    public String getId() {
        return mId;
    }

    public String getData() {
        return mData;
    }
}
