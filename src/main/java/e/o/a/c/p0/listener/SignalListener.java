package e.o.a.c.p0.listener;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Callbacks of 1:1 messaging: received chat (C2C) and system messages, and the result of a send,
 * given by the message index.
 */
public interface SignalListener {
    void onReceivedSystemMessage(ChatMessage message);

    void onSendMessageSuccess(int msgIndex);

    void onReceivedMessage(ChatMessage message);

    void onSendMessageFailed(int msgIndex);
}
