package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface FileListener {
    void onMembersUpdated(int onlineNumber);
    void onSelfMuted(int seconds);
    void onReceiveRealtimeData(byte[] data, String upId);
    void onPushStreamError(String error);

    void onActorLeft(String liveId, String actorId);
    void onActorJoined(String liveId, String actorId);
    void onSuperRoomError(String liveId, String error);
    void onCommandToStopPlay(String liveId);
    /**
     * onSelfKicked carries no argument, so from this call alone receivers cannot tell which room
     * it was.
     */
    void onSelfKicked();

    void onReceivedMessage(ChatMessage message);
    void onReceivedPrivateMessage(ChatMessage message);
}
