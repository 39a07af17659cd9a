/*
 * Shows a bottom sheet with a poster made from a bundled background, a QR code of url and the code
 * text, and lets the user share or save it. initView builds the poster synchronously from
 * onCreate, before setEvent attaches the buttons. So target has already been assigned by the time
 * any button can be tapped. Each action button dismisses the sheet first and then acts on target.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util.ImageLoader;
import app.util.ImageScaler;
import com.app.common.utils.QqShare;
import com.app.common.utils.QrCodeHelper;
import app.util.share.WxShare;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.utils.wx.ShareForScene;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareImageDialog extends BottomSheetDialog {
    /**
     * Encoded into the poster's 200x200 QR code.
     */
    public String url;
    public Bitmap target;
    public Context mContext;
    public ImageView imgHb;
    /**
     * Text merged onto the poster together with the QR code.
     */
    public String code;

    /**
     * Stores code and url after the theme constructor. Both are read only when onCreate runs on
     * the first show.
     */
    public ShareImageDialog(Context c,String code,String url) {
        this(c, R.style.dialog_bottom_full);
        this.code = code;
        this.url = url;
    }

    public void initView() {

        // This local code shadows the field, so the next line must use this.code to get the text.
        Bitmap code  = QrCodeHelper.createQRCodeBitmap(url,200,200);
        target = ImageScaler.mergeBitmap(ImageScaler.getImageFromAssetsFile("fx.png"),code,this.code);
        // Displays the same bitmap that is shared, with a corner radius argument of 6.
        ImageLoader.showRoundedImage(imgHb,target,6);
    }
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_imager);
        // imgHb has to be assigned before initView draws into it.
        imgHb = (ImageView) findViewById(R.id.img_hb);
        initView();
        setEvent();
    }

    public void setEvent(){
        findViewById(R.id.btn_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if (target != null){
                    WxShare.getInstance().shareToWxImage(target, ShareForScene.Session);
                }
            }
        });
        // Uses the timeline scene instead of the chat session used above.
        findViewById(R.id.btn_monents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if (target != null){
                    WxShare.getInstance().shareToWxImage(target, ShareForScene.TimeLine);
                }
            }
        });
        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if (target != null){
                    // Shares with fixed title and summary strings and the app id constant.
                    new QqShare(mContext).shareQQFriend("36度9", "分享海报", QqShare.APP_ID, target);
                }
            }
        });
        // When target is null, or the save returns false, the tap only dismisses and shows no
        // toast.
        findViewById(R.id.img_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if(target != null){
                    if(ImageScaler.saveLocal(target)){
                        ToastUtils.showLong("已经保存到本地");
                    }
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
            }
        });
    }

    /**
     * Both constructors end here. mContext, which the QQ share needs, is set only in this one.
     */
    public ShareImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        //设置窗口位置
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Applies the same bottom-anchored, full-width window setup on top of the bottom sheet's
        // own behaviour.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0f;
        //将属性设置给窗口
        getWindow().setAttributes(lp);
    }

}
