package com.galbedex.base.views.widget;

import android.view.View;

/**
 * 页面标题栏
 */
public interface ISmToolbar {

    void setToolBarTitle(CharSequence title);

    /**
     * 标题栏右侧的文字按钮
     *
     * @param isBold 是否加粗
     */
    void setToolBarRight(CharSequence text, boolean isBold, View.OnClickListener listener);
}
