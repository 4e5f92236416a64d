package com.galbedex.base.views.wb;

/**
 * 供 js 对象回调网页
 */
public interface ISmWebView {

    void evaluateJavascript(String script);

    void loadUrl(String url);
}
