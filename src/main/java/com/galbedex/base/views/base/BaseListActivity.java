package com.galbedex.base.views.base;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.presenter.BasePresenter;
import com.galbedex.base.views.impl.IBaseListView;
import com.galbedex.base.views.impl.OnCreateListAdapterListener;
import com.galbedex.base.views.utils.CommonUISetUtil;
import com.galbedex.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.base.views.widget.rv.IBaseAdapter;
import com.galbedex.base.views.widget.simplelistener.AutoLoadMoreScrollListener;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.net.error.ExceptionHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 列表页面基类：下拉刷新、滑到底加载下一页
 */
public abstract class BaseListActivity<P extends BasePresenter> extends BaseActivity<P> implements IBaseListView {
    /**
     * 第一页的页码
     */
    public static final int DEFAULT_PAGE_ONE = 0;

    private PtrFrameLayout ptrFrameLayout;
    private IBaseAdapter<?, ?> adapter;
    private int currentPage = DEFAULT_PAGE_ONE;
    private final AutoLoadMoreScrollListener autoLoadMoreListener = new AutoLoadMoreScrollListener() {
        @Override
        protected void loadMoreData() {
            currentPage++;
            loadData(currentPage);
        }
    };

    public abstract RecyclerView getRecyclerView();

    /**
     * 加载第 page 页，结果经 onLoadDataCompleted / onLoadDataFailed 通知
     */
    public abstract void loadData(int page);

    public int getDefaultPageOne() {
        return DEFAULT_PAGE_ONE;
    }

    public void setPtrFrameLayout(PtrFrameLayout ptrFrameLayout) {
        this.ptrFrameLayout = ptrFrameLayout;
        CommonUISetUtil.initPtrFrameLayout(ptrFrameLayout, new Runnable() {
            @Override
            public void run() {
                refreshData(false);
            }
        });
    }

    public void initRecyclerViewOrListView(OnCreateListAdapterListener listener) {
        RecyclerView recyclerView = getRecyclerView();
        adapter = listener.onCreateRecyclerViewAdapter();
        recyclerView.setLayoutManager(listener.onCreateLayoutManager(recyclerView));
        recyclerView.setAdapter((RecyclerView.Adapter<?>) adapter);
        recyclerView.removeOnScrollListener(autoLoadMoreListener);
        recyclerView.addOnScrollListener(autoLoadMoreListener);
    }

    /**
     * 从第一页重新加载
     *
     * @param auto 是否显示下拉刷新的动画
     */
    public void refreshData(boolean auto) {
        if (auto && ptrFrameLayout != null) {
            ptrFrameLayout.autoRefresh();
            return;
        }
        currentPage = DEFAULT_PAGE_ONE;
        autoLoadMoreListener.setDataHasBeanLoadOver(false);
        loadData(DEFAULT_PAGE_ONE);
    }

    /**
     * @param hasLoadOver 已没有更多数据
     */
    @Override
    public void onLoadDataCompleted(boolean hasLoadOver) {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        autoLoadMoreListener.setLoadingData(false);
        autoLoadMoreListener.setDataHasBeanLoadOver(hasLoadOver);
        if (adapter != null) {
            adapter.notifyLoadingViewItemViewStateChanged(hasLoadOver ? BaseRVAdapter.STATE_NO_MORE : BaseRVAdapter.STATE_LOADING);
        }
    }

    @Override
    public void onLoadDataFailed(Throwable e) {
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        autoLoadMoreListener.setLoadingData(false);
        // 失败的页下次重新加载
        if (currentPage > DEFAULT_PAGE_ONE) {
            currentPage--;
        }
        if (adapter != null) {
            adapter.notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATE_LOAD_MORE_FAILED);
        }
        SmToast.showToast(this, ExceptionHandler.catchTheError(this, e));
    }
}
