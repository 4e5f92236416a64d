/*
 * Tracks the surface lifecycle of a MediaGLSurfaceView through its surfaceReady flag. On creation
 * it first calls the player's onReady if the view is already attached and the renderer ready, then
 * tells the SurfaceListener. Destruction only clears the flag, so a later creation can report
 * readiness again.
 */
package com.selrobex.starrtcsdk.core.player.gl_video;

import android.view.SurfaceHolder;

import app.media.bitmap.LogHelper;

class SurfaceCallback implements SurfaceHolder.Callback {
    final MediaGLSurfaceView glSurfaceView;

    SurfaceCallback(MediaGLSurfaceView glSurfaceView) {
        this.glSurfaceView = glSurfaceView;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogHelper.logError(glSurfaceView.TAG, "MediaGLSurfaceView surface Changed");

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        glSurfaceView.surfaceReady = true;
        LogHelper.logError(glSurfaceView.TAG, "MediaGLSurfaceView surface created");
        if (glSurfaceView.playerCallback != null && glSurfaceView.attached && glSurfaceView.rendererReady) {
            glSurfaceView.playerCallback.onReady();
        }
        if (glSurfaceView.surfaceListener != null) {
            glSurfaceView.surfaceListener.onSurfaceCreated();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        glSurfaceView.surfaceReady = false;
        LogHelper.logError(glSurfaceView.TAG, "MediaGLSurfaceView surface Destroyed");

    }
}
