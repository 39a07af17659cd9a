package app.device;

import android.os.Build;

/**
 * Facts about the device the app runs on, for the request headers.
 */
public class DeviceInfo {

    /**
     * The device model (sent as the hmodel header), or "" when the system gives none.
     */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
