/*
 * Holds one record that pairs a product code with its average sales quantity. Gson fills both
 * fields from the JSON keys named in the annotations and keeps them as the raw strings it
 * receives.
 */
package com.velrinex.fpm.model.httpResponse;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("AvgSalesQTY")
    private String mAvgSalesQTY;
    @SerializedName("ProductCode")
    private String mProductCode;

    public String getAvgSalesQTY() {
        return mAvgSalesQTY;
    }

    public void setAvgSalesQTY(String AvgSalesQTY) {
        mAvgSalesQTY = AvgSalesQTY;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public void setProductCode(String ProductCode) {
        mProductCode = ProductCode;
    }

}
