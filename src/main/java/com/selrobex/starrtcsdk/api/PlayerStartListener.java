/*
 * Player-ready callback for SuperRoomManager2. It does the same work as the live-manager listener,
 * but against manager.members. The member whose streamId matches gets the player, and the engine
 * gets a live slot under the index derived from manager.liveId. That slot is then set to big or
 * small video according to enableVideo. onError ignores every error code.
 */
package com.selrobex.starrtcsdk.api;

import com.selrobex.starrtcsdk.core.live.LiveSlot;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import app.media.BusinessIndexUtils;

class PlayerStartListener implements PlayerCallback {
    final SuperRoomManager2 manager;
    final String streamId;
    final StarPlayer player;
    final Boolean enableVideo;

    PlayerStartListener(SuperRoomManager2 manager, String streamId, StarPlayer player, Boolean enableVideo) {
        this.manager = manager;
        this.streamId = streamId;
        this.player = player;
        this.enableVideo = enableVideo;
    }

    @Override
    public void onReady() {
        // The search stops at the first member whose stream id matches; when no member matches, no
        // slot is added.
        for (int i = 0; i < manager.members.size(); i++) {
            if (streamId.equals(manager.members.get(i).streamId)) {
                manager.members.get(i).player = player;
                // The member's slotIndex picks the engine slot, so two members with the same
                // slotIndex would share it.
                manager.engine.addLiveSlot(
                        BusinessIndexUtils.getIndex(manager.liveId),
                        player,
                        streamId,
                        manager.members.get(i).slotIndex
                );
                // enableVideo is a Boolean and must not be null here, because it is unboxed in
                // this test.
                if (enableVideo) {
                    manager.engine.setBigVideo(
                            BusinessIndexUtils.getIndex(manager.liveId),
                            manager.members.get(i).slotIndex
                    );
                    return;
                } else {
                    manager.engine.setSmallVideo(
                            BusinessIndexUtils.getIndex(manager.liveId),
                            manager.members.get(i).slotIndex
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
