/*
 * FrameLayout wrapper that creates a MediaGLSurfaceView in its constructor but adds it as a child
 * only on attach to a window. pause and resume forward to the GL view's onPause and onResume,
 * which the host must call to stop and restart the GL thread.
 */
package com.selrobex.starrtcsdk.core.player.gl_video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaGLSurfaceView glSurfaceView;

    public final void onCreate(Bundle savedInstanceState) {
    }

    public MediaView(Context context) {
        super(context);
        initGLSurfaceView(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGLSurfaceView(context);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGLSurfaceView(context);
    }

    private void initGLSurfaceView(Context context) {
        glSurfaceView = new MediaGLSurfaceView(context);
    }

    public final void pause() {
        glSurfaceView.onPause();
    }

    public final void resume() {
        glSurfaceView.onResume();
    }


    public final void destroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // When the GL view is still a child from an earlier attach, clearing children first keeps
        // addView from throwing on a view that already has a parent.
        if (glSurfaceView.getParent() != null) {
            removeAllViews();
        }
        addView(glSurfaceView);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
