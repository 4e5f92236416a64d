package com.galbedex.base.views.callback;

/**
 * 主页面子页面的回调
 */
public interface MainViewCallback {

    /**
     * 列表滑动状态变化
     *
     * @param status RecyclerView 的滑动状态
     */
    void onRvScroll(int status);

    void refreshData();

    void backToTop();
}
