package com.selrobex.starrtcsdk.core.player;

import android.view.ViewTreeObserver;

/**
 * Marks the player ready after its first layout pass.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StarPlayer player;

    LayoutListener(StarPlayer player) {
        this.player = player;
    }

    @Override
    public void onGlobalLayout() {
        player.ready = true;
    }
}
