package com.jalsatra.rallatia.entity;

import java.util.List;

/**
 * The VIP plans with the VIP state of the current user (authVip 20 = member).
 */
public class BasePaidPlansList<T> {

    public String portrait;
    public String nickName;
    public int authVip;
    public String vipExpirationTime;
    public List<T> basePaidPlansList;

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAuthVip() {
        return authVip;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public List<T> getBasePaidPlansList() {
        return basePaidPlansList;
    }
}
