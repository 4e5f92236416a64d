package com.galbedex.lib.net.error;

/**
 * Errors the app raises itself, each with a code and a message shown to the user.
 * ERROR_NO_MORE carries the server's "no more pages" code.
 */
public enum SmError {
    ERROR_NETWORK(100, "网络连接失败，请检查网络"),
    ERROR_NO_MORE(102, "没有更多数据了"),
    ERROR_NO_DATA(103, "暂无数据"),
    /**
     * The message is set by the thrower just before use.
     */
    ERROR_CUSTOM(104, "");

    private final int errorCode;
    private String message;

    SmError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
