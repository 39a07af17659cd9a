/*
 * Describes one area entry with its code, name, parent code, type and node text, plus an isSel
 * flag that is stored alongside the data rather than derived from it. isSel is set to false
 * explicitly, the same value a boolean field gets by default, and changes only through setSel or
 * direct assignment.
 */
package com.jalsatra.rallatia.entity;

public class ProvinceModel {
    public int id;
    /**
     * A long, so codes beyond the int range fit, whereas parentAreaCode is an int; comparing the
     * two in Java widens the int to a long.
     */
    public long areaCode;
    public String areaName;
    public int parentAreaCode;
    public int regionType;
    public String areaNode;
    public boolean isSel=false;

    public int getId() {
        return id;
    }

    public long getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getParentAreaCode() {
        return parentAreaCode;
    }

    public int getRegionType() {
        return regionType;
    }

    public String getAreaNode() {
        return areaNode;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setParentAreaCode(int parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }

    public void setAreaNode(String areaNode) {
        this.areaNode = areaNode;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
