/*
 * Declares the abstract binding for the fragment_wallet layout, exposing an ImageView, a TextView
 * and a ViewPager plus a WalletViewModel reference that subclasses set through setViewModel. The
 * static inflate and bind helpers without a component fill in DataBindingUtil's default component
 * and reach the deprecated overloads. Those overloads create the binding from
 * R.layout.fragment_wallet through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.wallet.WalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
    public WalletViewModel mViewModel;
    @NonNull
    public final ImageView mineImageView;
    @NonNull
    public final TextView mineTextView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views arrive already resolved from the subclass's mapped binding array;
     * _localFieldCount sets how many observable slots the base class tracks.
     */
    public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView mineImageView, TextView mineTextView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineImageView = mineImageView;
        this.mineTextView = mineTextView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable WalletViewModel viewModel);

    @Nullable
    public WalletViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot keep the caller's values.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, tying it to the fragment_wallet layout id, and casts
        // the result to this type.
        return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
    }
}
