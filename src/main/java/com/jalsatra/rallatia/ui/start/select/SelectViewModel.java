/*
 * Collects a gender choice and birth date fields for a profile step, writes them into the shared
 * UserInfoModel and opens the next screen. init sets the title and resets the gender to 0. The
 * male and female commands store 1 or 2 in genderState, and submitCommand calls submit. submit
 * checks the gender and derives the birthday string and age through DateUtils. It then copies
 * these and status into the model, puts the model in a Bundle and starts a container activity for
 * either InformationFragment or InviteCodeFragment.
 */
package com.jalsatra.rallatia.ui.start.select;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.api.SessionApi;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.expand.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;
import app.util.DateUtils;
import app.main.Constants;
import app.ui.information.InformationFragment;
import ui.invitecode.InviteCodeFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

public class SelectViewModel extends ToolbarViewModel<SessionApi> {

    /**
     * Copied into the model on submit; a value of 3 sends either gender to InformationFragment.
     */
    public ObservableField<Integer> status = new ObservableField<>(0);
    /**
     * Passed as the first part to DateUtils.getDateFormatToString and, alone, to DateUtils.getAge.
     */
    public ObservableField<String> birthDate = new ObservableField<>("");
    public ObservableField<String> birthMonth = new ObservableField<>("");
    public ObservableField<String> birthDay = new ObservableField<>("");
    public ObservableField<UserInfoModel> userInfo=new ObservableField<>(new UserInfoModel());

    //封装一个界面发生改变的观察者
    public GenderState genderState = new GenderState();

    //点击事件
    public BindingCommand
            maleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 1 is the code submit maps to the gender string "1"; 2 below maps to "2".
            genderState.gender.setValue(1);
        }
    }),femaleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            genderState.gender.setValue(2);
        }
    }),
            submitCommand = new BindingCommand(new BindingAction() {
                @Override
                public void call() {
                    submit();
                }
            });


    public SelectViewModel(Application application, SessionApi api) {
        super(application, api);
    }

    public void init() {
        setTitleText(getApplication().getString(R.string.选择性别));
        // Resetting to 0 makes submit show the toast and stop until the user taps male or female.
        genderState.gender.setValue(0);
    }


    public class GenderState{
        public SingleLiveEvent<Integer> gender = new SingleLiveEvent<>();
    }

    public void submit(){
        String genderStr="1";
        int gender = genderState.gender.getValue();
        // Only 1 and 2 pass; any other value returns before the model is changed or any screen is
        // started.
        if (gender==1){
            genderStr="1";
        }else if (genderState.gender.getValue()==2){
            genderStr="2";
        }else {
            ToastUtils.showLong("请选择性别");
            return;
        }
        String birthday = DateUtils.getDateFormatToString(birthDate.get(), birthMonth.get(), birthDay.get());
        String age = DateUtils.getAge(birthDate.get());
        Map<String,String> map=new HashMap<>();
        map.put("gender",genderStr);
        map.put("birthday",birthday);
        map.put("age",age);

        // The model already held by userInfo is changed in place, so the same instance is what
        // gets put in the Bundle.
        UserInfoModel userInfoModel = userInfo.get();
        userInfoModel.setBirthday(birthday);
        userInfoModel.setGender(genderStr);
        userInfoModel.setAge(age);
        userInfoModel.setStatus(status.get());
        userInfo.set(userInfoModel);

        Bundle bundle = new Bundle();
        // The whole model travels as a Serializable under Constants.EXTRA_DATA for the next
        // fragment to read.
        bundle.putSerializable(Constants.EXTRA_DATA,userInfoModel);

        // The first test wins: gender 1 with status 3 goes to InformationFragment, while gender 1
        // with status 0 goes to InviteCodeFragment.
        if (genderState.gender.getValue()==2||status.get()==3){
            //下一步按钮
            startContainerActivity(InformationFragment.class.getCanonicalName(),bundle);
        }else if (genderState.gender.getValue()==1){
            //下一步
            startContainerActivity(InviteCodeFragment.class.getCanonicalName(),bundle);
        }
    }
}
