package com.selrobex.starrtcsdk.api;

import android.content.Context;

import app.callback.ChunkListener;
import app.callback.ResultCallback;
import app.callback.VideoControl;
import app.media.BusinessIndexUtils;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.screen.recorder.PusherController;
import app.screen.recorder.VideoPusher;
import app.screen.recorder.VideoPusherImpl;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * 1v1视频通话功能管理类
 */
@Keep
public class VoipP2PManager implements VideoControl, PusherController {
    //一些全局属性
    private static String LOG_TAG     = "IXHVoipP2PManager VOIP P2P";
    /**
     * Single shared instance. getInstance creates it on first use, and clear() drops it so the
     * next getInstance builds a fresh manager.
     */
    private static VoipP2PManager instance;
    /**
     * Set true only by call, the outgoing path. Answering and every hang-up method set it
     * false.
     */
    Boolean       isCalling     = false;
    /**
     * Remote user of the current call. BusinessIndexUtils maps it to the engine index, and the
     * hang-up methods remove that mapping and set this to null.
     */
    String        peerId;
    //RTC核心引擎
    RtcCore                            engine;
    //            通话事件监听
    ChunkListener callback;
    //            每个方法的回调
    Map callbacks = new HashMap();
    //            当前通话时选择的通话类型（视频还是语音）
    XHConstants.XHRtcMediaTypeEnum mediaType     = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    private         Context appContext;
    /**
     * 每次呼叫或接听时创建的推流器
     */
    private VideoPusherImpl pusher;
    /**
     * 交给推流器使用的视频数据源，呼叫和接听前必须设置
     */
    private VideoPusher     recorder;

    //            构造方法，初始化一些内部属性
    private VoipP2PManager() {
        // The engine is taken once here. clear() sets it to null, so after clear only a new
        // instance from getInstance can place calls.
        engine = RtcCore.getInstance();
    }

    //            单例方法
    public static VoipP2PManager getInstance() {
        if (instance == null) {
            instance = new VoipP2PManager();
        }
        return instance;
    }

    /**
     * 保存应用上下文
     * @param context
     */
    public void init(Context context) {
        // The application context is kept, not the one passed in, so an Activity is not held by
        // this long-lived singleton.
        appContext = context.getApplicationContext();
    }

    //            退出，停止VOIP编解码
    @Override
    public void stopVoipCodec() {
        LogHelper.logError(LOG_TAG, "exit ");
        engine.stopVoipCodec();
    }

    /**
     * 设置摄像头
     * @param  index 摄像头的索引值
     */
    @Override
    public void setCameraIndex(int index) {
        RtcCore.getInstance().switchCamera(index);
    }

    /**
     * 绑定本地和远端的播放视图
     * @param player 播放视图
     * @param listener 播放视图
     * @param callback 回调
     */
    @Override
    public void attachPlayers(StarPlayer player, StarPlayer listener, ResultCallback callback) {
        // Callbacks are keyed by action name, so a later call with the same key replaces the
        // earlier one. A null callback leaves any earlier entry in place.
        if (callback != null) {
            callbacks.put("setupView", callback);
        }
        // Uses the current peerId, so this only works after call or accept has set
        // it.
        engine.startPeerWatch(BusinessIndexUtils.getIndex(peerId), player, listener);
    }

    /**
     * 释放资源并重置单例
     */
    @Override
    public void clear() {
        instance = null;
        if (this.callback != null) {
            this.callback = null;
        }
        engine.removeVoipP2PMessageListener(null);
        engine = null;
        callbacks.clear();
        callbacks = null;
        if (this.recorder != null) {
            this.recorder = null;
        }
        if (this.pusher != null) {
            this.pusher = null;
        }
    }

    //            发起通话
    @Override
    public void call(Context context, String peerId, ResultCallback callback) {
        // Without a video source from setPusher or startPusher, no call is started and the
        // callback fails at once.
        if(this.recorder == null){
            LogHelper.logWarning(LOG_TAG,"call error:recorder is null");
            if (callback != null) {
                callback.onFailure("recorder is null");
            }
            return;
        }
        isCalling = true;
        this.peerId = peerId;
        if (callback != null) {
            callbacks.put("call", callback);
        }
        // Uses the media type chosen so far, so setMediaType must come before this to affect the
        // call.
        engine.doGlobalSetting(mediaType);
        // A new pusher is built for every call and replaces the previous one. It takes the audio
        // rate and crop type from RtcCore statics and the index mapped for this peer.
        pusher =new VideoPusherImpl(context.getApplicationContext(), new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_VOIP_P2P", mediaType, BusinessIndexUtils.getIndex(this.peerId));
        pusher.setPusher(recorder);
        engine.connectFarVoipCall(BusinessIndexUtils.getIndex(this.peerId), this.peerId, pusher);
    }

    /**
     * 停止直播流
     */
    @Override
    public void stopLoopback() {
        RtcCore.getInstance().stopLoopback();
    }

    /**
     * 设置音视频类型
     * @param type XHConstants.XHRtcMediaTypeEnum 枚举值
     */
    @Override
    public void setMediaType(XHConstants.XHRtcMediaTypeEnum type) {
        this.mediaType = type;
    }

    /**
     * 设置通话中是否开启音频
     * @param enable Boolean 是否开启
     */
    @Override
    public void setDynamicAudioEnable(Boolean enable) {
        LogHelper.logError(LOG_TAG, "setDynamicAudioEnable "+enable);
        // true is sent as 1 and false as 0. A null Boolean throws when unboxed.
        engine.setRuntimeAudioEnable(enable?1:0);
    }

    //            设置通话中是否开启视频
    @Override
    public void setDynamicVideoEnable(Boolean enable) {
        LogHelper.logError(LOG_TAG, "setDynamicVideoEnable "+enable);
        engine.setRuntimeVideoEnable(enable?1:0);
    }

    //            接听通话
    @Override
    public void accept(Context context, String peerId,  ResultCallback callback) {
        if(this.recorder == null){
            LogHelper.logWarning(LOG_TAG,"accept error:recorder is null");
            if (callback != null) {
                callback.onFailure("recorder is null");
            }
            return;
        }
        isCalling = false;
        this.peerId = peerId;
        if (callback != null) {
            callbacks.put("accept", callback);
        }
        engine.doGlobalSetting(mediaType);
        pusher =new VideoPusherImpl(context.getApplicationContext(), new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_VOIP_P2P", mediaType, BusinessIndexUtils.getIndex(this.peerId));
        pusher.setPusher(recorder);
        // The answering path passes the same arguments as call but starts through
        // acceptP2PCall.
        engine.acceptP2PCall(BusinessIndexUtils.getIndex(this.peerId), this.peerId, pusher);
    }

    //            挂断通话
    @Override
    public void hangup(ResultCallback callback) {
        if (callback != null) {
            callbacks.put("hangup", callback);
        }
        // Resets to video and audio so the next call uses the default unless setMediaType is
        // called again.
        mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        isCalling = false;
        // Must run before removeIndex, because the index is looked up from the peerId mapping that
        // removeIndex deletes.
        engine.cancelP2PCall(BusinessIndexUtils.getIndex(peerId), peerId);
        BusinessIndexUtils.removeIndex(peerId);
        peerId = null;
        isCalling = false;
    }

    //            挂断通话
    @Override
    public void cancel(ResultCallback callback) {
        // Uses the same "hangup" key as hangup, so whichever of the two ran last owns the
        // stored callback.
        if (callback != null) {
            callbacks.put("hangup", callback);
        }
        mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        isCalling = false;
        engine.cancelP2PCall(BusinessIndexUtils.getIndex(peerId), peerId);
        BusinessIndexUtils.removeIndex(peerId);
        peerId = null;
    }

    //            结束通话并直接回调成功
    @Override
    public void refuse(ResultCallback callback) {
        // Unlike the other hang-ups, the callback is not stored. Success is reported right after
        // the engine call, without waiting for any result.
        engine.refuseP2PCall(BusinessIndexUtils.getIndex(peerId), peerId);
        mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        isCalling = false;
        if (callback != null) {
            callback.onSuccess(null);
        }
        isCalling = false;
        BusinessIndexUtils.removeIndex(peerId);
        peerId = null;
    }

    //            设置通话事件监听
    @Override
    public void setVideoEventListener(ChunkListener chunkListener) {
        callback = chunkListener;
        // Each call gives the engine a new CallStateCallback bound to this manager. The user
        // listener is kept in callback.
        engine.addVoipP2PMessageListener(new  CallStateCallback(this));
    }

    @Override
    public void setPusher(VideoPusher video) {
        // Must be set before call or accept, which refuse to start without it.
        this.recorder = video;
    }

    public void sendRawMessage(String message){
        engine.sendVoipRaw(message);
    }


    @Override
    public void startPusher(VideoPusher pusher) {
        // Replaces the stored source and passes it to the current pusher. That pusher exists only
        // after a call was opened or answered; before that the source is only stored.
        recorder = pusher;
        if (this.pusher != null) {
            this.pusher.startPusher(pusher);
        }
    }
}
