// Stand-in for the QQ Open SDK (com.tencent.connect.share), which is not served here: the bundle
// keys and share type of a QQ share, as the app fills them (the same keys it also writes as plain
// strings in InvitationFriendFragment).
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
    // Image share of a local file (com.app.common.utils.QqShare).
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 2;
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "localImagePath";
}
