/*
 * Carries four text values used for sharing: content, share URL, share way and title. Each is a
 * public String with a getter and setter that only read and write it, and all four are null until
 * set.
 */
package com.jalsatra.rallatia.entity;

/**
 * 动态详情分享
 */
public class DynamicShareBean {

    public String content;
    public String shareUrl;
    public String shareWay;
    public String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareWay() {
        return shareWay;
    }

    public void setShareWay(String shareWay) {
        this.shareWay = shareWay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
