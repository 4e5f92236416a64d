package com.selrobex.starrtcsdk.core.player;

/**
 * Hands the callback to the player's surface on the surface's own thread.
 */
class AddCallbackTask implements Runnable {
    final StarPlayer player;
    final PlayerCallback callback;

    AddCallbackTask(StarPlayer player, PlayerCallback callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void run() {
        player.videoSurface.setPlayerCallback(callback);
    }
}
