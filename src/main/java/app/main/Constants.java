/*
 * Shared string keys for bundle extras and saved data, app-id and license placeholders, and a
 * debug switch. Every field is public static and not final, so any code can reassign them at run
 * time.
 */
package app.main;

public class Constants {

    public static String APP_CHANNEL = "YOUR_APP_CHANNEL";
    public static String LICENSE_FILE = "idl-license.face-android";
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * DynamicFragment uses this as the Bundle key that gives each list page its index, 0, 1 or 2.
     */
    public static String EXTRA_DATA = "DATA";
    public static String EXTRA_ACCESS_TOKEN = "accessToken";
    public static String EXTRA_LATITUDE = "latitude";
    public static String EXTRA_LONGITUDE = "longitude";
    public static String LOCATION_INFO = "LOCTION_INFO";//定位信息
    public static String DATA_AVATAR = "DATA_AVATAR";//用户头像
    public static String DATA_NAME = "DATA_NAME";//用户名字
    public static String DATA_ID = "DATA_ID";//用户id
    public static String MI_PUSH_RID = "MI_PUSH_RID";//小米推送 id
    public static String HUAWEI_PUSH_RID = "HUAWEI_PUSH_RID";//华为推送 id
    public static String CHAT_INFO = "CHAT_INFO";//聊天参数信息
    // 有求用户
    public static String LOCAL_ASK_USER_INFO = "LOCAL_ASK_USER_INFO";
    //发布动态
    public static String LOCAL_SUBMIT_DYNAMIC = "LOCAL_SUBMIT_DYNAMIC";
    //开发模式
    public static Boolean DEBUG_ENABLED = true;
}
