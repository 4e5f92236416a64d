package com.galbedex.common.apis;

public interface IErrorPostHolder extends BaseApiHolder {
    void postError(Throwable throwable);
}
