package app.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the backend sends them ("yyyy-MM-dd HH:mm:ss" strings) and as the screens show them.
 */
public class DateUtils {

    /** The format of every date string the backend sends and of the times stamped locally. */
    private static final String BASE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PATTERNS = {BASE_PATTERN, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private DateUtils() {
    }

    /** Parses a backend date (or a number of milliseconds); null when it is empty or not a date. */
    private static Date parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * A backend time as a list label: 刚刚, N分钟前, N小时前 (within a day), 昨天 HH:mm, MM-dd within
     * this year, yyyy-MM-dd before it. A text that is not a date is shown as it came.
     */
    public static String convertBaseToDateString(String date) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        long diff = System.currentTimeMillis() - d.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < 24 * HOUR) {
            return diff / HOUR + "小时前";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(then, yesterday)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(d);
        }
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(d);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Milliseconds of a date read with the given pattern (trailing text is ignored); 0 when it can't be read. */
    public static long convertToLong(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Milliseconds as yyyy-MM-dd; empty for 0 (what convertToLong gives for an unreadable date). */
    public static String convertToString(long time) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** A backend date re-formatted with the given pattern; a text that is not a date is returned as it is. */
    public static String convertToString(String date, String pattern) {
        Date d = parse(date);
        if (d == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * True while the given due date (a VIP expiry) still lies ahead, i.e. the membership runs until
     * then; false once it has passed or when it can't be read. Callers show the expiry date on true
     * and the upgrade prompt on false.
     */
    public static boolean isDateOverdue(String date) {
        Date d = parse(date);
        return d != null && d.getTime() > System.currentTimeMillis();
    }

    /** Age in whole years from a birth year ("1990"); "0" when the year can't be read. */
    public static String getAge(String year) {
        try {
            int age = getNowYear() - Integer.parseInt(year.trim());
            return String.valueOf(Math.max(age, 0));
        } catch (RuntimeException e) {
            return "0";
        }
    }

    /** The wheel labels of a birthday as yyyy-MM-dd ("1990", "3", "7" give "1990-03-07"). */
    public static String getDateFormatToString(String year, String month, String day) {
        try {
            return String.format(Locale.CHINA, "%04d-%02d-%02d",
                    Integer.parseInt(year.trim()), Integer.parseInt(month.trim()), Integer.parseInt(day.trim()));
        } catch (RuntimeException e) {
            return year + "-" + month + "-" + day;
        }
    }

    /** The current time in the backend format. */
    public static String getDateLongNow() {
        return new SimpleDateFormat(BASE_PATTERN, Locale.CHINA).format(new Date());
    }

    /** Number of days of a month (1-12) in a year. */
    public static int getDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getNowYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** The current month, 1-12. */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
