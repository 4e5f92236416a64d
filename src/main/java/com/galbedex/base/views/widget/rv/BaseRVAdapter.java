package com.galbedex.base.views.widget.rv;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.R;


/**
 * 列表适配器：数据项之后带一个底部加载状态项（加载中、失败、没有更多）
 */
public abstract class BaseRVAdapter<T> extends RvAdapter<T, SparseArrayViewHolder>
        implements IBaseAdapter<BaseRVAdapter<T>, T> {
    public static final int TYPE_FOOTER = -1001;
    /**
     * 底部状态：加载中
     */
    public static final int STATE_LOADING = 101;
    /**
     * 底部状态：加载失败（没有数据）
     */
    public static final int STATE_FAILED = 102;
    /**
     * 底部状态：加载更多失败
     */
    public static final int STATE_LOAD_MORE_FAILED = 104;
    /**
     * 底部状态：没有更多
     */
    public static final int STATE_NO_MORE = 105;

    private boolean showFooter = true;
    private boolean showLoadingView = false;
    private int footerState = STATE_LOADING;
    private boolean footerClickable = false;
    private View.OnClickListener footerClickListener;
    private String footerMessage;

    /**
     * 数据项的布局；覆写 onCreateItemViewHolder 自行创建 view 时不用
     */
    public int getItemLayoutIds(int viewType) {
        return 0;
    }

    public abstract void onBindItemViewHolder(SparseArrayViewHolder holder, int dataPosition, int viewType);

    public SparseArrayViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIds(viewType), parent, false);
        return new SparseArrayViewHolder(view);
    }

    /**
     * 数据项的 view 类型
     */
    public int getRealItemType(int position) {
        return 0;
    }

    /**
     * 数据项整体变化（底部状态项不变）
     */
    public void notifyHeaderDataChanged() {
        notifyItemRangeChanged(0, getData().size());
    }

    public void unShowFooterView() {
        if (showFooter) {
            showFooter = false;
            notifyDataSetChanged();
        }
    }

    public void showFooterView() {
        if (!showFooter) {
            showFooter = true;
            notifyDataSetChanged();
        }
    }

    public void showFooterView(boolean show) {
        if (show) {
            showFooterView();
        } else {
            unShowFooterView();
        }
    }

    /**
     * 没有数据时底部状态项占满列表，显示加载中/失败
     */
    public void setShowLoadingView(boolean showLoadingView) {
        this.showLoadingView = showLoadingView;
        if (showLoadingView) {
            footerState = STATE_LOADING;
            showFooter = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public void notifyLoadingViewItemViewStateChanged(int state) {
        notifyLoadingViewItemViewStateChanged(state, false, null, null);
    }

    public void notifyLoadingViewItemViewStateChanged(String message, boolean clickable) {
        notifyLoadingViewItemViewStateChanged(STATE_FAILED, clickable, footerClickListener, message);
    }

    /**
     * @param clickable 点击底部状态项是否触发 listener（如重新加载）
     */
    public void notifyLoadingViewItemViewStateChanged(int state, boolean clickable, View.OnClickListener listener, String message) {
        footerState = state;
        footerClickable = clickable;
        footerClickListener = listener;
        footerMessage = message;
        showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getData().size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getData().size()) {
            return TYPE_FOOTER;
        }
        return getRealItemType(position);
    }

    @Override
    public SparseArrayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(parent.getContext().getResources().getColor(R.color.text_99, null));
            int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            return new SparseArrayViewHolder(footer);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SparseArrayViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // 子类自己创建全部 view 时（如指示点），底部项不是状态文字，不绑定
            if (holder.itemView instanceof TextView) {
                bindFooter((TextView) holder.itemView);
            }
            return;
        }
        onBindItemViewHolder(holder, position, getItemViewType(position));
    }

    private void bindFooter(TextView footer) {
        boolean fullScreen = showLoadingView && getData().isEmpty();
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        String text = footerMessage;
        if (footerState == STATE_LOADING) {
            text = footer.getContext().getString(R.string.msg_load_data_loading);
        } else if (text == null || text.isEmpty()) {
            text = footer.getContext().getString(footerState == STATE_NO_MORE ? R.string.msg_load_data_no_more
                    : R.string.msg_load_data_retry);
        }
        footer.setText(text);
        footer.setOnClickListener(footerClickable ? footerClickListener : null);
        footer.setClickable(footerClickable && footerClickListener != null);
    }
}
