/*
 * Holds one comment as a flat set of public fields with matching getters and setters, plus the
 * list of replies attached to it. Each setter stores its argument unchanged and each getter
 * returns the stored value, so the public fields and the accessors read and write the same state.
 * There is no validation, no derived value and no copying anywhere in the class. No constructor is
 * declared, so the implicit no-argument one leaves the int fields at 0 and the String and list
 * fields at null until something sets them.
 */
package com.jalsatra.rallatia.entity;

import java.util.List;

public class DynamicCommentBean {

    /**
     * Flag and status fields such as memberAuthVip, markLike, delFlag, useAnonymous and
     * identityApplyStatus are raw ints. This class gives them no range or meaning, so any value a
     * caller sets is kept exactly as given.
     */
    public int memberAuthVip;
    public int markLike;
    public String anonymousName;
    public int authorFlag;
    public int replyCount;
    public String createTime;
    public String content;
    public int memberId;
    public int delFlag;
    public int identityApplyStatus;
    public int memberGender;
    public int id;
    public String memberName;
    public int likeCount;
    public int useAnonymous;
    public int memberAuthLevel;
    public String memberPortrait;
    /**
     * id and momentsId are independent ints, and nothing here links them or checks that either one
     * has been set; an unset one reads as 0.
     */
    public int momentsId;
    /**
     * The reply list is held by reference, so getMmsCommentReplyList returns the very list stored
     * here and stays null when it was never set. Changes a caller makes to that list are seen by
     * every other holder of this bean.
     */
    public List<MmsCommentReplyListBean> mmsCommentReplyList;

    public int getMemberAuthVip() {
        return memberAuthVip;
    }

    public void setMemberAuthVip(int memberAuthVip) {
        this.memberAuthVip = memberAuthVip;
    }

    public int getMarkLike() {
        return markLike;
    }

    public void setMarkLike(int markLike) {
        this.markLike = markLike;
    }

    public String getAnonymousName() {
        return anonymousName;
    }

    public void setAnonymousName(String anonymousName) {
        this.anonymousName = anonymousName;
    }

    public int getAuthorFlag() {
        return authorFlag;
    }

    public void setAuthorFlag(int authorFlag) {
        this.authorFlag = authorFlag;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getIdentityApplyStatus() {
        return identityApplyStatus;
    }

    public void setIdentityApplyStatus(int identityApplyStatus) {
        this.identityApplyStatus = identityApplyStatus;
    }

    public int getMemberGender() {
        return memberGender;
    }

    public void setMemberGender(int memberGender) {
        this.memberGender = memberGender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getUseAnonymous() {
        return useAnonymous;
    }

    public void setUseAnonymous(int useAnonymous) {
        this.useAnonymous = useAnonymous;
    }

    public int getMemberAuthLevel() {
        return memberAuthLevel;
    }

    public void setMemberAuthLevel(int memberAuthLevel) {
        this.memberAuthLevel = memberAuthLevel;
    }

    public String getMemberPortrait() {
        return memberPortrait;
    }

    public void setMemberPortrait(String memberPortrait) {
        this.memberPortrait = memberPortrait;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public List<MmsCommentReplyListBean> getMmsCommentReplyList() {
        return mmsCommentReplyList;
    }

    /**
     * Stores the caller's list itself, without copying or a null check. Passing null clears the
     * replies, and later edits to the passed list show through this bean.
     */
    public void setMmsCommentReplyList(List<MmsCommentReplyListBean> mmsCommentReplyList) {
        this.mmsCommentReplyList = mmsCommentReplyList;
    }
}
