/*
 * Shows a bottom dialog with a poster for a post, which the user can send to a chat or to moments,
 * share through QQ, or save. onCreate finds the views, and initView then starts two separate Glide
 * loads, one for the cover and one for the avatar. Both load callbacks end in setTarget. Once both
 * bitmaps exist, setTarget builds target from the cover, the avatar, two bundled asset images, a
 * QR code of url, name and title. The buttons in setEvent read target, so they act only after that
 * build has run.
 */
package com.jalsatra.rallatia.expand.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageLoader;
import app.util.ImageScaler;
import com.app.common.utils.QqShare;
import com.app.common.utils.QrCodeHelper;
import app.util.UserStatus;
import app.util.share.WxShare;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.utils.wx.ShareForScene;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareDynamicImageDialog extends Dialog {
    /**
     * Text encoded into the poster's 80x80 QR code.
     */
    public String url;
    /**
     * Finished poster read by every share and save button. It stays null until setTarget has both
     * bitmaps.
     */
    public Bitmap target;
    /**
     * Set by the theme constructor and used for the Glide loads and the QQ share.
     */
    public Context mContext;
    public String name;
    public String avatarUrl;
    public ImageView imgHb;
    public TextView tvName;
    public TextView tvTitle;
    public String title;
    public String hbUrl;
    public ImageView avatar;
    /**
     * Drawable id of the bundled avatar. It is assigned only when avatarUrl is empty.
     */
    public int resAvatar;
    /**
     * Avatar after scaling to 62x62 and rounding. Its callback is one of the two that can trigger
     * the poster build.
     */
    public Bitmap avatarBitMap;
    /**
     * Cover after scaling and processing at 305x375. The same bitmap is shown in imgHb and drawn
     * into the poster.
     */
    public Bitmap hbBitMap;
    public String code;

    /**
     * Delegates to the theme constructor first, which sets mContext and the window layout. The
     * remaining fields are stored before show() runs onCreate, which reads them.
     */
    public ShareDynamicImageDialog(Context c,String title,String hbUrl,String name,String avatarUrl,String url) {
        this(c, R.style.dialog_bottom_full);
        this.name = name;
        this.hbUrl = hbUrl;
        this.avatarUrl = avatarUrl;
        this.title = title;
        this.url = url;
    }

    // Builds the poster only once both the cover and the avatar have loaded
    @SuppressLint("CheckResult")
    private void setTarget(){

        // Each image-load callback calls this. Only the one that finishes second gets past this
        // check, so the poster is built exactly once, after both bitmaps exist. Until then target
        // stays null.
        if(hbBitMap != null  &&avatarBitMap!=null){
            Bitmap code  = QrCodeHelper.createQRCodeBitmap(url,80,80);

            Bitmap target = ImageScaler.getImageFromAssetsFile("dynamic.png");
            Bitmap top = ImageScaler.getImageFromAssetsFile("dynamic_top_tips.png");
            // The local target shadows the field, so the result has to go through this.
            this.target = ImageScaler.dynamicBitmap(target,code,hbBitMap,top,avatarBitMap,name,title);
        }

    }
    public void initView() {
        // The on-screen avatar comes only from this call. The drawable picked below feeds only the
        // poster bitmap, not this view.
        ImageLoader.setUrl(avatar, avatarUrl);
        // resAvatar is only chosen when there is no avatar URL. It is read only in the branch
        // below that loads the bundled drawable.
        if(TextUtils.isEmpty(avatarUrl)){
            if(UserStatus.getUserStatusSex() == 2){
                resAvatar = R.drawable.ic_dynamic_female_avator;
            }else {
                resAvatar = R.drawable.ic_dynamic_male_avator;
            }
        }
        tvName.setText(name);
        tvTitle.setText(title);
        // Glide delivers onResourceReady on the main thread, so the field writes and setTarget
        // calls in both callbacks never run at the same time.
        Glide.with(mContext)
                .asBitmap()
                .load(hbUrl)
                .into(new SimpleTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaled first, then passed through makeHb at the same 305x375 size, so
                        // the preview and the poster get the same result.
                        hbBitMap = ImageScaler.scaleBitmap(resource,305,375);
                        hbBitMap =  ImageScaler.makeHb(hbBitMap,305,375);
                        // setTarget runs before the cover is shown. If the avatar arrived first,
                        // the poster is complete at this point.
                        setTarget();
                        imgHb.setImageBitmap(hbBitMap);
                    }
                });
        // Both branches process the bitmap the same way. Only the source differs: a drawable id in
        // one, the URL in the other.
        if(TextUtils.isEmpty(avatarUrl)){
            Glide.with(mContext)
                    .asBitmap()
                    .load(resAvatar)
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            avatarBitMap = ImageScaler.imageScale(resource,62,62);
                            avatarBitMap = ImageScaler.makeRoundCorner(avatarBitMap);
                            setTarget();
                        }
                    });
        }else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(avatarUrl)
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            avatarBitMap = ImageScaler.imageScale(resource,62,62);
                            avatarBitMap = ImageScaler.makeRoundCorner(avatarBitMap);
                            setTarget();
                        }
                    });
        }




    }
    @SuppressLint({"WrongViewCast", "CheckResult"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be found before initView, which writes into tvName, tvTitle and avatar
        // and hands imgHb to the cover callback.
        setContentView(R.layout.layout_share_imager_dynamic);
        imgHb = (ImageView) findViewById(R.id.img_hb);
        avatar = findViewById(R.id.img_avator);
        tvName = findViewById(R.id.tv_name);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        initView();
        setEvent();
    }

    public void setEvent(){
        findViewById(R.id.btn_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before target is checked. If the poster has not been built yet,
                // a tap only dismisses it.
                ShareDynamicImageDialog.this.dismiss();
                if (target != null){
                    WxShare.getInstance().shareToWxImage(target, ShareForScene.Session);
                }
            }
        });
        // Same pattern as the chat button, but with the timeline scene.
        findViewById(R.id.btn_monents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                if (target != null){
                    WxShare.getInstance().shareToWxImage(target, ShareForScene.TimeLine);
                }
            }
        });
        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                if (target != null){
                    // Shares target through QQ with fixed title and summary strings and the app id
                    // constant.
                    new QqShare(mContext).shareQQFriend("36度9", "分享海报", QqShare.APP_ID, target);
                }
            }
        });
        findViewById(R.id.btn_local_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                if(target != null){
                    // saveLocal reports success as a boolean. A false result closes the dialog
                    // with no toast.
                    if(ImageScaler.saveLocal(target)){
                        ToastUtils.showLong("已经保存到本地");
                    }
                }else {
                    // Unlike the share buttons, a missing poster here shows a toast with the
                    // literal text null.
                    ToastUtils.showLong("null");

                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
            }
        });
    }

    /**
     * Every other constructor leads here. It stores mContext and shapes the window before any
     * content is set.
     */
    public ShareDynamicImageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        //设置窗口位置
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // Anchors the dialog to the bottom edge. The MATCH_PARENT width below makes it span the
        // screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        // Zero decor padding lets the content reach the window edges, which the full width relies
        // on.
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
