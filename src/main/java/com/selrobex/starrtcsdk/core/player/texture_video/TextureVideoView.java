/*
 * Shows decoded video in a TextureView and reshapes the frame with a transform matrix so it keeps
 * its aspect ratio under the chosen scale type. Callers pass the video size through setVideoSize,
 * which stores it and builds the matrix once the view has a size; onSizeChanged replays the stored
 * size so later layout changes recompute it. Surface state comes from the SurfaceTexture listener
 * callbacks: availability fires onReady on the player callback and onSurfaceCreated on the view
 * listener, and destruction drops the cached Surface. Each updated frame bumps a shared counter in
 * RtcCore when this view's watch id matches.
 */
package com.selrobex.starrtcsdk.core.player.texture_video;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayerScaleType;
import com.selrobex.starrtcsdk.core.player.StarPlayerView;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener, StarPlayerView {
    private String logTag = "IStarVideoView_" + TextureVideoView.class.getSimpleName();
    private Context context;

    /**
     * Set true in onSurfaceTextureAvailable and false on destroy; lets setPlayerCallback fire
     * onReady at once for a callback attached after the surface appeared.
     */
    private Boolean surfaceAvailable = false;
    /**
     * Stays -1 until setKeepWatchId is called; compared against RtcCore.watchedUpId on each
     * updated frame.
     */
    private int keepWatchId = -1;

    private StarPlayerScaleType scaleType = StarPlayerScaleType.DRAW_TYPE_CENTER;
    /**
     * Last video size passed to setVideoSize, kept so onSizeChanged can rebuild the matrix; both
     * stay 0 until a size is set, which disables that replay.
     */
    private AtomicInteger videoWidth = new AtomicInteger(0),videoHeight = new AtomicInteger(0);

    public PlayerCallback surfaceListener;
    public SurfaceListener viewListener;

    @Override
    public void clear() {
        // Only the player callback is dropped; viewListener stays set and still gets
        // onSurfaceCreated.
        surfaceListener = null;
    }
    @Override
    public void setSurfaceListener(SurfaceListener listener) {
        viewListener = listener;
    }
    @Override
    public int getScaleType() {
        // Exposes the scale type as its enum ordinal, so reordering the StarPlayerScaleType
        // constants changes the values callers see.
        return this.scaleType.ordinal();
    }

    public TextureVideoView(Context context) {
        this(context, null);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    public void setPlayerCallback(PlayerCallback callback) {
        this.surfaceListener = callback;
        // A surface that already exists means onSurfaceTextureAvailable has run and will not run
        // again for this callback, so onReady is sent here instead.
        if (surfaceAvailable) {
            this.surfaceListener.onReady();
        }
    }

    @Override
    public void setVideoSize(int width, int height, StarPlayerScaleType scaleType) {
        videoWidth.set(width);
        videoHeight.set(height);
        this.scaleType = scaleType;
        // Before layout the view has no size; the values are stored anyway and onSizeChanged
        // applies them later.
        if (getHeight() == 0 || getWidth() == 0) {
            return;
        }
        LogHelper.logError("=====starRenderResize=====", width + "/" + height);
        int renderWidth = getWidth();
        int renderHeight = getHeight();
        //根据动态设置的参数，计算宽高的缩放比例
        float scaleX = 1f;
        float scaleY = 1f;

        // Both ratios are width over height. TextureView stretches the frame to fill the view, so
        // scaling one axis by the ratio of ratios restores the frame's shape. Example: 640x480
        // video (1.333) in a 1080x1920 view (0.5625) takes the else branch, scaleX = 1.333 /
        // 0.5625 ≈ 2.37 and scaleY = 1, so the frame fills the height and overflows the sides.
        float scaleXTarget = (float) videoWidth.get() / (float) videoHeight.get();
        float scaleYTarget = (float) renderWidth / (float) renderHeight;
        if (scaleYTarget > scaleXTarget) {
            scaleY = scaleYTarget / scaleXTarget;
        } else {
            scaleX = scaleXTarget / scaleYTarget;
        }
        int pivotPointX = renderWidth / 2;
        int pivotPointY = renderHeight / 2;
        Matrix matrix = null;
        // The pivot decides which edge stays put: the centre for CENTER and the default case, the
        // top edge for TOP, the bottom edge for BOTTOM.
        switch (scaleType) {
            case DRAW_TYPE_CENTER:
            default:
                matrix = new Matrix();
                matrix.postScale(scaleX, scaleY, pivotPointX, pivotPointY);
                break;
            case DRAW_TYPE_TOP:
                matrix = new Matrix();
                matrix.postScale(scaleX, scaleY, pivotPointX, 0);
                break;
            case DRAW_TYPE_BOTTOM:
                matrix = new Matrix();
                matrix.postScale(scaleX, scaleY, pivotPointX, renderHeight);
                break;
            // Identity scale leaves the frame stretched over the whole view, ignoring its aspect
            // ratio.
            case DRAW_TYPE_STRETCH:
                scaleX = 1f;
                scaleY = 1f;
                pivotPointX = 0;
                pivotPointY = 0;
                matrix = new Matrix();
                matrix.postScale(scaleX, scaleY, pivotPointX, pivotPointY);
                break;
            case DRAW_TYPE_TOTAL_GRAPH:
                //全图
                if (scaleYTarget > scaleXTarget) {
                    scaleX = scaleXTarget / scaleYTarget;
                    scaleY = 1f;
                    matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY, pivotPointX, pivotPointY);
                } else {
                    scaleX = 1f;
                    scaleY = scaleYTarget / scaleXTarget;
                    matrix = new Matrix();
                    matrix.postScale(scaleX, scaleY, pivotPointX, pivotPointY);
                }
                break;
        }
        setTransform(matrix);
        postInvalidate();
    }

    public void init(Context context) {
        this.context = context;
        setSurfaceTextureListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Replays only once a real video size was set; a resize before that keeps the default
        // transform.
        if (videoWidth.get() > 0 && videoHeight.get() > 0) {
            setVideoSize(videoWidth.get(), videoHeight.get(), this.scaleType);
        }
    }

    private Surface surface = null;
    public Surface getSurface(){
        // Wrapped once and reused until onSurfaceTextureDestroyed clears it, so the first call
        // after a new texture appears wraps that texture.
        if(surface==null){
            surface = new Surface(getSurfaceTexture());
        }
        return surface;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        LogHelper.logError("", "TextureView sonSurfaceTextureAvailable");
        surfaceAvailable = true;
        if (surfaceListener != null) {
            surfaceListener.onReady();
        }
        if(this.viewListener!=null){
            this.viewListener.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        LogHelper.logError("", "TextureView onSurfaceTextureSizeChanged"+width+"|"+height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LogHelper.logError("", "TextureView onSurfaceTextureDestroyed");
        // Clearing the cache makes getSurface wrap the next SurfaceTexture rather than the
        // destroyed one.
        this.surface = null;
        surfaceAvailable = false;
        // Returning false tells TextureView not to release the SurfaceTexture itself; releasing it
        // is left to the receiver.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        LogHelper.logError("", "TextureView onSurfaceTextureUpdated");
        // Frames are counted into RtcCore.watchedFrameCount only while this view's watch id equals
        // RtcCore.watchedUpId.
        if (keepWatchId == RtcCore.watchedUpId) {
            RtcCore.watchedFrameCount++;
        }
    }

    @Override
    public void setKeepWatchId(int keepWatchId) {
        this.keepWatchId = keepWatchId;
    }
    @Override
    public void setZOrderMediaOverlay(boolean isOverlay) {}
    @Override
    public void setZOrderOnTop(boolean onTop) {}
}
