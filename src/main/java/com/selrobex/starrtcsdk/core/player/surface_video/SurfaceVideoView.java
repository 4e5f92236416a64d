/*
 * Plain SurfaceView implementation of StarPlayerView, where the surface is the only readiness
 * condition. It registers itself as its holder's callback in init. surfaceCreated sets the flag
 * and notifies the PlayerCallback and SurfaceListener, surfaceDestroyed clears the flag and the
 * cached Surface, and setPlayerCallback fires onReady at once when a surface already exists.
 */
package com.selrobex.starrtcsdk.core.player.surface_video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.RequiresApi;

import app.media.bitmap.LogHelper;

import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayerScaleType;
import com.selrobex.starrtcsdk.core.player.StarPlayerView;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;

public class SurfaceVideoView extends SurfaceView implements SurfaceHolder.Callback, StarPlayerView {
    private String TAG = "IStarVideoView_SurfaceVideoView";
    private Context context;
    private SurfaceHolder surfaceHolder;
    private Surface surface;
    public PlayerCallback playerCallback;
    private Boolean surfaceCreated = false;
    public SurfaceListener surfaceListener;
    private int keepWatchId = -1;
    private StarPlayerScaleType scaleType = StarPlayerScaleType.DRAW_TYPE_CENTER;
    private int videoWidth = 0;
    private int videoHeight = 0;

    public SurfaceVideoView(Context context) {
        super(context);
        init(context);
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SurfaceVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @RequiresApi(api = 21)
    public SurfaceVideoView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    @Override
    public void clear() {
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
    public void setKeepWatchId(int playingWatchId) {
        keepWatchId = playingWatchId;
    }

    @Override
    public void setZOrderOnTop(boolean onTop) {

    }

    @Override
    public void setZOrderMediaOverlay(boolean isMediaOverlay) {

    }

    @Override
    public void setPlayerCallback(PlayerCallback playerCallback) {
        LogHelper.logError(TAG, "addCallback");
        this.playerCallback = playerCallback;
        // Together with surfaceCreated, this gives one onReady per surface whichever call comes
        // first; a surface recreated after destruction notifies the same callback again.
        if (surfaceCreated) {
            this.playerCallback.onReady();
        }
    }

    @Override
    public void setVideoSize(int width, int height, StarPlayerScaleType scaleType) {
        // The size and scale type are kept even before layout, when the view size is still 0.
        videoWidth = width;
        videoHeight = height;
        this.scaleType = scaleType;
        // With a zero width or height the method stops after storing; otherwise it only logs the
        // video size, so nothing here scales the surface.
        if (getHeight() == 0 || getWidth() == 0) {
            LogHelper.logError(TAG, "transformVideo, getHeight=" + getHeight() + ",getWidth=" + getWidth());
            return;
        }
        LogHelper.logError(TAG, "transformVideo, videoWidth=" + videoWidth + ",videoHeight=" + videoHeight);
    }

    public void init(Context context) {
        LogHelper.logError(TAG, "initSDK");
        this.context = context;
        surfaceHolder = getHolder();
        // Without this registration the surface events below never arrive, and no callback would
        // ever fire.
        surfaceHolder.addCallback(this);
    }

    public Surface getSurface() {
        // Caches the holder's Surface; surfaceDestroyed resets the cache, so the first call after
        // recreation reads the holder again.
        if (surface == null) {
            surface = surfaceHolder.getSurface();
        }
        return surface;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogHelper.logError(TAG, "surfaceChanged" + width + "|" + height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogHelper.logError(TAG, "surfaceCreated");
        surfaceCreated = true;
        // Reads the field once, so the null check and the call use the same callback even if
        // clear() runs in between.
        PlayerCallback playerCallback = this.playerCallback;
        if (playerCallback != null) {
            playerCallback.onReady();
        }
        SurfaceListener surfaceListener = this.surfaceListener;
        if (surfaceListener != null) {
            surfaceListener.onSurfaceCreated();
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogHelper.logError(TAG, "surfaceDestroyed");
        // Clearing both means a callback set before the next surfaceCreated waits for it, and
        // getSurface won't hand out the destroyed Surface.
        surfaceCreated = false;
        surface = null;
    }
}
