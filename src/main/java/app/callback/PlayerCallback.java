package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface PlayerCallback {
    void onPlayerCreated(ChatMessage message);
    /**
     * A plain int; this interface places no bound on percent.
     */
    void onProgress(int percent);
    void onStop();
    void onStatus(int statusCode);
    void onPlayerRemoved(ChatMessage message);
    void onComplete();
    void onError(String error);
}
