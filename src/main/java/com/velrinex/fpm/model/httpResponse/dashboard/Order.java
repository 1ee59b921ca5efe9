/*
 * Holds the dashboard order and customer totals for today and for the month, filled by Gson from
 * the JSON keys given in each @SerializedName. The mapping depends only on those key strings, so
 * they must stay exactly as written. The Java field names do not affect it. Amounts and counts are
 * kept as Strings, so the caller parses them. A field whose key is missing from the JSON stays
 * null.
 */
package com.velrinex.fpm.model.httpResponse.dashboard;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("Number_of_customer_this_month")
    private String numberOfCustomerThisMonth;
    @SerializedName("Number_of_customer_today")
    private String numberOfCustomerToday;
    @SerializedName("Number_of_order_this_month")
    private String numberOfOrderThisMonth;
    @SerializedName("Number_of_order_today")
    private String numberOfOrderToday;
    @SerializedName("Order_amount_this_month")
    private String orderAmountThisMonth;
    /**
     * The key is spelled Order_amount_this_today, and the field and accessors follow that
     * spelling, so the string must stay as it is to be matched.
     */
    @SerializedName("Order_amount_this_today")
    private String orderAmountThisToday;

    public String getNumberOfCustomerThisMonth() {
        return numberOfCustomerThisMonth;
    }

    public void setNumberOfCustomerThisMonth(String numberOfCustomerThisMonth) {
        this.numberOfCustomerThisMonth = numberOfCustomerThisMonth;
    }

    public String getNumberOfCustomerToday() {
        return numberOfCustomerToday;
    }

    public void setNumberOfCustomerToday(String numberOfCustomerToday) {
        this.numberOfCustomerToday = numberOfCustomerToday;
    }

    public String getNumberOfOrderThisMonth() {
        return numberOfOrderThisMonth;
    }

    public void setNumberOfOrderThisMonth(String numberOfOrderThisMonth) {
        this.numberOfOrderThisMonth = numberOfOrderThisMonth;
    }

    public String getNumberOfOrderToday() {
        return numberOfOrderToday;
    }

    public void setNumberOfOrderToday(String numberOfOrderToday) {
        this.numberOfOrderToday = numberOfOrderToday;
    }

    public String getOrderAmountThisMonth() {
        return orderAmountThisMonth;
    }

    public void setOrderAmountThisMonth(String orderAmountThisMonth) {
        this.orderAmountThisMonth = orderAmountThisMonth;
    }

    public String getOrderAmountThisToday() {
        return orderAmountThisToday;
    }

    public void setOrderAmountThisToday(String orderAmountThisToday) {
        this.orderAmountThisToday = orderAmountThisToday;
    }

}
