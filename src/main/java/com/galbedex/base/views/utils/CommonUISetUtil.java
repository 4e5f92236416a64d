package com.galbedex.base.views.utils;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbedex.base.views.widget.rv.PtrSmLoadingHeader;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.loader.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新、轮播图等通用控件的统一设置
 */
public class CommonUISetUtil {

    /**
     * 下拉刷新，下拉松手后执行 onRefresh
     */
    public static void initPtrFrameLayout(PtrFrameLayout ptrFrameLayout, final Runnable onRefresh) {
        PtrSmLoadingHeader header = new PtrSmLoadingHeader(ptrFrameLayout.getContext());
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (onRefresh != null) {
                    onRefresh.run();
                }
            }
        });
    }

    /**
     * 下拉刷新；AppBarLayout 完全展开时才允许下拉
     */
    public static void initSwipeRefreshLayout(final SwipeRefreshLayout refreshLayout, AppBarLayout appBarLayout, final Runnable onRefresh) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefresh != null) {
                    onRefresh.run();
                }
            }
        });
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    refreshLayout.setEnabled(verticalOffset >= 0);
                }
            });
        }
    }

    /**
     * 图片轮播
     *
     * @param showIndicator 1 显示圆点指示器
     * @param loopSeconds   自动翻页间隔（秒）
     */
    public static void initBanner(final SmContextWrap smContextWrap, Banner banner, int showIndicator, List<String> urls,
                                  int loopSeconds, BannerClickListener listener) {
        banner.setAdapter(new BannerImageAdapter<String>(urls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.getInstance().load(smContextWrap, data, holder.imageView);
            }
        });
        if (showIndicator == 1) {
            banner.setIndicator(new CircleIndicator(banner.getContext()));
        }
        banner.setLoopTime(loopSeconds * 1000L);
        banner.setOnBannerListener(listener);
        banner.start();
    }

    /**
     * 关闭列表项变化时的默认闪烁动画
     */
    public static void closeDefaultAnimator(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getItemAnimator() == null) {
            return;
        }
        recyclerView.getItemAnimator().setChangeDuration(0);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
