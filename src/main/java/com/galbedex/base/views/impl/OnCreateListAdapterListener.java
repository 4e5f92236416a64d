package com.galbedex.base.views.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.views.widget.rv.IBaseAdapter;

/**
 * 列表页面创建适配器与布局管理器
 */
public interface OnCreateListAdapterListener {

    IBaseAdapter<? extends IBaseAdapter<?, ?>, ?> onCreateRecyclerViewAdapter();

    RecyclerView.LayoutManager onCreateLayoutManager(RecyclerView recyclerView);
}
