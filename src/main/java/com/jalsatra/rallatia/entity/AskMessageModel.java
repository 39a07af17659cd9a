package com.jalsatra.rallatia.entity;

/**
 * A request to view my photos: auditStatus 0 = pending, 1 = refused, 2 = allowed; imgStatus 1 = the applicant's photo was seen.
 */
public class AskMessageModel {

    public int id;
    public int applyId;
    public int applyMemberId;
    public String applyImg;
    public String applyBlurImg;
    public int imgStatus;
    public int auditStatus;
    public int readStatus;
    public int fromUid;
    public String fromName;
    public String fromPortrait;
    public String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApplyMemberId() {
        return applyMemberId;
    }

    public void setApplyMemberId(int applyMemberId) {
        this.applyMemberId = applyMemberId;
    }

    public String getApplyImg() {
        return applyImg;
    }

    public void setApplyImg(String applyImg) {
        this.applyImg = applyImg;
    }

    public String getApplyBlurImg() {
        return applyBlurImg;
    }

    public void setApplyBlurImg(String applyBlurImg) {
        this.applyBlurImg = applyBlurImg;
    }

    public int getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
