/*
 * Profile-completion form that takes a UserInfoModel from its arguments and edits fields held in
 * InformationViewModel. initParam reads the model, and initData pushes it into the view model,
 * styles the status bar, wires listeners and Messenger subscriptions, then calls onEvent for the
 * links and the nickname counter. initViewObservable turns the view model's boolean events into
 * dialogs or a permission request, and each dialog's dismiss listener writes false back. Photo
 * flow: permissionEvent, requestPermissions, openPhoto (Matisse, request 10011), onActivityResult,
 * startCrop (square UCrop), onActivityResult with REQUEST_CROP, then viewModel.upImage with the
 * cropped path.
 */
package app.ui.information;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.databinding.FragmentInformationBinding;
import app.main.Constants;
import app.ui.setting.about.web.WebFragment;
import app.util.FileUtils;
import app.util.ImageScaler;
import app.util.UriUtils;

import io.reactivex.functions.Consumer;

import com.jaeger.library.StatusBarUtil;
import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.CategoryModel;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.CategoryDialog;
import com.jalsatra.rallatia.expand.dialog.ExpectObjectDialog;
import com.jalsatra.rallatia.expand.dialog.HeightDialog;
import com.jalsatra.rallatia.expand.dialog.WeightDialog;
import com.jalsatra.rallatia.ui.start.information.InformationViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.io.File;

public class InformationFragment extends BaseFragment<FragmentInformationBinding, InformationViewModel> {


    /**
     * Filled from the EXTRA_DATA argument in initParam and copied into the view model in initData;
     * stays null when the fragment has no arguments.
     */
    public UserInfoModel userInfo;


    /**
     * Resolves the agreement and privacy URLs, wires the two link views and attaches the nickname
     * watcher; runs as the last step of initData.
     */
    private void onEvent() {
         agreementUrl = SPUtils.getInstance().getString("useragreement");
        privacyUrl = SPUtils.getInstance().getString("Privacy");
        // TextUtils.isEmpty treats a missing (null) and an empty stored value alike, so either
        // falls back to the built-in page.
        if (TextUtils.isEmpty(agreementUrl))
        {
            agreementUrl="https://www.appsite.example/agreement.html";
        }
        if (TextUtils.isEmpty(privacyUrl))
        {
            privacyUrl="https://www.appsite.example/privacy.html";
        }
        // Tapping titleView (tv_more_user) opens the agreement page and tapping saveText (tv_more)
        // opens the privacy page, both in WebFragment.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passed to WebFragment through the container activity under the keys name and
                // url; the URL field is read at tap time, so it is the value resolved in onEvent.
                Bundle data = new Bundle();
                data.putString("name", "用户协议");
                data.putString("url", agreementUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), data);
            }
        });

        binding.saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("name", "隐私政策");
                data.putString("url", privacyUrl);
                startContainerActivity(WebFragment.class.getCanonicalName(), data);
            }
        });

        // Despite the view names, this field's text feeds viewModel.signature and heightText shows
        // its character count.
        binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the widget rather than s; both hold the same current text inside
                // onTextChanged.
                String string = binding.nicknameEdit.getText().toString();
                if (!TextUtils.isEmpty(string))  //判断输入框是否为空
                {
                    // Above 100 characters the text is not copied to signature, which keeps
                    // its previous value, yet the counter still shows the real length, e.g.
                    // "120/100".
                    if (string.length() <= 100) {
                        viewModel.signature.set(string);
                    } else {
                        ToastUtils.showLong("最大支持100个长度大小");
                    }
                    binding.heightText.setText(String.format("%d/100", string.length()));

                } else {
                    // A cleared field shows 0/100.
                    binding.heightText.setText(String.format("%d/100", 0));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    /**
     * Set in onEvent from preferences or fallbacks and read by the two link click listeners.
     */
    public String agreementUrl ,privacyUrl;

    /**
     * 动态申请权限
     */
    private void requestPermissions() {
        // RxPermissions asks for all three permissions at once and emits one Boolean that is true
        // only when every one of them is granted.
        new RxPermissions(this)
                // 同意使用拍照功能和读取存储卡权限
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The picker opens only after the grant, so it can read storage and
                            // use the camera.
                            openPhoto();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }


    private void startCrop(Uri uri) {
        // A fixed name, so each crop overwrites SampleCropImage.png in the
        // ImageScaler.createFilePath() directory.
        String destinationFileName = "SampleCropImage";
        destinationFileName += ".png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(ImageScaler.createFilePath(), destinationFileName)));
        // Locks the crop frame to a square.
        uCrop.withAspectRatio(1, 1);
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(getActivity(), this, UCrop.REQUEST_CROP);
    }

    @Override
    public void initData() {
        super.initData();
        // userInfo is placed on the view model before getLocalSaveUserInfo runs.
        viewModel.initBar();
        viewModel.userInfo.set(userInfo);
        viewModel.getLocalSaveUserInfo();

        //设置状态栏
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());

        // userInfo comes from the arguments read in initParam, so it and its gender must be
        // non-null here. The promotion-code row is hidden (8, GONE) when gender is "1" or status is 3,
        // otherwise shown (0, VISIBLE).
        if (userInfo.getGender().equals("1") || userInfo.getStatus() == 3) {
            viewModel.promotionCodeVisibility.set(View.GONE);
        } else {
            viewModel.promotionCodeVisibility.set(View.VISIBLE);
        }

        binding.femaleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The check state is mirrored into wechatNoHidden: checked sets true, unchecked
                // false.
                viewModel.wechatNoHidden.set(isChecked);
            }
        });

        //行业的监听
        Messenger.getDefault().register(getActivity(), "category_informationviewmodel_refresh", CategoryModel.class, new BindingConsumer<CategoryModel>() {
            @Override
            public void call(CategoryModel model) {
                viewModel.profession.set(model.getProfessionName());
            }
        });

        //城市的监听
        Messenger.getDefault().register(getActivity(), "city_informationviewmodel_refresh", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String data) {
                viewModel.city.set(data);
            }
        });

        // A consent line with the agreement title coloured #3784FF through an HTML font tag.
        binding.weightText.setText(Html.fromHtml("点击进入表示你已阅读并同意 <font color='#3784FF'>《用户协议》</font>"));

        // Run last, after the view model has its user info and the other listeners are attached.
        onEvent();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments userInfo is left null.
        if (getArguments() != null) {
            userInfo = (UserInfoModel) getArguments().getSerializable(Constants.EXTRA_DATA);
        }
    }

    @Override
    public InformationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建InformationViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment and built by the app's factory instead of the
        // default one.
        return ViewModelProviders.of(this, factory).get(InformationViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_information;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //预期对象.
        viewModel.uiChangeEvents.showExpect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showExpectObject();
                }
            }
        });

        //身高.
        viewModel.uiChangeEvents.heightEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showHeight();
                }
            }
        });

        //体重.
        viewModel.uiChangeEvents.showWeight.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showWeight();
                }
            }
        });

        //权限.
        viewModel.uiChangeEvents.permissionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    requestPermissions();
                }
            }
        });

        //行业.
        viewModel.uiChangeEvents.showProfession.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showCategory();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity mActivity = this.getActivity();
        // Both request codes are handled only on RESULT_OK; a failed crop arrives instead with
        // UCrop.RESULT_ERROR.
        if (resultCode == Activity.RESULT_OK) {
            // 10011 matches the request code given to forResult in openPhoto.
            if (requestCode == 10011) {
                viewModel.uiChangeEvents.permissionEvent.setValue(false);

                // maxSelectable(1) limits the picker to one image, so entry 0 is the chosen one.
                Uri uri = Matisse.obtainResult(data).get(0);

                // The content URI is turned into a file path and checked for existence before
                // cropping; a missing file gets a toast asking for another photo.
                if (FileUtils.fileIsExists(UriUtils.getRealPathFromUri(getContext(), uri))) {
                    startCrop(uri);
                } else {
                    ToastUtils.showLong(("文件不存在，请选择其他照片"));
                }
            }
            // UCrop answers with REQUEST_CROP because startCrop launched it from this fragment;
            // the cropped file's path is handed to upImage.
            if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                final String path = resultUri.getPath();
                // The cropped file's path is passed on for upload; the view model handles the
                // rest.
                viewModel.upImage(path);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtils.showShort("图片裁剪失败");
        }
    }

    public void openPhoto() {
        // Opens the Matisse picker for images only, one selection, portrait orientation,
        // thumbnails scaled to 0.87 and Glide for loading; the result returns under code 10011.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }

    public void showCategory() {
        // The dialog is shown first and its callbacks attached after; the category callback
        // dismisses the dialog itself, which also fires the dismiss listener and resets
        // showProfession.
        CategoryDialog dialog = new CategoryDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new CategoryDialog.OnCall() {
            @Override
            public void onCall(CategoryModel data) {
                viewModel.profession.set(data.getProfessionName());
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiChangeEvents.showProfession.setValue(false);
            }
        });
    }

    public void showExpectObject() {
        // Each choice is written to expectPartner; closing the dialog resets showExpect so a later
        // true opens it again.
        ExpectObjectDialog dialog = new ExpectObjectDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new ExpectObjectDialog.OnCall() {
            @Override
            public void onCall(String data) {
                viewModel.expectPartner.set(data);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiChangeEvents.showExpect.setValue(false);
            }
        });
    }


    public void showHeight() {
        // The chosen height arrives as a String and is stored as is; dismissal resets heightEvent.
        HeightDialog dialog = new HeightDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new HeightDialog.OnCall() {
            @Override
            public void onCall(String data) {
                viewModel.height.set(data);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiChangeEvents.heightEvent.setValue(false);
            }
        });
    }

    public void showWeight() {
        // The chosen weight arrives as a String and is stored as is; dismissal resets showWeight.
        WeightDialog dialog = new WeightDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new WeightDialog.OnCall() {
            @Override
            public void onCall(String data) {
                viewModel.weight.set(data);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiChangeEvents.showWeight.setValue(false);
            }
        });
    }
}
