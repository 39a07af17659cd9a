package com.jalsatra.rallatia.entity;

import java.util.List;

/**
 * One page of a list in the "records" style (paged by current/size): the rows and the total count.
 */
public class RecordsModel<T> {

    public List<T> records;
    public int total;
    public int size;
    public int current;
    public int pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
