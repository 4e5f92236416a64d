package com.galbedex.base.views.utils;

import com.galbedex.base.router.ActivityRouter;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.db.entity.Smmaintip;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 轮播图点击：打开第 position 张图对应的链接
 */
public class BannerClickListener implements OnBannerListener<String> {
    private final SmContextWrap smContextWrap;
    private final List<Smmaintip> tips;

    public BannerClickListener(SmContextWrap smContextWrap, List<Smmaintip> tips) {
        this.smContextWrap = smContextWrap;
        this.tips = tips;
    }

    @Override
    public void OnBannerClick(String data, int position) {
        if (tips == null || position < 0 || position >= tips.size()) {
            return;
        }
        ActivityRouter.handleUrl(tips.get(position).getWeburi());
    }
}
