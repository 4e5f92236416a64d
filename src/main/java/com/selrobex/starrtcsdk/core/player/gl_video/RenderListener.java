/*
 * Receives viewport size changes and a call for every frame the renderer draws.
 */
package com.selrobex.starrtcsdk.core.player.gl_video;

public interface RenderListener {
    void onViewportChanged(int width, int height);

    void onFrame();
}
