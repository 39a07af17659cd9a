/*
 * Tells whether the device comes from a given maker by comparing fixed names, ignoring case, with
 * both the manufacturer and the brand the platform reports; a match on either field is enough.
 */
package core.face.app.utils;

import android.os.Build;

/**
 * The device maker, for choosing its push service.
 */
public class BrandUtils {

    private BrandUtils() {
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi") || is("redmi");
    }

    public static boolean isBrandHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    /**
     * equalsIgnoreCase on the literal means a null platform field just gives false.
     */
    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
