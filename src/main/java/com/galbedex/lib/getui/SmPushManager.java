package com.galbedex.lib.getui;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.lib.common.util.SmLogger;

/**
 * Front of the push channels. The push SDKs are not part of this build, so starting the service
 * only records its settings and no message arrives; tokens the vendor services report are bound
 * through the app's handler.
 */
public class SmPushManager {
    public static final String TYPE_HUAWEI = "huawei";

    private static IPushHandler pushHandler;
    private static String userId;
    private static String channelId;
    private static String channelName;
    private static boolean debug;

    /**
     * What the app does with push events.
     */
    public interface IPushHandler {
        void bindToken(Context context, String token, String platform);

        void handleUrl(Context context, String url);

        void onAgent(Context context, String key, String title);
    }

    public static void setPushHandler(IPushHandler handler) {
        pushHandler = handler;
    }

    public static IPushHandler getPushHandler() {
        return pushHandler;
    }

    public static void startService(Context context, String uid, String notifyChannelId, String notifyChannelName,
                                    int icon, boolean restart, boolean isDebug) {
        userId = uid;
        channelId = notifyChannelId;
        channelName = notifyChannelName;
        debug = isDebug;
        startService(context, restart);
    }

    public static void startService(Context context, boolean restart) {
        SmLogger.i("push start, uid " + userId + ", channel " + channelId + "/" + channelName
                + (restart ? ", restart" : "") + (debug ? ", debug" : ""));
    }

    /**
     * Binds a vendor token to the user; an empty token is ignored.
     */
    public static void bindToken(Context context, String token, String platform) {
        if (TextUtils.isEmpty(token) || pushHandler == null) {
            return;
        }
        pushHandler.bindToken(context, token, platform);
    }
}
