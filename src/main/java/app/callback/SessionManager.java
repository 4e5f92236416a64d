/*
 * Sends messages to a single user id, returning a ChatMessage and reporting through a
 * ResultCallback; incoming messages go to the SessionListener.
 */
package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface SessionManager {
    ChatMessage sendMessage(String toUserId, String message, ResultCallback callback);
    ChatMessage sendOnlineMessage(String toUserId, String message, ResultCallback callback);
    void setListener(SessionListener listener);
    void clear();
}
