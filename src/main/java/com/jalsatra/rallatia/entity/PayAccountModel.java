/*
 * Holds one withdrawal account as plain data; being Serializable, a whole instance can be put into
 * an Intent or Bundle. No field is checked against type, so the bank fields may be set whatever
 * the account kind.
 */
package com.jalsatra.rallatia.entity;

import java.io.Serializable;

/**
 * A withdrawal account: type 1 = bank card, 2 = WeChat, 3 = Alipay.
 */
public class PayAccountModel implements Serializable {

    public int id;
    public int type;
    /**
     * accountNo is a String, so leading zeros and long card numbers are kept exactly as given.
     */
    public String accountNo;
    public String accountName;
    public String bankName;
    public String bankNetName;
    public String qrCodeUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNetName() {
        return bankNetName;
    }

    public void setBankNetName(String bankNetName) {
        this.bankNetName = bankNetName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }
}
