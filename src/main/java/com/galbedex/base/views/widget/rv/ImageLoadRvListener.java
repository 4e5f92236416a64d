package com.galbedex.base.views.widget.rv;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.loader.ImageLoader;

/**
 * 列表滑动时暂停加载图片，停止滑动后恢复
 */
public class ImageLoadRvListener extends RecyclerView.OnScrollListener {
    private final SmContextWrap smContextWrap;

    public ImageLoadRvListener(SmContextWrap smContextWrap) {
        this.smContextWrap = smContextWrap;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().resume(smContextWrap);
        } else {
            ImageLoader.getInstance().pause(smContextWrap);
        }
    }
}
