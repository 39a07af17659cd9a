/*
 * Holds one moment as a list row: the post (title, content, cover image, createTime), its author
 * (the member* fields) and its counters. Every getter and setter reads or writes the public field
 * of the same name without checks, so either route gives the same value.
 */
package com.jalsatra.rallatia.entity;

/**
 * One moment in a list (feeds, my moments, a member's moments). markLike 1 = liked by me, useAnonymous 1 = posted anonymously.
 */
public class DynamicBean {

    public int id;
    /**
     * memberId is the author and id the moment itself; they are independent values.
     */
    public int memberId;
    /**
     * The member name, portrait, gender and auth level are stored as given whatever useAnonymous
     * says; this class does no masking of an anonymous author.
     */
    public String memberName;
    public String memberPortrait;
    public int memberGender;
    public int memberAuthLevel;
    public String title;
    public String content;
    public String coverImageUrl;
    /**
     * likeCount and markLike are separate fields: setting markLike does not change likeCount, so a
     * like toggle has to update both to keep them in step.
     */
    public int likeCount;
    public int markLike;
    /**
     * commentCount and browseCount are plain ints with no range check and no link to any list of
     * comments or views.
     */
    public int commentCount;
    public int browseCount;
    public int useAnonymous;
    /**
     * createTime is text, not a parsed date.
     */
    public String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getMarkLike() {
        return markLike;
    }

    public void setMarkLike(int markLike) {
        this.markLike = markLike;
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

    public int getUseAnonymous() {
        return useAnonymous;
    }

    public void setUseAnonymous(int useAnonymous) {
        this.useAnonymous = useAnonymous;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
