/*
 * Player-ready callback for XHLiveManager. When the player for streamId is ready, it finds the
 * member in parent.memberList with that stream id and attaches the player to it. It then registers
 * a live slot with the engine under the index derived from liveId, and marks that slot as big or
 * small video. Only the first matching member is handled; if none matches, nothing happens. Errors
 * are ignored.
 */
package com.selrobex.starrtcsdk.api;

import app.media.BusinessIndexUtils;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

class LiveStreamStartListener implements PlayerCallback {
    final XHLiveManager parent;
    final String streamId;
    final StarPlayer player;
    final Boolean enableVideo;

    LiveStreamStartListener(XHLiveManager parent, String streamId, StarPlayer player, Boolean enableVideo) {
        this.parent = parent;
        this.streamId = streamId;
        this.player = player;
        this.enableVideo = enableVideo;
    }

    @Override
    public void onReady() {
        int i;
        // The member list is scanned in order, and both branches below return, so later members
        // with the same stream id are skipped.
        for (i = 0; i < parent.memberList.size(); i++) {
            if (streamId.equals(parent.memberList.get(i).streamId)) {
                parent.memberList.get(i).player = player;
                // The slot index comes from the member, while the engine index is recomputed from
                // parent.liveId at the time the player becomes ready.
                parent.engine.addLiveSlot(
                        BusinessIndexUtils.getIndex(parent.liveId),
                        player,
                        streamId,
                        parent.memberList.get(i).slotIndex
                );
                // enableVideo is unboxed here, so it must be non-null; true selects the big view
                // and false the small one.
                if (enableVideo) {
                    parent.engine.setBigVideo(
                            BusinessIndexUtils.getIndex(parent.liveId),
                            parent.memberList.get(i).slotIndex
                    );
                    return;
                } else {
                    parent.engine.setSmallVideo(
                            BusinessIndexUtils.getIndex(parent.liveId),
                            parent.memberList.get(i).slotIndex
                    );
                    return;
                }
            }
        }
    }

    @Override
    public void onError(int i) {
    }

}
