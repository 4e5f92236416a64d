package com.galbedex.lib.net.impl;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * An RxAsyncHandler whose background work starts after the delay.
 */
public abstract class RxDelayHandler<T, E> extends RxAsyncHandler<T> {
    private final long delay;
    private final TimeUnit unit;

    public RxDelayHandler(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    protected Observable<T> createObservable() {
        return Observable.timer(delay, unit).flatMap(tick -> super.createObservable());
    }
}
