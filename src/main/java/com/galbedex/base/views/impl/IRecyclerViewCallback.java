package com.galbedex.base.views.impl;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带列表的页面：回到顶部、刷新
 */
public interface IRecyclerViewCallback {

    void backToTop();

    RecyclerView getRvView();

    boolean isAtTop();

    void refreshData();
}
