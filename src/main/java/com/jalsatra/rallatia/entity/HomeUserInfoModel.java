/*
 * Holds one user's profile summary as a mutable bean. Every field is public and also has a getter
 * and setter that read or write it with no checks, so values can arrive by direct field writes or
 * through the setters. It implements Serializable, so instances can go through Java serialization,
 * and every field here is a String, int or long.
 */
package com.jalsatra.rallatia.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written before that change will not
 * deserialize into the new class.
 */
public class HomeUserInfoModel implements Serializable {
    /**
     * Numeric fields default to 0 and String fields to null when never set, so a 0 here cannot be
     * told apart from a value that was never supplied.
     */
    public int age;
    public int authLevel;
    public int authVip;
    public int cardListHide;
    public String city;
    public String constellation;
    /**
     * distance is a String while the hide and visibility flags beside it are ints; nothing here
     * converts or formats it, so it keeps whatever text was supplied.
     */
    public String distance;
    public int distanceHide;
    public int gender;
    public String id;
    public int isInvisible;
    /**
     * lineTime is the only long field, unlike the String timestamps in the other models; this
     * class does not fix its unit.
     */
    public long lineTime;
    public String location;
    public String loginLabel;
    public String nickName;
    public int onlineTimeHide;
    public int permission;
    public String photoAlbum;
    public String portrait;
    public String profession;

    public int getAge() {
        return age;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getAuthVip() {
        return authVip;
    }

    public int getCardListHide() {
        return cardListHide;
    }

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDistance() {
        return distance;
    }

    public int getDistanceHide() {
        return distanceHide;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getIsInvisible() {
        return isInvisible;
    }

    public long getLineTime() {
        return lineTime;
    }

    public String getLocation() {
        return location;
    }

    public String getLoginLabel() {
        return loginLabel;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOnlineTimeHide() {
        return onlineTimeHide;
    }

    public int getPermission() {
        return permission;
    }

    public String getPhotoAlbum() {
        return photoAlbum;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProfession() {
        return profession;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public void setAuthVip(int authVip) {
        this.authVip = authVip;
    }

    public void setCardListHide(int cardListHide) {
        this.cardListHide = cardListHide;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceHide(int distanceHide) {
        this.distanceHide = distanceHide;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsInvisible(int isInvisible) {
        this.isInvisible = isInvisible;
    }

    public void setLineTime(long lineTime) {
        this.lineTime = lineTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLoginLabel(String loginLabel) {
        this.loginLabel = loginLabel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOnlineTimeHide(int onlineTimeHide) {
        this.onlineTimeHide = onlineTimeHide;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setPhotoAlbum(String photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
