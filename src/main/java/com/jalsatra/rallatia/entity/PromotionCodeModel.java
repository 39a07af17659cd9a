/*
 * Carries five text values for one promotion code, all Strings that start as null, with plain
 * getters and setters that store exactly what they are given. promotionUrl is held as plain text,
 * so no URL parsing or validation happens here, and an empty or malformed value is kept unchanged.
 */
package com.jalsatra.rallatia.entity;

public class PromotionCodeModel {
    public String promotionCode;
    public String promotionUrl;
    public String promotionTitle;
    public String promotionContent;
    public String promotionWay;

    public String getPromotionCode() {
        return promotionCode;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public String getPromotionWay() {
        return promotionWay;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setPromotionUrl(String promotionUrl) {
        this.promotionUrl = promotionUrl;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public void setPromotionContent(String promotionContent) {
        this.promotionContent = promotionContent;
    }

    public void setPromotionWay(String promotionWay) {
        this.promotionWay = promotionWay;
    }
}
