package com.galbedex.base.presenter;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类，弱引用持有页面
 */
public class BasePresenter<V> {
    private WeakReference<V> viewReference;

    public BasePresenter() {
    }

    public BasePresenter(V view) {
        bindView(view);
    }

    public void bindView(V view) {
        viewReference = view == null ? null : new WeakReference<>(view);
    }

    public void unBindView() {
        viewReference = null;
    }

    /**
     * 页面已销毁或未绑定时为 null
     */
    public V getView() {
        return viewReference == null ? null : viewReference.get();
    }
}
