/*
 * Holds one black-listed member as the backend sends it. It has getters and no setters, so its
 * public fields are written directly.
 */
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

    public String getTargetName() {
        return targetName;
    }

    public String getTargetPortrait() {
        return targetPortrait;
    }

    public int getTargetAuthLevel() {
        return targetAuthLevel;
    }
}
