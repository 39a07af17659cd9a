/*
 * Pairs a member identifier with two view counters as a plain mutable object. Nothing keeps
 * dayCount at or below totalCount, and memberId is a String here rather than an int.
 */
package com.jalsatra.rallatia.entity;

public class ViewCountModel {

    public int dayCount;
    public String memberId;
    public int totalCount;

    public int getDayCount() {
        return dayCount;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
