/*
 * Pairs a path string with a delete flag; the isDel field and the isDel() method share a name, and
 * setDel writes that field.
 */
package com.jalsatra.rallatia.entity;

/**
 * 图片举报 model
 */
public class PhotosReportModel {
    public String path;
    public boolean isDel;

    public String getPath() {
        return path;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
