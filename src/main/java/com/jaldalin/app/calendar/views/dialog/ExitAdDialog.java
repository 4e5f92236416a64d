package com.jaldalin.app.calendar.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.jaldalin.app.calendar.R;

/**
 * 退出广告弹窗：展示插屏广告，"退出"离开应用，"再看看"或关闭弹窗留下
 */
public class ExitAdDialog extends Dialog {
    private int widthDp = 300;
    private View adView;
    private OnExitListener onExitListener;

    public ExitAdDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit_ad);
        findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitAdDialog.super.dismiss();
                if (onExitListener != null) {
                    onExitListener.onExit();
                }
            }
        });
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setWidthDp(int widthDp) {
        this.widthDp = widthDp;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    @Override
    public void show() {
        FrameLayout container = findViewById(R.id.ad_container);
        container.removeAllViews();
        if (adView != null) {
            // 广告view只能有一个父布局
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
        super.show();
        if (getWindow() != null) {
            int width = (int) (widthDp * getContext().getResources().getDisplayMetrics().density);
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 关闭弹窗（不退出）
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onExitListener != null) {
            onExitListener.dismiss();
        }
    }

    public interface OnExitListener {
        void onExit();

        void dismiss();
    }
}
