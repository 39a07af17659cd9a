package app.util;

import app.net.api2.PrefsSessionStore;
import app.net.api2.SessionStore;

/**
 * The signed-in user's standing, read from the stored session (sex, VIP level, auth level).
 * A man counts as VIP with authVip 20; a woman counts as "VIP" once she is verified (auth level
 * 2), which is what the screens unlock for her.
 */
public class UserStatus {

    public static final int NORMAL_MALE = 1;
    public static final int NORMAL_FEMALE = 2;
    public static final int VIP_MALE = 3;
    public static final int VIP_FEMALE = 4;

    private static final int SEX_MALE = 1;
    private static final int SEX_FEMALE = 2;
    private static final int VIP = 20;
    private static final int LEVEL_VERIFIED = 2;

    private UserStatus() {
    }

    /** One of the four constants above, or 0 while the stored sex is neither 1 nor 2. */
    public static int getUserStatus() {
        SessionStore session = PrefsSessionStore.getInstance();
        int sex = session.getSex();
        if (sex == SEX_MALE) {
            return session.getVip() == VIP ? VIP_MALE : NORMAL_MALE;
        }
        if (sex == SEX_FEMALE) {
            return session.getLevel() == LEVEL_VERIFIED ? VIP_FEMALE : NORMAL_FEMALE;
        }
        return 0;
    }

    /** The stored sex: 1 male, 2 female, 0 unknown. */
    public static int getUserStatusSex() {
        return PrefsSessionStore.getInstance().getSex();
    }

    /** The signed-in user's member id. */
    public static int getUserId() {
        return PrefsSessionStore.getInstance().getUserID();
    }
}
