/*
 * Holds a set of per-member integer settings as a plain mutable data object with no logic of its
 * own. Every value is both a public field and a getter/setter pair that reads or writes that same
 * field, so changing the field directly and calling the setter affect the same state. Nothing
 * validates or range-checks the integers, and a fresh instance has all of them at 0 until they are
 * filled in. No equals or hashCode is declared, so two instances with identical values are still
 * unequal under equals.
 */
package com.jalsatra.rallatia.entity;

/**
 * There is no explicit constructor, so only the implicit no-argument one exists and every value
 * must be set afterwards.
 */
public class SettingModel {

    /**
     * Each int field here accepts any value. Several names read like on/off switches, but the code
     * does not restrict them to 0 and 1, so callers must agree on what each number means.
     */
    public int weixinNoHide;
    public int allowChatPopup;
    public int broadcastNotify;
    public int distanceHide;
    public int receiveApplyNotify;
    public int receiveAtNotify;
    public int receiveLikeNotify;
    public int receiveFollowOpusNotify;
    public int receiveRcdOpusNotify;
    public int onlineTimeHide;
    public int receiveFollowNotify;
    public int receiveCommentNotify;
    public int vibrationSwitch;
    public int soundSwitch;
    public int receiveNotify;
    public int privateChatNotify;
    public int allowOutChatRemind;
    /**
     * memberId is an int here and in VisitorsModel but a String in ViewCountModel, so linking
     * these records needs a conversion.
     */
    public int memberId;
    public int receiveMsgType;
    public int isInvisible;

    /**
     * cardListHide sits apart from the block above but behaves the same way: a public int
     * defaulting to 0, with a plain accessor pair below.
     */
    public int cardListHide;

    public int getWeixinNoHide() {
        return weixinNoHide;
    }

    public void setWeixinNoHide(int weixinNoHide) {
        this.weixinNoHide = weixinNoHide;
    }

    public int getAllowChatPopup() {
        return allowChatPopup;
    }

    public void setAllowChatPopup(int allowChatPopup) {
        this.allowChatPopup = allowChatPopup;
    }

    public int getBroadcastNotify() {
        return broadcastNotify;
    }

    public void setBroadcastNotify(int broadcastNotify) {
        this.broadcastNotify = broadcastNotify;
    }

    public int getDistanceHide() {
        return distanceHide;
    }

    public void setDistanceHide(int distanceHide) {
        this.distanceHide = distanceHide;
    }

    public int getReceiveApplyNotify() {
        return receiveApplyNotify;
    }

    public void setReceiveApplyNotify(int receiveApplyNotify) {
        this.receiveApplyNotify = receiveApplyNotify;
    }

    public int getReceiveAtNotify() {
        return receiveAtNotify;
    }

    public void setReceiveAtNotify(int receiveAtNotify) {
        this.receiveAtNotify = receiveAtNotify;
    }

    public int getReceiveLikeNotify() {
        return receiveLikeNotify;
    }

    public void setReceiveLikeNotify(int receiveLikeNotify) {
        this.receiveLikeNotify = receiveLikeNotify;
    }

    public int getReceiveFollowOpusNotify() {
        return receiveFollowOpusNotify;
    }

    public void setReceiveFollowOpusNotify(int receiveFollowOpusNotify) {
        this.receiveFollowOpusNotify = receiveFollowOpusNotify;
    }

    public int getReceiveRcdOpusNotify() {
        return receiveRcdOpusNotify;
    }

    public void setReceiveRcdOpusNotify(int receiveRcdOpusNotify) {
        this.receiveRcdOpusNotify = receiveRcdOpusNotify;
    }

    public int getOnlineTimeHide() {
        return onlineTimeHide;
    }

    public void setOnlineTimeHide(int onlineTimeHide) {
        this.onlineTimeHide = onlineTimeHide;
    }

    public int getReceiveFollowNotify() {
        return receiveFollowNotify;
    }

    public void setReceiveFollowNotify(int receiveFollowNotify) {
        this.receiveFollowNotify = receiveFollowNotify;
    }

    public int getReceiveCommentNotify() {
        return receiveCommentNotify;
    }

    public void setReceiveCommentNotify(int receiveCommentNotify) {
        this.receiveCommentNotify = receiveCommentNotify;
    }

    public int getVibrationSwitch() {
        return vibrationSwitch;
    }

    public void setVibrationSwitch(int vibrationSwitch) {
        this.vibrationSwitch = vibrationSwitch;
    }

    public int getSoundSwitch() {
        return soundSwitch;
    }

    public void setSoundSwitch(int soundSwitch) {
        this.soundSwitch = soundSwitch;
    }

    public int getReceiveNotify() {
        return receiveNotify;
    }

    public void setReceiveNotify(int receiveNotify) {
        this.receiveNotify = receiveNotify;
    }

    public int getPrivateChatNotify() {
        return privateChatNotify;
    }

    public void setPrivateChatNotify(int privateChatNotify) {
        this.privateChatNotify = privateChatNotify;
    }

    public int getAllowOutChatRemind() {
        return allowOutChatRemind;
    }

    public void setAllowOutChatRemind(int allowOutChatRemind) {
        this.allowOutChatRemind = allowOutChatRemind;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getReceiveMsgType() {
        return receiveMsgType;
    }

    public void setReceiveMsgType(int receiveMsgType) {
        this.receiveMsgType = receiveMsgType;
    }

    /**
     * This getter has the get-prefix form because the is-prefix form applies only to boolean
     * getters, so bean-style introspection sees a property named isInvisible, not invisible.
     */
    public int getIsInvisible() {
        return isInvisible;
    }

    public void setIsInvisible(int isInvisible) {
        this.isInvisible = isInvisible;
    }

    public int getCardListHide() {
        return cardListHide;
    }

    /**
     * Like every setter in this class, this stores the argument unchanged and returns nothing, so
     * setter calls cannot be chained.
     */
    public void setCardListHide(int cardListHide) {
        this.cardListHide = cardListHide;
    }
}
