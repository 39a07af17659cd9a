/*
 * Describes one reply as mutable public fields with plain getters and setters, plus a toString
 * that lists every field. The from and to groups hold the same set of user attributes field for
 * field, so both ends of a reply can be read the same way. Accessors add no checks: unset ints
 * read as 0 and unset Strings as null. The only logic is in toString, which reads the fields
 * directly and joins them by string concatenation.
 */
package com.jalsatra.rallatia.entity;

/**
 * @description: 评论详情回复列表
 */
public class MmsCommentReplyListBean {
    /**
     * id, momentsId, commentId and replyId are independent ints that default to 0, so an unset id
     * cannot be told apart from an id of 0.
     */
    public int id;
    public int momentsId;
    public int commentId;
    public int replyId;
    public int replyType;
    public String content;
    /**
     * likeCount and markLike are separate ints, and setting one leaves the other as it was, so
     * keeping them in step is up to the caller.
     */
    public int likeCount;
    public int fromUid;
    public String fromName;
    public String fromPortrait;
    public int fromAuthLevel;
    public int fromAuthVip;
    public int fromGender;
    public int fromUseAnonymous;
    public String fromAnonymousName;
    public int toUid;
    public String toName;
    public String toPortrait;
    public int toAuthLevel;
    public int toAuthVip;
    public int toGender;
    public int toUseAnonymous;
    public String toAnonymousName;
    /**
     * Kept as text, so no date format is applied or checked here.
     */
    public String createTime;
    /**
     * Held as a String, while MyUserInfoDetailModel keeps its delFlag as an int, so the two flags
     * are not interchangeable; toString prints this one in quotes.
     */
    public String delFlag;
    /**
     * authorFlag and toAuthorFlag are stored as given; nothing here derives them from fromUid,
     * toUid or momentsId.
     */
    public int authorFlag;
    public int toAuthorFlag;
    public int markLike;

    public int getId() {
        return id;
    }

    public int getMomentsId() {
        return momentsId;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getReplyType() {
        return replyType;
    }

    public String getContent() {
        return content;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getFromUid() {
        return fromUid;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromPortrait() {
        return fromPortrait;
    }

    public int getFromAuthLevel() {
        return fromAuthLevel;
    }

    public int getFromAuthVip() {
        return fromAuthVip;
    }

    public int getFromGender() {
        return fromGender;
    }

    public int getFromUseAnonymous() {
        return fromUseAnonymous;
    }

    public String getFromAnonymousName() {
        return fromAnonymousName;
    }

    public int getToUid() {
        return toUid;
    }

    public String getToName() {
        return toName;
    }

    public String getToPortrait() {
        return toPortrait;
    }

    public int getToAuthLevel() {
        return toAuthLevel;
    }

    public int getToAuthVip() {
        return toAuthVip;
    }

    public int getToGender() {
        return toGender;
    }

    public int getToUseAnonymous() {
        return toUseAnonymous;
    }

    public String getToAnonymousName() {
        return toAnonymousName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getAuthorFlag() {
        return authorFlag;
    }

    public int getToAuthorFlag() {
        return toAuthorFlag;
    }

    public int getMarkLike() {
        return markLike;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMomentsId(int momentsId) {
        this.momentsId = momentsId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromPortrait(String fromPortrait) {
        this.fromPortrait = fromPortrait;
    }

    public void setFromAuthLevel(int fromAuthLevel) {
        this.fromAuthLevel = fromAuthLevel;
    }

    public void setFromAuthVip(int fromAuthVip) {
        this.fromAuthVip = fromAuthVip;
    }

    public void setFromGender(int fromGender) {
        this.fromGender = fromGender;
    }

    public void setFromUseAnonymous(int fromUseAnonymous) {
        this.fromUseAnonymous = fromUseAnonymous;
    }

    public void setFromAnonymousName(String fromAnonymousName) {
        this.fromAnonymousName = fromAnonymousName;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setToPortrait(String toPortrait) {
        this.toPortrait = toPortrait;
    }

    public void setToAuthLevel(int toAuthLevel) {
        this.toAuthLevel = toAuthLevel;
    }

    public void setToAuthVip(int toAuthVip) {
        this.toAuthVip = toAuthVip;
    }

    public void setToGender(int toGender) {
        this.toGender = toGender;
    }

    public void setToUseAnonymous(int toUseAnonymous) {
        this.toUseAnonymous = toUseAnonymous;
    }

    public void setToAnonymousName(String toAnonymousName) {
        this.toAnonymousName = toAnonymousName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setAuthorFlag(int authorFlag) {
        this.authorFlag = authorFlag;
    }

    public void setToAuthorFlag(int toAuthorFlag) {
        this.toAuthorFlag = toAuthorFlag;
    }

    public void setMarkLike(int markLike) {
        this.markLike = markLike;
    }

    /**
     * Builds a one-line text of every field in declaration order; it reads the fields directly, so
     * it shows values set through a setter or by direct assignment alike.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, and nothing is escaped:
        // with content "it's" and likeCount 3 the text contains content='it's' and likeCount=3,
        // and a null content prints as content='null', the same as the text "null". A field added
        // to the class does not appear here until it is added to this chain by hand.
        return "MmsCommentReplyListBean{" +
                "id=" + id +
                ", momentsId=" + momentsId +
                ", commentId=" + commentId +
                ", replyId=" + replyId +
                ", replyType=" + replyType +
                ", content='" + content + '\'' +
                ", likeCount=" + likeCount +
                ", fromUid=" + fromUid +
                ", fromName='" + fromName + '\'' +
                ", fromPortrait='" + fromPortrait + '\'' +
                ", fromAuthLevel=" + fromAuthLevel +
                ", fromAuthVip=" + fromAuthVip +
                ", fromGender=" + fromGender +
                ", fromUseAnonymous=" + fromUseAnonymous +
                ", fromAnonymousName='" + fromAnonymousName + '\'' +
                ", toUid=" + toUid +
                ", toName='" + toName + '\'' +
                ", toPortrait='" + toPortrait + '\'' +
                ", toAuthLevel=" + toAuthLevel +
                ", toAuthVip=" + toAuthVip +
                ", toGender=" + toGender +
                ", toUseAnonymous=" + toUseAnonymous +
                ", toAnonymousName='" + toAnonymousName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", authorFlag=" + authorFlag +
                ", toAuthorFlag=" + toAuthorFlag +
                ", markLike=" + markLike +
                '}';
    }
}
