/*
 * Records a visit between two members: the member fields describe one side and the target fields
 * the other, each with an id, a name and a portrait. It also holds a visit count and two
 * timestamps stored as strings. Fields are public and also reachable through matching getters and
 * setters. Nothing here increments visitCount or updates lastVisitTime, so callers recording a new
 * visit must change both together.
 */
package com.jalsatra.rallatia.entity;

public class VisitorsModel {

    public int targetId;
    public String memberName;
    public String createTime;
    public int id;
    public String lastVisitTime;
    public int memberId;
    public String targetPortrait;
    public String targetName;
    public String memberPortrait;
    /**
     * visitCount is a plain int starting at 0, and a setter call replaces it outright rather than
     * adding to it. An increment must therefore read the value, add one and write it back, so 3
     * becomes 4.
     */
    public int visitCount;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPortrait() {
        return targetPortrait;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setTargetPortrait(String targetPortrait) {
        this.targetPortrait = targetPortrait;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
