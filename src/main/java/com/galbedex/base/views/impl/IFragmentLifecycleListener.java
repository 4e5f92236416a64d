package com.galbedex.base.views.impl;

/**
 * 被隐藏的 fragment 重新显示
 */
public interface IFragmentLifecycleListener {

    void onReshow();
}
