/*
 * Keeps session and profile values (tokens, user id, phone, password, flags) as individual entries
 * in the SPUtils default preferences, one key per value. The object holds no state of its own:
 * every getter reads and every writer puts straight through SPUtils.getInstance(). Instances are
 * therefore interchangeable, and the lazily created singleton only saves allocations. Several
 * methods share a key, so writes through one name are visible through another.
 */
package app.net.api2;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PrefsSessionStore implements SessionStore {

    /**
     * volatile makes the double-checked creation in getInstance safe. A thread seeing a non-null
     * reference also sees a fully constructed object.
     */
    public static volatile PrefsSessionStore instance = null;

    /**
     * Only drops the cached object. Stored preference values stay, and the next getInstance builds
     * a fresh instance that reads the same entries.
     */
    public static void destroyInstance() {
        instance = null;
    }

    public static PrefsSessionStore getInstance() {
        // The first check skips locking once the instance exists. The second check inside the lock
        // stops two threads that both saw null from each creating one.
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
        // Reads the "accessToken" key, the same entry used by getToken, saveToken and
        // setAccessToken. A write through any of those changes what all three readers return.
        return SPUtils.getInstance().getString("accessToken");
    }

    @Override
    public String getAvatar() {
        return SPUtils.getInstance().getString("Avatar");
    }

    @Override
    public String getClientId() {
        // "GTClientId" is only read here and no method in this class writes it, so it yields the
        // explicit "" default unless set elsewhere.
        return SPUtils.getInstance().getString("GTClientId", "");
    }

    @Override
    public int getExpiresIn() {
        // The explicit 0 default means a missing "expires_in" entry cannot be told apart from a
        // stored 0.
        return SPUtils.getInstance().getInt("expires_in", 0);
    }

    @Override
    public String getJti() {
        return SPUtils.getInstance().getString("jti");
    }

    @Override
    public int getLevel() {
        // "Level" and "Sex" use an explicit 0 default. getUserID, getUserType and getVip pass none
        // and rely on SPUtils' own default.
        return SPUtils.getInstance().getInt("Level", 0);
    }

    @Override
    public String getPassword() {
        return SPUtils.getInstance().getString("pwd");
    }

    @Override
    public String getPhone() {
        return SPUtils.getInstance().getString("phone");
    }

    @Override
    public String getPrivacy() {
        return SPUtils.getInstance().getString("Privacy");
    }

    @Override
    public String getRefreshToken() {
        return SPUtils.getInstance().getString("RefreshToken");
    }

    @Override
    public boolean getRemind() {
        // No default is given, so an absent "remind" entry returns whatever SPUtils uses as its
        // boolean default.
        return SPUtils.getInstance().getBoolean("remind");
    }

    @Override
    public String getScope() {
        return SPUtils.getInstance().getString("scope");
    }

    @Override
    public int getSex() {
        return SPUtils.getInstance().getInt("Sex", 0);
    }

    @Override
    public int getStatus() {
        return SPUtils.getInstance().getInt("status", 0);
    }

    @Override
    public String getToken() {
        // Same key as getAccessToken, so the two getters always return the same value.
        return SPUtils.getInstance().getString("accessToken");
    }

    @Override
    public String getTokenType() {
        return SPUtils.getInstance().getString("tokenType");
    }

    @Override
    public int getUserID() {
        // Keys are case-sensitive: "UserID" here must match setUserID exactly, unlike the
        // lowercase "status" and "phone" entries.
        return SPUtils.getInstance().getInt("UserID");
    }

    @Override
    public String getUserName() {
        return SPUtils.getInstance().getString("UserName");
    }

    @Override
    public int getUserType() {
        return SPUtils.getInstance().getInt("UserType");
    }

    @Override
    public int getVip() {
        return SPUtils.getInstance().getInt("Vip");
    }

    @Override
    public void saveAvatar(String avatar) {
        SPUtils.getInstance().put("Avatar", avatar);
    }

    @Override
    public void saveLevel(int level) {
        SPUtils.getInstance().put("Level", level);
    }

    @Override
    public void savePassword(String password) {
        SPUtils.getInstance().put("pwd", password);
    }

    @Override
    public void savePhone(String phone) {
        SPUtils.getInstance().put("phone", phone);
    }

    @Override
    public void saveSex(int sex) {
        SPUtils.getInstance().put("Sex", sex);
    }

    @Override
    public void saveStatus(int status) {
        SPUtils.getInstance().put("status", status);
    }

    @Override
    public void saveToken(String token) {
        // Writes the same "accessToken" entry as setAccessToken, so whichever is called last wins.
        SPUtils.getInstance().put("accessToken", token);
    }

    @Override
    public void saveUserName(String userName) {
        SPUtils.getInstance().put("UserName", userName);
    }

    @Override
    public void saveVip(int vip) {
        SPUtils.getInstance().put("Vip", vip);
    }

    @Override
    public void setAccessToken(String accessToken) {
        // Duplicate writer for the "accessToken" key. Reads through getToken or getAccessToken see
        // this value.
        SPUtils.getInstance().put("accessToken", accessToken);
    }

    @Override
    public void setExpiresIn(int expiresIn) {
        SPUtils.getInstance().put("expires_in", expiresIn);
    }

    @Override
    public void setJti(String jti) {
        SPUtils.getInstance().put("jti", jti);
    }

    @Override
    public void setPrivacy(String privacy) {
        SPUtils.getInstance().put("Privacy", privacy);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // Stored under "RefreshToken", capitalised, while the access token key is "accessToken". A
        // reader must use the exact spelling.
        SPUtils.getInstance().put("RefreshToken", refreshToken);
    }

    @Override
    public void setRemind(boolean remind) {
        SPUtils.getInstance().put("remind", remind);
    }

    @Override
    public void setScope(String scope) {
        SPUtils.getInstance().put("scope", scope);
    }

    @Override
    public void setTokenType(String tokenType) {
        SPUtils.getInstance().put("tokenType", tokenType);
    }

    @Override
    public void setUserID(int userId) {
        SPUtils.getInstance().put("UserID", userId);
    }

    @Override
    public void setUserType(int userType) {
        SPUtils.getInstance().put("UserType", userType);
    }

    @Override
    public void setUseragreement(String useragreement) {
        // Paired only with useragreement(), which reads this same lowercase "useragreement" key.
        SPUtils.getInstance().put("useragreement", useragreement);
    }

    @Override
    public String useragreement() {
        return SPUtils.getInstance().getString("useragreement");
    }
}
