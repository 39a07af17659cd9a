/*
 * Holds one application-version record as a mutable data object made of public fields plus plain
 * getters and setters over them. Version values such as appVersion and allowLowestVersion are
 * strings, so any comparison between them is the caller's job. Comparing them with
 * String.compareTo would order "10.0" before "9.0", because '1' sorts before '9'. Nothing here
 * checks them.
 */
package com.jalsatra.rallatia.entity;

public class VersionBean {

    public String createTime;
    public String description;
    /**
     * ipList and whiteListId are single strings, not collections; if they hold several values,
     * splitting them is left to the caller.
     */
    public String ipList;
    /**
     * grayReleased, status and updateType are plain ints defaulting to 0, and the class does not
     * define which numbers are valid.
     */
    public int grayReleased;
    /**
     * downloadUrl is stored as given and is not parsed or checked as a URL.
     */
    public String downloadUrl;
    public int id;
    public String osPlatform;
    public int status;
    public String allowLowestVersion;
    public int updateType;
    public String appVersion;
    public String whiteListId;

    public String getAllowLowestVersion() {
        return allowLowestVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getGrayReleased() {
        return grayReleased;
    }

    public int getId() {
        return id;
    }

    public String getIpList() {
        return ipList;
    }

    public String getOsPlatform() {
        return osPlatform;
    }

    public int getStatus() {
        return status;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getWhiteListId() {
        return whiteListId;
    }

    public void setAllowLowestVersion(String allowLowestVersion) {
        this.allowLowestVersion = allowLowestVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGrayReleased(int grayReleased) {
        this.grayReleased = grayReleased;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpList(String ipList) {
        this.ipList = ipList;
    }

    public void setOsPlatform(String osPlatform) {
        this.osPlatform = osPlatform;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setWhiteListId(String whiteListId) {
        this.whiteListId = whiteListId;
    }
}
