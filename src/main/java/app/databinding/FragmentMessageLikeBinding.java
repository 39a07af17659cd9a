package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.message.like.LikeMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.fragment_message_like: a toolbar include, a list and its refresh
 * container. Subclasses implement setViewModel; getViewModel returns whatever mViewModel holds,
 * which may be null.
 */
public abstract class FragmentMessageLikeBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public LikeMessageViewModel mViewModel;

    public FragmentMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ToolbarBinding toolbar, RecyclerView recyclerView,
                                         SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // this.toolbar must be assigned before this call, since the call reads the field.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(LikeMessageViewModel viewModel);

    public LikeMessageViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentMessageLikeBinding inflate(LayoutInflater inflater) {
        // The one-argument inflate uses the default component from DataBindingUtil, has no parent and
        // never attaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static FragmentMessageLikeBinding inflate(LayoutInflater inflater,
                                                     Object unused) {
        // The argument named unused is still forwarded as the component.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_message_like, null, false, unused);
    }

    public static FragmentMessageLikeBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        // The three-argument form delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentMessageLikeBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object unused) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_like, root, attachToRoot,
            unused);
    }

    public static FragmentMessageLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the binding component as a plain Object.
     *
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentMessageLikeBinding bind(View view, Object unused) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (FragmentMessageLikeBinding) ViewDataBinding.bind(unused, view, R.layout.fragment_message_like);
    }
}
