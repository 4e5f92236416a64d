package com.galbedex.base.views.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;

/**
 * 插屏广告弹窗：展示已渲染好的广告 view，关闭时销毁广告
 */
public class ThirdAdDialog extends Dialog {
    private final Activity activity;
    private Object ad;
    private View adView;
    private int widthDp = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ThirdAdDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setAd(Object ad) {
        this.ad = ad;
    }

    public void setView(View view) {
        this.adView = view;
    }

    public void setWidthDp(int widthDp) {
        this.widthDp = widthDp;
    }

    @Override
    public void show() {
        if (adView == null || activity.isFinishing()) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        FrameLayout container = new FrameLayout(getContext());
        int width = widthDp > 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                getContext().getResources().getDisplayMetrics()) : widthDp;
        container.addView(adView, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(container);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (ad != null) {
            ApiManager.getInstance().getApi(activity, IAdHolder.class).destroyAd(ad);
            ad = null;
        }
    }
}
