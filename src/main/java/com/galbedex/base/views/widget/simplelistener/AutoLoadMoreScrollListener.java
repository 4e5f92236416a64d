/*
 * Triggers paging for a RecyclerView when scrolling stops within the last two items, and makes
 * sure only one load is pending at a time. On each idle scroll state, checkAndLoadMore finds the
 * last visible position from a linear or staggered-grid layout manager and compares it with the
 * item count. If it is close enough, isLoadingData is set and the subclass's loadMoreData runs.
 * The flag is cleared either by any emission from the LiveData passed to setLiveData or by calling
 * setLoadingData(false). setDataHasBeanLoadOver(true) stops further loads until it is reset.
 */
package com.galbedex.base.views.widget.simplelistener;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class AutoLoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Only the field matching the RecyclerView's current manager type is filled in by
     * checkAndLoadMore; the other stays null.
     */
    private LinearLayoutManager layoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    //是否还在加载数据
    private boolean isLoadingData;
    //数据加载完毕
    private boolean dataHasBeanLoadOver;
    /**
     * The LiveData that completeObserver is currently registered on, kept so it can be
     * unregistered when replaced.
     */
    private LiveData<?> mLiveData;
    /**
     * The value it receives is ignored: any emission counts as "load finished" and re-enables auto
     * loading.
     */
    private Observer<Object> completeObserver = new Observer<Object>() {

        @Override
        public void onChanged(Object o) {
            isLoadingData = false;
        }
    };

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checking only when scrolling comes to rest avoids firing on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            checkAndLoadMore(recyclerView);
        }
    }

    private void checkAndLoadMore(RecyclerView recyclerView) {
        // Since normally only one of the two fields gets set, this lookup runs again on each
        // check; if both ever end up set, the linear manager takes precedence below.
        if (layoutManager == null || staggeredGridLayoutManager == null) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) manager;
            } else if (manager instanceof StaggeredGridLayoutManager) {
                staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            }
        }

        // A pending load or an "all loaded" flag ends the check before any position lookup.
        if (isLoadingData || dataHasBeanLoadOver) {//已经正在加载了则不重复加载
            return;
        }
        int lastVisiblePositon = 0;
        int itemCount = 0;
        if (layoutManager != null) {
            // Counts only fully visible items, so a partly visible last row does not trigger yet;
            // it gives -1 when nothing is fully visible, which never reaches the threshold.
            lastVisiblePositon = layoutManager.findLastCompletelyVisibleItemPosition();
            itemCount = layoutManager.getItemCount();
        } else if (staggeredGridLayoutManager == null) {
            return;
        } else {
            // Each span reports its own last visible position, so the largest one is taken; for
            // spans reporting [10, 12] the result is 12.
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] lastVisibleItems = new int[spanCount];
            lastVisibleItems = staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItems);
            if (lastVisibleItems.length > 0) {
                lastVisiblePositon = lastVisibleItems[0];
                for (int position : lastVisibleItems) {
                    lastVisiblePositon = Math.max(lastVisiblePositon, position);
                }
            }
            itemCount = staggeredGridLayoutManager.getItemCount();
        }

        // With zero or one item nothing is loaded automatically.
        if (itemCount <= 1 || isLoadingData) {//目前的要求是item要多于1个才能触发自动加载
            return;
        }
        //剩余最后两个item则触发加载
        if (lastVisiblePositon >= itemCount - 2&&!isLoadingData) {
            //在数据加载完成通过liveData自动把isLoadingData设置为false，若没有liveData则通过setLoadingData()方法设置为false
            isLoadingData=true;
            // Example: with 20 items a load starts once position 18 or 19 is the last visible one.
            // The flag is set before the call, so another idle event cannot start a second load
            // until the flag is cleared.
            loadMoreData();
        }
    }

    public boolean isDataHasBeanLoadOver() {
        return dataHasBeanLoadOver;
    }

    /**
     * 设置数据加载完毕,则不再触发自动加载
     *
     * @param dataHasBeanLoadOver
     */
    public void setDataHasBeanLoadOver(boolean dataHasBeanLoadOver) {
        // While true, checkAndLoadMore returns early on every scroll, so it must be set back to
        // false (for example on refresh) to resume loading.
        this.dataHasBeanLoadOver = dataHasBeanLoadOver;
    }

    public boolean isLoadingData() {
        return isLoadingData;
    }

    /**
     * 若在不提供liveData监听了加载情况的时候,请使用此方法来标记是否加载完毕,请在切换页(或主动刷新时)把数据重置为false
     *
     * @param loadingData
     */
    public void setLoadingData(boolean loadingData) {
        // Setting false lets the next idle scroll near the end start another load; leaving it true
        // blocks auto loading for good.
        isLoadingData = loadingData;
    }

    /**
     * Moves completeObserver from the previous LiveData to the new one; passing null just detaches
     * it.
     */
    public void setLiveData(LiveData<?> liveData) {
        // Same instance returns early so the observer is not added twice.
        if (mLiveData == liveData) {
            return;
        }
        if (mLiveData != null) {
            mLiveData.removeObserver(completeObserver);
        }
        mLiveData = liveData;
        if (liveData != null) {
            // observeForever is not tied to a lifecycle, so the observer stays until setLiveData
            // is called with another value or null. If the LiveData already holds a value it is
            // delivered at once, which clears isLoadingData immediately.
            liveData.observeForever(completeObserver);
        }
    }

    /**
     * Runs on the thread that delivers scroll callbacks, with isLoadingData already true. The
     * implementation must arrange for the flag to be cleared, or no later load will start.
     */
    protected abstract void loadMoreData();
}
