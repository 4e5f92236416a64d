package com.selrobex.starrtcsdk.api;

import app.media.RtcCore;
import java.util.TimerTask;

/**
 * Each run asks RtcCore for the online count of chat room userId. The count arrives through
 * onOnlineNumber.
 */
class ChatroomLeaveTask extends TimerTask {
    final XHLiveManager liveManager;
    ChatroomLeaveTask(XHLiveManager manager) { this.liveManager = manager; }

    @Override
    public void run() {
        RtcCore.getInstance().queryRoomOnlineNumber(liveManager.userId);
    }
}
