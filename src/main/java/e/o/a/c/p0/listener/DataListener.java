package e.o.a.c.p0.listener;

/**
 * LAN direct (P2P) call events: the direct link's connect result and errors, the peer's control
 * messages (incoming call, cancel, refuse, busy, accept), view setup and the call's stop. No caller
 * sends onCallSuccess, onCallFailed, onRealtimeData, onAcceptSuccess or onAcceptFailed; they are
 * named for what CallStateCallback does with them.
 */
public interface DataListener {
    void onCallSuccess();

    void onSetupViewResult(Boolean success);

    void onCallFailed(String peerId);

    void onRealtimeData(byte[] data);

    void onAcceptSuccess();

    void onAcceptFailed(String peerId);

    void onP2PConnected();

    void onIncomingVideoCall(String fromId);

    void onP2PConnectFailed();

    void onIncomingAudioCall(String fromId);

    void onCallRefused(String fromId);

    void onPeerBusy(String fromId);

    void onCallAccepted(String fromId);

    void onCallCancelled(String fromId);

    void onP2PError(String error);

    void onCallStopped(String info);
}
