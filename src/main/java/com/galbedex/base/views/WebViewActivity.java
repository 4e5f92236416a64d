package com.galbedex.base.views;

import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.base.R;
import com.galbedex.base.databinding.LayoutWebBinding;
import com.galbedex.base.mvvm.BaseViewModel;
import com.galbedex.base.mvvm.view.BaseVmActivity;
import com.galbedex.base.router.RouterParams;
import com.galbedex.base.views.wb.OnWebViewJavascriptInterfaceCallback;
import com.galbedex.base.views.wb.WebViewDelegate;

/**
 * 网页（路由 /webview，extra：url、title）
 */
public class WebViewActivity extends BaseVmActivity<LayoutWebBinding, BaseViewModel>
        implements OnWebViewJavascriptInterfaceCallback {
    private WebViewDelegate webViewDelegate;
    private boolean hasTitle;

    @Override
    public int getLayoutId() {
        return R.layout.layout_web;
    }

    @Override
    public void onSmViewCreated(Bundle savedInstanceState) {
        setStatusBar(false, true);
        String title = getIntent().getStringExtra(RouterParams.WebView.TITLE);
        hasTitle = !TextUtils.isEmpty(title);
        if (hasTitle) {
            mISmToolbar.setToolBarTitle(title);
        }
        webViewDelegate = new WebViewDelegate(this, mBinding.webView, mBinding.progressBar, this);
        String url = getIntent().getStringExtra(RouterParams.WebView.URL);
        if (!TextUtils.isEmpty(url)) {
            webViewDelegate.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webViewDelegate == null || !webViewDelegate.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webViewDelegate != null) {
            webViewDelegate.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCloseWindow() {
        finish();
    }

    @Override
    public void onSetTitle(String title) {
        // 路由带了标题时以路由的为准
        if (!hasTitle) {
            mISmToolbar.setToolBarTitle(title);
        }
    }
}
