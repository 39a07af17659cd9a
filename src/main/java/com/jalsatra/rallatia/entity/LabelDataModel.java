/*
 * Holds one page of label records together with paging counters and query settings, every value
 * supplied from outside. The class computes nothing, so current, size, total and pages are only as
 * consistent as whoever filled them. Each entry in records is a RecordsBean carrying one label's
 * data plus a selection flag that starts false.
 */
package com.jalsatra.rallatia.entity;

import java.util.List;

public class LabelDataModel {
    public int current;
    public int total;
    public int size;
    /**
     * pages is never derived from total and size here; with total 45 and size 10 it holds whatever
     * was set, not necessarily 5.
     */
    public int pages;
    public boolean searchCount;
    public boolean hitCount;
    public String type;
    public String labelName;
    public String memberId;
    public boolean optimizeCountSql;
    /**
     * records stays null until set and is never replaced with an empty list, so callers must check
     * it before iterating.
     */
    public List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    /**
     * hotLabel is declared further down, which Java allows inside a method; this outer hotLabel is
     * a String while RecordsBean.hotLabel is an int, so the two cannot be compared without
     * conversion.
     */
    public String getHotLabel() {
        return hotLabel;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getMemberId() {
        return memberId;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public boolean isHitCount() {
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String hotLabel;

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
    }

    public void setHotLabel(String hotLabel) {
        this.hotLabel = hotLabel;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * setRecords keeps the caller's list reference and getRecords returns that same list, so
     * changes made to it through either side show up in this model.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class RecordsBean {
        /**
         * isSel starts false for every new record and changes only through setSel or a direct
         * field write; its accessors isSel and setSel expose it as the bean property sel.
         */
        public boolean isSel = false;
        public String createTime;
        public String description;
        public int hotLabel;
        public int id;
        public String labelName;
        /**
         * memberId and type are ints here but Strings in the outer model, so matching a record to
         * the page's memberId or type needs a conversion.
         */
        public int memberId;
        public int sortNo;
        public int type;

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getHotLabel() {
            return hotLabel;
        }

        public int getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getSortNo() {
            return sortNo;
        }

        public int getType() {
            return type;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHotLabel(int hotLabel) {
            this.hotLabel = hotLabel;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
