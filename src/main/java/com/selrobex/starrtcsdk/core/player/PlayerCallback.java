package com.selrobex.starrtcsdk.core.player;

/**
 * Told when a player's surface is ready to be rendered into, or that it could not be created.
 */
public interface PlayerCallback {
    void onReady();

    void onError(int error);
}
