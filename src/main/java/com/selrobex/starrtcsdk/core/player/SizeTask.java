package com.selrobex.starrtcsdk.core.player;

/**
 * Applies a video size with the player's current scale type.
 */
class SizeTask implements Runnable {
    final StarPlayer player;
    final int width;
    final int height;

    SizeTask(StarPlayer player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        player.videoSurface.setVideoSize(width, height, player.scaleType);
    }
}
