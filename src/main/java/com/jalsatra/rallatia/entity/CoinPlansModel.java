package com.jalsatra.rallatia.entity;

/**
 * A coin top-up plan: the price (amount) and the coins it gives (plansVal). select is local: the plan picked on screen.
 */
public class CoinPlansModel {

    public int id;
    public String amount;
    public String plansVal;
    public boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPlansVal() {
        return plansVal;
    }

    public void setPlansVal(String plansVal) {
        this.plansVal = plansVal;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
