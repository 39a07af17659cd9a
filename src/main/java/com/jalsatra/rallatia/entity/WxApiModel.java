/*
 * Carries the fields a WeChat app payment call needs, read through getters only; every value is
 * text, the timestamp included.
 */
package com.jalsatra.rallatia.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The parameters of a WeChat app payment (packageX is the JSON key "package", a Java keyword).
 */
public class WxApiModel {

    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * Gson maps the JSON key through this annotation; without it the field name would not match
     * and packageX would stay null after parsing.
     */
    @SerializedName("package")
    public String packageX;
    public String noncestr;
    public String timestamp;
    public String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
