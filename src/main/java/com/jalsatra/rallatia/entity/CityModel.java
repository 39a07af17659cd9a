/*
 * Holds one city with its long area code, its name and the local sel flag, with a getter and a
 * setter for each field.
 */
package com.jalsatra.rallatia.entity;

/**
 * A city. sel is local: picked on screen.
 */
public class CityModel {

    public long areaCode;
    public String areaName;
    public boolean sel;

    public long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Named getSel rather than isSel.
     */
    public boolean getSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
