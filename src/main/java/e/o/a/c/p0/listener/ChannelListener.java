package e.o.a.c.p0.listener;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Chat-room events, one callback per STAR_CHATROOM_EVENT_* (EventTask): the results of create, join,
 * delete, send, kick and mute, the messages received, the online count, the control codes that
 * arrive as chat-room private messages, and the room connection's stop.
 */
public interface ChannelListener {
    void onChatroomStopped();

    void onSendMessageSuccess(int msgIndex);

    void onReceivedMessage(ChatMessage message);

    void onCreateFailed(String error);

    void onCreateSuccess(String chatroomId, int maxMembers);

    void onJoinFailed(String chatroomId, String error);

    void onSendMessageNoFee();

    void onSendMessageFailed(int msgIndex);

    void onReceivedPrivateMessage(ChatMessage message);

    void onChatroomError(String error);

    void onDeleteFailed(String chatroomId, String error);

    void onSelfKicked();

    void onSelfMuted(int seconds);

    void onDeleteSuccess(String chatroomId);

    void onOnlineNumber(String chatroomId, int onlineNumber);

    void onKickFailed(String memberId, String error);

    void onKickSuccess(String memberId);

    void onControlMessage(String fromId, int code);

    void onMuteFailed(String memberId, int seconds, String error);

    void onMuteSuccess(String memberId, int seconds);

    void onJoinSuccess(String chatroomId, int onlineNumber);
}
