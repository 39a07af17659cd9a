package com.jalsatra.rallatia.entity;

/**
 * A member I put on my black list.
 */
public class BlackListModel {

    public int targetId;
    public String targetName;
    public String targetPortrait;
    public int targetAuthLevel;

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetPortrait() {
        return targetPortrait;
    }

    public void setTargetPortrait(String targetPortrait) {
        this.targetPortrait = targetPortrait;
    }

    public int getTargetAuthLevel() {
        return targetAuthLevel;
    }

    public void setTargetAuthLevel(int targetAuthLevel) {
        this.targetAuthLevel = targetAuthLevel;
    }
}
