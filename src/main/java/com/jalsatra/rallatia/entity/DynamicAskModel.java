/*
 * Holds one reveal request as plain data: which moment it targets (momentsId with its image, title
 * and content), who asked (the from* fields) and two int status flags. Every getter and setter
 * reads or writes the public field of the same name with no checks, so code may use either route.
 */
package com.jalsatra.rallatia.entity;

/**
 * A request to reveal who posted an anonymous moment.
 */
public class DynamicAskModel {

    public int id;
    /**
     * momentsId names the moment, while id names the request itself; the two are set separately
     * and never checked against each other.
     */
    public int momentsId;
    public String momentsImage;
    public String title;
    public String content;
    /**
     * createTime is kept as text, so no date parsing or format check happens here.
     */
    public String createTime;
    /**
     * The from* fields describe the requester and are copied in one by one; nothing ties fromName,
     * fromPortrait or fromGender to fromUid.
     */
    public int fromUid;
    public String fromName;
    public String fromPortrait;
    public int fromGender;
    public int fromAuthLevel;
    public int fromAuthVip;
    /**
     * auditStatus and readStatus are independent ints with no range check, and an unset one reads
     * as 0.
     */
    public int auditStatus;
    public int readStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public String getMomentsImage() {
        return momentsImage;
    }

    public void setMomentsImage(String momentsImage) {
        this.momentsImage = momentsImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public int getFromGender() {
        return fromGender;
    }

    public void setFromGender(int fromGender) {
        this.fromGender = fromGender;
    }

    public int getFromAuthLevel() {
        return fromAuthLevel;
    }

    public void setFromAuthLevel(int fromAuthLevel) {
        this.fromAuthLevel = fromAuthLevel;
    }

    public int getFromAuthVip() {
        return fromAuthVip;
    }

    public void setFromAuthVip(int fromAuthVip) {
        this.fromAuthVip = fromAuthVip;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
