/*
 * Runs under Robolectric to check DateUtils on the backend's date text, how UserStatus reads sex,
 * vip and level from PrefsSessionStore, and two Validator checks. Each case pairs an accepted
 * input with rejected ones.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.net.api2.PrefsSessionStore;

/** Dates and age, the user's standing from the stored session, and the input checks. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    /**
     * The backend's date text; dates are formatted relative to the current time, so the cases hold
     * on any day.
     */
    private static final SimpleDateFormat BACKEND = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    @Test
    public void datesAndAge() {
        long now = System.currentTimeMillis();
        // A birth year 30 years before the current year gives "30", and text that is not a year
        // gives "0".
        assertEquals("30", DateUtils.getAge(String.valueOf(DateUtils.getNowYear() - 30)));
        assertEquals("0", DateUtils.getAge("unknown"));
        // As asserted, a time one day ahead counts as overdue, one day back does not, and
        // unparsable text gives false.
        assertTrue(DateUtils.isDateOverdue(BACKEND.format(new Date(now + 86400000L))));
        assertFalse(DateUtils.isDateOverdue(BACKEND.format(new Date(now - 86400000L))));
        assertFalse(DateUtils.isDateOverdue("not a date"));
        // Five minutes back is shown in relative form.
        assertEquals("5分钟前", DateUtils.convertBaseToDateString(BACKEND.format(new Date(now - 5 * 60000L))));
        assertEquals("2024年03月07日", DateUtils.convertToString("2024-03-07 10:00:00", "yyyy年MM月dd日"));
        // February has 29 days in a leap year and 28 otherwise.
        assertEquals(29, DateUtils.getDayOfMonth(2024, 2));
        assertEquals(28, DateUtils.getDayOfMonth(2023, 2));
    }

    @Test
    public void standingFollowsSexVipAndVerification() {
        PrefsSessionStore session = PrefsSessionStore.getInstance();
        // With sex 1 the standing follows vip: 20 gives VIP_MALE and 0 gives NORMAL_MALE.
        session.saveSex(1);
        session.saveVip(20);
        assertEquals(UserStatus.VIP_MALE, UserStatus.getUserStatus());
        session.saveVip(0);
        assertEquals(UserStatus.NORMAL_MALE, UserStatus.getUserStatus());
        session.saveSex(2);
        // With sex 2 the standing follows level instead: 2 gives VIP_FEMALE and 1 gives
        // NORMAL_FEMALE.
        session.saveLevel(2);
        assertEquals(UserStatus.VIP_FEMALE, UserStatus.getUserStatus());
        session.saveLevel(1);
        assertEquals(UserStatus.NORMAL_FEMALE, UserStatus.getUserStatus());
    }

    @Test
    public void wechatIdsAndCardNumbers() {
        // Letters, digits, underscore and hyphen after a leading letter pass; a leading digit
        // fails, and so does the four-character "wx12".
        assertTrue(Validator.checkWxNo("wx_user-1"));
        assertFalse(Validator.checkWxNo("1wxuser"));
        assertFalse(Validator.checkWxNo("wx12"));
        // Digit groups separated by spaces pass; a hyphen fails.
        assertTrue(Validator.checkIdNumberWord("6222 0212 3456 7890"));
        assertFalse(Validator.checkIdNumberWord("6222-0212"));
    }
}
