package e.o.a.c.p0.listener;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Callbacks for signal messages, retries, and integer status or error codes.
 */
public interface SignalListener {
    void onSignalMessage(ChatMessage message);

    void onSignalCode(int code);

    void onSignalRetry(ChatMessage message);

    void onSignalError(int code);
}
