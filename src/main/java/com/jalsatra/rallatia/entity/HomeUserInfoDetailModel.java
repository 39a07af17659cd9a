package com.jalsatra.rallatia.entity;

import java.util.List;

/**
 * 首页人信息详情
 */
public class HomeUserInfoDetailModel<T> {

    /**
     * Holds one user's profile detail, covering personal data, location and distance, contact and
     * chat settings, block and like status, view counters, a list of that user's moments and a
     * media list. The class is generic only in the media list, whose element type T is fixed
     * wherever an instance is declared; the moments list is always typed to DynamicBean. Every
     * field is public and every accessor is a direct read or write, so there is no validation,
     * computed value or copy anywhere in the class.
     */
    public String expectPartner;
    /**
     * onlineTimeHide, weixinNoHide, photoAlbumHide and distanceHide are ints kept separately from
     * the values they sit beside. Setting a hide flag does not clear weixinNo or distance, so any
     * hiding is up to the code that reads them.
     */
    public int onlineTimeHide;
    public int likeStatus;
    public String constellation;
    /**
     * contactProductPrice, freeContactCount and vipContactCount are independent ints. This class
     * never decrements the counts or relates them to the price, and all three read 0 until set.
     */
    public int contactProductPrice;
    public int weixinNoHide;
    public int freeContactCount;
    public int photoAlbumHide;
    public int gender;
    public int applyViewStatus;
    public int distanceHide;
    public int authVip;
    /**
     * distance is a String rather than a number, so sorting or comparing by distance needs parsing
     * by the caller.
     */
    public String distance;
    public int id;
    public String profession;
    public int openImChat;
    public int status;
    public String province;
    public int vipContactCount;
    /**
     * authLevel is a String in this class, unlike the int authLevel of FriendModel, so code that
     * moves a value between the two must convert it.
     */
    public String authLevel;
    public int isInvisible;
    public String loginLabel;
    public String city;
    public String weixinNo;
    public int age;
    public String nickName;
    /**
     * hasBlackByMe and hasBack are two distinct int fields with their own accessors, and a value
     * written to one never appears in the other.
     */
    public int hasBlackByMe;
    public String signature;
    public String portrait;
    /**
     * weight and stature are Strings, so any unit or numeric handling is left to callers.
     */
    public String weight;
    public int hasBack;
    public String stature;
    public int realStatus;
    /**
     * viewCount and viewFireImgTimes are counters that nothing here increments; a caller that
     * updates one must write it back through the setter or the field.
     */
    public int viewCount;
    public int viewFireImgTimes;
    /**
     * mmsMomentsList holds DynamicBean elements by reference and is null when never set, and the
     * getter returns that same list.
     */
    public List<DynamicBean> mmsMomentsList;
    /**
     * umsMultiMediaVOList uses the type parameter, so its element type depends on how the instance
     * was declared. A raw HomeUserInfoDetailModel loses that type, and its getter then hands back
     * an unchecked raw List.
     */
    public List<T> umsMultiMediaVOList;

    public String getExpectPartner() {
        return expectPartner;
    }

    public void setExpectPartner(String expectPartner) {
        this.expectPartner = expectPartner;
    }

    public int getOnlineTimeHide() {
        return onlineTimeHide;
    }

    public void setOnlineTimeHide(int onlineTimeHide) {
        this.onlineTimeHide = onlineTimeHide;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getContactProductPrice() {
        return contactProductPrice;
    }

    public void setContactProductPrice(int contactProductPrice) {
        this.contactProductPrice = contactProductPrice;
    }

    public int getWeixinNoHide() {
        return weixinNoHide;
    }

    public void setWeixinNoHide(int weixinNoHide) {
        this.weixinNoHide = weixinNoHide;
    }

    public int getFreeContactCount() {
        return freeContactCount;
    }

    public void setFreeContactCount(int freeContactCount) {
        this.freeContactCount = freeContactCount;
    }

    public int getPhotoAlbumHide() {
        return photoAlbumHide;
    }

    public void setPhotoAlbumHide(int photoAlbumHide) {
        this.photoAlbumHide = photoAlbumHide;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getApplyViewStatus() {
        return applyViewStatus;
    }

    public void setApplyViewStatus(int applyViewStatus) {
        this.applyViewStatus = applyViewStatus;
    }

    public int getDistanceHide() {
        return distanceHide;
    }

    public void setDistanceHide(int distanceHide) {
        this.distanceHide = distanceHide;
    }

    public int getAuthVip() {
        return authVip;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getOpenImChat() {
        return openImChat;
    }

    public void setOpenImChat(int openImChat) {
        this.openImChat = openImChat;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getVipContactCount() {
        return vipContactCount;
    }

    public void setVipContactCount(int vipContactCount) {
        this.vipContactCount = vipContactCount;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public int getIsInvisible() {
        return isInvisible;
    }

    public void setIsInvisible(int isInvisible) {
        this.isInvisible = isInvisible;
    }

    public String getLoginLabel() {
        return loginLabel;
    }

    public void setLoginLabel(String loginLabel) {
        this.loginLabel = loginLabel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getHasBlackByMe() {
        return hasBlackByMe;
    }

    public void setHasBlackByMe(int hasBlackByMe) {
        this.hasBlackByMe = hasBlackByMe;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getHasBack() {
        return hasBack;
    }

    public void setHasBack(int hasBack) {
        this.hasBack = hasBack;
    }

    public String getStature() {
        return stature;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getViewFireImgTimes() {
        return viewFireImgTimes;
    }

    public void setViewFireImgTimes(int viewFireImgTimes) {
        this.viewFireImgTimes = viewFireImgTimes;
    }

    public List<DynamicBean> getMmsMomentsList() {
        return mmsMomentsList;
    }

    public void setMmsMomentsList(List<DynamicBean> mmsMomentsList) {
        this.mmsMomentsList = mmsMomentsList;
    }

    public List<T> getUmsMultiMediaVOList() {
        return umsMultiMediaVOList;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it appear in this bean.
     */
    public void setUmsMultiMediaVOList(List<T> umsMultiMediaVOList) {
        this.umsMultiMediaVOList = umsMultiMediaVOList;
    }
}
