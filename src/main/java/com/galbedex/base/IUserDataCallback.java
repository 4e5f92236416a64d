package com.galbedex.base;

/**
 * 用户数据请求回调
 */
public interface IUserDataCallback<T> {

    /**
     * 请求开始前
     */
    void beforeRequest();

    void onSuccess(T value);

    void requestFail();

    /**
     * 用户未登录
     */
    void checkNotLogin();

    /**
     * 没有可用数据
     */
    void dataNotAvailable();
}
