/*
 * Declares readers and save/set writers for session and profile values (tokens, expiry, user id,
 * phone, password, flags). It fixes no storage, defaults or key sharing, so those rules come from
 * the implementation; in PrefsSessionStore, for example, getToken and getAccessToken read one
 * entry.
 */
package app.net.api2;

public interface SessionStore {

    String getAccessToken();

    String getAvatar();

    /**
     * Has no matching writer in this interface, so the value must be stored by some other path
     * before it is read.
     */
    String getClientId();

    int getExpiresIn();

    String getJti();

    int getLevel();

    String getPassword();

    String getPhone();

    String getPrivacy();

    String getRefreshToken();

    boolean getRemind();

    String getScope();

    int getSex();

    int getStatus();

    /**
     * Declared separately from getAccessToken, but the shown implementation backs both with one
     * entry, so callers should not expect different values.
     */
    String getToken();

    String getTokenType();

    int getUserID();

    String getUserName();

    int getUserType();

    int getVip();

    void saveAvatar(String avatar);

    void saveLevel(int level);

    void savePassword(String password);

    void savePhone(String phone);

    void saveSex(int sex);

    void saveStatus(int status);

    /**
     * Overlaps setAccessToken in the shown implementation. Either one replaces the token both
     * getters return.
     */
    void saveToken(String token);

    void saveUserName(String userName);

    void saveVip(int vip);

    void setAccessToken(String accessToken);

    void setExpiresIn(int expiresIn);

    void setJti(String jti);

    void setPrivacy(String privacy);

    void setRefreshToken(String refreshToken);

    void setRemind(boolean remind);

    void setScope(String scope);

    void setTokenType(String tokenType);

    void setUserID(int userId);

    void setUserType(int userType);

    void setUseragreement(String useragreement);

    /**
     * The reader paired with setUseragreement. It is named without the get prefix the other
     * readers use.
     */
    String useragreement();

}
