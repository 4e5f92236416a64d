package com.selrobex.starrtcsdk.core.player;

/**
 * Changes the scale type; the next video size is applied with it.
 */
class ScaleTask implements Runnable {
    final StarPlayer player;
    final StarPlayerScaleType scaleType;

    ScaleTask(StarPlayer player, StarPlayerScaleType scaleType) {
        this.player = player;
        this.scaleType = scaleType;
    }

    @Override
    public void run() {
        player.scaleType = scaleType;
    }
}
