/*
 * Base ViewPager adapter for calendar pages. Subclasses create or reuse one CalendarView per
 * position and cache it in mCalendarViews. instantiateItem then applies the user's tip display
 * type and asks the OnEntityCallback to load tips for that page. Each page's date is an offset
 * from mDate, based on the distance from mTodayPosition, which setCurrentPage sets.
 */
package com.galbedex.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.views.widget.ncalendar.view.CalendarView;
import com.galbedex.base.views.widget.simplelistener.OnTipEntityCallback;
import com.galbedex.lib.db.entity.TipEntity;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 日历基类
 *
 */
public abstract class CalendarAdapter extends PagerAdapter {
    /**
     * Supplies tip data for a page. When null, pages are only redrawn, without tips.
     */
    private OnEntityCallback callback;

    public interface OnEntityCallback{
        void onLoad(CalendarView view, OnTipEntityCallback callback);
    }

    public OnEntityCallback getCallback() {
        return callback;
    }

    public void setCallback(OnEntityCallback callback) {
        this.callback = callback;
    }

    /**
     * Pages keyed by pager position. Entries stay after destroyItem, so a later instantiateItem
     * reuses them.
     */
    protected SparseArray<CalendarView> mCalendarViews;
    protected LocalDate mDate;
    /**
     * Pager position that shows mDate. Subclasses compute each page's offset as position minus
     * this value.
     */
    protected int mTodayPosition;
    protected int mCount;
    protected Context mContext;

    public CalendarAdapter(Context context, int count, LocalDate date) {
        this.mContext = context;
        this.mDate = date;
        this.mCount = count;
        mCalendarViews = new SparseArray<>();
    }

    /**
     * 子类具体的去展示view
     */
    protected abstract Object instantiateCalendarItem(ViewGroup container, int position);

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object s = instantiateCalendarItem(container,position);
        // Only CalendarView results get the tip type and tip loading.
        if (s instanceof CalendarView){
            final CalendarView view = (CalendarView) s;
            int showType = UserDataManager.getInstance().getUserSetting(container.getContext()).getCalendarType();
            view.setShowTipType(showType);
            loadTips(view);
        }
        return s;
    }

    /**
     * 由 callback 读取该页的提示
     */
    private void loadTips(final CalendarView view) {
        if (callback != null) {
            callback.onLoad(view, new OnTipEntityCallback() {
                @Override
                public void onLoadList(List<TipEntity> list, boolean isAsync) {
                    // Results are dropped when empty, or when the first tip's dateLong differs
                    // from the page's first date in milliseconds. An example is a late result for
                    // a page that setDate has since moved to another month.
                    if (list.isEmpty() || list.get(0) == null || list.get(0).dateLong != view.getDates().get(0).toDate().getTime()){
                        return;
                    }
                    view.setRefreshData(list, isAsync);
                    // postInvalidate may be called off the UI thread, so async results can also
                    // trigger the redraw.
                    view.postInvalidate();
                }
            });
        } else{
            view.postInvalidate();
        }
    }

    /**
     * 重新读取已创建各页的提示（如日程、生日、待办有变化时）
     */
    public void reloadTips() {
        // Walks every cached page, including pages that are currently detached from the pager.
        for (int i = 0; i < mCalendarViews.size(); i++) {
            loadTips(mCalendarViews.valueAt(i));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in mCalendarViews for reuse.
        container.removeView((View) object);
    }

    /**
     * 设置今天所在的页面位置
     */
    public void setCurrentPage(int currentPage) {
        // Must be set before pages are instantiated, since every page offset is computed from it.
        mTodayPosition = currentPage;
    }

    public SparseArray<CalendarView> getCalendarViews() {
        return mCalendarViews;
    }
}
