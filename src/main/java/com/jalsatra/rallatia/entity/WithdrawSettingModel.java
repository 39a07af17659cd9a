/*
 * Bundles account details and withdrawal limits as a plain mutable object with public fields and
 * getters and setters. feeRate is a double and minMoney an int, and no fee or minimum check is
 * computed here; the caller does that. The class does not say whether feeRate is a fraction or a
 * percentage, so a stored 0.01 or 1.0 needs an agreed reading before it is applied to an amount.
 */
package com.jalsatra.rallatia.entity;

public class WithdrawSettingModel {

    public String accountName;
    public double feeRate;
    public String qrCode;
    public String accountNo;
    /**
     * jyPwdStatus is an int with no defined set of values, and nothing here interprets it.
     */
    public int jyPwdStatus;
    public String bankNetName;
    public String bankName;
    public int minMoney;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNetName() {
        return bankNetName;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public int getJyPwdStatus() {
        return jyPwdStatus;
    }

    public int getMinMoney() {
        return minMoney;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNetName(String bankNetName) {
        this.bankNetName = bankNetName;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public void setJyPwdStatus(int jyPwdStatus) {
        this.jyPwdStatus = jyPwdStatus;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
