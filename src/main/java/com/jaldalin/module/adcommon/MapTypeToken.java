/*
 * Gson type token for Map<String, Object>, used by FullScreenVideoRunnable to parse the page's ad
 * options.
 */
package com.jaldalin.module.adcommon;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    final FullScreenVideoRunnable runnable;

    public MapTypeToken(FullScreenVideoRunnable runnable) {
        this.runnable = runnable;
    }
}
