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

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getLocationUrl() {
        return locationUrl;
    }
}
