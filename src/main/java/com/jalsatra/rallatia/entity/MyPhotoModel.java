/*
 * Describes one photo entry as public fields with plain accessors and implements Serializable, so
 * instances can be written by Java serialization; every field is an int or a String, and both
 * serialize without extra work. The four URL strings are kept side by side, and nothing here picks
 * among them or checks that any of them is set.
 */
package com.jalsatra.rallatia.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is computed from the class structure; adding, removing
 * or retyping a field changes it and makes data serialized before the change fail to read back.
 */
public class MyPhotoModel implements Serializable {
    public int id;
    public int memberId;
    public int viewId;
    public String thumBlurUrl;
    public String blurUrl;
    public String thumUrl;
    public String sourceUrl;
    public int realPerson;
    public int permission;
    public int type;
    public int sortNo;

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getViewId() {
        return viewId;
    }

    public String getThumBlurUrl() {
        return thumBlurUrl;
    }

    public String getBlurUrl() {
        return blurUrl;
    }

    public String getThumUrl() {
        return thumUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public int getRealPerson() {
        return realPerson;
    }

    public int getPermission() {
        return permission;
    }

    public int getType() {
        return type;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public void setThumBlurUrl(String thumBlurUrl) {
        this.thumBlurUrl = thumBlurUrl;
    }

    public void setBlurUrl(String blurUrl) {
        this.blurUrl = blurUrl;
    }

    public void setThumUrl(String thumUrl) {
        this.thumUrl = thumUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setRealPerson(int realPerson) {
        this.realPerson = realPerson;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
}
