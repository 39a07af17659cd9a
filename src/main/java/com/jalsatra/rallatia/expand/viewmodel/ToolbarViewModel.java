package com.jalsatra.rallatia.expand.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * The base of the view models whose screen includes the shared toolbar (layout_toolbar): a back
 * button, a title, and on the right a text and an icon, both hidden until a screen shows them.
 * The screen's binding hands toolbarViewModel to the toolbar's binding.
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public ObservableField<String> titleText = new ObservableField<>("");
    public ObservableField<String> rightText = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    /**
     * true: the back button closes the screen. false: it calls onFinish(), so the screen decides.
     */
    public boolean isFinish = true;

    public ToolbarViewModel toolbarViewModel;

    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isFinish) {
                finish();
            } else {
                onFinish();
            }
        }
    });

    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightTextOnClick();
        }
    });

    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
        toolbarViewModel = this;
    }

    /** Sets up the toolbar (title, right text or icon); the screens call it once bound. */
    public void initBar() {
    }

    /** Loads the screen's data; a screen with data to load overrides it. */
    public void getData() {
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    /** View.VISIBLE, View.INVISIBLE or View.GONE. */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    /** View.VISIBLE, View.INVISIBLE or View.GONE. */
    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    /** The right text was tapped. */
    public void rightTextOnClick() {
    }

    /** The right icon was tapped. */
    public void rightIconOnClick() {
    }

    /** The back button was tapped while isFinish is false. */
    public void onFinish() {
    }
}
