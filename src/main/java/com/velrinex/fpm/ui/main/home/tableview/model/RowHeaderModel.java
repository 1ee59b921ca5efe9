/*
 * Immutable text for one table row header, set once in the constructor.
 */
package com.velrinex.fpm.ui.main.home.tableview.model;

public class RowHeaderModel {
    private final String mData;

    public RowHeaderModel(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }
}
