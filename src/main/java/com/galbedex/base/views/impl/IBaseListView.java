package com.galbedex.base.views.impl;

/**
 * 列表页面接口
 */
public interface IBaseListView extends IBaseView {

    /**
     * 加载完成
     *
     * @param hasLoadOver 是否已没有更多数据
     */
    void onLoadDataCompleted(boolean hasLoadOver);
}
