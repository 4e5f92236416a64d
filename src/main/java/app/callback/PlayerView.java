package app.callback;

import android.content.Context;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

@Keep
public interface PlayerView {
    void startPreview(Context context, StarPlayer player);
    /**
     * rotationOffset, cameraIndex and zOrder are bare ints without constants here.
     */
    void setRotationOffset(int rotationOffset);
    void setCameraIndex(int cameraIndex);
    void switchCamera();
    void stopPreview();
    void setZOrder(int zOrder);
}
