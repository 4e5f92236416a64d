package com.galbedex.common.apis;

/**
 * Obtained through ApiManager.getApi. With no factory registered, calls reach a proxy that does
 * nothing.
 */
public interface IRouterHandler extends BaseApiHolder {
    void handlerUrl(String url);
}
