// Stand-in for the Baidu face platform (com.baidu.idl.face.platform), which is not served here.
// There is no face service behind it, and its licence check stays in force: it always refuses, so
// liveness detection never runs and no face data is ever given.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();
    private String licenceError = "face SDK not initialised";

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Checks the licence, and the check refuses: no licence id, file, setting or date passes it. */
    public void initialize(Context context, String licenceId, String licenceFileName) {
        licenceError = "face licence check failed: no valid licence";
        Log.e("FaceSDKManager", licenceError);
    }

    /** Why detection can't run (used by FaceLivenessActivity); there is never a valid licence. */
    public String getLicenceError() {
        return licenceError;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        if (config != null) {
            faceConfig = config;
        }
    }
}
