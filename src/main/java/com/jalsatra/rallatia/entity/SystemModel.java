/*
 * Carries one message record as text and integer fields with matching getters and setters, and it
 * is the only model shown here that implements Serializable. Every field is an int or a String, so
 * instances can go through Java serialization without extra handling. Times are kept as strings,
 * so no parsing or time-zone handling happens here.
 */
package com.jalsatra.rallatia.entity;

import java.io.Serializable;

public class SystemModel implements Serializable {

    public String createTime;
    public int id;
    /**
     * readStatus and readTime are separate fields that no method keeps in step, so a caller
     * marking a record as read must set both.
     */
    public int readStatus;
    public String toName;
    public int eventType;
    public int eventStatus;
    /**
     * toUid and toName are independent fields, and setting one does not update the other.
     */
    public int toUid;
    public String title;
    public String content;
    public String readTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public int getEventType() {
        return eventType;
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

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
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
