/*
 * Drives the invite-friends screen: copying the promotion code, sharing and opening the rules
 * page. initData loads the promotion data into the view model's observable fields. The click
 * handlers read those fields only when clicked, so they use whatever has loaded by then. Sharing
 * opens a ShareDialog whose selected index picks a WxShare session or timeline share, a QQ share,
 * copying the link, or a share-image dialog that then asks for storage permissions.
 */
package app.invitation.ui;

import androidx.lifecycle.ViewModelProviders;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.FragmentInvitationFriendBinding;
import app.ui.invitation.rules.InvitationFriendRulesFragment;
import app.util.AppUtils;
import app.util.share.WxShare;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.app.App;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.ShareDialog;
import com.jalsatra.rallatia.expand.dialog.ShareImageDialog;
import com.jalsatra.rallatia.ui.myself.invitation.InvitationFriendViewModel;
import com.jalsatra.rallatia.utils.wx.ShareForScene;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitationFriendFragment extends BaseFragment<FragmentInvitationFriendBinding, InvitationFriendViewModel> {

    /**
     * Asks for both storage permissions at once; the consumer receives one combined result, and a
     * denial only shows a toast.
     */
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean){
                    ToastUtils.showShort("权限被拒绝");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        viewModel.getData();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the promotion code only once it is non-empty, meaning the data has
                // loaded.
                if (!TextUtils.isEmpty(viewModel.promotionCode.get())){
                    copyText(viewModel.promotionCode.get());
                }
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });

        binding.btnReules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the rules page in a container activity without arguments.
                startContainerActivity(InvitationFriendRulesFragment.class.getCanonicalName());
            }
        });


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    public void showShare(){


        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.show();
        shareDialog.setOnCall(new ShareDialog.OnCall() {
            @Override
            public void onCall(int selectIndex) {
                // Indices 0 to 4 each choose a target; any other index does nothing.
                switch (selectIndex){

                    case 0:
                        // The session and timeline cases differ only in the ShareForScene value;
                        // both pass the view model's URL, title and content.
                        WxShare.getInstance().shareToWxUrl(viewModel.promotionUrl.get(),viewModel.promotionTitle.get(),viewModel.promotionContent.get(), ShareForScene.Session);
                        break;

                    case 1:

                        WxShare.getInstance().shareToWxUrl(viewModel.promotionUrl.get(),viewModel.promotionTitle.get(),viewModel.promotionContent.get(), ShareForScene.TimeLine);

                        break;
                    case 2:

                        Bundle bundle = new Bundle();
                        // The QQ share bundle carries req_type 1, the title as title, the content
                        // as summary, the promotion URL as target, a fixed image URL and the app's
                        // name.
                        bundle.putInt("req_type", 1);
                        bundle.putString("title", viewModel.promotionTitle.get());
                        bundle.putString("summary", viewModel.promotionContent.get());
                        bundle.putString("targetUrl", viewModel.promotionUrl.get());
                        bundle.putString("imageUrl", "https://cdn.example/common/logo.png");
                        bundle.putString("appName", AppUtils.getAppName(getActivity()));

                        App.getInstance().getTencent().shareToQQ(getActivity(), bundle, new IUiListener() {
                            @Override
                            public void onComplete(Object o) {

                            }

                            @Override
                            public void onError(UiError uiError) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                        break;

                    case 3:

                        // Copies the promotion URL here, not the code.
                        copyText(viewModel.promotionUrl.get());
                        break;

                    case 4:

                        showShareImage();

                        break;

                }
            }
        });
    }

    public void showShareImage(){
        // The dialog receives the code and URL as they stand when it opens.
        ShareImageDialog shareImageDialog = new ShareImageDialog(getActivity(),viewModel.promotionCode.get(),viewModel.promotionUrl.get());
        shareImageDialog.show();
        // Storage permissions are requested only when the image dialog opens, not when the screen
        // starts.
        requestPermissions();
    }


    public void copyText(String code){

        // Null or empty text returns before the clipboard is touched, so no toast is shown.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
//创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText("Label", code);
//把剪贴数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        // The same toast confirms the copy for both codes and links.
        ToastUtils.showLong("已复制到粘贴板");
    }


    @Override
    public InvitationFriendViewModel initViewModel() {
        // The view model comes from the app's factory and is scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(InvitationFriendViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invitarion_friend;
    }



    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }


}
