// Stand-in for MVVMHabit (me.goldze.mvvmhabit), which is not served here: the base of the app's
// data-binding fragments. onCreate runs initParam; onCreateView inflates the layout from
// initContentView and binds the view model (initViewModel, else a ViewModelProvider one of the VM
// type argument) at initVariableId; onViewCreated carries out the view model's requests (dialog,
// start screens, finish) and runs initData and initViewObservable.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * Unlike MVVMHabit's fragment, which binds the view model in onViewCreated, this binds it in
 * onCreateView, and it registers nothing with Messenger or RxBus.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    private MaterialDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = defaultViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        getLifecycle().addObserver(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        observeRequests(getViewLifecycleOwner());
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissProgress();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
        if (getActivity() != null) {
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(getActivity(), title, true).show();
        }
    }

    public void dismissDialog() {
        dismissProgress();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(requireContext(), canonicalName, bundle));
    }

    private void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * As in BaseActivity, this climbs the superclass chain to the class that extends BaseFragment,
     * where MVVMHabit reads only the direct superclass; a non-class argument keeps BaseViewModel.
     */
    @SuppressWarnings("unchecked")
    private VM defaultViewModel() {
        Class<? extends ViewModel> type = BaseViewModel.class;
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseFragment.class) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    type = (Class<? extends ViewModel>) argument;
                }
                break;
            }
        }
        return (VM) new ViewModelProvider(this).get(type);
    }

    /**
     * The requests and the binding follow the view's lifecycle owner, so each new view gets fresh
     * observers and the old ones end with the old view; MVVMHabit uses the fragment itself.
     */
    private void observeRequests(LifecycleOwner owner) {
        BaseViewModel<?> vm = viewModel;
        vm.showDialogEvent.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        vm.dismissDialogEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        vm.startActivityEvent.observe(owner, new Observer<BaseViewModel.Route>() {
            @Override
            public void onChanged(BaseViewModel.Route route) {
                startActivity(route.activity, route.bundle);
            }
        });
        vm.startContainerActivityEvent.observe(owner, new Observer<BaseViewModel.Route>() {
            @Override
            public void onChanged(BaseViewModel.Route route) {
                startContainerActivity(route.fragment, route.bundle);
            }
        });
        vm.finishEvent.observe(owner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
