/*
 * Loads a web page, given through fragment arguments, into an embedded WebView with a title and a
 * progress bar. initParam copies the url and name arguments into public fields. initData styles
 * the status bar, configures the WebView, passes the name to the view model as title text and
 * loads the url, so it relies on initParam having run first. Page start and finish callbacks show
 * and hide the progress bar, while the chrome client feeds it the loading percentage.
 */
package app.ui.setting.about.web;

import androidx.lifecycle.ViewModelProviders;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebViewBinding;

import com.jalsatra.rallatia.BR;
import com.jalsatra.rallatia.R;
import com.jalsatra.rallatia.expand.AppViewModelFactory;
import com.jalsatra.rallatia.ui.myself.setting.about.view.WebViewModel;
import com.jaeger.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WebFragment extends BaseFragment<WebViewBinding, WebViewModel> {
    /**
     * Address passed to loadUrl. It is an empty string when the argument is absent, and it stays
     * null when the fragment has no arguments at all.
     */
    public String url;
    public String pageName;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web_view;
    }

    @Override
    public int initVariableId() {
        // BR id of the binding variable
        return BR.viewModel;
    }

    /**
     * 初始化Web
     */
    private void initWeb() {
        // Settings are applied before the clients are attached and before loadUrl in initData, so
        // the first page already loads with them.
        WebSettings webSettings = binding.webView.getSettings();
        //设置WebView属性，能执行javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // 去除缩放按钮
        webSettings.setDisplayZoomControls(false);
        // 设置WebView是否能加载 file 协议URL
        webSettings.setAllowFileAccess(true);
        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        //设置application cache最大容量
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        //设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        // onPageStarted and onPageFinished are the only code that changes the bar's visibility: a
        // start shows it and a finish hides it again.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress arrives as a percentage, and values up to 100 pass through unchanged.
                // For example, 45 fills 45 of the default 0 to 100 range of a ProgressBar.
                if (newProgress <= 100) {
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        StatusBarUtil.setDarkMode(getActivity());
        initWeb();
        viewModel.setTitleText(pageName);
        // url comes from initParam, and pageName has already been handed over as the title before
        // the load starts.
        binding.webView.loadUrl(url);
    }


    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Missing keys fall back to an empty string rather than null.
            url = getArguments().getString("url", "");
            pageName = getArguments().getString("name", "");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public WebViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }
}
