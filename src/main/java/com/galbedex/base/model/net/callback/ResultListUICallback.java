package com.galbedex.base.model.net.callback;

/**
 * 列表请求回调
 */
public class ResultListUICallback<T> extends ResultUICallback<T> {

    public ResultListUICallback(Object view) {
        super(view);
    }
}
