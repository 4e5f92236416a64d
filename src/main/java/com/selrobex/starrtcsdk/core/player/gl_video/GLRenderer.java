/*
 * Renderer run by GLSurfaceView's GL thread that draws nothing itself: each frame and each surface
 * resize go to the RenderListener, and readiness is reported through the PlayerCallback. Readiness
 * is sticky, so a callback set after onSurfaceCreated is notified at once by setPlayerCallback,
 * and one set before it is notified from the GL thread.
 */
package com.selrobex.starrtcsdk.core.player.gl_video;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.selrobex.starrtcsdk.core.player.PlayerCallback;

public class GLRenderer implements GLSurfaceView.Renderer {

    private PlayerCallback playerCallback;
    private RenderListener viewListener = null;
    private Boolean ready = false;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private Bitmap bitmap = null;

    // Reads back the frame, swaps the red and blue bytes and flips it vertically; null for an all-zero frame.
    private Bitmap captureBitmap(int w, int h, GL10 gl) {
        int bitmapBuffer[] = new int[w * h];
        int bitmapSource[] = new int[w * h];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);
        gl.glReadPixels(0, 0, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);

        double total = 0;
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int texturePixel = bitmapBuffer[i * w + j];
                total += texturePixel;
                int blue = (texturePixel >> 16) & 0xff;
                int red = (texturePixel << 16) & 0xffff0000;
                int pixel = (texturePixel & 0xff00ff00) | red | blue;
                // Row i is written to row h-i-1, so with h = 4 row 0 becomes row 3; glReadPixels
                // starts at the bottom row while a Bitmap starts at the top.
                bitmapSource[(h - i - 1) * w + j] = pixel;
            }
        }
        if (total == 0) {
            return null;
        }

        Bitmap bmp = Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888);
        return bmp;
    }

    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
        if (ready) {
            playerCallback.onReady();
        }
    }

    public void setViewListener(RenderListener viewListener) {
        this.viewListener = viewListener;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Runs on the GL thread; with RENDERMODE_WHEN_DIRTY set by MediaGLSurfaceView, this
        // happens only when a render is requested or the surface changes.
        if(viewListener != null){
            viewListener.onFrame();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        if(viewListener != null){
            viewListener.onViewportChanged(width,height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ready = true;
        if (playerCallback != null) {
            playerCallback.onReady();
        }
    }

}
