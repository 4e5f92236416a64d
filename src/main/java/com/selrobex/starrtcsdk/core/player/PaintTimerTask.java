package com.selrobex.starrtcsdk.core.player;

import java.util.TimerTask;

/**
 * Every tick sends the points queued since the last one, if any.
 */
class PaintTimerTask extends TimerTask {
    final StarWhitePanel panel;

    PaintTimerTask(StarWhitePanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        byte[] data = panel.getRealtimeData();
        if (data != null && panel.sender != null) {
            panel.sender.sendRealtimeData(data);
        }
    }
}
