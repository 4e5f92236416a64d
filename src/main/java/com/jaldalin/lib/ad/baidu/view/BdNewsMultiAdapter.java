package com.jaldalin.lib.ad.baidu.view;

import android.app.Activity;

import com.fhs.rvlib.MultilItemAdapter;
import com.fhs.rvlib.RvComboAdapter;
import com.galbedex.lib.db.entity.MainInfoJson;
import com.jaldalin.lib.baiduad.R;

/**
 * News rows (MainInfoJson) of the news feed: title and type.
 */
public class BdNewsMultiAdapter extends MultilItemAdapter<Object> {
    private final Activity activity;

    public BdNewsMultiAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemLayoutIds(int viewType) {
        return R.layout.item_bd_news;
    }

    @Override
    public void onBindViewHolder(RvComboAdapter.ViewHolder holder, int position) {
        Object item = getData().get(position);
        if (item instanceof MainInfoJson) {
            MainInfoJson news = (MainInfoJson) item;
            holder.setText(R.id.news_title, news.getTitle());
            holder.setText(R.id.news_type, news.getMintype());
        }
    }
}
