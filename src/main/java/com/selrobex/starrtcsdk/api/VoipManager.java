/*
 * Singleton front for one-to-one calls on the shared RtcCore. setPusher must store a recorder
 * config before call, audioCall or accept. Each of those records peerId, parks the callback,
 * applies mediaType globally, builds a fresh VideoPusherImpl and asks the engine to connect or
 * accept. Outcomes arrive through the VoipEventCallback that setVideoListener registers. hangup,
 * cancel and refuse address the call by peerId's BusinessIndexUtils index, then drop that index
 * and clear peerId.
 */
package com.selrobex.starrtcsdk.api;

import android.content.Context;

import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

import androidx.annotation.Keep;
import app.callback.ResultCallback;
import app.callback.TextListener;
import app.callback.VideoManager;
import app.media.BusinessIndexUtils;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.screen.recorder.PusherController;
import app.screen.recorder.VideoPusher;
import app.screen.recorder.VideoPusherImpl;

import java.util.HashMap;
import java.util.Map;

@Keep
public class VoipManager implements VideoManager, PusherController {
    private static String LOG_TAG = "IXHVoipManager";
    private Context context;
    /**
     * Recorder config from setPusher or startPusher; call, accept and audioCall refuse to start
     * while it is null.
     */
    private VideoPusher recorderConfig;
    /**
     * Current peer; its BusinessIndexUtils index names the call in the engine's watch, connect,
     * accept, cancel and refuse requests. VoipEventCallback overwrites it on incoming calls.
     */
    String peerId;
    /**
     * Applied by doGlobalSetting and given to each new pusher. audioCall sets it to audio-only;
     * hangup, cancel, refuse and VoipEventCallback's end-of-call events set it back.
     */
    XHConstants.XHRtcMediaTypeEnum mediaType;
    RtcCore coreEngine;
    /**
     * Callbacks waiting on engine events, keyed "call", "accept", "setupView" and "hangup"; a
     * second request replaces an unanswered one.
     */
    Map pendingCallbacks;
    TextListener voipListener;
    /**
     * Built anew by each call, accept or audioCall, and null until the first of them.
     */
    VideoPusherImpl pusher;

    private static VoipManager instance = null;

    private VoipManager() {
        this.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        this.coreEngine = RtcCore.getInstance();
        this.pendingCallbacks = new HashMap();
    }

    /**
     * Created on first use; after clear, the next call here builds a fresh manager.
     */
    public static VoipManager getInstance() {
        if (instance == null) {
            instance = new VoipManager();
        }
        return instance;
    }

    @Override
    public void setCameraIndex(int cameraId) {
        RtcCore.getInstance().switchCamera(cameraId);
    }

    @Override
    public void attachVideoPlayers(StarPlayer localPlayer, StarPlayer remotePlayer, ResultCallback callback) {
        if(callback != null) {
            // Completed by onSetupViewResult, which on failure also stops the call.
            this.pendingCallbacks.put("setupView", callback);
        }
        // Uses the index of the current peerId, so this must follow call, accept or an
        // incoming-call event that set it.
        this.coreEngine.startWatch(BusinessIndexUtils.getIndex(this.peerId), localPlayer, remotePlayer);
    }

    @Override
    public void clear() {
        // Drops the singleton and takes its event callback off the engine. Later calls on this
        // object meet a null coreEngine and null pendingCallbacks.
        this.instance = null;
        if(this.voipListener != null) {
            this.voipListener = null;
        }

        if(this.coreEngine != null) {
            this.coreEngine.removeVoipMessageListener(null);
            this.coreEngine = null;
        }

        this.pendingCallbacks.clear();
        this.pendingCallbacks = null;

        if(this.recorderConfig != null) {
            this.recorderConfig = null;
        }

        if(this.pusher != null) {
            this.pusher = null;
        }

    }

    @Override
    public void call(Context context, String peerId, ResultCallback callback) {
        // setPusher must run first. Without it the request is only logged, and the callback
        // fails at once.
        if(this.recorderConfig == null) {
            LogHelper.logWarning(LOG_TAG, "call error: recorder is null");
            if(callback != null) {
                callback.onFailure("recorder is null");
            }
        } else {
            // peerId is set before any getIndex call so that the index below belongs to this peer.
            this.peerId = peerId;
            if(callback != null) {
                this.pendingCallbacks.put("call", callback);
            }

            this.coreEngine.doGlobalSetting(this.mediaType);
            this.pusher = new VideoPusherImpl(context.getApplicationContext(), new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_VOIP", this.mediaType, BusinessIndexUtils.getIndex(this.peerId));
            this.pusher.setPusher(this.recorderConfig);
            // The parked "call" callback is settled later by VoipEventCallback's onCallSuccess or
            // onCallFailed.
            this.coreEngine.connectP2PCall(BusinessIndexUtils.getIndex(this.peerId), peerId, this.pusher);
        }
    }

    @Override
    public void stopLoopback() {
        RtcCore.getInstance().stopLoopback();
    }

    @Override
    public void setVideoMediaType(XHConstants.XHRtcMediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void setDynamicAudioEnable(Boolean useAudios) {
        LogHelper.logError(LOG_TAG, "setDynamicAudioEnable " + useAudios);
        // true maps to 1 and false to 0; a null Boolean throws on unboxing.
        this.coreEngine.setRuntimeAudioEnable(useAudios ? 1 : 0);
    }

    @Override
    public void setDynamicVideoEnable(Boolean useVideos) {
        LogHelper.logError(LOG_TAG, "setDynamicVideoEnable " + useVideos);
        this.coreEngine.setRuntimeVideoEnable(useVideos ? 1 : 0);
    }

    @Override
    public void accept(Context context, String peerId, ResultCallback callback) {
        // Same guard as call: without a recorder config the callback fails at once and nothing
        // else changes.
        if(this.recorderConfig == null) {
            LogHelper.logWarning(LOG_TAG, "accept error:recorder is null");
            if(callback != null) {
                callback.onFailure("recorder is null");
            }
        } else {
            this.peerId = peerId;
            if(callback != null) {
                this.pendingCallbacks.put("accept", callback);
            }

            this.coreEngine.doGlobalSetting(this.mediaType);
            this.pusher = new VideoPusherImpl(context.getApplicationContext(), new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_VOIP", this.mediaType, BusinessIndexUtils.getIndex(this.peerId));
            this.pusher.setPusher(this.recorderConfig);
            this.coreEngine.acceptCall(BusinessIndexUtils.getIndex(this.peerId), this.peerId, this.pusher);
        }
    }

    @Override
    public void hangup(ResultCallback callback) {
        if(callback != null) {
            // hangup and cancel share the "hangup" key, which is settled by onCallStopped; that
            // handler then empties the map.
            this.pendingCallbacks.put("hangup", callback);
        }

        this.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        // cancelCall needs the index, so it runs before removeIndex drops the index and peerId
        // becomes null.
        this.coreEngine.cancelCall(BusinessIndexUtils.getIndex(this.peerId), this.peerId, this.pusher);
        BusinessIndexUtils.removeIndex(this.peerId);
        this.peerId = null;
    }

    @Override
    public void cancel(ResultCallback callback) {
        if(callback != null) {
            // Same steps as hangup, under the same key.
            this.pendingCallbacks.put("hangup", callback);
        }

        this.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        this.coreEngine.cancelCall(BusinessIndexUtils.getIndex(this.peerId), this.peerId, this.pusher);
        BusinessIndexUtils.removeIndex(this.peerId);
        this.peerId = null;
    }

    @Override
    public void refuse(ResultCallback callback) {
        this.coreEngine.refuseCall(BusinessIndexUtils.getIndex(this.peerId), this.peerId, this.pusher);
        this.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
        // Success is reported at once without waiting for an engine event, so no callback is
        // parked.
        if(callback != null) {
            callback.onSuccess(null);
        }
        BusinessIndexUtils.removeIndex(this.peerId);
        this.peerId = null;
    }

    @Override
    public void setVideoListener(TextListener listener) {
        this.voipListener = listener;
        // Each call hands the engine a new VoipEventCallback bound to this manager.
        this.coreEngine.addVoipMessageListener(new VoipEventCallback(this));
    }

    @Override
    public void audioCall(Context context, String peerId, ResultCallback callback) {
        if(this.recorderConfig == null) {
            LogHelper.logWarning(LOG_TAG, "audioCall error: recorder is null");
            if(callback != null) {
                callback.onFailure("recorder is null");
            }
        } else {
            // Audio-only is set before doGlobalSetting and the pusher, and it lasts until a
            // hangup, cancel, refuse or end-of-call event resets it.
            this.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_AUDIO_ONLY;
            this.peerId = peerId;
            if(callback != null) {
                this.pendingCallbacks.put("call", callback);
            }

            this.coreEngine.doGlobalSetting(this.mediaType);
            this.pusher = new VideoPusherImpl(context.getApplicationContext(), new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_VOIP", this.mediaType, BusinessIndexUtils.getIndex(this.peerId));
            this.pusher.setPusher(this.recorderConfig);
            // Audio calls use connectP2PLink, and their result completes the same "call" entry as
            // video calls.
            this.coreEngine.connectP2PLink(BusinessIndexUtils.getIndex(this.peerId), this.peerId, this.pusher);
        }
    }

    @Override
    public XHConstants.XHRtcMediaTypeEnum getVideoMediaType() {
        return this.mediaType;
    }

    @Override
    public void setPusher(VideoPusher recorderConfig) {
        // Only stores the config; the next call, accept or audioCall passes it to its pusher.
        this.recorderConfig = recorderConfig;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void startPusher(VideoPusher recorderConfig) {
        this.recorderConfig = recorderConfig;
        // pusher is created only by call, accept or audioCall, so this must follow
        // one of them.
        this.pusher.startPusher(recorderConfig);
    }
}
