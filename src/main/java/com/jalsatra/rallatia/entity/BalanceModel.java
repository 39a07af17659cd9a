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

    public double getFrozenMoney() {
        return frozenMoney;
    }

    public double getUnBalance() {
        return unBalance;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public int getQuotaCoin() {
        return quotaCoin;
    }

    public double getCnyCmRate() {
        return cnyCmRate;
    }
}
