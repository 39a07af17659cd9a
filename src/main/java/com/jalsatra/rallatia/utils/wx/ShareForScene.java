package com.jalsatra.rallatia.utils.wx;

/**
 * 分享至微信场景
 */
public enum ShareForScene {
    //好友、朋友圈、收藏
    Session, TimeLine,Favorite;
}
