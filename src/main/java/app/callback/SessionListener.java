/*
 * Receives chat messages and, through a separate callback, system messages, each as a ChatMessage.
 */
package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface SessionListener {
    void onReceivedMessage(ChatMessage message);
    void onReceivedSystemMessage(ChatMessage message);
}
