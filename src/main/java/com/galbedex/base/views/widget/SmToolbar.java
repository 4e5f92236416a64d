package com.galbedex.base.views.widget;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.galbedex.base.R;

/**
 * 标题栏：页面布局里 include 的 layout_sm_toolbar（id 为 sm_toolbar_layout）。
 * 页面没有标题栏时各方法不做任何事
 */
public class SmToolbar implements ISmToolbar {
    private TextView titleTv;
    private TextView rightTv;

    public SmToolbar(final Activity activity) {
        View toolbar = activity.findViewById(R.id.sm_toolbar_layout);
        if (toolbar == null) {
            return;
        }
        titleTv = toolbar.findViewById(R.id.sm_toolbar_title);
        rightTv = toolbar.findViewById(R.id.sm_toolbar_right);
        View back = toolbar.findViewById(R.id.sm_toolbar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
    }

    @Override
    public void setToolBarTitle(CharSequence title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    @Override
    public void setToolBarRight(CharSequence text, boolean isBold, View.OnClickListener listener) {
        if (rightTv == null) {
            return;
        }
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(text);
        rightTv.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
        rightTv.setOnClickListener(listener);
    }
}
