package com.jalsatra.rallatia.entity;

/**
 * One row of the message centre: type 1 = system, 2 = likes, 3 = comments, 4 = wallet, 5 = view requests.
 */
public class BaseMessageModel {

    public int type;
    public String menuTitle;
    public String messageContent;
    public String createTime;
    public int noReadCount;

    public int getType() {
        return type;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getNoReadCount() {
        return noReadCount;
    }
}
