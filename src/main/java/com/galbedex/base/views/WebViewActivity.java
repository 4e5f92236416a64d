package com.galbedex.base.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbedex.base.R;
import com.galbedex.base.databinding.LayoutWebBinding;
import com.galbedex.base.mvvm.BaseViewModel;
import com.galbedex.base.mvvm.view.BaseVmActivity;
import com.galbedex.base.router.RouterParams;
import com.galbedex.base.views.wb.OnWebViewJavascriptInterfaceCallback;
import com.galbedex.base.views.wb.WebViewDelegate;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.common.entity.ShareMedia;
import com.galbedex.common.entity.SmShare;
import com.galbedex.lib.common.view.SmToast;

/**
 * 网页（路由 /webview，extra：url、title，分享参数见 RouterParams.WebView）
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
        // 路由带了分享参数时，标题栏右侧可以分享
        if (getIntent().hasExtra(RouterParams.WebView.SHARE_KIND) || getIntent().hasExtra(RouterParams.WebView.SHARE_URL)) {
            mISmToolbar.setToolBarRight("分享", false, v -> share(url));
        }
    }

    /**
     * 分享：shareKind 是分享平台（ShareMedia 的名字，默认微信），shareUrl 缺省时分享本页
     */
    private void share(String url) {
        Intent intent = getIntent();
        SmShare share = new SmShare();
        share.setTitle(intent.getStringExtra(RouterParams.WebView.SHARE_TITLE));
        share.setContent(intent.getStringExtra(RouterParams.WebView.SHARE_CONTENT));
        share.setImgurl(intent.getStringExtra(RouterParams.WebView.SHARE_IMAGE));
        String shareUrl = intent.getStringExtra(RouterParams.WebView.SHARE_URL);
        share.setUrl(TextUtils.isEmpty(shareUrl) ? url : shareUrl);
        ShareMedia media = ShareMedia.WEIXIN;
        for (ShareMedia m : ShareMedia.values()) {
            if (m.name().equalsIgnoreCase(intent.getStringExtra(RouterParams.WebView.SHARE_KIND))) {
                media = m;
            }
        }
        ApiManager.getInstance().getApi(this, IShareHolder.class).share(this, share, share.getUrl(), media,
                new IShareHolder.ShareCallback() {
                    @Override
                    public void onShareSuccess(ShareMedia media, Object data) {
                        SmToast.showToast(WebViewActivity.this, "分享成功");
                    }

                    @Override
                    public void onShareFailed(Throwable throwable) {
                        SmToast.showToast(WebViewActivity.this, throwable.getMessage());
                    }
                });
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
