package com.selrobex.starrtcsdk.core.player;

/**
 * The video surface a StarPlayer hosts: a GL, texture or surface view.
 */
public interface StarPlayerView {
    void clear();

    void setSurfaceListener(SurfaceListener listener);

    int getScaleType();

    void setPlayerCallback(PlayerCallback callback);

    void setVideoSize(int width, int height, StarPlayerScaleType scaleType);

    void setKeepWatchId(int watchId);

    void setZOrderOnTop(boolean onTop);

    void setZOrderMediaOverlay(boolean isMediaOverlay);

    boolean post(Runnable action);
}
