/*
 * Handles the invite code step. It checks whether the user already has a bound code, lets the user
 * fetch or type one, and submits it together with the user's gender and birthday. examineCode runs
 * on every resume and sets code and bound from the server reply. getCode sends the same request
 * but shows a loading dialog and reports through codeResult. nextCommand uses bound to choose
 * between opening the ask screen and firing codeResult, while submit posts the code, fires
 * submitResult and saves a status on success.
 */
package com.jalsatra.rallatia.ui.start.invitecode;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.api.RequestHeaders;
import app.api.RxTransformers;
import app.api.SessionApi;
import app.main.Constants;
import ui.start.invitecode.ask.AskInviteCodeFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.InvitationModel;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class InviteCodeViewModel extends ToolbarViewModel<SessionApi> {
    //请输入邀请码
    public ObservableField<String> code = new ObservableField<>("");

    //是否已绑定邀请码
    public  ObservableField<Boolean> bound = new ObservableField<>();
    /**
     * UI数据
     */
    public  ObservableField<UserInfoModel> userInfo = new ObservableField<>(new UserInfoModel());

    /**ui事件
     * 填写邀请码
     */
    public class InviteCodeUiEvents{
        //关闭
        public  SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();
        //状态
        public  SingleLiveEvent<Boolean> statusEvent = new SingleLiveEvent<>();
        //提交
        public  SingleLiveEvent<Boolean> submitResult = new SingleLiveEvent<>();
        //邀请码提示框
        public  SingleLiveEvent<Boolean> codeDialog = new SingleLiveEvent<>();
        //邀请码结果
        public  SingleLiveEvent<Boolean> codeResult = new SingleLiveEvent<>();
        //邀请码状态结果
        public  SingleLiveEvent<Boolean> examineResult = new SingleLiveEvent<>();
        //免费申请弹框
        public  SingleLiveEvent<Boolean> freeApply = new SingleLiveEvent<>();
        //申请弹框(未开通会员)
        public  SingleLiveEvent<Boolean> apply = new SingleLiveEvent<>();
    }
    /**
     * One holder per view model. Each event carries only a true or false flag, and the view
     * decides what to show for it.
     */
    public InviteCodeUiEvents ui =  new InviteCodeUiEvents();
    /**
     * Bound to the submit control. All checks happen inside submit.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // bound starts with no value, so Boolean.TRUE.equals treats both null and false as not
            // bound. Only a confirmed true from examineCode skips the ask screen.
            if(!Boolean.TRUE.equals(bound.get())){
                Bundle bundle = new Bundle();
                // The whole UserInfoModel is put into the bundle, so the ask screen receives the
                // current user data.
                bundle.putSerializable(Constants.EXTRA_DATA,userInfo.get());
                startContainerActivity(AskInviteCodeFragment.class.getCanonicalName(),bundle);
            }else{
                // When a code is already bound, codeResult true is fired, giving the view the same
                // signal as after a successful getCode.
                ui.codeResult.setValue(true);
            }

        }
    });
   /**
    * Only raises codeDialog; no request is made.
    */
   public BindingCommand promptCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //弹框提示
            ui.codeDialog.setValue(true);

        }
    });
    /**
     * 获取邀请码
     */
   public BindingCommand getCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCode();
        }
    });

    public InviteCodeViewModel(Application application, SessionApi apiModel) {
        super(application, apiModel);
    }

    @Override
    public void onResume() {
        // examineCode runs on every resume, so bound and code are refreshed whenever the screen
        // returns, for example after the ask screen opened by nextCommand is closed.
        super.onResume();
        //获取邀请码状态
        examineCode();
    }

    /**
     * 判断邀请码状态
     */
    public void   examineCode(){
        // The map is sent empty. The request is the same one getCode sends, and only the handling
        // of its result differs.
        HashMap<String,String> map = new HashMap<>();
        model.getCode(RequestHeaders.getHeaders(),map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        // An ok reply means a code exists. It is copied into code, which also
                        // fills the input field, and bound turns true.
                        if (data.isOk()) {
                            code.set(data.getData());
                            bound.set(true);
                            ui.examineResult.setValue(true);
                        }else{
                            // Any non-ok reply is read as not bound.
                            ui.examineResult.setValue(false);
                            bound.set(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors mark the code as unbound. Other errors
                        // leave bound as it was, which is null before the first reply.
                        if(throwable instanceof ResponseThrowable){
                            ui.examineResult.setValue(false);
                            bound.set(false);
                        }

                    }
                });
    }
    /**
     * 获取邀请码
     */
    public void  getCode() {
        // Triggered by the user. It shows a loading dialog, toasts failures, reports through
        // codeResult and never changes bound.
        HashMap<String,String> map = new HashMap<>();
        model.getCode(RequestHeaders.getHeaders(),map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe opens the dialog as soon as the request starts, and each
                        // callback below closes it before anything else.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> data) throws Exception {
                        dismissDialog();
                        if (data.isOk()) {
                           code.set(data.getData());
                           ui.codeResult.setValue(true);
                        }else{
                            // The server message is shown unchanged, then codeResult false reports
                            // that the fetch failed.
                            ToastUtils.showLong(data.getMessage());
                            ui.codeResult.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ui.codeResult.setValue(false);
                        }

                    }
                });
    }
    /**
     * Requires a non-null userInfo and a non-empty code, then posts the code, gender and birthday
     * in one map.
     */
    public void submit(){

        // userInfo starts as a new UserInfoModel, so this guard only stops the call if the field
        // has been set to null.
        if(userInfo.get()==null){
            return;
        }
        // TextUtils.isEmpty covers both null and the empty string. In either case no request is
        // sent and a toast asks for a code.
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showLong("请输入邀请码");
            return;
        }
        HashMap map = new HashMap<>();
        // These three entries are the whole map passed to bindInvitationCode.
        map.put("promotionCode",code.get());
        map.put("gender",userInfo.get().getGender());
        map.put("birthday",userInfo.get().getBirthday());
        model.bindInvitationCode(RequestHeaders.getHeaders(),map)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<InvitationModel>>() {
                    @Override
                    public void accept(BaseResponse<InvitationModel> data) throws Exception {
                        dismissDialog();
                        if (data.isOk()) {
                            // Success fires submitResult true and then stores status 3 through
                            // model.saveStatus.
                            ui.submitResult.setValue(true);
                            //保存状态
                            model.saveStatus(3);

                        }else {
                            if(data.getMessage().equals("邀请码已绑定")){
                                ui.submitResult.setValue(true);
                            }
                            ToastUtils.showLong(data.getMessage());
                            ui.submitResult.setValue(false);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog closes on every error, but only ResponseThrowable errors also
                        // show a toast and report false.
                        dismissDialog();
                        if(throwable instanceof ResponseThrowable){
                            ToastUtils.showShort(((ResponseThrowable) throwable).message);
                            ui.submitResult.setValue(false);
                        }

                    }
                });
    }
    @Override
    public void initBar() {
        // The title comes from a string resource here, unlike the literal titles set by the other
        // view models.
        setTitleText(getApplication().getString(R.string.填写邀请码));
    }
}
