/*
 * Represents one follow relation as a single flat record. It pairs a member side (memberId,
 * memberName, memberAge and so on) with a side prefixed follow (followId, followName, followAge
 * and so on), plus the record's own id, creation time and isFriend value. All fields are public,
 * and each getter or setter reads or writes one field directly, with no checks or derived values.
 * No constructor is declared, so ints start at 0 and strings at null.
 */
package com.jalsatra.rallatia.entity;

/**
 * 关注
 */
public class FollowModel {

    /**
     * createTime is a String, so any ordering or date parsing is left to callers.
     */
    public String createTime;
    /**
     * isFriend is an int rather than a boolean and is stored as given; this class never computes
     * it from the two sides' ids.
     */
    public int isFriend;
    /**
     * There are three gender fields: memberGender, followGender and a bare gender. Each has its
     * own accessors, and setting one never changes the others, so callers must pick the field that
     * matches the side they mean.
     */
    public int memberGender;
    public int followId;
    public int followAge;
    public String followName;
    public String followPortrait;
    public int memberId;
    public String memberName;
    public int gender;
    /**
     * id is separate from both memberId and followId, and nothing here ties it to either of them.
     */
    public int id;
    public String followProfession;
    public String memberProfession;
    public int followGender;
    /**
     * Auth level and VIP values are kept per side as ints (memberAuthLevel and memberAuthVip,
     * followAuthLevel and followAuthVip) and are never cross-checked.
     */
    public int memberAuthLevel;
    public int followAuthVip;
    public int memberAge;
    public int memberAuthVip;
    public String memberPortrait;
    public int followAuthLevel;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public int getFollowId() {
        return followId;
    }

    public void setFollowId(int followId) {
        this.followId = followId;
    }

    public int getFollowAge() {
        return followAge;
    }

    public void setFollowAge(int followAge) {
        this.followAge = followAge;
    }

    public String getFollowName() {
        return followName;
    }

    public void setFollowName(String followName) {
        this.followName = followName;
    }

    public String getFollowPortrait() {
        return followPortrait;
    }

    public void setFollowPortrait(String followPortrait) {
        this.followPortrait = followPortrait;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFollowProfession() {
        return followProfession;
    }

    public void setFollowProfession(String followProfession) {
        this.followProfession = followProfession;
    }

    public String getMemberProfession() {
        return memberProfession;
    }

    public void setMemberProfession(String memberProfession) {
        this.memberProfession = memberProfession;
    }

    public int getFollowGender() {
        return followGender;
    }

    public void setFollowGender(int followGender) {
        this.followGender = followGender;
    }

    public int getMemberAuthLevel() {
        return memberAuthLevel;
    }

    public void setMemberAuthLevel(int memberAuthLevel) {
        this.memberAuthLevel = memberAuthLevel;
    }

    public int getFollowAuthVip() {
        return followAuthVip;
    }

    public void setFollowAuthVip(int followAuthVip) {
        this.followAuthVip = followAuthVip;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public int getMemberAuthVip() {
        return memberAuthVip;
    }

    public void setMemberAuthVip(int memberAuthVip) {
        this.memberAuthVip = memberAuthVip;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getFollowAuthLevel() {
        return followAuthLevel;
    }

    public void setFollowAuthLevel(int followAuthLevel) {
        this.followAuthLevel = followAuthLevel;
    }
}
