package e.o.a.c.p0.listener;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Relayed 1:1 call (VoIP) events: the peer's control messages (incoming call, cancel, refuse, busy,
 * accept, a missed call while busy), the results of calling, answering and view setup, the relay's
 * transfer state and errors, realtime data and the call's stop.
 */
public interface EventListener {
    void onTransStateChanged(int state);

    void onIncomingVideoCall(ChatMessage message);

    void onSetupViewResult(Boolean success);

    void onCallSuccess(String peerId);

    void onRealtimeData(byte[] data);

    void onIncomingAudioCall(ChatMessage message);

    void onCallFailed(String error);

    void onCallCancelled(ChatMessage message);

    void onAcceptSuccess(String peerId);

    void onCallRefused(ChatMessage message);

    void onAcceptFailed(String error);

    void onPeerBusy(ChatMessage message);

    void onVoipError(String error);

    void onCallStopped(String info);

    void onCallAccepted(ChatMessage message);

    void onMissedCall(ChatMessage message);
}
