package e.o.a.c.p0.listener;

import org.json.JSONObject;

/**
 * Live channel events of live, meeting and super room, one callback per STARLIVE_EVENT_* (EventTask):
 * joining the upload (SRC) or download (VDN) channel, creating the channel, uploaders added and
 * removed, online count, realtime data, RTMP push results, errors and the channel's stop or close.
 */
public interface StreamListener {
    void onChannelClosed();

    void onOnlineNumber(int onlineNumber);

    void onJoinSuccess(String channelId);

    void onAddUploader(JSONObject json);

    void onInitComplete(boolean success, String error);

    void onNetworkBad();

    /**
     * source is 1 when the upload (SRC) channel stopped, 0 when the download (VDN) channel did.
     */
    void onStopped(int source);

    void onJoinFailed(String error);

    void onRemoveUploader(JSONObject json);

    /**
     * On success result is the new channel's id, otherwise the error.
     */
    void onCreateChannelComplete(boolean success, String result);

    void onChannelLeave();

    void onError(String error);

    void onRealtimeData(byte[] data, String upId);

    void onPushRtmpSuccess(String url);

    void onPushRtmpFailed(String url);

    void onStopPushRtmpSuccess(String url);

    void onPushStreamError(String url);

    void onStopPushRtmpFailed(String url);
}
