/*
 * Holds per-brand prescription figures for today, namely the brand code and name, the gain, the
 * target and the total. Gson fills each field from its @SerializedName key and stores the value as
 * a String, so the caller does any number parsing.
 */
package com.velrinex.fpm.model.httpResponse.dashboard;

import com.google.gson.annotations.SerializedName;

public class Rx {

    @SerializedName("BrandCode")
    private String brandCode;
    @SerializedName("BrandName")
    private String brandName;
    @SerializedName("Today_gain_Rx")
    private String todayGainRx;
    /**
     * The key is spelled Today_targer_rx, and the field and accessors copy that spelling. Changing
     * the string would leave this field null.
     */
    @SerializedName("Today_targer_rx")
    private String todayTargerRx;
    @SerializedName("Total_Number_of_Rx_today")
    private String totalNumberOfRxToday;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getTodayGainRx() {
        return todayGainRx;
    }

    public void setTodayGainRx(String todayGainRx) {
        this.todayGainRx = todayGainRx;
    }

    public String getTodayTargerRx() {
        return todayTargerRx;
    }

    public void setTodayTargerRx(String todayTargerRx) {
        this.todayTargerRx = todayTargerRx;
    }

    public String getTotalNumberOfRxToday() {
        return totalNumberOfRxToday;
    }

    public void setTotalNumberOfRxToday(String totalNumberOfRxToday) {
        this.totalNumberOfRxToday = totalNumberOfRxToday;
    }

}
