package e.o.a.c.p0.listener;

import org.json.JSONObject;

/**
 * Stream start, stop and pause notifications in several payload forms, plus raw frame bytes tagged
 * with their stream id, and track changes.
 */
public interface StreamListener {
    void onStart();

    void onStartCode(int code);

    void onStartText(String info);

    void onStartJson(JSONObject json);

    void onStartResult(boolean success, String msg);

    void onStop();

    void onStopCode(int code);

    void onStopText(String info);

    void onStopJson(JSONObject json);

    void onStopResult(boolean success, String msg);

    void onPause();

    void onPauseText(String info);

    void onFrame(byte[] frame, String streamId);

    void onTrackAdded(String msg);

    void onTrackRemoved(String msg);

    void onTrackUpdated(String msg);

    void onStreamError(String msg);

    void onStreamClosed(String msg);
}
