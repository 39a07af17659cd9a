/*
 * Describes one moment with its author details, text, location name and coordinates, counters,
 * media list and per-moment switches, all as public fields with getters and setters over the same
 * state. Every accessor is a direct read or write, with no validation and no derived values.
 * Yes/no settings such as hideSameSex are stored as ints, unlike the boolean switches of
 * DynamicSaveBean, so moving values between the two needs a conversion by the caller. No
 * constructor is declared, so numbers start at 0 and the strings and the media list start at null.
 */
package com.jalsatra.rallatia.entity;

import java.util.List;

public class DynamicInfoModel {

    /**
     * coverImageId and coverImageUrl are separate fields, and changing one never updates the
     * other.
     */
    public int coverImageId;
    public int identityApplyStatus;
    public int likeCount;
    public String location;
    public int memberAuthLevel;
    public String title;
    /**
     * likeCount, commentCount, browseCount and shareCount are plain ints that this class never
     * increments or checks. A caller that changes one must write it back through the setter or the
     * field, and nothing stops a negative value.
     */
    public int commentCount;
    public int browseCount;
    public String createTime;
    public int useAnonymous;
    public int memberId;
    public String memberName;
    public int id;
    /**
     * latitude and longitude are stored as doubles, independently of the location text. An unset
     * pair reads as 0.0, 0.0, which this class cannot tell apart from a real point at that
     * position.
     */
    public double longitude;
    public String memberPortrait;
    public int memberAuthVip;
    public int memberGender;
    public int shareCount;
    public String content;
    public String anonymousName;
    public double latitude;
    public int memberLike;
    public int delFlag;
    /**
     * The media list is typed to MyPhotoModel and held by reference, so the getter hands back the
     * same list object, or null when it was never set.
     */
    public List<MyPhotoModel> umsMultiMediaVOList;
    public int hideSameSex;//动态隐藏同性 0:否 1:是
    public int allowAnonymousComment;//动态允许匿名评论 0:否1:是
    /**
     * allowAnonymousChat has no note of its own; like the other ints here, it is stored as given
     * and is never checked.
     */
    public int allowAnonymousChat;
    /**
     * coverImageUrl has a getter but no setter, so code outside this class can fill it only
     * through the public field.
     */
    public String coverImageUrl;
    /**
     * markLike and memberLike are separate int fields with separate accessors, and setting one
     * leaves the other unchanged.
     */
    public int markLike;

    public int getCoverImageId() {
        return coverImageId;
    }

    public void setCoverImageId(int coverImageId) {
        this.coverImageId = coverImageId;
    }

    public int getIdentityApplyStatus() {
        return identityApplyStatus;
    }

    public void setIdentityApplyStatus(int identityApplyStatus) {
        this.identityApplyStatus = identityApplyStatus;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMemberAuthLevel() {
        return memberAuthLevel;
    }

    public void setMemberAuthLevel(int memberAuthLevel) {
        this.memberAuthLevel = memberAuthLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUseAnonymous() {
        return useAnonymous;
    }

    public void setUseAnonymous(int useAnonymous) {
        this.useAnonymous = useAnonymous;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getMemberAuthVip() {
        return memberAuthVip;
    }

    public void setMemberAuthVip(int memberAuthVip) {
        this.memberAuthVip = memberAuthVip;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnonymousName() {
        return anonymousName;
    }

    public void setAnonymousName(String anonymousName) {
        this.anonymousName = anonymousName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getMemberLike() {
        return memberLike;
    }

    public void setMemberLike(int memberLike) {
        this.memberLike = memberLike;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public List<MyPhotoModel> getUmsMultiMediaVOList() {
        return umsMultiMediaVOList;
    }

    public void setUmsMultiMediaVOList(List<MyPhotoModel> umsMultiMediaVOList) {
        this.umsMultiMediaVOList = umsMultiMediaVOList;
    }

    public int getHideSameSex() {
        return hideSameSex;
    }

    public void setHideSameSex(int hideSameSex) {
        this.hideSameSex = hideSameSex;
    }

    public int getAllowAnonymousComment() {
        return allowAnonymousComment;
    }

    public void setAllowAnonymousComment(int allowAnonymousComment) {
        this.allowAnonymousComment = allowAnonymousComment;
    }

    public int getAllowAnonymousChat() {
        return allowAnonymousChat;
    }

    public void setAllowAnonymousChat(int allowAnonymousChat) {
        this.allowAnonymousChat = allowAnonymousChat;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getMarkLike() {
        return markLike;
    }

    public void setMarkLike(int markLike) {
        this.markLike = markLike;
    }
}
