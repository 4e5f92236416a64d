/*
 * Timer task that clears micChanging and micOn. It removes each memberList entry whose streamId is
 * not in cachedList and reports it through onActorLeft.
 */
package com.selrobex.starrtcsdk.api;

import java.util.TimerTask;

class UploaderSyncTask extends TimerTask {
    final XHLiveManager liveManager;
    UploaderSyncTask(XHLiveManager manager) { this.liveManager = manager; }

    @Override
    public void run() {
        liveManager.micChanging.set(false);
        liveManager.micOn = false;
        // drop every member whose stream was not reported again since the last check
        for (int i = liveManager.memberList.size() - 1; i >= 0; i--) {
            boolean join = true;
            for (int j = 0; j < liveManager.cachedList.size(); j++) {
                if (liveManager.memberList.get(i).streamId.equals(liveManager.cachedList.get(j))) {
                    join = false;
                    break;
                }
            }
            if (join) {
                // i counts down, so remove(i) never shifts the entries still to be checked.
                String id = liveManager.memberList.remove(i).streamId;
                liveManager.listener.onActorLeft(liveManager.liveId, id);
            }
        }
        // Emptied after the scan, so an id must be cached again before the next run or its member
        // is dropped then.
        liveManager.cachedList.clear();
    }
}
