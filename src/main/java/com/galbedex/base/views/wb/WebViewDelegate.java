package com.galbedex.base.views.wb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.lib.common.view.SmToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 网页容器：设置 WebView、注入 js 对象、网页内链接分流（网页地址在当前页打开，应用路由地址跳转页面）
 */
public class WebViewDelegate implements ISmWebView {
    /**
     * 每个网页都会注入的 js 对象（名字 -> 对象）；IJavaScript 对象是样板，每个网页注入按其无参构造新建的一份
     */
    private static final Map<String, Object> javaScriptObjects = new LinkedHashMap<>();

    /**
     * 本网页的 IJavaScript 对象，只回调本网页，销毁时解绑
     */
    private final List<IJavaScript> ownJavaScripts = new ArrayList<>();

    private final Activity activity;
    private final WebView webView;

    public static void addWebViewJavaScriptObject(String name, Object object) {
        synchronized (javaScriptObjects) {
            javaScriptObjects.put(name, object);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public WebViewDelegate(Activity activity, WebView webView, final ProgressBar progressBar,
                           final OnWebViewJavascriptInterfaceCallback callback) {
        this.activity = activity;
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        synchronized (javaScriptObjects) {
            for (Map.Entry<String, Object> entry : javaScriptObjects.entrySet()) {
                Object object = entry.getValue();
                if (object instanceof IJavaScript) {
                    try {
                        object = object.getClass().getConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    ((IJavaScript) object).setWebViewWarp(this);
                    ((IJavaScript) object).setCallback(callback);
                    ownJavaScripts.add((IJavaScript) object);
                }
                webView.addJavascriptInterface(object, entry.getKey());
            }
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleUrl(request.getUrl());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (callback != null) {
                    callback.onSetTitle(title);
                }
            }
        });
    }

    /**
     * 网页地址交给 WebView；其他地址（应用路由）打开对应页面
     */
    private boolean handleUrl(Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        ActivityRouter.startActivity(activity, uri.toString());
        return true;
    }

    /**
     * js 对象所在的网页是否显示应用自己的网页（主机为 *.example）：外站网页调用 js 对象时 js 对象不做事。
     * 没绑网页（网页已销毁）时为 false，不是 WebView 的 ISmWebView 为 true。在主线程调用
     */
    public static boolean isAppPage(ISmWebView page) {
        if (!(page instanceof WebViewDelegate)) {
            return page != null;
        }
        String url = ((WebViewDelegate) page).webView.getUrl();
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && host.endsWith(".example");
    }

    @Override
    public void evaluateJavascript(String script) {
        webView.evaluateJavascript(script, null);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * 网页能后退时后退一页
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        for (IJavaScript object : ownJavaScripts) {
            object.setWebViewWarp(null);
            object.setCallback(null);
        }
        webView.stopLoading();
        webView.destroy();
    }

    /**
     * 长按图片弹出的“保存图片”对话框
     */
    public static class LongClickedDialogBuilder {
        private final Activity activity;
        private String imageUrl;

        public LongClickedDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public LongClickedDialogBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public void show() {
            if (activity == null || imageUrl == null) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"保存图片"}, (dialog, which) -> saveImage())
                    .show();
        }

        /**
         * 下载到应用的图片目录
         */
        private void saveImage() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            final String url = imageUrl;
            new Thread(() -> {
                String message;
                File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    message = "图片已保存到 " + file.getAbsolutePath();
                } catch (Exception e) {
                    message = "图片保存失败";
                }
                final String toast = message;
                handler.post(() -> SmToast.showToast(activity, toast));
            }).start();
        }
    }
}
