/*
 * Combines scalar profile values with a list of MyPhotoModel and a list of DynamicBean, so one
 * object carries both the user and the related entries. age is held as a ready int, and nothing
 * here derives it from any other field. Both list fields start as null rather than empty, so
 * callers that iterate them need a null check first.
 */
package com.jalsatra.rallatia.entity;

import java.util.List;

/**
 * Summary profile plus photo and moments lists. It is not Serializable, even though its
 * MyPhotoModel elements are.
 */
public class MyUserInfoModel {
    public int id;
    public int age;
    public int gender;
    public String portrait;
    public String nickName;
    public String phone;
    public String constellation;
    public String profession;
    /**
     * Stored apart from umsMultiMediaVOList; getUmsMultiMediaVOList returns the list whatever this
     * value holds.
     */
    public int photoAlbumHide;
    public int realStatus;
    public String vipExpirationTime;
    public int authLevel;
    public int authVip;
    public int status;
    /**
     * Stored by reference: the setter keeps the caller's list object, so adding to that list
     * afterwards changes what the getter returns, and the getter hands out the same mutable list.
     */
    public List<MyPhotoModel> umsMultiMediaVOList;
    /**
     * DynamicBean is used without an import, so it resolves to this package; like the other list,
     * this field starts null and is shared by reference with whoever set it.
     */
    public List<DynamicBean> mmsMomentsList;

    public int getId() {
        return id;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getProfession() {
        return profession;
    }

    public int getPhotoAlbumHide() {
        return photoAlbumHide;
    }

    public int getRealStatus() {
        return realStatus;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getAuthVip() {
        return authVip;
    }

    public int getStatus() {
        return status;
    }

    public List<MyPhotoModel> getUmsMultiMediaVOList() {
        return umsMultiMediaVOList;
    }

    public List<DynamicBean> getMmsMomentsList() {
        return mmsMomentsList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setPhotoAlbumHide(int photoAlbumHide) {
        this.photoAlbumHide = photoAlbumHide;
    }

    public void setRealStatus(int realStatus) {
        this.realStatus = realStatus;
    }

    public void setVipExpirationTime(String vipExpirationTime) {
        this.vipExpirationTime = vipExpirationTime;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUmsMultiMediaVOList(List<MyPhotoModel> umsMultiMediaVOList) {
        this.umsMultiMediaVOList = umsMultiMediaVOList;
    }

    public void setMmsMomentsList(List<DynamicBean> mmsMomentsList) {
        this.mmsMomentsList = mmsMomentsList;
    }


}
