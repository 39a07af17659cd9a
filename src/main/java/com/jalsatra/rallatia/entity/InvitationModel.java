/*
 * Carries one user account record in fifty fields, nearly all Strings, with public fields and with
 * getters and setters that pass values through unchanged. Nothing here parses, validates or
 * relates the fields, so ages, levels, times and coordinates stay as the text they arrived with
 * and each caller converts them. Only gender and id are ints, which default to 0 when not
 * supplied, while every other field defaults to null.
 */
package com.jalsatra.rallatia.entity;

public class InvitationModel {
    /**
     * age is a String here but an int in HomeUserInfoModel, so moving a value between the two
     * needs Integer.parseInt, which throws NumberFormatException for null or non-numeric text.
     */
    public String age;
    public String aliyunOpenid;
    /**
     * authLevel and authVip are Strings, whereas HomeUserInfoModel and LikeMessageModel keep the
     * matching values as ints; comparing them needs a conversion, e.g. the text 1 against the int
     * 1.
     */
    public String authLevel;
    public String authPic;
    public String authVip;
    public String birthday;
    public String city;
    public String code;
    public String constellation;
    public String country;
    public String delFlag;
    public String email;
    public String expectPartner;
    /**
     * gender is an int as in the other models, so an absent value reads as 0, indistinguishable
     * from an explicit 0.
     */
    public int gender;
    public String hobby;
    /**
     * id is an int while inviterId and secondPid are Strings, so linking this record to another
     * through those fields needs String.valueOf(id) or a parse of the String side; in
     * HomeUserInfoModel id is a String.
     */
    public int id;
    public String inviterId;
    public String isEmailVerify;
    public String jyPassword;
    public String lastLoginIp;
    public String lastLoginPlatform;
    public String lastLoginTime;
    /**
     * latitude and longitude are stored as Strings, matching the String pair in LocationBean
     * rather than its double lng and lat; no conversion happens between them.
     */
    public String latitude;
    public String loginLabel;
    public String longitude;
    public String nickName;
    public String origin;
    /**
     * parentIds is one String; any list structure inside it is left to the code that reads it.
     */
    public String parentIds;
    public String password;
    public String phone;
    public String photoAlbumCount;
    /**
     * photoAlbumCount and photoAlbumHide are Strings, while HomeUserInfoModel keeps its hide flags
     * as ints; a count held as text must be parsed before any arithmetic.
     */
    public String photoAlbumHide;
    public String portrait;
    public String profession;
    public String promotionCode;
    public String province;
    public String realStatus;
    public String regionalAgencyLevel;
    public String registerTime;
    public String secondPid;
    public String signature;
    public String stature;
    public String status;
    public String token;
    public String username;
    /**
     * vipExpirationTime, registerTime and lastLoginTime are Strings, so ordering or comparing them
     * relies on the text format the sender used.
     */
    public String vipExpirationTime;
    public String weight;
    public String weixinNo;
    /**
     * weixinNoHide is also a String, and the values it may take are not constrained here.
     */
    public String weixinNoHide;
    public String wexinOpenid;

    /**
     * Each getter returns its field as stored, with no copy or default substitution, so a field
     * never set yields null, or 0 for gender and id.
     */
    public String getAge() {
        return age;
    }

    public String getAliyunOpenid() {
        return aliyunOpenid;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public String getAuthPic() {
        return authPic;
    }

    public String getAuthVip() {
        return authVip;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCountry() {
        return country;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEmail() {
        return email;
    }

    public String getExpectPartner() {
        return expectPartner;
    }

    /**
     * getGender and getId are the only accessors returning int; every other getter returns String.
     */
    public int getGender() {
        return gender;
    }

    public String getHobby() {
        return hobby;
    }

    public int getId() {
        return id;
    }

    public String getInviterId() {
        return inviterId;
    }

    public String getIsEmailVerify() {
        return isEmailVerify;
    }

    public String getJyPassword() {
        return jyPassword;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getLastLoginPlatform() {
        return lastLoginPlatform;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLoginLabel() {
        return loginLabel;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrigin() {
        return origin;
    }

    public String getParentIds() {
        return parentIds;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoAlbumCount() {
        return photoAlbumCount;
    }

    public String getPhotoAlbumHide() {
        return photoAlbumHide;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProfession() {
        return profession;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getProvince() {
        return province;
    }

    public String getRealStatus() {
        return realStatus;
    }

    public String getRegionalAgencyLevel() {
        return regionalAgencyLevel;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getSecondPid() {
        return secondPid;
    }

    public String getSignature() {
        return signature;
    }

    public String getStature() {
        return stature;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public String getWeight() {
        return weight;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public String getWeixinNoHide() {
        return weixinNoHide;
    }

    /**
     * Accessor names mirror field names exactly, so a rename has to be applied to the field, its
     * getter and its setter together to keep the property name aligned.
     */
    public String getWexinOpenid() {
        return wexinOpenid;
    }

    /**
     * Each setter assigns its argument directly, accepting null and any text without trimming or
     * checks; the last write wins, whether it came through a setter or the public field.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public void setAliyunOpenid(String aliyunOpenid) {
        this.aliyunOpenid = aliyunOpenid;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public void setAuthPic(String authPic) {
        this.authPic = authPic;
    }

    public void setAuthVip(String authVip) {
        this.authVip = authVip;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpectPartner(String expectPartner) {
        this.expectPartner = expectPartner;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    /**
     * setId takes an int, so callers holding the id as text, as HomeUserInfoModel does, must parse
     * it first.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    public void setIsEmailVerify(String isEmailVerify) {
        this.isEmailVerify = isEmailVerify;
    }

    public void setJyPassword(String jyPassword) {
        this.jyPassword = jyPassword;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLastLoginPlatform(String lastLoginPlatform) {
        this.lastLoginPlatform = lastLoginPlatform;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoginLabel(String loginLabel) {
        this.loginLabel = loginLabel;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoAlbumCount(String photoAlbumCount) {
        this.photoAlbumCount = photoAlbumCount;
    }

    public void setPhotoAlbumHide(String photoAlbumHide) {
        this.photoAlbumHide = photoAlbumHide;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRealStatus(String realStatus) {
        this.realStatus = realStatus;
    }

    public void setRegionalAgencyLevel(String regionalAgencyLevel) {
        this.regionalAgencyLevel = regionalAgencyLevel;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSecondPid(String secondPid) {
        this.secondPid = secondPid;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public void setWeixinNoHide(String weixinNoHide) {
        this.weixinNoHide = weixinNoHide;
    }

    public void setWexinOpenid(String wexinOpenid) {
        this.wexinOpenid = wexinOpenid;
    }
}
