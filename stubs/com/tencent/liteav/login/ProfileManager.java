// Stand-in for the TRTC demo classes (com.tencent.liteav), which are not served here. There is no
// call service behind them: calls are not available.
package com.tencent.liteav.login;

/** Keeps the signed-in user's model for this process (empty until its fields are set). */
public class ProfileManager {
    private static final ProfileManager INSTANCE = new ProfileManager();

    private final UserModel userModel = new UserModel();

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
