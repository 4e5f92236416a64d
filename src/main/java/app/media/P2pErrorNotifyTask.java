package app.media;

class P2pErrorNotifyTask implements Runnable {

    final RtcCore host;

    P2pErrorNotifyTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        // There is no null check here, so voipP2PListener must be set when this runs.
        this.host.voipP2PListener.onCallStopped("");
    }

}
