// Stand-in for the TRTC demo classes (com.tencent.liteav), which are not served here. There is no
// call service behind them: calls are not available.
package com.tencent.liteav.login;

/** A call party: id, avatar and name. */
public class UserModel {
    public String userId;
    public String userAvatar;
    public String userName;
}
