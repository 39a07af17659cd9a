// Stand-in for the Baidu face platform (com.baidu.idl.face.platform), which is not served here.
// There is no face service behind it, and its licence check stays in force: it always refuses, so
// liveness detection never runs and no face data is ever given.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

/**
 * The liveness screen. When created it finds no valid licence, shows why, and completes at once
 * with FaceStatusEnum.Error_LicenseInvalid and no face images.
 */
public class FaceLivenessActivity extends Activity {
    /** True only after a liveness run that captured faces; never here. */
    protected boolean mIsCompletion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String error = FaceSDKManager.getInstance().getLicenceError();
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("人脸识别不可用：授权无效\n" + error);
        setContentView(message);
        onLivenessCompletion(FaceStatusEnum.Error_LicenseInvalid, error, new HashMap<String, String>());
    }

    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
    }
}
