package com.selrobex.starrtcsdk.core.player.gl_video;

import app.media.bitmap.LogHelper;

import com.selrobex.starrtcsdk.core.player.PlayerCallback;

/**
 * Receives the renderer's readiness from the GL thread and hands it to the view's UI thread, where
 * clear(), setPlayerCallback and the attach and surface events also run. It forwards onReady to
 * the view's callback only once the surface is ready and the view is attached.
 */
class GLRenderCallback implements PlayerCallback {
    final MediaGLSurfaceView mediaGLSurfaceView;

    GLRenderCallback(MediaGLSurfaceView mediaGLSurfaceView) {
        this.mediaGLSurfaceView = mediaGLSurfaceView;
    }

    @Override
    public void onReady() {
        mediaGLSurfaceView.post(new Runnable() {
            @Override
            public void run() {
                mediaGLSurfaceView.rendererReady = true;
                if (mediaGLSurfaceView.playerCallback != null && mediaGLSurfaceView.surfaceReady && mediaGLSurfaceView.attached) {
                    mediaGLSurfaceView.playerCallback.onReady();
                }
            }
        });
    }

    @Override
    public void onError(int error) {
        // Errors are only logged; the view's callback is not told.
        LogHelper.logWarning(mediaGLSurfaceView.TAG, "mMediaRender create error");
    }
}
