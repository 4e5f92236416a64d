/*
 * Callback set for the stages of a chat message (received, sent, acknowledged, read, failed), plus
 * bare integer codes and named events that carry an untyped payload.
 */
package app.media.callback;

import e.o.a.c.p0.message.ChatMessage;

public interface MessageListener {
    void onMessageReceived(ChatMessage message);

    void onCode(int code);

    void onMessageSent(ChatMessage message);

    void onMessageAck(ChatMessage message);

    void onMessageRead(ChatMessage message);

    void onMessageFailed(ChatMessage message);

    void onEvent(String event, Object data);
}
