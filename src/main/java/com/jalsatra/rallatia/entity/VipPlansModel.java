/*
 * Describes one plan as a mutable data object, with public fields mirrored by getters and setters
 * plus a boolean, isCheck, that defaults to false. Money and value fields such as amount,
 * originalAmount and unitAmount are strings, so any arithmetic or sorting by price needs the
 * caller to parse them. A null or non-numeric value would therefore fail in that caller, not here.
 * sortNo and priorityLevel are ints the class never reads itself, so ordering a list of plans by
 * them is left to the caller.
 */
package com.jalsatra.rallatia.entity;

public class VipPlansModel {

    /**
     * amount is kept as text, so "9.90" and "9.9" are different strings; comparing amounts with
     * equals instead of as numbers treats them as unequal.
     */
    public String amount;
    public int authVip;
    public String createTime;
    /**
     * delFlag is an int with no defined set of values, and the class does not filter or hide plans
     * based on it.
     */
    public int delFlag;
    public int id;
    public String originalAmount;
    public String originalUnitAmount;
    public String originalUnitVal;
    public String originalVal;
    public String osPlatform;
    public String plansCount;
    public String plansLabel;
    public String plansName;
    public String plansUnit;
    public String plansVal;
    public int priorityLevel;
    public int sortNo;
    public int type;
    public String unitAmount;
    public String unitVal;
    public String updateTime;
    /**
     * isCheck is the only boolean field and defaults to false, so a freshly built plan reports
     * false from isCheck() until setCheck(true) is called.
     */
    public boolean isCheck;

    /**
     * productId and remark are declared after the other fields but are handled the same way, with
     * plain accessors further down.
     */
    public String productId;
    public String remark;

    /**
     * This getter follows the JavaBeans boolean pattern, so bean-style introspection sees the
     * isCheck/setCheck pair as a property named check, while field-based access sees the public
     * field named isCheck. A mapper using one style will not match data keyed by the other name.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAmount() {
        return amount;
    }

    public int getAuthVip() {
        return authVip;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getId() {
        return id;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalUnitAmount() {
        return originalUnitAmount;
    }

    public String getOriginalUnitVal() {
        return originalUnitVal;
    }

    public String getOriginalVal() {
        return originalVal;
    }

    public String getOsPlatform() {
        return osPlatform;
    }

    public String getPlansCount() {
        return plansCount;
    }

    public String getPlansLabel() {
        return plansLabel;
    }

    public String getPlansName() {
        return plansName;
    }

    public String getPlansUnit() {
        return plansUnit;
    }

    public String getPlansVal() {
        return plansVal;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public String getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSortNo() {
        return sortNo;
    }

    public int getType() {
        return type;
    }

    public String getUnitAmount() {
        return unitAmount;
    }

    public String getUnitVal() {
        return unitVal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalUnitAmount(String originalUnitAmount) {
        this.originalUnitAmount = originalUnitAmount;
    }

    public void setOriginalUnitVal(String originalUnitVal) {
        this.originalUnitVal = originalUnitVal;
    }

    public void setOriginalVal(String originalVal) {
        this.originalVal = originalVal;
    }

    public void setOsPlatform(String osPlatform) {
        this.osPlatform = osPlatform;
    }

    public void setPlansCount(String plansCount) {
        this.plansCount = plansCount;
    }

    public void setPlansLabel(String plansLabel) {
        this.plansLabel = plansLabel;
    }

    public void setPlansName(String plansName) {
        this.plansName = plansName;
    }

    public void setPlansUnit(String plansUnit) {
        this.plansUnit = plansUnit;
    }

    public void setPlansVal(String plansVal) {
        this.plansVal = plansVal;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitAmount(String unitAmount) {
        this.unitAmount = unitAmount;
    }

    public void setUnitVal(String unitVal) {
        this.unitVal = unitVal;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
