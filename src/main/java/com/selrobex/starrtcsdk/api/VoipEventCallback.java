/*
 * Turns RtcCore voip events into updates on the one VoipManager it was built with, sharing its
 * peerId, mediaType, pendingCallbacks, pusher and listener. Results for "call", "accept",
 * "setupView" and "hangup" complete the matching pending callback and remove it. Incoming-call
 * events record the sender as peerId. Call and accept failures stop the engine call at the stored
 * peerId's index with the current pusher before reporting, while refusal, busy and cancel only
 * reset mediaType and notify.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.BusinessIndexUtils;
import e.o.a.c.p0.listener.EventListener;
import e.o.a.c.p0.message.ChatMessage;

class VoipEventCallback implements EventListener {
  /**
   * Set once by the constructor; every handler goes through it.
   */
  final VoipManager voipManager;

  VoipEventCallback(VoipManager voip) {
    voipManager = voip;
  }

  @Override
  public void onTransStateChanged(int code) {
    voipManager.voipListener.onTransStateChanged(code);
  }
  @Override
  public void onIncomingVideoCall(ChatMessage message) {
    // The sender becomes peerId, which attachVideoPlayers, hangup and the stop calls here turn
    // into an index; a later incoming call overwrites it.
    voipManager.peerId = message.fromId;
    voipManager.voipListener.onCalling(message.fromId);
  }
  @Override
  public void onSetupViewResult(Boolean flag) {
    // A null flag throws NullPointerException on unboxing.
    if (flag) {
      if (!voipManager.pendingCallbacks.containsKey("setupView")) {
        return;
      }
      ((ResultCallback) voipManager.pendingCallbacks.get("setupView")).onSuccess(null);
    } else {
      // A failed view setup stops the call even when no setupView callback is waiting.
      voipManager.coreEngine.stopVoipCall(BusinessIndexUtils.getIndex(voipManager.peerId), false, voipManager.pusher);
      if (!voipManager.pendingCallbacks.containsKey("setupView")) {
        return;
      }
      ((ResultCallback) voipManager.pendingCallbacks.get("setupView")).onFailure(null);
    }
    // Reached only after a waiting callback was told the result, since both branches return early
    // without one.
    voipManager.pendingCallbacks.remove("setupView");
  }

  @Override
  public void onCallSuccess(String peerId) {
    if (voipManager.pendingCallbacks.containsKey("call")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("call")).onSuccess(peerId);
      voipManager.pendingCallbacks.remove("call");
    }
  }

  @Override
  public void onRealtimeData(byte[] bytes) {
    voipManager.voipListener.onReceiveRealtimeData(bytes);
  }
  @Override
  public void onIncomingAudioCall(ChatMessage message) {
    voipManager.peerId = message.fromId;
    voipManager.voipListener.onAudioCalling(message.fromId);
  }
  @Override
  public void onCallFailed(String peerId) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    // Stops with the stored peerId's index, while the callback gets the engine's peerId.
    voipManager.coreEngine.stopVoipCall(BusinessIndexUtils.getIndex(voipManager.peerId), false, voipManager.pusher);
    if (voipManager.pendingCallbacks.containsKey("call")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("call")).onFailure(peerId);
      voipManager.pendingCallbacks.remove("call");
    }
  }
  @Override
  public void onCallCancelled(ChatMessage message) {
    // No engine stop and no callback change here; a pending "call" stays until onCallStopped
    // clears the map.
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.voipListener.onCancelled(message.fromId);
  }

  @Override
  public void onAcceptSuccess(String peerId) {
    if (voipManager.pendingCallbacks.containsKey("accept")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("accept")).onSuccess(peerId);
      voipManager.pendingCallbacks.remove("accept");
    }
  }
  @Override
  public void onCallRefused(ChatMessage message) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.voipListener.onRefused(message.fromId);
  }

  @Override
  public void onAcceptFailed(String peerId) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.coreEngine.stopVoipCall(BusinessIndexUtils.getIndex(voipManager.peerId), false, voipManager.pusher);
    if (voipManager.pendingCallbacks.containsKey("accept")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("accept")).onFailure(peerId);
      voipManager.pendingCallbacks.remove("accept");
    }
  }
  @Override
  public void onPeerBusy(ChatMessage message) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.voipListener.onBusy(message.fromId);
  }

  @Override
  public void onVoipError(String extra) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    // The index comes from the pusher's push id, not peerId, so this relies on a pusher made by
    // call, accept or audioCall.
    voipManager.coreEngine.stopVoipCall(voipManager.pusher.getPushId(), false, voipManager.pusher);
    voipManager.voipListener.onError(extra);
  }

  @Override
  public void onCallStopped(String name) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    // hangup is completed first; the clear below then drops every other pending callback without
    // calling it.
    if (voipManager.pendingCallbacks.containsKey("hangup")) {
      ((ResultCallback) voipManager.pendingCallbacks.get("hangup")).onSuccess(null);
      voipManager.pendingCallbacks.remove("hangup");
    }
    voipManager.pendingCallbacks.clear();
  }

  @Override
  public void onCallAccepted(ChatMessage message) {
    // Only forwards; mediaType is unchanged.
    voipManager.voipListener.onAccepted(message.fromId);
  }
  @Override
  public void onMissedCall(ChatMessage message) {
    voipManager.voipListener.onMissedCall(message.fromId);
  }
}
