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

    public void setType(int type) {
        this.type = type;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getNoReadCount() {
        return noReadCount;
    }

    public void setNoReadCount(int noReadCount) {
        this.noReadCount = noReadCount;
    }
}
