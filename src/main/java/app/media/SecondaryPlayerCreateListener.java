/*
 * Same counting scheme as PlayerCreateListener, but results go to the host's voipP2PListener.
 * After the expected number of ready calls, the preview player is bound at index 1 and the other
 * player at index 0 under one stream id. Success is then posted through SecondaryReadyTask when a
 * handler exists, or reported directly when none does. With a handler, errors post
 * SecondaryNoopTask, so false is reported only when there is no handler.
 */
package app.media;

import app.media.bitmap.LogHelper;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

class SecondaryPlayerCreateListener implements PlayerCallback {

    /**
     * Counts onReady calls; it only increases and is not changed by onError.
     */
    int createdCount;
    final RtcCore host;
    final int expectedCount;
    final StarPlayer player;
    final int streamId;
    final StarPlayer otherPlayer;

    SecondaryPlayerCreateListener(RtcCore rtcCore, int count, StarPlayer starPlayer, int wid, StarPlayer starPlayer2) {
        host = rtcCore;
        expectedCount = count;
        player = starPlayer;
        streamId = wid;
        otherPlayer = starPlayer2;
        createdCount = 0;
    }

    public void onReady() {
        LogHelper.logError("", "StarPlayer " + createdCount + " created!!!!!!!!!!!!!!!!!!!");
        createdCount++;
        // Binding fires once, when the count equals expectedCount (for example on the third call
        // for 3). If expectedCount is 0, it fires on every call.
        if (createdCount == expectedCount || expectedCount == 0) {
            if (player != null) {
                host.setPreviewVideoView(streamId, 1, player);
            }
            if (otherPlayer != null) {
                host.setVideoView(streamId, 0, otherPlayer);
            }
            // When no P2P listener is set, the views are still bound, but no result is reported.
            if (host.voipP2PListener != null) {
                if (host.handler != null) {
                    host.handler.post(new SecondaryReadyTask(this));
                } else {
                    host.voipP2PListener.onSetupViewResult(true);
                }
            }
        }
    }

    public void onError(int i) {
        LogHelper.logError("", "StarPlayer " + createdCount + " Error!!!!!!!!!!!!!!!!!!!");
        if (host.voipP2PListener != null) {
            if (host.handler != null) {
                host.handler.post(new SecondaryNoopTask(this));
            } else {
                host.voipP2PListener.onSetupViewResult(false);
            }
        }
    }

}
