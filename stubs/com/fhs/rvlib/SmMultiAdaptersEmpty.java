// Stand-in for the fhs rvlib list library, which no registry serves: the row a RvComboAdapter shows
// while its sections have no rows. It shows a spinner while loading and the message otherwise; after
// a failure a tap on it calls the retry listener.
package com.fhs.rvlib;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SmMultiAdaptersEmpty extends MultilItemAdapter<String> {
    private static final int STATE_LOADING = 0;
    private static final int STATE_LOAD_FAILED = 2;
    private static final int STATE_EMPTY_FAILED = 3;

    private View.OnClickListener retryListener;
    private int state = STATE_LOADING;
    private String message;

    public SmMultiAdaptersEmpty(Context context) {
    }

    public View.OnClickListener getRetryListener() {
        return retryListener;
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    void setState(String message, int state) {
        this.message = message;
        this.state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemLayoutIds(int viewType) {
        return 0;
    }

    @Override
    public int getItemMatchType() {
        return MATCH_FULL_ROW;
    }

    @Override
    public RvComboAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(context);
        row.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        row.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RvComboAdapter.ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RvComboAdapter.ViewHolder holder, int position) {
        ViewGroup row = (ViewGroup) holder.itemView;
        boolean loading = state == STATE_LOADING;
        row.getChildAt(0).setVisibility(loading ? View.VISIBLE : View.GONE);
        TextView text = (TextView) row.getChildAt(1);
        text.setVisibility(loading ? View.GONE : View.VISIBLE);
        text.setText(message);
        boolean failed = state == STATE_LOAD_FAILED || state == STATE_EMPTY_FAILED;
        row.setOnClickListener(failed ? retryListener : null);
    }
}
