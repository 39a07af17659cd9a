/*
 * Holds one request to see my photos as the backend sends it. It has getters and no setters, so
 * whatever fills it writes the public fields directly.
 */
package com.jalsatra.rallatia.entity;

/**
 * A request to view my photos: auditStatus 0 = pending, 1 = refused, 2 = allowed; imgStatus 1 = the applicant's photo was seen.
 */
public class AskMessageModel {

    public int id;
    public int applyId;
    public int applyMemberId;
    /**
     * applyImg and applyBlurImg are two separate image addresses, and nothing here chooses between
     * them.
     */
    public String applyImg;
    public String applyBlurImg;
    public int imgStatus;
    public int auditStatus;
    public int readStatus;
    public int fromUid;
    public String fromName;
    public String fromPortrait;
    /**
     * Kept as the text the backend sends; nothing here parses it.
     */
    public String createTime;

    public int getId() {
        return id;
    }

    public int getApplyId() {
        return applyId;
    }

    public int getApplyMemberId() {
        return applyMemberId;
    }

    public String getApplyImg() {
        return applyImg;
    }

    public String getApplyBlurImg() {
        return applyBlurImg;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getReadStatus() {
        return readStatus;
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

    public String getCreateTime() {
        return createTime;
    }
}
