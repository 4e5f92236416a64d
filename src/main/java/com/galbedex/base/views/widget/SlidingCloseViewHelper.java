package com.galbedex.base.views.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 右滑关闭页面：包住页面内容，向右拖过三分之一宽度松手即关闭
 */
public class SlidingCloseViewHelper extends FrameLayout {
    private final Activity activity;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    private SlidingCloseViewHelper(Activity activity) {
        super(activity);
        this.activity = activity;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    public static void attachActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View content = decorView.getChildAt(0);
        decorView.removeView(content);
        SlidingCloseViewHelper layout = new SlidingCloseViewHelper(activity);
        layout.addView(content);
        decorView.addView(layout);
    }

    private View getContent() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (dx > touchSlop && dx > Math.abs(dy)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = Math.max(0, event.getRawX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                getContent().setTranslationX(dx);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (dx > getWidth() / 3f) {
                    getContent().animate().translationX(getWidth()).setDuration(150)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    activity.finish();
                                    activity.overridePendingTransition(0, 0);
                                }
                            }).start();
                } else {
                    getContent().animate().translationX(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }
}
