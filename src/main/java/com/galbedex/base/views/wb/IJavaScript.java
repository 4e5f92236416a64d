package com.galbedex.base.views.wb;

/**
 * 注入网页的 js 对象，注入时拿到所在的网页与页面回调
 */
public interface IJavaScript {

    void setWebViewWarp(ISmWebView iSmWebView);

    void setCallback(OnWebViewJavascriptInterfaceCallback callback);
}
