package com.jalsatra.rallatia.entity;

import java.io.Serializable;

/**
 * The wallet: cash balance, frozen and unusable money, coins, coins that can be exchanged, and the coins one yuan buys.
 */
public class BalanceModel implements Serializable {

    public double balance;
    public double frozenMoney;
    public double unBalance;
    public int goldCoin;
    public int quotaCoin;
    public double cnyCmRate;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(double frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public double getUnBalance() {
        return unBalance;
    }

    public void setUnBalance(double unBalance) {
        this.unBalance = unBalance;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public int getQuotaCoin() {
        return quotaCoin;
    }

    public void setQuotaCoin(int quotaCoin) {
        this.quotaCoin = quotaCoin;
    }

    public double getCnyCmRate() {
        return cnyCmRate;
    }

    public void setCnyCmRate(double cnyCmRate) {
        this.cnyCmRate = cnyCmRate;
    }
}
