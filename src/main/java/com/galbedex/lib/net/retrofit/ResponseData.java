package com.galbedex.lib.net.retrofit;

/**
 * The result of one load: code 1 with data on success; otherwise the code (102: no more pages)
 * and the error. page is the page it answers, extra whatever the producer adds.
 */
public class ResponseData<T> {
    private int code;
    private T data;
    private Throwable error;
    private int page;
    private String extra;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
