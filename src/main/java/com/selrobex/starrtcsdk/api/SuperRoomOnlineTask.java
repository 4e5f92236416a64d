/*
 * Timer task that, on each run, asks the engine for the online count of SuperRoomManager2's
 * subRoomId. Once subRoomId is null, it cancels and nulls the manager's timer and task, which
 * stops the polling.
 */
package com.selrobex.starrtcsdk.api;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;

import java.util.TimerTask;

class SuperRoomOnlineTask extends TimerTask {
        final SuperRoomManager2 manager;

        SuperRoomOnlineTask(SuperRoomManager2 manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            LogHelper.logError("XHSuperRoomManager", "onLineTimer start!");
            if(this.manager.subRoomId == null){
                this.manager.onLineTimer.cancel();
                this.manager.onLineTimerTask.cancel();
                this.manager.onLineTimer = null;
                this.manager.onLineTimerTask = null;
                return;
            }
            RtcCore.getInstance().queryRoomOnlineNumber(this.manager.subRoomId);
        }
}
