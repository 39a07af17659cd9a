/*
 * The start screen runs the launch flow: it may route a view intent straight to login or a detail
 * screen, then waits 2 s before running the guide step. It also fills the face-liveness settings,
 * starts the view model's startup requests and subscribes to location events. The guide step shows
 * a consent dialog until toGuide has stored the "ImplicitGuide" flag. Accepting it asks for
 * permissions, and a full grant moves on to the guide or to the view model's jump. onDestroy
 * undoes the work that can outlive the screen: the delayed step, the location service and the bus
 * subscription.
 */
package com.jalsatra.rallatia.ui.start;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.ActivityStartBinding;
import app.main.Constants;
import app.ui.start.guide.GuideFragment;
import app.util.LocationServiceManager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.entity.LocationBean;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.ImplicitGuideDialog;
import com.jalsatra.rallatia.expand.dialog.StartGuideDialog;
import com.jalsatra.rallatia.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.rallatia.ui.start.login.LoginActivity;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {
    /**
     * Created with no Looper argument while the activity is being built on the main thread, so
     * guideRunnable runs on the UI thread, where dialogs can be shown.
     */
    public Handler handler = new Handler();
    /**
     * Reads "ImplicitGuide" with a default of false, so on a first launch, or after the consent
     * dialogs were declined, the consent dialog is shown; once toGuide has stored true, it goes
     * straight to the permission request.
     */
    public Runnable guideRunnable = new Runnable() {
        @Override
        public void run() {
            Boolean isGuide = SPUtils.getInstance().getBoolean("ImplicitGuide", false);
            if (!isGuide) {
                showDialog();
            } else {
                requestPermissions();
            }
        }
    };

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparentForWindow(this);

        // This runs before the 2 s delay is posted. If it opens login or the detail screen it
        // finishes this activity, and onDestroy then drops the pending guide step.
        toDynamic();
        handler.postDelayed(guideRunnable, 2000);
        // App.livenessTypes is shared static state, so it is cleared before adding; a second
        // initData then still leaves exactly Eye, Mouth, HeadDown. It must be filled before
        // setFaceConfig, which hands this list to the SDK config.
        App.livenessTypes.clear();
        App.livenessTypes.add(LivenessTypeEnum.Eye);
        App.livenessTypes.add(LivenessTypeEnum.Mouth);
        App.livenessTypes.add(LivenessTypeEnum.HeadDown);
        // The config is applied to the SDK manager first, then the SDK is initialized with the
        // channel and license constants.
        setFaceConfig();
        initLib();

        // These three requests run in parallel with the 2 s wait; each one checks its own
        // precondition (token or debug flag) inside the view model.
        viewModel.getMember();
        viewModel.getAbout();

        viewModel.getSettingImgFire();

        // Stores the subscription in a field so onDestroy can remove it.
        registerRxBus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog needs a live window, so a step still queued after finish() must not run; this
        // matters when toDynamic or toGuide finished the activity early.
        handler.removeCallbacks(guideRunnable);
        LocationServiceManager.getInstance().stopLocalService();
        RxSubscriptions.remove(subscription);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public StartViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(StartViewModel.class);
    }

    /**
     * Accepting the consent dialog goes to the permission request; cancelling it offers the second
     * dialog from showStart instead of leaving at once. The dismiss listener does nothing.
     */
    public void showDialog() {
        ImplicitGuideDialog implicitGuideDialog = new ImplicitGuideDialog(this);
        implicitGuideDialog.show();
        implicitGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        implicitGuideDialog.setOnCall(new ImplicitGuideDialog.OnCall() {
            @Override
            public void onCall() {
                implicitGuideDialog.dismiss();
                requestPermissions();
            }

            @Override
            public void onCancel() {
                implicitGuideDialog.dismiss();
                showStart();
            }
        });
    }

    /**
     * Second chance after the consent dialog was cancelled: accepting leads to the permission
     * request, and cancelling closes the start screen. ImplicitGuide stays false in that case, so
     * the next launch shows the consent dialog again.
     */
    public void showStart() {
        StartGuideDialog starGuideDialog = new StartGuideDialog(this);
        starGuideDialog.show();
        starGuideDialog.setOnCall(new StartGuideDialog.OnCall() {
            @Override
            public void onCall() {
                starGuideDialog.dismiss();
                requestPermissions();
            }

            @Override
            public void onCancel() {
                starGuideDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Only an ACTION_VIEW intent with a non-empty data id query value is handled. Without a stored
     * access token it opens login, with one the detail screen if the value is a number; when either
     * opens this activity finishes, so the guide step does not run.
     */
    public void toDynamic() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String dataId = uri.getQueryParameter(Constants.DATA_ID);
                // A missing or empty id returns without finishing, so the launch continues into
                // the normal 2 s guide step; the "type" value is read but not used.
                if (TextUtils.isEmpty(dataId)) {
                    return;
                }
                // An empty stored token means no session, so the link target cannot be opened and
                // login is shown instead.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    try {
                        // For example "42" stores 42 under DATA_ID, but "abc" or "99999999999"
                        // (beyond int range) returns without finishing, leaving the normal launch
                        // flow to run.
                        bundle.putInt(Constants.DATA_ID, Integer.parseInt(dataId));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    Intent intent1 = new Intent(this, DynamicInfoActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                    finish();
                }
            }
        }
    }

    /**
     * Null until registerRxBus runs from initData.
     */
    public Disposable subscription;//在界面销毁时候，不再接收rxbus通知

    /**
     * 注册RxBus
     */
    private void registerRxBus() {
        // Each LocationBean posted on the default RxBus replaces the location held by App, so
        // other screens read the latest fix from there.
        subscription = RxBus.getDefault().toObservable(LocationBean.class)
                .subscribe(new Consumer<LocationBean>() {
                    @Override
                    public void accept(LocationBean person) throws Exception {
                        Log.e("tt", person.toString());
                        App.getInstance().setLocation(person);
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(subscription);
    }

    /**
     * When READ_PHONE_STATE is missing it only asks for it with request code 1, and imei stays
     * empty so nothing is stored. When granted it reads the device id and saves it under "IMEI"
     * only if non-empty, so an empty or null id never overwrites a stored value.
     */
    public void getPhoneInfo() {
        //需要进行运行时动态授权
        String imei = "";
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        } else {
            TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imei = telManager.getDeviceId();
        }

        if (!TextUtils.isEmpty(imei))
            SPUtils.getInstance().put("IMEI", imei);
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // request() emits a single Boolean that is true only when all six listed permissions are
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions
                .request(
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // toGuide calls finish(), which does not stop this callback, so the phone
                        // id is still stored and the location service still starts. On any denial
                        // only a toast is shown and the start screen stays without a next step.
                        if (aBoolean) {
                            toGuide();
                            getPhoneInfo();
                            //启动定位
                            LocationServiceManager.getInstance().startLocalService();
                        } else {
                            //未授权
                            ToastUtils.showShort("权限拒绝，将会影响到应用的正常运行");
                        }
                    }
                });
    }

    private void initLib() {
        //初始化人脸识别SDK
        FaceSDKManager.getInstance().initialize(this, Constants.APP_CHANNEL, Constants.LICENSE_FILE);
    }

    /**
     * Every threshold here is a fixed literal except the random-order switch, which comes from
     * App.enabled; the liveness list must already be filled by initData.
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setLivenessTypeList(App.livenessTypes); // 设置活体动作
        config.setLivenessRandom(App.enabled); //设置动作活体是否随机
        config.setBlurnessValue(0.5f); //模糊度阈值
        config.setBrightnessValue(40f); //亮度阈值
        config.setCropFaceValue(400); //裁剪人脸的大小
        config.setHeadPitchValue(10);  //设置头部欧拉角中pitch的值
        config.setHeadRollValue(10);  //设置头部欧拉角中roll的值
        config.setHeadYawValue(10);   //设置头部欧拉角中yaw的值
        config.setMinFaceSize(200);   //最小检测人脸
        config.setNotFaceValue(0.6f);  //小于该阈值，不为人脸
        config.setOcclusionValue(0.5f);//遮挡阈值
        config.setFaceDecodeNumberOfThreads(2); //人脸解码线程数
        config.setSound(true);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Storing "ImplicitGuide" as true here is what makes later launches skip the consent dialogs.
     * While "GUIDE" is still false the guide fragment opens in a container activity; otherwise
     * jump picks login or the main screen. The start screen finishes in both branches.
     */
    private void toGuide() {
        SPUtils.getInstance().put("ImplicitGuide", true);
        Boolean isGuide = SPUtils.getInstance().getBoolean("GUIDE", false);
        if (!isGuide) {
            startContainerActivity(GuideFragment.class.getCanonicalName());
            finish();
        } else {
            viewModel.jump();
            finish();
        }
    }
}
