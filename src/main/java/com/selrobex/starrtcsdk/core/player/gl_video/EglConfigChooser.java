/*
 * Picks the EGL framebuffer config for the GL video view in two passes. chooseConfig asks EGL how
 * many configs match the shared static attribute list by passing a null array, then fetches that
 * many into an array. findMatchingConfig scans them in the order EGL returned them and keeps the
 * first whose depth and stencil meet the constructor's minimums and whose colour and alpha sizes
 * equal the requested ones.
 */
package com.selrobex.starrtcsdk.core.player.gl_video;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    // Subclasses can adjust these values:
    protected int redSize;
    protected int greenSize;
    protected int blueSize;
    protected int alphaSize;
    protected int depthSize;
    protected int stencilSize;
    private static int depthSizeUnused = 4;
    /**
     * Shared by every instance and ended by EGL_NONE, which EGL needs to know where the attribute
     * list stops.
     */
    private static int[] configSpec = new int[]{EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_SAMPLE_BUFFERS, 1, EGL10.EGL_SAMPLES, 4, EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_NONE};
    /**
     * One-element out-parameter reused by every attribute read, so one instance must not be
     * queried from two threads at once.
     */
    private int[] temp_value = new int[1];

    public EglConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }

    private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int EGL_RED_SIZE, int defaultValue) {
        // When EGL can't report the attribute, the caller's default is used instead, and every
        // call here passes 0.
        return egl.eglGetConfigAttrib(display, config, EGL_RED_SIZE, temp_value) ? temp_value[0] : defaultValue;
    }

    public EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
            // Depth and stencil are minimums, but colour below must match exactly: with the view's
            // 5,6,5,0 request, a config reporting 8 bits of red is skipped, and null comes back if
            // no config fits.
            if (depth >= depthSize && stencil >= stencilSize) {
                int red = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                int green = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                int blue = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                int alpha = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                if (red == redSize && green == greenSize && blue == blueSize && alpha == alphaSize) {
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] num_config = new int[1];
        egl.eglChooseConfig(display, configSpec, null, 0, num_config);
        int numConfigs = num_config[0];
        // Zero matches throw here, so the second query always gets an array of at least one
        // element.
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        egl.eglChooseConfig(display, configSpec, configs, numConfigs, num_config);
        return findMatchingConfig(egl, display, configs);
    }
}
