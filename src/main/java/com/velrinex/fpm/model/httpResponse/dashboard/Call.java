/*
 * Holds the dashboard call counts that Gson reads from JSON. Each field is mapped by its
 * @SerializedName key, so renaming a Java field leaves the mapping unchanged, but the key strings
 * must match the server's exactly because Gson compares them case-sensitively. Every value is kept
 * as a String, so any parsing into numbers falls to the caller. A key absent from the JSON leaves
 * its field null.
 */
package com.velrinex.fpm.model.httpResponse.dashboard;

import com.google.gson.annotations.SerializedName;

public class Call {

    /**
     * These keys mix capital and lower-case letters, as in Call_not_done_yet and Done_call, and
     * must keep that exact casing to be matched.
     */
    @SerializedName("Call_not_done_yet")
    private String callNotDoneYet;
    @SerializedName("Done_call")
    private String doneCall;
    @SerializedName("Plan_call")
    private String planCall;
    @SerializedName("This_month_done_call")
    private String thisMonthDoneCall;
    @SerializedName("This_month_missed_call")
    private String thisMonthMissedCall;
    @SerializedName("This_month_plan_call")
    private String thisMonthPlanCall;
    @SerializedName("This_month_unplan_call")
    private String thisMonthUnplanCall;

    public String getCallNotDoneYet() {
        return callNotDoneYet;
    }

    public void setCallNotDoneYet(String callNotDoneYet) {
        this.callNotDoneYet = callNotDoneYet;
    }

    public String getDoneCall() {
        return doneCall;
    }

    public void setDoneCall(String doneCall) {
        this.doneCall = doneCall;
    }

    public String getPlanCall() {
        return planCall;
    }

    public void setPlanCall(String planCall) {
        this.planCall = planCall;
    }

    public String getThisMonthDoneCall() {
        return thisMonthDoneCall;
    }

    public void setThisMonthDoneCall(String thisMonthDoneCall) {
        this.thisMonthDoneCall = thisMonthDoneCall;
    }

    public String getThisMonthMissedCall() {
        return thisMonthMissedCall;
    }

    public void setThisMonthMissedCall(String thisMonthMissedCall) {
        this.thisMonthMissedCall = thisMonthMissedCall;
    }

    public String getThisMonthPlanCall() {
        return thisMonthPlanCall;
    }

    public void setThisMonthPlanCall(String thisMonthPlanCall) {
        this.thisMonthPlanCall = thisMonthPlanCall;
    }

    public String getThisMonthUnplanCall() {
        return thisMonthUnplanCall;
    }

    public void setThisMonthUnplanCall(String thisMonthUnplanCall) {
        this.thisMonthUnplanCall = thisMonthUnplanCall;
    }

}
