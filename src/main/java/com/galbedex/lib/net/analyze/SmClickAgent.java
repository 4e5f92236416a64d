package com.galbedex.lib.net.analyze;

import android.content.Context;

import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * Click statistics: each event is posted at once to the click-log API of the base URL given to
 * init, with the common request parameters. Nothing is sent before init; failures are dropped.
 */
public class SmClickAgent {
    private static String baseUrl;
    private static String channel;
    private static ParamsProvider paramsProvider;
    private static long userId;

    public interface ParamsProvider {
        Map<String, String> getParams();
    }

    public static void init(String url, String defaultChannel, ParamsProvider provider) {
        baseUrl = url;
        channel = defaultChannel;
        paramsProvider = provider;
    }

    public static void setUserId(long uid) {
        userId = uid;
    }

    public static void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId, label, 0L);
    }

    public static void onEvent(Context context, String eventId, String label, long value) {
        if (baseUrl == null || eventId == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, String> common = paramsProvider == null ? null : paramsProvider.getParams();
        if (common != null) {
            params.putAll(common);
        }
        params.put("eventid", eventId);
        params.put("label", label == null ? "" : label);
        params.put("value", String.valueOf(value));
        params.put("uid", String.valueOf(userId));
        if (channel != null && !params.containsKey("channel")) {
            params.put("channel", channel);
        }
        SmLogger.d("click " + eventId + " " + label);
        RetrofitManager.createApi(baseUrl, SmClickAgentService.class)
                .clickEvent(params)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, error -> SmLogger.d("click log failed: " + error.getMessage()));
    }
}
