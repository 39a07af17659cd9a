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

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAuthVip() {
        return authVip;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }

    public List<T> getBasePaidPlansList() {
        return basePaidPlansList;
    }

    public void setBasePaidPlansList(List<T> basePaidPlansList) {
        this.basePaidPlansList = basePaidPlansList;
    }
}
