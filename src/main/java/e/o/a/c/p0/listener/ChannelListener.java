package e.o.a.c.p0.listener;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Callbacks for a channel's connection lifecycle and per-channel events. Several events come in
 * three forms: the bare channel id, the id with an integer code, and the id with a second string.
 */
public interface ChannelListener {
    void onConnected();

    void onChannelCode(int code);

    void onChannelMessage(ChatMessage message);

    void onChannelText(String channelId);

    void onChannelTextCode(String channelId, int code);

    void onChannelTextPair(String channelId, String reason);

    void onDisconnected();

    void onChannelError(int code);

    void onChannelAck(ChatMessage message);

    void onChannelAckText(String channelId);

    void onChannelAckPair(String channelId, String targetId);

    void onReset();

    void onChannelTimeout(int code);

    void onChannelClose(String channelId);

    void onChannelCloseCode(String channelId, int code);

    void onChannelClosePair(String channelId, String reason);

    void onJoin(String channelId);

    void onJoinCode(String channelId, int err);

    void onLeave(String channelId, int err, String msg);

    void onKick(String channelId, int code);

    void onBan(String channelId, int timeout);
}
