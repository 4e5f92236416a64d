/*
 * Forwards player-view calls for preview and camera control to the CameraManager2 singleton and
 * RtcCore. Each camera change is also written to the static `RtcCore.renderParam`.
 */
package com.selrobex.starrtcsdk.api;

import android.content.Context;

import androidx.annotation.Keep;
import app.callback.PlayerView;
import app.media.RtcCore;
import app.camera.CameraManager2;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

@Keep
public class LiveSdkBridge implements PlayerView {

    @Override
    public void setRotationOffset(int rotationOffset) {
        CameraManager2.getInstance().setRotationOffset(rotationOffset);
    }

    @Override
    public void setCameraIndex(int cameraIndex) {
        CameraManager2.getInstance().switchCamera(cameraIndex);
        // `setZOrder` and `switchCamera` also write `renderParam`, so it holds whichever of these
        // was called last.
        RtcCore.renderParam = cameraIndex;
    }

    @Override
    public void setZOrder(int zOrder) {
        RtcCore.renderParam = zOrder;
    }

    @Override
    public void startPreview(Context context, StarPlayer player) {
        // The player is sized to RtcCore's big-video dimensions before the preview starts.
        player.setVideoSize(RtcCore.bigVideoW, RtcCore.bigVideoH);
        RtcCore.getInstance().startPreview(context.getApplicationContext(), player);
    }

    @Override
    public void switchCamera() {
        CameraManager2.getInstance().toggleCamera();
        // After the toggle, the camera id is read back, so `renderParam` holds the camera now in
        // use.
        RtcCore.renderParam = CameraManager2.getInstance().getCameraId();
    }

    @Override
    public void stopPreview() {
        RtcCore.getInstance().stopPreview();
    }
}
