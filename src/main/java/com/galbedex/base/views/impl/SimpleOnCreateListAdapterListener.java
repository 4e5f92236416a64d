package com.galbedex.base.views.impl;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 默认竖直线性布局，只需提供适配器
 */
public abstract class SimpleOnCreateListAdapterListener implements OnCreateListAdapterListener {

    @Override
    public RecyclerView.LayoutManager onCreateLayoutManager(RecyclerView recyclerView) {
        return new LinearLayoutManager(recyclerView.getContext());
    }
}
