package com.galbedex.base.views.wb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.galbedex.base.router.ActivityRouter;

/**
 * 网页里的 window.android：打开页面、设置标题、关闭页面（只为应用自己的网页做，见 WebViewDelegate.isAppPage）
 */
public class SmJavascriptObject implements IJavaScript {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ISmWebView iSmWebView;
    private OnWebViewJavascriptInterfaceCallback callback;

    @Override
    public void setWebViewWarp(ISmWebView iSmWebView) {
        this.iSmWebView = iSmWebView;
    }

    @Override
    public void setCallback(OnWebViewJavascriptInterfaceCallback callback) {
        this.callback = callback;
    }

    /**
     * 打开链接：网页或应用内路由地址
     */
    @JavascriptInterface
    public void openUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (WebViewDelegate.isAppPage(iSmWebView)) {
                    ActivityRouter.handleUrl(url);
                }
            }
        });
    }

    @JavascriptInterface
    public void setTitle(final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && WebViewDelegate.isAppPage(iSmWebView)) {
                    callback.onSetTitle(title);
                }
            }
        });
    }

    @JavascriptInterface
    public void closeWindow() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && WebViewDelegate.isAppPage(iSmWebView)) {
                    callback.onCloseWindow();
                }
            }
        });
    }
}
