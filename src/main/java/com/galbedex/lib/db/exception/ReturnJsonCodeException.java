package com.galbedex.lib.db.exception;

/**
 * An error told by the server (or the app) in words: the message is shown as it is, code is the
 * server's code, 0 when there is none.
 */
public class ReturnJsonCodeException extends RuntimeException {
    private final int code;

    public ReturnJsonCodeException(String message) {
        this(message, 0);
    }

    public ReturnJsonCodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
