package app.media;

class P2pErrorNotifyTask implements Runnable {

    final RtcCore host;

    P2pErrorNotifyTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        // As in stopP2PCall without a handler, no one is told while no voipP2PListener is set
        // (none yet, or taken off by VoipP2PManager.clear).
        if (this.host.voipP2PListener != null) {
            this.host.voipP2PListener.onCallStopped("");
        }
    }

}
