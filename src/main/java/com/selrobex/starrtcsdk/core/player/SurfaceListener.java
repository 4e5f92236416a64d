package com.selrobex.starrtcsdk.core.player;

/**
 * Told each time the view's drawing surface is created.
 */
public interface SurfaceListener {
    void onSurfaceCreated();
}
