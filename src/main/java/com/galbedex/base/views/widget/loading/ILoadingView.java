package com.galbedex.base.views.widget.loading;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 页面上的加载中、加载失败、无网络、空数据视图
 */
public interface ILoadingView {

    boolean isLoadingEmpty();

    boolean isLoading();

    void showEmpty();

    void showEmpty(String s);

    void showEmpty(Drawable d, String s);

    void setMargin(int l, int t, int r, int b);

    void showFailed();

    void showFailed(String msg);

    void showNoNet();

    void loading();

    void dismiss();

    boolean isLoadingViewShow();

    void setOnRefreshClickListener(View.OnClickListener listener);

    void setEmptyMessage(String msg, String btn);

    void setOnEmptyClickListener(View.OnClickListener listener);

    View getLayoutView();
}
