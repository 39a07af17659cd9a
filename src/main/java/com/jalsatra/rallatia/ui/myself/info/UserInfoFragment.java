/*
 * Profile-editing screen bound to UserInfoViewModel. initData loads the bar and the profile,
 * subscribes to Messenger broadcasts for profession and city, then calls onEvent to wire click and
 * text listeners. initViewObservable turns each Boolean flag in viewModel.uiEvents into a dialog,
 * the photo picker or a submit call. Dialog results are written straight into the view model's
 * observable fields, and each dialog's dismiss listener sets its flag back to false. A chosen
 * photo goes from Matisse (request code 10011) to a square UCrop, and onActivityResult passes the
 * cropped file's path to viewModel.upImage.
 */
package com.jalsatra.rallatia.ui.myself.info;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.UserInfoBinding;
import app.ui.setting.about.web.WebFragment;
import app.util.FileUtils;
import app.util.ImageScaler;
import app.util.UriUtils;

import com.jaeger.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CategoryModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CategoryDialog;
import com.jalsatra.rallatia.expand.dialog.ExpectObjectDialog;
import com.jalsatra.rallatia.expand.dialog.HeightDialog;
import com.jalsatra.rallatia.expand.dialog.WeightDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * The BaseFragment generics supply the binding and view model types; initContentView gives the
 * layout and initVariableId gives the binding variable.
 */
public class UserInfoFragment extends BaseFragment<UserInfoBinding, UserInfoViewModel> {

    /**
     * Runs last in initData. It reads both web page addresses into fields before attaching
     * listeners, so every later click uses the values read here.
     */
    private void onEvent() {
        //获取webview地址
        userAgreementUrl = SPUtils.getInstance().getString("useragreement");
        privacyUrl = SPUtils.getInstance().getString("Privacy");
        // TextUtils.isEmpty treats both null and "" as empty, so a key that was never stored also
        // gets the built-in default page.
        if (TextUtils.isEmpty(userAgreementUrl)) {
            userAgreementUrl = "https://www.app-site.example/agreement.html";
        }
        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = "https://www.app-site.example/privacy.html";
        }
        // jobText opens WebFragment in a container activity, passing the agreement title and URL
        // in a bundle under the keys name and url.
        binding.jobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", userAgreementUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
            }
        });
        // addressText does the same with the privacy title and URL.
        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", privacyUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field from the binding instead of using s; both hold the same
                // current text.
                String str = binding.emailEdit.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    // Only text of at most 100 characters is written to viewModel.signature. For
                    // longer text the last accepted value stays in place and a toast appears on
                    // each further change.
                    if (str.length() <= 100) {
                        viewModel.signature.set(str);
                    } else {
                        ToastUtils.showLong("最大支持100个长度大小");
                    }
                    // The counter shows the real length even past the limit. For example, 105
                    // characters shows 105/100.
                    binding.birthText.setText(String.format("%d/100", str.length()));
                } else {
                    // Empty text resets the counter to 0/100, and signature is not written on this
                    // path.
                    binding.birthText.setText(String.format("%d/100", 0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both fields are set in onEvent and read later by the click listeners.
     */
    public String userAgreementUrl;//用户协议
    public String privacyUrl;//隐私政策


    /**
     * 裁剪
     *
     * @param imageUri
     */
    private void startCrop(Uri imageUri) {
        // The fixed name means each crop writes to the same PNG file in the
        // ImageScaler.createFilePath() directory.
        String destinationFileName = "SampleCropImage";
        destinationFileName += ".png";
        //裁剪后图片的绝对路径
        Uri destinationUri = Uri.fromFile(new File(ImageScaler.createFilePath(), destinationFileName));
        UCrop uCrop = UCrop.of(imageUri, destinationUri);
        // A 1:1 aspect ratio forces a square crop.
        uCrop.withAspectRatio(1f, 1f);
        // Starting the crop with this fragment makes its result arrive in onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(getActivity(), this, UCrop.REQUEST_CROP);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // initBar runs before getInfo fetches the profile.
        viewModel.initBar();
        viewModel.getInfo();

        // The activity is the registration token. A CategoryModel sent under this key from
        // elsewhere overwrites viewModel.profession, just like the local category dialog does.
        Messenger.getDefault().register(getActivity(), "category_informationviewmodel_refresh", CategoryModel.class, new BindingConsumer<CategoryModel>() {
            @Override
            public void call(CategoryModel categoryModel) {
                viewModel.profession.set(categoryModel.getProfessionName());
            }
        });

        // A String sent under this key becomes viewModel.city.
        Messenger.getDefault().register(getActivity(), "city_informationviewmodel_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                viewModel.city.set(s);
            }
        });
        // Html.fromHtml renders the notice with the agreement title in the given font colour.
        binding.genderText.setText(Html.fromHtml("点击进入表示你已阅读并同意 <font color='#3784FF'>《用户协议》</font>"));
        onEvent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //保存资料
        viewModel.uiEvents.nicknameEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only true values act. The false values written by the dismiss listeners and
                // onActivityResult pass through without doing anything.
                if (aBoolean) {
                    viewModel.submit();
                }
            }
        });
        //期望对象
        viewModel.uiEvents.expectEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showExpectObject();
                }
            }
        });
        //身高选择
        viewModel.uiEvents.heightEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showHeight();
                }
            }
        });
        //体重选择
        viewModel.uiEvents.weightEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showWeight();
                }
            }
        });

        //打开相册
        viewModel.uiEvents.portraitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    openPhoto();
                }
            }
        });

        //打开分类
        viewModel.uiEvents.professionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showCategory();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Context context = getActivity();
        // portraitEvent is cleared before resultCode is checked, so the flag is reset even when
        // the picker is cancelled.
        if (requestCode == 10011) {
            viewModel.uiEvents.portraitEvent.setValue(false);
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10011) {
                // maxSelectable(1) in openPhoto limits the picker to one image, so index 0 is the
                // chosen one.
                Uri selected = Matisse.obtainResult(data).get(0);
                // The Uri is turned into a file path only to check that the file exists; the crop
                // itself is started with the original Uri.
                String path = UriUtils.getRealPathFromUri(getContext(), selected);
                if (FileUtils.fileIsExists(path)) {
                    startCrop(selected);
                } else {
                    ToastUtils.showLong("文件不存在，请选择其他照片");
                }
            }
            if (requestCode == UCrop.REQUEST_CROP) {
                // UCrop.getOutput returns the destination Uri built in startCrop. Its path is the
                // local file handed to upImage.
                final Uri resultUri = UCrop.getOutput(data);
                viewModel.upImage(resultUri.getPath());
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort("图片裁剪失败");
        }
    }

    public void openPhoto() {
        // The picker is restricted to images, one selection and portrait orientation, with Glide
        // thumbnails at 0.87 scale. Request code 10011 must match the check in onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .maxSelectable(1)
                .addFilter(new Filter() {
                    @Override
                    public Set<MimeType> constraintTypes() {
                        // constraintTypes limits this filter to PNG and JPEG items.
                        return new HashSet<MimeType>() {{
                            add(MimeType.PNG);
                            add(MimeType.JPEG);
                        }};
                    }

                    @Override
                    public IncapableCause filter(Context context, Item item) {
                        InputStream inputStream = null;
                        try {
                            inputStream = getActivity().getContentResolver().openInputStream(item.getContentUri());
                            // Options can be needed to not decode the bitmap
                            BitmapFactory.Options o = new BitmapFactory.Options();
                            o.inJustDecodeBounds = true;
                            BitmapFactory.decodeStream(inputStream, null, o);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return null;
                    }
                })
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }

    //分类
    public void showCategory() {
        // This dialog is the only one whose callback dismisses it. That dismissal fires the
        // listener below, which resets professionEvent.
        CategoryDialog dialog = new CategoryDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new CategoryDialog.OnCall() {
            @Override
            public void onCall(CategoryModel info) {
                viewModel.profession.set(info.getProfessionName());
                dialog.dismiss();
            }
        });

        // The dismiss listener also runs when the user closes the dialog without choosing, so the
        // flag is reset either way.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.professionEvent.setValue(false);
            }
        });
    }


    //期望对象
    public void showExpectObject() {
        // The result goes to expectPartner. This callback does not dismiss the dialog; the dismiss
        // listener only resets expectEvent.
        ExpectObjectDialog dialog = new ExpectObjectDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new ExpectObjectDialog.OnCall() {
            @Override
            public void onCall(String result) {
                viewModel.expectPartner.set(result);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.expectEvent.setValue(false);
            }
        });
    }

    //身高选择
    public void showHeight() {
        // The chosen height string is stored in viewModel.stature, and closing the dialog resets
        // heightEvent.
        HeightDialog dialog = new HeightDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new HeightDialog.OnCall() {
            @Override
            public void onCall(String result) {
                viewModel.stature.set(result);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.heightEvent.setValue(false);
            }
        });
    }

    //体重选择
    public void showWeight() {
        // The chosen weight string is stored in viewModel.weight, and closing the dialog resets
        // weightEvent.
        WeightDialog dialog = new WeightDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new WeightDialog.OnCall() {
            @Override
            public void onCall(String result) {
                viewModel.weight.set(result);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uiEvents.weightEvent.setValue(false);
            }
        });
    }

    //返回ViewModel
    @Override
    public UserInfoViewModel initViewModel() {
        // The factory is obtained from the application. ViewModelProviders.of(this, ...) scopes
        // the view model to this fragment, so it survives configuration changes of this fragment
        // only.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UserInfoViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout resource inflated for this fragment's binding.
        return R.layout.fragment_user_info;
    }

    //ViewModel设置
    @Override
    public int initVariableId() {
        // BR.viewModel is the binding variable that the base class fills with the view model,
        // which the layout's bindings then read.
        return BR.viewModel;
    }
}
