package com.jalsatra.rallatia.entity;

import java.io.Serializable;

/**
 * The verification state of the user: the picture sent for it.
 */
public class AuthInfoModel implements Serializable {

    public String authPic;

    public String getAuthPic() {
        return authPic;
    }

    public void setAuthPic(String authPic) {
        this.authPic = authPic;
    }
}
