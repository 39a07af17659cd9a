/*
 * Declares the abstract binding for the fragment_records layout. It holds the layout's
 * RecyclerView, its SmartRefreshLayout and a RecordsViewModel reference that subclasses set
 * through setViewModel. The static inflate and bind methods without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call into ViewDataBinding with R.layout.fragment_records to create the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.billingrecords.records.RecordsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecordsBinding extends ViewDataBinding {
    public RecordsViewModel mViewModel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses pass in views they have already pulled from their mapped binding array;
     * _localFieldCount tells the base class how many observable slots to track.
     */
    public FragmentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView list, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable RecordsViewModel viewModel);

    @Nullable
    public RecordsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot are passed through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_records, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_records, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRecordsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, using this
        // layout's id, and casts the result to this type.
        return (FragmentRecordsBinding)bind(component, view, R.layout.fragment_records);
    }
}
