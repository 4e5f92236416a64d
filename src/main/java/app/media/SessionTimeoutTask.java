package app.media;

import java.util.TimerTask;

/**
 * Fails the online-number query when no answer came in time.
 */
class SessionTimeoutTask extends TimerTask {
    final RtcCore host;

    SessionTimeoutTask(RtcCore host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.onlineCallback != null) {
            host.onlineCallback.onFailure("timeout");
            host.onlineCallback = null;
        }
    }
}
