package com.galbedex.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fhs.rvlib.MultilItemAdapter;
import com.fhs.rvlib.RvComboAdapter;
import com.galbedex.base.R;

import java.util.ArrayList;

/**
 * 列表中的信息流广告：每项是一个已渲染好的广告 view
 */
public class CCThirdAdItemMultiAdapter extends MultilItemAdapter<View> {

    @Override
    public int getItemLayoutIds(int viewType) {
        return R.layout.item_cc_muti_third_ad;
    }

    /**
     * 1：占满一整行
     */
    @Override
    public int getItemMatchType() {
        return 1;
    }

    @Override
    public void onBindViewHolder(RvComboAdapter.ViewHolder holder, int position) {
        ViewGroup container = (ViewGroup) holder.itemView;
        View adView = getData().get(position);
        if (adView.getParent() == container) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }

    public void clearData() {
        setData(new ArrayList<>());
    }
}
