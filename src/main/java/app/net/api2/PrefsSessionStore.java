package app.net.api2;

import app.context.SpUtils;

public class PrefsSessionStore implements SessionStore {

    public static volatile PrefsSessionStore instance = null;

    public static void destroyInstance() {
        instance = null;
    }

    public static PrefsSessionStore getInstance() {
        if (instance == null) {
            synchronized (PrefsSessionStore.class) {
                if (instance == null) {
                    instance = new PrefsSessionStore();
                }
            }
        }
        return instance;
    }

    @Override
    public String getAccessToken() {
        return SpUtils.getInstance().getString("accessToken");
    }

    @Override
    public String getAvatar() {
        return SpUtils.getInstance().getString("Avatar");
    }

    @Override
    public String getClineId() {
        return SpUtils.getInstance().getString("GTClientId", "");
    }

    @Override
    public int getExpiresIn() {
        return SpUtils.getInstance().getInt("expires_in", 0);
    }

    @Override
    public String getJti() {
        return SpUtils.getInstance().getString("jti");
    }

    @Override
    public int getLevel() {
        return SpUtils.getInstance().getInt("Level", 0);
    }

    @Override
    public String getPassword() {
        return SpUtils.getInstance().getString("pwd");
    }

    @Override
    public String getPhone() {
        return SpUtils.getInstance().getString("phone");
    }

    @Override
    public String getPrivacy() {
        return SpUtils.getInstance().getString("Privacy");
    }

    @Override
    public String getRefreshToken() {
        return SpUtils.getInstance().getString("RefreshToken");
    }

    @Override
    public boolean getRemind() {
        return SpUtils.getInstance().getBoolean("remind");
    }

    @Override
    public String getScope() {
        return SpUtils.getInstance().getString("scope");
    }

    @Override
    public int getSex() {
        return SpUtils.getInstance().getInt("Sex", 0);
    }

    @Override
    public int getStatus() {
        return SpUtils.getInstance().getInt("status", 0);
    }

    @Override
    public String getToken() {
        return SpUtils.getInstance().getString("accessToken");
    }

    @Override
    public String getTokenType() {
        return SpUtils.getInstance().getString("tokenType");
    }

    @Override
    public int getUserID() {
        return SpUtils.getInstance().getInt("UserID");
    }

    @Override
    public String getUserName() {
        return SpUtils.getInstance().getString("UserName");
    }

    @Override
    public int getUserType() {
        return SpUtils.getInstance().getInt("UserType");
    }

    @Override
    public int getVip() {
        return SpUtils.getInstance().getInt("Vip");
    }

    @Override
    public void saveAvatar(String avatar) {
        SpUtils.getInstance().put("Avatar", avatar);
    }

    @Override
    public void saveLevel(int level) {
        SpUtils.getInstance().put("Level", level);
    }

    @Override
    public void savePassword(String password) {
        SpUtils.getInstance().put("pwd", password);
    }

    @Override
    public void savePhone(String phone) {
        SpUtils.getInstance().put("phone", phone);
    }

    @Override
    public void saveSex(int sex) {
        SpUtils.getInstance().put("Sex", sex);
    }

    @Override
    public void saveStatus(int status) {
        SpUtils.getInstance().put("status", status);
    }

    @Override
    public void saveToken(String token) {
        SpUtils.getInstance().put("accessToken", token);
    }

    @Override
    public void saveUserName(String userName) {
        SpUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void saveVip(int vip) {
        SpUtils.getInstance().put("Vip", vip);
    }

    @Override
    public void setAccessToken(String accessToken) {
        SpUtils.getInstance().put("accessToken", accessToken);
    }

    @Override
    public void setExpiresIn(int expiresIn) {
        SpUtils.getInstance().put("expires_in", expiresIn);
    }

    @Override
    public void setJti(String jti) {
        SpUtils.getInstance().put("jti", jti);
    }

    @Override
    public void setPrivacy(String privacy) {
        SpUtils.getInstance().put("Privacy", privacy);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        SpUtils.getInstance().put("RefreshToken", refreshToken);
    }

    @Override
    public void setRemind(boolean remind) {
        SpUtils.getInstance().put("remind", remind);
    }

    @Override
    public void setScope(String scope) {
        SpUtils.getInstance().put("scope", scope);
    }

    @Override
    public void setTokenType(String tokenType) {
        SpUtils.getInstance().put("tokenType", tokenType);
    }

    @Override
    public void setUserID(int userId) {
        SpUtils.getInstance().put("UserID", userId);
    }

    @Override
    public void setUserType(int userType) {
        SpUtils.getInstance().put("UserType", userType);
    }

    @Override
    public void setUseragreement(String useragreement) {
        SpUtils.getInstance().put("useragreement", useragreement);
    }

    @Override
    public String useragreement() {
        return SpUtils.getInstance().getString("useragreement");
    }
}
