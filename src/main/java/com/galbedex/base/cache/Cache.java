package com.galbedex.base.cache;

/**
 * RxCache provider 接口的标记，经 CacheProviderManager.getProvider 取得实例
 */
public interface Cache {
}
