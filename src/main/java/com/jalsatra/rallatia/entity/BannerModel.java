package com.jalsatra.rallatia.entity;

/**
 * A banner: its picture and where a tap goes (a web address, "app:vip" or "app:invite").
 */
public class BannerModel {

    public String title;
    public String bannerUrl;
    public String locationUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }
}
