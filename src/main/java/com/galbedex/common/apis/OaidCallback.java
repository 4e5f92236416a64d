package com.galbedex.common.apis;

public interface OaidCallback {
    void onOaidGot(String oaid);
}
