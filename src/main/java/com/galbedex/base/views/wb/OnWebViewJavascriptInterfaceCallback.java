package com.galbedex.base.views.wb;

/**
 * js 对象通知所在页面
 */
public interface OnWebViewJavascriptInterfaceCallback {

    /**
     * 网页要求关闭页面
     */
    void onCloseWindow();

    /**
     * 网页设置标题
     */
    void onSetTitle(String title);
}
