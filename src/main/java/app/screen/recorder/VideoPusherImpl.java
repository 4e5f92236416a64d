/*
 * A VideoPusher that stores the settings given to its constructor and forwards each call to the
 * current inner pusher. While no inner pusher is set, calls do nothing and isReady returns false.
 * setPusher and startPusher stop any previous inner pusher, install the new one and init it with
 * the stored settings; startPusher also starts it. The class's own init is empty because its
 * settings are fixed at construction.
 */
package app.screen.recorder;

import android.annotation.SuppressLint;
import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;

import app.media.bitmap.LogHelper;

public class VideoPusherImpl implements PusherController, VideoPusher  {
    public static String TAG = "StarVideoPusher";
    public static final String TYPE_VOIP = "PUSHER_TYPE_VOIP";
    public static final String TYPE_VOIP_P2P = "PUSHER_TYPE_VOIP_P2P";
    public static final String TYPE_LIVE = "PUSHER_TYPE_LIVE";
    public static final String TYPE_LOOP = "PUSHER_TYPE_LOOP";
    public static final String TYPE_PREVIEW = "PUSHER_TYPE_PREVIEW";
    private String streamId;
    private XHConstants.XHRtcMediaTypeEnum mediaType;
    private int pushId=-1;
    public VideoPusher pusher;
    public Context context;
    public AudioConfig liveSession;
    public XHConstants.XHCropTypeEnum cropType;

    public VideoPusherImpl(Context context, AudioConfig liveSession, XHConstants.XHCropTypeEnum cropType, String streamId, XHConstants.XHRtcMediaTypeEnum mediaType, int pushId) {
        LogHelper.logError("StarVideoPusher", " initVideoPusher:" + cropType + "|" + streamId);
        this.streamId = streamId;
        this.mediaType = mediaType;
        // Keeps the application context instead of the caller's context. A null context throws
        // NullPointerException here.
        this.context = context.getApplicationContext();
        this.liveSession = liveSession;
        this.cropType = cropType;
        this.pushId = pushId;

    }

    @Override
    public boolean isReady() {
        if(pusher!=null)
            return pusher.isReady();
        return false;
    }

    @Override
    public void setSize(int width, int height) {
        if(pusher!=null)
            pusher.setSize(width,height);
    }
    @Override
    public void init(Context context, AudioConfig liveSession, XHConstants.XHCropTypeEnum cropType, String streamId, XHConstants.XHRtcMediaTypeEnum mediaType, int pushId) {
    }

    public int getPushId() {
        return pushId;
    }

    @Override
    public void pause() {
        LogHelper.logError(TAG, "pause StarVideoPusher!!!!!!!");
        if(pusher!=null)
            pusher.pause();
    }

    @Override
    @SuppressLint("NewApi")
    public void resume() {
        LogHelper.logError(TAG, "resume StarVideoPusher!!!!!!!");
        if(pusher!=null)
            pusher.resume();
    }

    @Override
    public void start() {
        LogHelper.logError(TAG, "start StarVideoPusher!!!!!!!");
        if(pusher!=null)
            pusher.start();
    }


    @Override
    @SuppressLint("NewApi")
    public void stop() {
        LogHelper.logError(TAG, "stop StarVideoPusher!!!!!!!");
        if (pusher!=null) {
            pusher.stop();
        }
    }

    @Override
    public void setPusher(VideoPusher newPusher) {
        // The old pusher is stopped before it is replaced, so it is not left running alongside the
        // new one.
        if(pusher!=null) {
            pusher.stop();
            pusher=null;
        }
        pusher= newPusher;
        // newPusher must not be null. A null value throws NullPointerException here, after the old
        // pusher has already been stopped and dropped.
        pusher.init(context, liveSession, cropType, streamId, mediaType, pushId);
    }

    @Override
    public void startPusher(VideoPusher newPusher) {

        if(pusher!=null) {
            pusher.stop();
            pusher=null;
        }
        pusher= newPusher;
        pusher.init(context, liveSession, cropType, streamId, mediaType, pushId);
        // start runs only after init has handed the new pusher its settings.
        pusher.start();
    }

}
