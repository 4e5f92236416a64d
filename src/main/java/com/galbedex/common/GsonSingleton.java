package com.galbedex.common;

import com.google.gson.Gson;

/**
 * One Gson shared by the whole app.
 */
public class GsonSingleton {
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
