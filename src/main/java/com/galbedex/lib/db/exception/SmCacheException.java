package com.galbedex.lib.db.exception;

/**
 * A cache read found nothing usable.
 */
public class SmCacheException extends RuntimeException {
    public SmCacheException() {
        super("no cache");
    }

    public SmCacheException(String message) {
        super(message);
    }
}
