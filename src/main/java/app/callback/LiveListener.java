/*
 * Receives live-broadcast events: audience size, mute and kick notices, broadcaster apply and
 * invite requests and their results, messages, realtime data, actors joining and leaving, and
 * errors. Apply and invite outcomes arrive as an XHLiveJoinResult.
 */
package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface LiveListener {
    /**
     * Carries no live id.
     */
    void onSelfKicked();
    void onMembersUpdated(int onlineNumber);
    void onSelfMuted(int seconds);
    void onPushStreamError(String error);

    void onApplyBroadcast(String liveId, String applyUserId);
    void onInviteToBroadcast(String liveId, String fromId);
    void onApplyResponded(String liveId, XHConstants.XHLiveJoinResult result);
    void onInviteResponded(String liveId, XHConstants.XHLiveJoinResult result);

    void onReceivedMessage(ChatMessage message);
    void onReceivedPrivateMessage(ChatMessage message);

    void onActorLeft(String liveId, String actorId);
    /**
     * Unlike onActorLeft, this carries only the liveId, with no user id.
     */
    void onCommandToStopPlay(String liveId);

    void onReceiveRealtimeData(byte[] data, String upId);
    void onActorJoined(String liveId, String actorId);
    void onLiveError(String liveId, String error);
}
