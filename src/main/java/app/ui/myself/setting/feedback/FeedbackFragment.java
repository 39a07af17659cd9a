/*
 * Runs a feedback screen: it sets a white status bar with dark icons, then watches the view
 * model's dismissEvent. When that event turns true, a FeedBackDialog opens. Picking an entry
 * stores the chosen string in problemType, and closing the dialog any other way also sets the
 * event back to false. Leaving the event false means an observer that is attached again, and so
 * receives the latest value, does not reopen the dialog.
 */
package app.ui.myself.setting.feedback;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.FragmentFeedBackBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.expand.dialog.FeedBackDialog;
import com.jalsatra.rallatia.ui.myself.setting.feedback.FeedbackViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

import com.jaeger.library.StatusBarUtil;

public class FeedbackFragment extends BaseFragment<FragmentFeedBackBinding, FeedbackViewModel> {
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.dismissEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is unboxed here. Only true opens the dialog; the false values written
                // back by the dialog's own handlers are ignored.
                if(aBoolean){
                    showDialog();
                }
            }
        });
    }

    private void showDialog() {
        FeedBackDialog dialog = new FeedBackDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new FeedBackDialog.OnCall() {
            @Override
            public void onCall(String str) {
                // Dismissing here also fires the dismiss listener below, so the event is set to
                // false twice on this path.
                dialog.dismiss();
                viewModel.problemType.set(str);
                viewModel.uiEvents.dismissEvent.setValue(false);
            }
        });
        // Covers closing the dialog without picking an entry, so dismissEvent does not stay true.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uiEvents.dismissEvent.setValue (false);
            }
        });
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // The factory is fetched with the application object, and the provider is scoped to this
        // fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feed_back;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
