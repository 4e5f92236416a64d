/*
 * Timer task that, on each tick, asks RtcCore for the online count of the manager's current
 * chatroomId. MeetingEventListener receives the answer.
 */
package com.selrobex.starrtcsdk.api;

import app.media.RtcCore;

import java.util.TimerTask;

class HeartbeatTask extends TimerTask
{

    final MeetingManager2 manager;

    HeartbeatTask(MeetingManager2 manager)
    {
        super();
        this.manager = manager;
    }

    @Override
    public void run()
    {
        RtcCore.getInstance().queryRoomOnlineNumber(manager.chatroomId);
    }

}
