package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types, by the rules the screens tell the user.
 */
public class Validator {

    /** 6-20 letters, digits, underscores or hyphens, starting with a letter. */
    private static final Pattern WX_NO = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$");

    /** A bank card number: 12-19 digits (spaces allowed between groups). */
    private static final Pattern CARD_NO = Pattern.compile("^\\d{12,19}$");

    private Validator() {
    }

    /** A WeChat account: 6-20 letters, digits, underscores or hyphens, starting with a letter. */
    public static boolean checkWxNo(String wxNo) {
        return !TextUtils.isEmpty(wxNo) && WX_NO.matcher(wxNo).matches();
    }

    /** A bank card number: 12 to 19 digits, spaces between groups ignored. */
    public static boolean checkIdNumberWord(String cardNo) {
        return !TextUtils.isEmpty(cardNo) && CARD_NO.matcher(cardNo.replace(" ", "")).matches();
    }
}
