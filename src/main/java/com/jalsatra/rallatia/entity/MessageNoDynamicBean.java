/*
 * Carries three separate unread counts as public int fields with plain accessors. An unset count
 * reads as 0, and no total is derived here, so callers that need a sum add the three themselves.
 */
package com.jalsatra.rallatia.entity;

public class MessageNoDynamicBean {
    public int commentUnreadCount;
    public int likeUnreadCount;
    public int identityUnreadCount;

    public int getCommentUnreadCount() {
        return commentUnreadCount;
    }

    public int getLikeUnreadCount() {
        return likeUnreadCount;
    }

    public int getIdentityUnreadCount() {
        return identityUnreadCount;
    }

    public void setCommentUnreadCount(int commentUnreadCount) {
        this.commentUnreadCount = commentUnreadCount;
    }

    public void setLikeUnreadCount(int likeUnreadCount) {
        this.likeUnreadCount = likeUnreadCount;
    }

    public void setIdentityUnreadCount(int identityUnreadCount) {
        this.identityUnreadCount = identityUnreadCount;
    }
}
