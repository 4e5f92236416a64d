package app.callback;

import android.content.Context;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

@Keep
public interface PlayerView {
    void attachView(Context context, StarPlayer player);
    /**
     * scaleMode, rotation and zOrder are bare ints without constants here.
     */
    void setScaleMode(int scaleMode);
    void setRotation(int rotation);
    void startRender();
    void stopRender();
    void setZOrder(int zOrder);
}
