/*
 * Holds one comment notification as mutable public fields, each with a plain getter and setter
 * that read or write that same field with no check or conversion. No method depends on another, so
 * the fields can be set in any order and an instance can be filled one field at a time. Unset int
 * fields read as 0 and unset String fields as null, so a missing number cannot be told apart from
 * a real 0.
 */
package com.jalsatra.rallatia.entity;

public class MessageCommentModel {
    public int id;
    public int momentsId;
    public int commentId;
    public String momentsImage;
    public String title;
    public String content;
    /**
     * Times are kept as text, so this class enforces no format, and comparing two values compares
     * strings, not instants.
     */
    public String createTime;
    /**
     * The fields from fromUid through fromAnonymousName describe the sending user in full, while
     * toUid and toName are all that is kept for the receiving user.
     */
    public int fromUid;
    public String fromName;
    public String fromPortrait;
    public int fromAuthLevel;
    public int fromAuthVip;
    public int fromGender;
    /**
     * An int rather than a boolean, so any value is stored; nothing here chooses between fromName
     * and fromAnonymousName based on it.
     */
    public int fromUseAnonymous;
    public String fromAnonymousName;
    public int toUid;
    public String toName;
    public int commentType;
    /**
     * readStatus and readTime are set independently, so changing one leaves the other as it was.
     */
    public int readStatus;
    public String readTime;

    public int getId() {
        return id;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getMomentsImage() {
        return momentsImage;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFromUid() {
        return fromUid;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromPortrait() {
        return fromPortrait;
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

    public int getFromUseAnonymous() {
        return fromUseAnonymous;
    }

    public String getFromAnonymousName() {
        return fromAnonymousName;
    }

    public int getToUid() {
        return toUid;
    }

    public String getToName() {
        return toName;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setMomentsImage(String momentsImage) {
        this.momentsImage = momentsImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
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

    public void setFromUseAnonymous(int fromUseAnonymous) {
        this.fromUseAnonymous = fromUseAnonymous;
    }

    public void setFromAnonymousName(String fromAnonymousName) {
        this.fromAnonymousName = fromAnonymousName;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
