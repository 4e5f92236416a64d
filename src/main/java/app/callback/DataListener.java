/*
 * Receives meeting events: members joining and leaving, messages, realtime data, mute and kick
 * notices, and errors. onActorJoined, onActorLeft and onMeetingError take the meeting id first;
 * the other callbacks carry no meeting id.
 */
package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface DataListener {
    void onSelfKicked();
    void onPushStreamError(String error);
    void onMembersUpdated(int onlineNumber);
    void onSelfMuted(int seconds);
    /**
     * Raw bytes tagged with the sender's upId; no encoding is fixed here.
     */
    void onReceiveRealtimeData(byte[] data, String upId);

    void onReceivedMessage(ChatMessage message);
    void onReceivedPrivateMessage(ChatMessage message);

    void onActorJoined(String meetingId, String actorId);
    void onMeetingError(String meetingId, String error);
    void onActorLeft(String meetingId, String actorId);
}
