/*
 * Every handler works on fields of the one VoipP2PManager it was built with (callbacks, peerId,
 * isCalling, mediaType, engine, callback), so the listener keeps no state of its own. A keyed
 * ResultCallback is looked up, invoked and then removed, so each entry fires at most once.
 * Handlers for refusal, busy, cancel, error, stop and call or accept failure reset mediaType to
 * video-and-audio. The failure and error handlers also stop the engine call at the index
 * BusinessIndexUtils gives for the stored peerId.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.BusinessIndexUtils;
import e.o.a.c.p0.listener.DataListener;

/**
 * Maps engine data events onto VoipP2PManager. It completes callbacks keyed "call", "accept",
 * "setupView" and "hangup", and clears isCalling whenever a call ends, so onP2PConnected and
 * onP2PConnectFailed then do nothing.
 */
class CallStateCallback implements DataListener {
  /**
   * Manager whose fields every handler reads and writes; fixed by the constructor.
   */
  final VoipP2PManager voipP2PManager;

  CallStateCallback(VoipP2PManager voip) {
    voipP2PManager = voip;
  }

  @Override
  public void onCallSuccess() {
    // A "call" callback can also be completed by onP2PConnected; whichever runs first removes the
    // entry, so the other finds nothing to do.
    if (voipP2PManager.callbacks.containsKey("call")) {
      ((ResultCallback) voipP2PManager.callbacks.get("call")).onSuccess(null);
      voipP2PManager.callbacks.remove("call");
    }
  }
  @Override
  public void onSetupViewResult(Boolean flag) {
    // Auto-unboxing means a null flag throws NullPointerException before either branch runs.
    if (flag) {
      if (!voipP2PManager.callbacks.containsKey("setupView")) {
        return;
      }
      ((ResultCallback) voipP2PManager.callbacks.get("setupView")).onSuccess(null);
    } else {
      // The call is stopped even when no setupView callback is waiting.
      voipP2PManager.engine.stopP2PCall(BusinessIndexUtils.getIndex(voipP2PManager.peerId), false);
      if (!voipP2PManager.callbacks.containsKey("setupView")) {
        return;
      }
      ((ResultCallback) voipP2PManager.callbacks.get("setupView")).onFailure(null);
    }

    voipP2PManager.callbacks.remove("setupView");
  }

  @Override
  public void onCallFailed(String peerId) {
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    // stopP2PCall uses the index of the current peerId, so peerId must still be set here.
    voipP2PManager.engine.stopP2PCall(BusinessIndexUtils.getIndex(voipP2PManager.peerId), false);
    // The callback receives the peerId the engine reported, while the stop above used the stored
    // one.
    if (voipP2PManager.callbacks.containsKey("call")) {
      ((ResultCallback)voipP2PManager.callbacks.get("call")).onFailure(peerId);
      voipP2PManager.callbacks.remove("call");
    }

  }
  @Override
  public void onRealtimeData(byte[] bytes) {
    voipP2PManager.callback.onReceiveRealtimeData(bytes);
  }
  @Override
  public void onAcceptSuccess() {
    if (voipP2PManager.callbacks.containsKey("accept")) {
      ((ResultCallback)voipP2PManager.callbacks.get("accept")).onSuccess(null);
      voipP2PManager.callbacks.remove("accept");
    }

  }
  @Override
  public void onAcceptFailed(String peerId) {
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    // Like onCallFailed, the stop uses the stored peerId, and the callback gets the engine's one.
    voipP2PManager.engine.stopP2PCall(BusinessIndexUtils.getIndex(voipP2PManager.peerId), false);
    if (voipP2PManager.callbacks.containsKey("accept")) {
      ((ResultCallback)voipP2PManager.callbacks.get("accept")).onFailure(peerId);
      voipP2PManager.callbacks.remove("accept");
    }

  }

  @Override
  public void onP2PConnected() {
    // Only acts while an outgoing call is in progress
    if (voipP2PManager.isCalling) {
      // Uses the same BusinessIndexUtils index that the failure handlers pass to stopP2PCall, so
      // start and stop address one session.
      voipP2PManager.engine.startP2PVideoCall(BusinessIndexUtils.getIndex(voipP2PManager.peerId), voipP2PManager.peerId);
      if (voipP2PManager.callbacks.containsKey("call")) {
        ((ResultCallback)voipP2PManager.callbacks.get("call")).onSuccess(null);
        voipP2PManager.callbacks.remove("call");
      }

    }
  }
  @Override
  public void onIncomingVideoCall(String peerId) {
    // Later startP2PVideoCall and stopP2PCall calls resolve their index from this stored id; a new
    // incoming call replaces it.
    voipP2PManager.peerId = peerId;
    voipP2PManager.callback.onCalling(voipP2PManager.peerId);
  }
  @Override
  public void onP2PConnectFailed() {
    // The engine gives no peer here, so the callback gets the stored peerId instead.
    if (voipP2PManager.isCalling) {
      voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
      voipP2PManager.isCalling = false;
      voipP2PManager.engine.stopP2PCall(BusinessIndexUtils.getIndex(voipP2PManager.peerId), false);
      if (voipP2PManager.callbacks.containsKey("call")) {
        ((ResultCallback)voipP2PManager.callbacks.get("call")).onFailure(voipP2PManager.peerId);
        voipP2PManager.callbacks.remove("call");
      }

    }
  }

  @Override
  public void onIncomingAudioCall(String peerId) {
    voipP2PManager.peerId = peerId;
    voipP2PManager.callback.onAudioCalling(voipP2PManager.peerId);
  }
  @Override
  public void onCallRefused(String text) {
    // Refusal, busy and cancel only reset state and notify. No engine stop is issued, and pending
    // callbacks stay; only onCallStopped clears the whole map.
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    voipP2PManager.callback.onRefused(text);
  }
  @Override
  public void onPeerBusy(String warn) {
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    voipP2PManager.callback.onBusy(warn);
  }
  @Override
  public void onCallAccepted(String info) {
    voipP2PManager.callback.onAccepted(info);
  }
  @Override
  public void onCallCancelled(String debug) {
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    voipP2PManager.callback.onCancelled(debug);
  }
  @Override
  public void onP2PError(String errID) {
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    // Unlike refusal, an error stops the engine call before reporting, but it leaves pending
    // callbacks in place.
    voipP2PManager.engine.stopP2PCall(BusinessIndexUtils.getIndex(voipP2PManager.peerId), false);
    voipP2PManager.callback.onError(errID);
  }
  @Override
  public void onCallStopped(String type) {
    voipP2PManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipP2PManager.isCalling = false;
    // A waiting "hangup" callback is told of success before the clear below drops every other
    // pending callback without calling it.
    if (voipP2PManager.callbacks.containsKey("hangup")) {
      ((ResultCallback)voipP2PManager.callbacks.get("hangup")).onSuccess(null);
      voipP2PManager.callbacks.remove("hangup");
    }

    voipP2PManager.callbacks.clear();
  }
}
