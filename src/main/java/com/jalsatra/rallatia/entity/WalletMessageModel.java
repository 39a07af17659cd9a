/*
 * Holds one message record between two members: the from fields describe the sender side and the
 * to fields the receiving side, alongside title, content and read tracking. It has the same shape
 * as SystemModel plus the sender fields, but it does not implement Serializable, so it cannot go
 * through Java serialization the way SystemModel can. All access is through public fields or plain
 * getters and setters, with no checks.
 */
package com.jalsatra.rallatia.entity;

public class WalletMessageModel {

    public String createTime;
    public int id;
    public String fromName;
    public String readTime;
    /**
     * readStatus and readTime are not kept in step by any method, so marking a message read means
     * setting both.
     */
    public int readStatus;
    /**
     * fromAuthLevel is an int with no defined range, and the class never interprets it.
     */
    public int fromAuthLevel;
    public String toName;
    public int fromUid;
    public String fromPortrait;
    public String title;
    public String content;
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

    public int getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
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

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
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
