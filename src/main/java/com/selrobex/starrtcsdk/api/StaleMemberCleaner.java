/*
 * Timer task that reconciles manager.members against pendingList, the stream ids gathered since
 * the previous run. It removes each member not listed and reports it through onActorLeft, then
 * empties pendingList and sets isMicOpened to false. For example, members a, b, c with pending [b]
 * lose c first, then a.
 */
package com.selrobex.starrtcsdk.api;

import java.util.TimerTask;

class StaleMemberCleaner extends TimerTask {
    final SuperRoomManager2 manager;

    StaleMemberCleaner(SuperRoomManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Drop every member whose stream id is not in the pending list
        if (manager.members.size() > 0) {
            // Walking backwards keeps the indices of members not yet checked valid after each
            // removal.
            for (int i = manager.members.size() - 1; i >= 0; i--) {
                boolean isRemove = true;
                for (int j = 0; j < manager.pendingList.size(); j++) {
                    if (manager.members.get(i).streamId.equals(manager.pendingList.get(j))) {
                        isRemove = false;
                        break;
                    }
                }
                if (isRemove) {
                    String memberId = manager.members.remove(i).streamId;
                    manager.callbackSet.onActorLeft(manager.liveId, memberId);
                }
            }
        }
        // After this clear, a member must be added to pendingList again before the next run, or
        // that run removes it.
        manager.pendingList.clear();
        manager.isMicOpened = Boolean.valueOf(false);
    }
}
