/*
 * Holds one message record linking a sender, described by the from-prefixed fields, to a recipient
 * given by toUid and toName, with content, title, a moments reference and read state. Fields are
 * public and the getters and setters pass values through unchanged, so nothing ties readStatus to
 * readTime or checks that targetType fits targetId.
 */
package com.jalsatra.rallatia.entity;

public class LikeMessageModel {
    public String content;
    /**
     * createTime and readTime are Strings, so ordering messages by time depends on the sender's
     * text format.
     */
    public String createTime;
    public int fromAuthLevel;
    public int fromAuthVip;
    public int fromGender;
    public String fromName;
    public String fromPortrait;
    /**
     * fromUid and toUid are ints, while HomeUserInfoModel keeps id as a String, so matching a
     * sender to a profile needs Integer.parseInt or String.valueOf.
     */
    public int fromUid;
    public int id;
    /**
     * momentsId and targetId default to 0 when absent, so 0 cannot be told apart from an unset
     * reference, and momentsImage is null unless set.
     */
    public int momentsId;
    public String momentsImage;
    /**
     * readStatus is an int and readTime a String; updating one does not touch the other, so code
     * that marks a message read has to set both.
     */
    public int readStatus;
    public String readTime;
    public int targetId;
    public int targetType;
    public String title;
    public String toName;
    public int toUid;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFromAuthLevel() {
        return fromAuthLevel;
    }

    public int getFromAuthVip() {
        return fromAuthVip;
    }

    public int getFromGender() {
        return fromGender;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public int getFromUid() {
        return fromUid;
    }

    public int getId() {
        return id;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public String getMomentsImage() {
        return momentsImage;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public String getToName() {
        return toName;
    }

    public int getToUid() {
        return toUid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromAuthLevel(int fromAuthLevel) {
        this.fromAuthLevel = fromAuthLevel;
    }

    public void setFromAuthVip(int fromAuthVip) {
        this.fromAuthVip = fromAuthVip;
    }

    public void setFromGender(int fromGender) {
        this.fromGender = fromGender;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public void setMomentsImage(String momentsImage) {
        this.momentsImage = momentsImage;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }
}
