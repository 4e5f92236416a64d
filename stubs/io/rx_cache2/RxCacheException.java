// Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: a provider
// call that has neither a valid record nor a loader to fetch one.
package io.rx_cache2;

public class RxCacheException extends RuntimeException {
    public RxCacheException(String message) {
        super(message);
    }
}
