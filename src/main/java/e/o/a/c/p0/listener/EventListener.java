package e.o.a.c.p0.listener;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Generic event callbacks. Reply, ack, done and fail each come in a ChatMessage form and a plain
 * text form, plus retry and skip.
 */
public interface EventListener {
    void onEventCode(int code);

    void onEventMessage(ChatMessage message);

    void onEventFlag(Boolean success);

    void onEventText(String result);

    void onEventBytes(byte[] data);

    void onEventReply(ChatMessage message);

    void onEventReplyText(String reply);

    void onEventAck(ChatMessage message);

    void onEventAckText(String ack);

    void onEventDone(ChatMessage message);

    void onEventDoneText(String done);

    void onEventFail(ChatMessage message);

    void onEventFailText(String fail);

    void onEventName(String name);

    void onEventRetry(ChatMessage message);

    void onEventSkip(ChatMessage message);
}
