package com.galbedex.base.views.impl;

/**
 * 页面接口
 */
public interface IBaseView {

    /**
     * 加载数据出错
     */
    void onLoadDataFailed(Throwable e);
}
