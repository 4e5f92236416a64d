/*
 * A RecyclerView that advances itself every periodTime milliseconds by smooth-scrolling the first
 * visible row out of view, and forces its own height to showItemCount rows. The interval timer
 * starts on attach and is disposed on detach. A data observer, moved between adapters in
 * setAdapter, measures the first visible row after each full data change and stores showItemCount
 * times that height in needHeight, which onMeasure applies. The nested Adapter reports
 * Integer.MAX_VALUE items and wraps positions back into its list, so the scrolling never reaches
 * an end. Touch scrolling stays off until setCanUserScroll(true) is called.
 */
package com.galbedex.base.views.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.lib.common.util.ScreenUtils;

import io.reactivex.Observer;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 自动滚动的RecyclerView
 */

public class AutoScrollRecyclerView extends RecyclerView {

    private RecyclerViewDataObserver mObserver;
    /**
     * While false, onTouchEvent handles no touches, so the user cannot drag the list.
     */
    private boolean canScroll = false;
    /**
     * Measured row height plus the view's vertical padding; it stays 0 until the observer has
     * measured a row.
     */
    private int itemHeight;
    /**
     * Height forced by onMeasure once known; while it is 0, originalHeight in dp is used instead.
     */
    private int needHeight;
    private int showItemCount = 2;
    private int originalHeight = 25; //dp
    private long periodTime = 3000; //自动滚动时间：毫秒

    public AutoScrollRecyclerView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mObserver = new RecyclerViewDataObserver();
    }

    /**
     * The running interval subscription; stopPlay() sets it to null.
     */
    io.reactivex.disposables.Disposable mTimerDisposable;
    private void setupTimer() {

        // Disposing first keeps at most one interval running when startPlay() is called again, for
        // example by a re-attach.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
        // Ticks at once and then every periodTime ms; the period is read only here, so changing it
        // affects only the next start.
        io.reactivex.Observable.interval(0, periodTime, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        mTimerDisposable = d;

                    }

                    @Override
                    public void onNext(Long aLong) {
                        RecyclerView.LayoutManager layoutManager = getLayoutManager();
                        // Each guard skips the tick quietly: no linear layout manager, nothing
                        // laid out, no view for the first position, no adapter, or a looping
                        // adapter whose list has at most one element.
                        if (!(layoutManager instanceof LinearLayoutManager)) {
                            return;
                        }
                        //在UI线程
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        if (firstVisibleItemPosition == -1) {
                            return;
                        }
                        View itemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                        if (itemView == null) {
                            return;
                        }
                        if (getAdapter() == null) {
                            return;
                        }
                        // The scroll distance equals the first row's bottom edge, so the row
                        // leaves view completely; a row whose bottom is at 40px gives a 40px
                        // scroll.
                        if (getAdapter() instanceof AutoScrollRecyclerView.Adapter) {
                            if (((Adapter) getAdapter()).getData().size() <= 1) {
                                return;
                            }
                        }
                        //itemView.getBottom() 就是第一个显示的item当前的底部位置
                        smoothScrollBy(0, itemView.getBottom());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getShowItemCount() {
        return showItemCount;
    }

    @Override
    protected void onAttachedToWindow() {
        // Starting on attach and stopping on detach keeps the timer from ticking while the view is
        // not in a window.
        startPlay();
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // super runs first so that getMeasuredWidth() is valid, and only the height is replaced.
        // For example, two rows of 30px with 5px top and bottom padding give itemHeight 40 and
        // needHeight 80.
        super.onMeasure(widthSpec, heightSpec);
        if (needHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), needHeight);
        } else {
            setMeasuredDimension(getMeasuredWidth(), ScreenUtils.dp2px(getContext(), originalHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false without calling super leaves user touches unhandled, while the timer's
        // smoothScrollBy calls still scroll the list.
        if (!canScroll) {
            return false;
        }

        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The observer moves from the old adapter to the new one, so only changes in the current
        // adapter resize the view.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(mObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        // Notifying after super.setAdapter fires the observer, so the height is computed for the
        // new adapter right away.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public void setCanUserScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    /**
     * Read only when the timer is set up, so a new period applies on the next startPlay() or
     * attach.
     */
    public void setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
    }

    /**
     * Used the next time the observer recomputes needHeight.
     */
    public void setShowItemCount(int showItemCount) {
        this.showItemCount = showItemCount;
    }

    public void startPlay() {
        setupTimer();
    }

    public void stopPlay() {
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
            // Setting the field to null lets the next setupTimer skip the dispose step.
            mTimerDisposable = null;
        }
    }


    /**
     * Only onChanged is overridden, so only full data-set notifications trigger a new height
     * measurement.
     */
    private class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {

        public RecyclerViewDataObserver() {
        }

        @Override
        public void onChanged() {
            // Posted so the measurement runs on a later main-loop pass, after the change has been
            // laid out and a first row can exist.
            post(new Runnable() {
                @Override
                public void run() {
                    RecyclerView.LayoutManager layoutManager = getLayoutManager();
                    if (!(layoutManager instanceof LinearLayoutManager)) {
                        return;
                    }
                    //在UI线程
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    RecyclerView.Adapter adapter = getAdapter();
                    if (firstVisibleItemPosition == -1 || adapter == null) {
                        return;
                    }

                    View itemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    // If no view is found, the last itemHeight is kept; a height that is still 0
                    // aborts without touching needHeight.
                    if (itemView != null) {
                        itemHeight = itemView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                    }
                    if (itemHeight <= 0) {
                        return;
                    }
                    needHeight = showItemCount * itemHeight;
                    // requestLayout makes onMeasure apply the new needHeight.
                    requestLayout();
                }
            });

        }
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    //循环显示数据的Adapter
    public abstract static class Adapter<T> extends RecyclerView.Adapter<SparseArrayViewHolder> {
        private List<T> mdata;

        public List<T> getData() {
            return mdata;
        }

        /**
         * The notification reaches the view's observer, which measures the row height again.
         */
        public void setData(List<T> data) {
            mdata = data;
            notifyDataSetChanged();
        }

        /**
         * Returns the layout resource to inflate for the given view type.
         */
        protected abstract int getItemLayoutIds(int viewType);

        protected abstract void onBindView(@androidx.annotation.NonNull SparseArrayViewHolder holder, int position, T item);

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull SparseArrayViewHolder holder, int position) {
            // Positions wrap with a modulo over the data size, e.g. with 3 items position 7 binds
            // item 1.
            onBindView(holder, position, getData().get(position % getData().size()));
        }

        @androidx.annotation.NonNull
        @Override
        public SparseArrayViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
            return new SparseArrayViewHolder(view);
        }

        //有数据时返回无限个item，用于循环滚动
        @Override
        public int getItemCount() {
            // A null or empty list reports 0 items, so onBindViewHolder is never asked to take a
            // modulo by zero.
            return mdata == null || mdata.isEmpty() ? 0 : Integer.MAX_VALUE;
        }
    }

}
