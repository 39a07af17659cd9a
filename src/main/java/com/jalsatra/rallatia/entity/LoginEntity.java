package com.jalsatra.rallatia.entity;

/**
 * The token reply of the login, with the basics of the user (status 0 = normal, 2 = must pick gender and birthday, 3 = must complete the profile).
 */
public class LoginEntity {

    public String access_token;
    public String refresh_token;
    public String token_type;
    public int expires_in;
    public String scope;
    public String jti;
    public int userId;
    public int userType;
    public String nickName;
    public String portrait;
    public int status;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getScope() {
        return scope;
    }

    public String getJti() {
        return jti;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getStatus() {
        return status;
    }
}
