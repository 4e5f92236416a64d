/*
 * GLSurfaceView used as a StarPlayerView that tells its PlayerCallback when video can be shown.
 * Three flags must all be true first: surfaceReady (set by SurfaceCallback), attached (set in
 * onAttachedToWindow) and rendererReady (posted by GLRenderCallback after the GLRenderer's surface
 * is created). Whichever of these is set last calls onReady, as does setPlayerCallback if it comes
 * after all three. Layout and setVideoSize push the view's size to the RenderListener given
 * through setViewInfo, which also gets the renderer's frame and resize events.
 */
package com.selrobex.starrtcsdk.core.player.gl_video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import app.media.bitmap.LogHelper;

import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayerScaleType;
import com.selrobex.starrtcsdk.core.player.StarPlayerView;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;

public class MediaGLSurfaceView extends GLSurfaceView implements StarPlayerView {
    String TAG = "IStarVideoView_GLSurfaceView";
    private GLRenderer renderer = null;
    private RenderListener viewListener = null;
    PlayerCallback playerCallback;
    SurfaceListener surfaceListener;
    boolean surfaceReady = false;
    boolean attached = false;
    /**
     * Written on the UI thread; GLRenderCallback posts its update there instead of writing from
     * the GL thread.
     */
    boolean rendererReady = false;
    private StarPlayerScaleType scaleType = StarPlayerScaleType.DRAW_TYPE_CENTER;
    private int videoWidth = 0;
    private int videoHeight = 0;
    private int keepWatchId = -1;

    public MediaGLSurfaceView(Context context) {
        super(context);
        initView();
    }

    public MediaGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setEGLContextClientVersion(2);
        setEGLContextFactory(new EglContextFactory());
        // The factory and chooser must both be set before setRenderer, which GLSurfaceView
        // enforces by throwing; the chooser asks for 5/6/5 colour, no alpha, and no depth or
        // stencil minimum.
        setEGLConfigChooser(new EglConfigChooser(5, 6, 5, 0, 0, 0));

        renderer = new GLRenderer();
        renderer.setPlayerCallback(new GLRenderCallback(this));
        setRenderer(renderer);
        // Must come after setRenderer, since the mode is handed to the GL thread that setRenderer
        // starts; frames are then drawn only on request.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        getHolder().addCallback(new SurfaceCallback(this));
    }

    @Override
    public void clear() {
        // Later readiness events then find no callback and notify nobody.
        playerCallback = null;
    }

    @Override
    public void setSurfaceListener(SurfaceListener surfaceListener) {
        this.surfaceListener = surfaceListener;
    }

    @Override
    public int getScaleType() {
        return scaleType.ordinal();
    }

    @Override
    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
        // Fires at once when the surface, attachment and renderer are all ready.
        if (surfaceReady && attached && rendererReady){
            playerCallback.onReady();
        }
    }

    @Override
    public void setVideoSize(int width, int height, StarPlayerScaleType scaleType) {
        videoWidth = width;
        videoHeight = height;
        this.scaleType = scaleType;
        // Passes the view's own size, not the video size; the video size and scale type are only
        // stored here.
        updateViewport(getWidth(), getHeight());
    }

    @Override
    public SurfaceHolder getHolder() {
        return super.getHolder();
    }

    public void release() {

    }

    public void updateViewport(int width, int height) {
        if (viewListener != null) {
            LogHelper.logError(TAG, "setViewPort:" + width + "|" + height);
            viewListener.onViewportChanged(width,height);
        }
    }

    /**
     * Notifies the player callback once the surface and the renderer are ready as well.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        PlayerCallback playerCallback = this.playerCallback;
        if (playerCallback != null && surfaceReady && rendererReady) {
            playerCallback.onReady();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateViewport(getWidth(), getHeight());
    }

    @Override
    public void setKeepWatchId(int playingWatchId) {
        this.keepWatchId = playingWatchId;
    }

    public void setViewInfo(RenderListener viewListener) {
        this.viewListener = viewListener;
        renderer.setViewListener(viewListener);
    }
}
