/*
 * Typed access to the views of the fragment_web_view layout: an included toolbar, a ProgressBar
 * and a WebView, plus the WebViewModel they show. The static bind and inflate overloads call
 * ViewDataBinding with that layout id and cast the result. The short forms use the default binding
 * component. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.ui.myself.setting.about.view.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
    public final ToolbarBinding includedBinding;
    public final ProgressBar progressBar;
    public final WebView webView;
    public WebViewModel viewModel;

    public WebViewBinding(Object component, View view, int localFieldCount,
                          ToolbarBinding includedBinding,
                          ProgressBar progressBar,
                          WebView webView) {
        super(component, view, localFieldCount);
        this.includedBinding = includedBinding;
        // Registers the included toolbar binding so updates and lifecycle on this binding also
        // reach it. It is done right after the field is set, before the other views.
        setContainedBinding(includedBinding);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static WebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public WebViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static WebViewBinding bind(View view, Object component) {
        // The mapper picks the binding class from fragment_web_view, and the cast assumes the view
        // was inflated from that layout.
        return (WebViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_web_view, viewGroup, attachToParent, component);
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Null parent and no attach, so the returned root needs a container before it gets layout
        // params.
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_web_view, null, false, component);
    }

    /**
     * Implemented by the concrete subclass. getViewModel returns what it stores in viewModel.
     */
    public abstract void setViewModel(WebViewModel webViewModel);
}
