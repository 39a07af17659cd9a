/*
 * Collects the input for creating a moment: a title, body text, location name and coordinates, a
 * list of media URL strings, and several boolean switches. Each value is exposed both as a public
 * field and through getters and setters that only store and return it. Booleans start false, and
 * the strings and the list start null, so an untouched bean has every switch off.
 */
package com.jalsatra.rallatia.entity;

import java.util.List;

/**
 * 创建动态
 */
public class DynamicSaveBean {
    public String titileStr;
    public String contextStr;
    public String locationStr;
    /**
     * urls is kept by reference: setUrls stores the caller's list and getUrls returns that same
     * object, so edits made through either are shared.
     */
    public List<String> urls;
    /**
     * The coordinates are unconstrained doubles that read 0.0 when never set.
     */
    public double latitude;
    public double longitude;
    public boolean sexHide;
    public boolean nmHide;
    public boolean commentHide;//禁止评论
    public boolean allowAnonymousChatHide;

    public boolean isAllowAnonymousChatHide() {
        return allowAnonymousChatHide;
    }

    public void setAllowAnonymousChatHide(boolean allowAnonymousChatHide) {
        this.allowAnonymousChatHide = allowAnonymousChatHide;
    }

    public boolean isCommentHide() {
        return commentHide;
    }

    public void setCommentHide(boolean commentHide) {
        this.commentHide = commentHide;
    }

    public String getTitileStr() {
        return titileStr;
    }

    public void setTitileStr(String titileStr) {
        this.titileStr = titileStr;
    }

    public String getContextStr() {
        return contextStr;
    }

    public void setContextStr(String contextStr) {
        this.contextStr = contextStr;
    }

    public String getLocationStr() {
        return locationStr;
    }

    public void setLocationStr(String locationStr) {
        this.locationStr = locationStr;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSexHide() {
        return sexHide;
    }

    public void setSexHide(boolean sexHide) {
        this.sexHide = sexHide;
    }

    public boolean isNmHide() {
        return nmHide;
    }

    public void setNmHide(boolean nmHide) {
        this.nmHide = nmHide;
    }
}
