package com.jalsatra.rallatia.entity;

/**
 * A profession category or profession. sel is local: picked on screen.
 */
public class CategoryModel {

    public int id;
    public String professionName;
    public boolean sel;

    public int getId() {
        return id;
    }

    public String getProfessionName() {
        return professionName;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
