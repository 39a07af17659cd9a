// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: the base of the app's
// data-binding activities. onCreate inflates the layout from initContentView, gets the view model
// (initViewModel, else a ViewModelProvider one of the VM type argument), binds it at initVariableId,
// carries out the view model's requests (dialog, start screens, finish), then runs initData and
// initViewObservable.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * Keeps MVVMHabit's setup order, but registers and unregisters nothing with Messenger or RxBus and
 * does not inject itself into the view model as its lifecycle provider.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = defaultViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        observeRequests();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void showDialog(String title) {
        dismissProgress();
        dialog = MaterialDialogUtils.showIndeterminateProgressDialog(this, title, true).show();
    }

    public void dismissDialog() {
        dismissProgress();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Unlike MVVMHabit, which reads only the direct superclass's type arguments, this climbs to
     * the class that extends BaseActivity, so a deeper subclass still finds the VM type; a
     * non-class argument keeps BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    private VM defaultViewModel() {
        Class<? extends ViewModel> type = BaseViewModel.class;
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseActivity.class) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    type = (Class<? extends ViewModel>) argument;
                }
                break;
            }
        }
        return (VM) new ViewModelProvider(this).get(type);
    }

    private void observeRequests() {
        BaseViewModel<?> vm = viewModel;
        vm.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        vm.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        vm.startActivityEvent.observe(this, new Observer<BaseViewModel.Route>() {
            @Override
            public void onChanged(BaseViewModel.Route route) {
                startActivity(route.activity, route.bundle);
            }
        });
        vm.startContainerActivityEvent.observe(this, new Observer<BaseViewModel.Route>() {
            @Override
            public void onChanged(BaseViewModel.Route route) {
                startContainerActivity(route.fragment, route.bundle);
            }
        });
        vm.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }
}
