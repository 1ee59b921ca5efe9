/*
 * Gson mapping of a daily summary reply: a numeric success value plus call, order and rx lists.
 * The lists start empty, so a reply without one of these keys still gives an empty list from its
 * getter, though a setter given null leaves it null.
 */
package com.velrinex.fpm.model.httpResponse.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DailySummary {

    /**
     * Read-only from code: it has a getter but no setter, so only deserialization fills it, and it
     * stays 0 when absent.
     */
    @SerializedName("success")
    private long success;

    @SerializedName("call")
    private List<Call> call = new ArrayList<>();
    @SerializedName("order")
    private List<Order> order = new ArrayList<>();
    @SerializedName("rx")
    private List<Rx> rx = new ArrayList<>();

    public long getSuccess() {
        return success;
    }

    public List<Call> getCall() {
        return call;
    }

    public void setCall(List<Call> call) {
        this.call = call;
    }

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public List<Rx> getRx() {
        return rx;
    }

    public void setRx(List<Rx> rx) {
        this.rx = rx;
    }
}
