/*
 * Holds one member's preview image string and four counters as public fields with plain accessors.
 * The counters are independent ints that start at 0, and nothing here adds, bounds or relates
 * them, so negative or mutually inconsistent values are stored as given.
 */
package com.jalsatra.rallatia.entity;

public class PreviewModel {
    public int memberId;
    public String previewImg;
    public int backCount;
    public int followCount;
    public int imgFireCount;
    public int visitorCount;

    public int getMemberId() {
        return memberId;
    }

    public String getPreviewImg() {
        return previewImg;
    }

    public int getBackCount() {
        return backCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getImgFireCount() {
        return imgFireCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public void setBackCount(int backCount) {
        this.backCount = backCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setImgFireCount(int imgFireCount) {
        this.imgFireCount = imgFireCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }
}
