/*
 * Waits for a set number of player ready signals, then binds the preview player and the other
 * player to one stream id and tells the host's voipListener that setup succeeded. When the host
 * has a handler, the success call is posted there through PlayerReadyTask. Without a handler, it
 * is made on the thread that delivered onReady. On error, onSetupViewResult(false) is called only
 * when there is no handler; with a handler, a NoopTask is posted, so the listener hears nothing.
 */
package app.media;

import app.media.bitmap.LogHelper;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

/**
 * Counts calls to onReady(). When expectedCount is reached, it attaches the players to the host and
 * reports success to voipListener.
 */
class PlayerCreateListener implements PlayerCallback {

    /**
     * Only ever increases, by one per onReady call; it is never reset.
     */
    int createdCount;
    final RtcCore host;
    final int expectedCount;
    final StarPlayer player;
    final int streamId;
    final StarPlayer otherPlayer;

    PlayerCreateListener(RtcCore rtcCore, int count, StarPlayer starPlayer, int wid, StarPlayer starPlayer2) {
        host = rtcCore;
        expectedCount = count;
        player = starPlayer;
        streamId = wid;
        otherPlayer = starPlayer2;
        createdCount = 0;
    }

    public void onReady() {
        // The count is logged before the increment, so the first ready call logs 0.
        LogHelper.logError("", "StarPlayer " + createdCount + " created!!!!!!!!!!!!!!!!!!!");
        createdCount++;
        // With expectedCount 2, the first call makes the count 1 and does nothing, the second
        // makes it 2 and binds, and a third makes it 3 and does nothing. With expectedCount 0, the
        // second clause is always true, so every call binds.
        if (createdCount == expectedCount || expectedCount == 0) {
            if (player != null) {
                // The preview player goes in at index 1 and the other player at index 0, both
                // under the same streamId.
                host.setPreviewVideoView(streamId, 1, player);
            }
            if (otherPlayer != null) {
                host.setVideoView(streamId, 0, otherPlayer);
            }
            if (host.voipListener != null) {
                if (host.handler != null) {
                    host.handler.post(new PlayerReadyTask(this));
                } else {
                    host.voipListener.onSetupViewResult(true);
                }
            }
        }
    }

    public void onError(int i) {
        LogHelper.logError("", "StarPlayer " + createdCount + " Error!!!!!!!!!!!!!!!!!!!");
        if (host.voipListener != null) {
            if (host.handler != null) {
                // onError does not touch createdCount, so a later onReady can still reach the
                // target.
                host.handler.post(new NoopTask(this));
            } else {
                host.voipListener.onSetupViewResult(false);
            }
        }
    }

}
