package com.galbedex.lib.net.impl;

public interface IRxHandler {
    void execute();

    void dispose();
}
