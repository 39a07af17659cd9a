/*
 * Typed holder for one system-message list item: an icon, title, content and date texts, and a
 * tips view. It also provides inflate and bind helpers for R.layout.layout_system_message_item.
 * Each short overload supplies DataBindingUtil's default component and delegates. The item's
 * MessageTextViewModel is stored in mItemViewModel, which getViewModel returns, and a subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.message.system.adapter.MessageTextViewModel;
import com.jalsatra.rallatia.R;

public abstract class LayoutSystemMessageItemBinding extends ViewDataBinding {
    /**
     * This field is named mItemViewModel rather than mViewModel; getViewModel returns this field.
     */
    public MessageTextViewModel mItemViewModel;
    public final ImageView iconView;

    public final TextView tvContent;

    public final TextView tvDate;

    public final TextView tvTitle;

    /**
     * Typed as a plain View, so the layout may use any view class for it.
     */
    public final View viewMsgTips;

    public LayoutSystemMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , TextView tvContent
            , TextView tvDate
            , TextView tvTitle
            , View viewMsgTips
    ) {
        // No contained binding is registered, because the item layout includes no other binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView ;
        this.tvContent = tvContent ;
        this.tvDate = tvDate ;
        this.tvTitle = tvTitle ;
        this.viewMsgTips = viewMsgTips ;
    }

    public static LayoutSystemMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSystemMessageItemBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        // A null parent with attachToRoot false inflates the item detached from any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_item, null, false, component);
    }

    public static LayoutSystemMessageItemBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSystemMessageItemBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        // When a parent is given, attachToRoot decides whether the inflated item is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_system_message_item, root, attachToRoot, component);
    }

    public static LayoutSystemMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSystemMessageItemBinding bind(View view, Object component) {
        // Returns the binding for a view already inflated from layout_system_message_item, cast to
        // this type.
        return (LayoutSystemMessageItemBinding)bind(component, view, R.layout.layout_system_message_item);
    }

    public abstract void setViewModel(MessageTextViewModel viewModel);

    public MessageTextViewModel getViewModel() {
        return mItemViewModel;
    }
}
