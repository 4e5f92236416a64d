package com.galbedex.base.presenter;

/**
 * 列表页面的 Presenter
 */
public class BaseListPresenter<V> extends BasePresenter<V> {
}
