/*
 * Gathers one user's values into a single flat object with no nested types or lists, so filling or
 * copying it means setting each field in turn. Measurements such as weight and stature and times
 * such as birthday and registerTime are held as Strings, so no unit, range or date format is
 * applied here. Unset ints read as 0 and unset Strings as null.
 */
package com.jalsatra.rallatia.entity;

/**
 * Detailed profile as public fields, with accessors that add no checks. Unlike MyPhotoModel, this
 * class is not Serializable.
 */
public class MyUserInfoDetailModel {
    public int id;
    public String portrait;
    public int gender;
    public String birthday;
    public String city;
    public String province;
    public String profession;
    /**
     * weight and stature are text, so a value such as "60" is stored as given, and any arithmetic
     * on it needs parsing first.
     */
    public String weight;
    public String stature;
    public String signature;
    /**
     * Text like the other times here, so it cannot be compared with a clock without parsing.
     */
    public String vipExpirationTime;//会员到期时间
    public String phone;//手机号
    public String registerTime;//注册时间
    public String promotionCode;//推广码
    public String weixinNo;//微信号
    public String expectPartner;//TA的标签
    /**
     * Stored separately from weixinNo; getWeixinNo returns the stored value whatever this flag
     * holds, so any hiding happens outside this class.
     */
    public int weixinNoHide;
    public String nickName;
    /**
     * authVip and authLevel are independent ints, and setting one changes neither the other nor
     * status.
     */
    public int authVip;
    public int authLevel;//实名认证
    /**
     * An int here, while MmsCommentReplyListBean keeps its delFlag as a String.
     */
    public int delFlag;
    public int status;//审核状态

    public int getId() {
        return id;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getProfession() {
        return profession;
    }

    public String getWeight() {
        return weight;
    }

    public String getStature() {
        return stature;
    }

    public String getSignature() {
        return signature;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public String getExpectPartner() {
        return expectPartner;
    }

    public int getWeixinNoHide() {
        return weixinNoHide;
    }

    public String getNickName() {
        return nickName;
    }

    public int getAuthVip() {
        return authVip;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public void setExpectPartner(String expectPartner) {
        this.expectPartner = expectPartner;
    }

    public void setWeixinNoHide(int weixinNoHide) {
        this.weixinNoHide = weixinNoHide;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
