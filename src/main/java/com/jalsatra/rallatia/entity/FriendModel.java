/*
 * Holds one user entry: id, portrait, nickname, gender, auth values, status, registration time and
 * friendType. Each is a public field with direct getters and setters.
 */
package com.jalsatra.rallatia.entity;

public class FriendModel {

    public int authLevel;
    public String portrait;
    public String nickName;
    public int status;
    public int id;
    /**
     * registerTime is text, so any comparison by date is left to callers.
     */
    public String registerTime;
    public int gender;
    public int authVip;
    /**
     * friendType is stored as a raw int. The setter accepts values outside the three noted codes,
     * and the default of 0 matches none of them, so readers must handle values that fit no code.
     */
    public int friendType;// 1:我关注的 2:被关注的 3：互相关注

    public int getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAuthVip() {
        return authVip;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public int getFriendType() {
        return friendType;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }
}
