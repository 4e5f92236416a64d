package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface SessionManager {
    /**
     * Returns a ChatMessage as well as reporting through the callback.
     */
    ChatMessage openSession(String appId, String streamId, ResultCallback callback);
    ChatMessage joinSession(String appId, String streamId, ResultCallback callback);
    void setListener(SessionListener listener);
    void clear();
}
