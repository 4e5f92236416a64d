package com.galbedex.lib.net.impl;

import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Runs doSomethingBackground on an io thread and hands its result to onNext (or its error to
 * onError) on the main thread. A null result is an error, as RxJava reports it. With a life object (a
 * LifecycleOwner, or a SmContextWrap of one) nothing is delivered after it is destroyed.
 */
public abstract class RxAsyncHandler<T> implements IRxHandler {
    private final Object lifeObject;
    private Disposable disposable;

    public RxAsyncHandler() {
        this(null);
    }

    public RxAsyncHandler(Object lifeObject) {
        this.lifeObject = lifeObject;
    }

    public abstract T doSomethingBackground() throws Exception;

    public void onNext(T data) {
    }

    public void onError(Throwable e) {
        SmLogger.e("RxAsyncHandler: " + e);
    }

    public void onComplete() {
    }

    protected Observable<T> createObservable() {
        return Observable.create(emitter -> {
            // the emitter turns a null into a NullPointerException for onError
            emitter.onNext(doSomethingBackground());
            emitter.onComplete();
        });
    }

    @Override
    public void execute() {
        dispose();
        createObservable()
                .compose(RetrofitManager.<T>rxTransformer(lifeObject))
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(T t) {
                        RxAsyncHandler.this.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        RxAsyncHandler.this.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        RxAsyncHandler.this.onComplete();
                    }
                });
    }

    @Override
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
