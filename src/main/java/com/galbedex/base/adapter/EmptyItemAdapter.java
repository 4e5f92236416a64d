package com.galbedex.base.adapter;

import com.fhs.rvlib.MultilItemAdapter;
import com.fhs.rvlib.RvComboAdapter;
import com.galbedex.base.R;

/**
 * 列表末尾的一行空白，避免最后一项贴底
 */
public class EmptyItemAdapter extends MultilItemAdapter<Object> {

    @Override
    public int getItemLayoutIds(int viewType) {
        return R.layout.item_empty_bottom;
    }

    /**
     * 1：占满一整行
     */
    @Override
    public int getItemMatchType() {
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(RvComboAdapter.ViewHolder holder, int position) {
    }
}
