package com.galbedex.base.views.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.R;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.presenter.BasePresenter;
import com.galbedex.base.util.annotation.Presenter;
import com.galbedex.base.views.impl.IBaseListView;
import com.galbedex.base.views.impl.OnCreateListAdapterListener;
import com.galbedex.base.views.utils.CommonUISetUtil;
import com.galbedex.base.views.widget.loading.DefaultLoadingViewManager;
import com.galbedex.base.views.widget.loading.ILoadingView;
import com.galbedex.base.views.widget.rv.BaseRVAdapter;
import com.galbedex.base.views.widget.rv.IBaseAdapter;
import com.galbedex.base.views.widget.simplelistener.AutoLoadMoreScrollListener;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.net.error.ExceptionHandler;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 列表 Fragment 基类：布局里需有 id 为 refresh 的 PtrFrameLayout 与 id 为 rv 的 RecyclerView
 */
public abstract class SimpleListFragment<P extends BasePresenter> extends androidx.fragment.app.Fragment implements IBaseListView {
    protected View rootView;
    protected RecyclerView recyclerView;
    protected PtrFrameLayout refreshLayout;
    private P presenter;
    private ILoadingView loadingViewManager;
    private IBaseAdapter<?, ?> adapter;
    private int currentPage;
    private final AutoLoadMoreScrollListener autoLoadMoreListener = new AutoLoadMoreScrollListener() {
        @Override
        protected void loadMoreData() {
            currentPage++;
            loadData(currentPage);
        }
    };

    public abstract int getLayoutID();

    protected abstract void onSmViewCreated();

    /**
     * 加载第 page 页，结果经 onLoadDataCompleted / onLoadDataFailed 通知
     */
    public abstract void loadData(int page);

    /**
     * 第一次显示及下拉刷新时调用
     */
    public void loadDataFromCacheAndNet() {
        loadData(getStartingPageNum());
    }

    public int getStartingPageNum() {
        return 0;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutID(), container, false);
        recyclerView = rootView.findViewById(R.id.rv);
        refreshLayout = rootView.findViewById(R.id.refresh);
        Presenter annotation = getClass().getAnnotation(Presenter.class);
        if (annotation != null) {
            try {
                presenter = (P) annotation.value().newInstance();
                presenter.bindView(this);
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create presenter " + annotation.value(), e);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (refreshLayout != null) {
            CommonUISetUtil.initPtrFrameLayout(refreshLayout, new Runnable() {
                @Override
                public void run() {
                    reload();
                }
            });
            if (refreshLayout.getParent() instanceof ViewGroup) {
                loadingViewManager = new DefaultLoadingViewManager((ViewGroup) refreshLayout.getParent(), false);
                loadingViewManager.setOnRefreshClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadingViewManager.loading();
                        reload();
                    }
                });
            }
        }
        onSmViewCreated();
        currentPage = getStartingPageNum();
        loadDataFromCacheAndNet();
    }

    /**
     * 下拉刷新，从第一页重新加载
     */
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        } else {
            reload();
        }
    }

    private void reload() {
        currentPage = getStartingPageNum();
        autoLoadMoreListener.setDataHasBeanLoadOver(false);
        loadDataFromCacheAndNet();
    }

    public void initRecyclerViewOrListView(OnCreateListAdapterListener listener) {
        adapter = listener == null ? null : listener.onCreateRecyclerViewAdapter();
        recyclerView.setLayoutManager(listener == null ? new LinearLayoutManager(getContext())
                : listener.onCreateLayoutManager(recyclerView));
        recyclerView.setAdapter((RecyclerView.Adapter<?>) adapter);
        recyclerView.removeOnScrollListener(autoLoadMoreListener);
        recyclerView.addOnScrollListener(autoLoadMoreListener);
    }

    /**
     * 列表是否在顶部
     */
    public boolean isAtTop() {
        return !recyclerView.canScrollVertically(-1);
    }

    public P getPresenter() {
        return presenter;
    }

    public ILoadingView getLoadingViewManager() {
        return loadingViewManager;
    }

    public UserSystem getLoginUser() {
        return UserDataManager.getInstance().getUserSystem();
    }

    @Override
    public void onLoadDataCompleted(boolean hasLoadOver) {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
        autoLoadMoreListener.setLoadingData(false);
        autoLoadMoreListener.setDataHasBeanLoadOver(hasLoadOver);
        if (loadingViewManager != null) {
            loadingViewManager.dismiss();
        }
        if (adapter != null) {
            adapter.notifyLoadingViewItemViewStateChanged(hasLoadOver ? BaseRVAdapter.STATE_NO_MORE : BaseRVAdapter.STATE_LOADING);
        }
    }

    @Override
    public void onLoadDataFailed(Throwable e) {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
        autoLoadMoreListener.setLoadingData(false);
        if (currentPage > getStartingPageNum()) {
            currentPage--;
        }
        if (loadingViewManager != null && (adapter == null || adapter.getData().isEmpty())) {
            loadingViewManager.showFailed(ExceptionHandler.catchTheError(getContext(), e));
        } else if (adapter != null) {
            adapter.notifyLoadingViewItemViewStateChanged(BaseRVAdapter.STATE_LOAD_MORE_FAILED);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.unBindView();
        }
    }
}
