/*
 * Holds one transaction row: where it came from, when, its direction flag and its amount.
 */
package com.jalsatra.rallatia.entity;

/**
 * One coin or cash transaction: direction 0 = income, 1 = expense.
 */
public class WalletModel {

    public String origin;
    public String createTime;
    public int direction;
    /**
     * amount is kept as text, so it is shown as given and no arithmetic or rounding happens here.
     */
    public String amount;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDirection() {
        return direction;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
