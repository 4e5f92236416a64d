/*
 * Wraps one video rendering surface in a RelativeLayout so callers can place a single StarPlayer
 * view. initView picks the renderer from the RtcCore.openglEnable flag, makes it fill the layout
 * and registers a global layout listener. Size, scale type and callback changes are posted as
 * tasks that run later on the UI thread. Keep-watch id and z-order calls go straight to the
 * surface.
 */
package com.selrobex.starrtcsdk.core.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.selrobex.starrtcsdk.core.player.gl_video.MediaGLSurfaceView;
import com.selrobex.starrtcsdk.core.player.texture_video.TextureVideoView;

import androidx.annotation.Keep;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;

import java.util.concurrent.atomic.AtomicInteger;

@Keep
public class StarPlayer extends RelativeLayout {

    /**
     * Starts at -1 in initView until setKeepWatchId stores a video index here and on the surface.
     */
    private int keepWatchId;
    /**
     * Holds either a MediaGLSurfaceView or a TextureVideoView, whichever initView created; it is
     * still null when the view was built in the layout editor.
     */
    public StarPlayerView videoSurface;

    AtomicInteger frameCount;
    AtomicInteger drawCount;
    boolean ready;

    StarPlayerScaleType scaleType;

    public StarPlayer(Context context) {
        this(context, null);
    }

    public StarPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarPlayer(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor initView is skipped, so no surface or layout listener exists there.
        if (isInEditMode()) {
            return;
        }
        initView(context,attrs);
    }

    @TargetApi(21)
    public StarPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (isInEditMode()) {
            return;
        }
        initView(context,attrs);
    }

    /**
     * Posting on the surface queues the task for its UI thread instead of running it now;
     * videoSurface must already exist, so the view cannot have been built in edit mode.
     */
    public void addCallback(PlayerCallback callback){
        LogHelper.logError("StarPlayer", "addCallback!!!!!!!!!!!!");
        videoSurface.post(new AddCallbackTask(this, callback));
    }

    /**
     * The renderer gets the application context, and the attribute set only when one was given. A
     * second call would add another surface and another layout listener, so initView is meant to
     * run once per instance.
     */
    public void initView(Context context, AttributeSet attrs) {
        keepWatchId = -1;
        ready = false;
        frameCount = new AtomicInteger(0);
        drawCount = new AtomicInteger(0);
        scaleType = StarPlayerScaleType.DRAW_TYPE_CENTER;
        if (RtcCore.openglEnable) {
            if (attrs == null) {
                videoSurface = new MediaGLSurfaceView(context.getApplicationContext());
            } else {
                videoSurface = new MediaGLSurfaceView(context.getApplicationContext(), attrs);
            }
        } else {
            if (attrs == null) {
                videoSurface = new TextureVideoView(context.getApplicationContext());
            } else {
                videoSurface = new TextureVideoView(context.getApplicationContext(), attrs);
            }
        }
        LayoutParams videoLp = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView((View) videoSurface, videoLp);

        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * Posted rather than applied directly, so the new size takes effect on the UI thread after
     * work already queued.
     */
    public void setVideoSize(int w, int h) {
        post(new SizeTask(this,w,h));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setKeepWatchId(int videoIndex) {
        this.keepWatchId = videoIndex;
        videoSurface.setKeepWatchId(videoIndex);
    }


    /**
     * Also posted; the scaleType field keeps DRAW_TYPE_CENTER until the task has run.
     */
    public void setScalType(StarPlayerScaleType scalType) {
        post(new ScaleTask(this, scalType));
    }

    /**
     * Not posted: it goes to the surface at once on the caller's thread.
     */
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        videoSurface.setZOrderMediaOverlay(isMediaOverlay);
    }

    public void setZOrderOnTop(boolean onTop) {
        videoSurface.setZOrderOnTop(onTop);
    }

}
