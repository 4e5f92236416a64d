package com.galbedex.base.model.net.callback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 空实现的 Observer，按需覆写
 */
public class SimpleSubscriber<T> implements Observer<T> {

    /**
     * 请求所绑定的生命周期对象（页面），页面销毁时请求随之取消
     */
    private Object bindLifeObject;

    public SimpleSubscriber() {
    }

    public SimpleSubscriber(Object bindLifeObject) {
        this.bindLifeObject = bindLifeObject;
    }

    public Object getBindLifeObject() {
        return bindLifeObject;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
