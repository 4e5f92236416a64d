/*
 * Player callback that, once a StarPlayer is ready, binds it to the matching live slot of
 * MeetingManager2. It stores the player on the first liveItems entry whose streamId equals the
 * stored id. It then adds that slot to the core on the meeting's stream index and makes it big or
 * small.
 */
package com.selrobex.starrtcsdk.api;

import app.media.BusinessIndexUtils;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

class PlayerAttachCallback implements PlayerCallback
{
    final MeetingManager2 manager;
    /**
     * Set from attachPlayerView's streamId argument and compared with each slot's streamId.
     */
    final String meetingId;
    final StarPlayer player;
    final Boolean bigView;
    PlayerAttachCallback(MeetingManager2 manager, String meetingId, StarPlayer p, Boolean bigView)
    {
        this.manager = manager;
        this.meetingId = meetingId;
        player = p;
        this.bigView = bigView;
    }

    @Override
    public void onReady()
    {
        for(int i=0;i<manager.liveItems.size();i++){
            if(this.meetingId.equals(manager.liveItems.get(i).streamId)){
                manager.liveItems.get(i).player = player;
                manager.sdkManager.addLiveSlot(BusinessIndexUtils.getIndex(manager.meetingId), player, meetingId, manager.liveItems.get(i).slotIndex);

                if (bigView) {
                    manager.sdkManager.setBigVideo(BusinessIndexUtils.getIndex(manager.meetingId), manager.liveItems.get(i).slotIndex);
                } else {
                    manager.sdkManager.setSmallVideo(BusinessIndexUtils.getIndex(manager.meetingId), manager.liveItems.get(i).slotIndex);
                }
                // Stops at the first match. With no match, the player stays unbound.
                return;
            }
        }
    }

    @Override
    public void onError(int Err)
    {
        
    }
}
