/*
 * Runs the page callback script when a full-screen video is closed or skipped, using the web view
 * that the originating bridge holds at that moment.
 */
package com.jaldalin.module.adcommon;

import com.galbedex.common.apis.IAdHolder;

class FullScreenCloseListener implements IAdHolder.FullScreenVideoListener {
    final FullScreenLoadCallback loadCallback;

    public FullScreenCloseListener(FullScreenLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClose() {
        // The web view is looked up when the event fires, so a view swapped through setWebViewWarp
        // in the meantime is the one used.
        if (loadCallback.runnable.scrip.iSmWebView != null) {
            loadCallback.runnable.scrip.iSmWebView.evaluateJavascript(loadCallback.script);
        }
    }

    @Override
    public void onSkippedVideo() {
        if (loadCallback.runnable.scrip.iSmWebView != null) {
            loadCallback.runnable.scrip.iSmWebView.evaluateJavascript(loadCallback.script);
        }
    }
}
