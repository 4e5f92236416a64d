package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.BusinessIndexUtils;
import e.o.a.c.p0.listener.EventListener;
import e.o.a.c.p0.message.ChatMessage;

/**
 * Turns engine events into VoipManager state changes and pending-callback completions. Entries are
 * keyed by operation name ("call", "accept", "setupView", "hangup").
 */
class VoipEventCallback implements EventListener {
  final VoipManager voipManager;

  VoipEventCallback(VoipManager voip) {
    voipManager = voip;
  }

  @Override
  public void onEventCode(int code) {
    voipManager.voipListener.onTextCount(code);
  }
  @Override
  public void onEventMessage(ChatMessage message) {
    // peerId is set before notifying, so follow-up calls such as attachVideoPlayers or hangup
    // address this message's sender.
    voipManager.peerId = message.fromId;
    voipManager.voipListener.onTextStart(message.fromId);
  }
  @Override
  public void onEventFlag(Boolean flag) {
    if (flag) {
      if (!voipManager.pendingCallbacks.containsKey("setupView")) {
        return;
      }
      ((ResultCallback) voipManager.pendingCallbacks.get("setupView")).onSuccess(null);
    } else {
      // A failed view setup hangs up the call even when no callback is waiting for the result.
      voipManager.coreEngine.stopVoipCall(BusinessIndexUtils.getIndex(voipManager.peerId), false, voipManager.pusher);
      if (!voipManager.pendingCallbacks.containsKey("setupView")) {
        return;
      }
      ((ResultCallback) voipManager.pendingCallbacks.get("setupView")).onFailure(null);
    }
    // Reached only when the setupView callback existed and was completed.
    voipManager.pendingCallbacks.remove("setupView");
  }

  @Override
  public void onEventText(String peerId) {
    if (voipManager.pendingCallbacks.containsKey("call")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("call")).onSuccess(peerId);
      voipManager.pendingCallbacks.remove("call");
    }
  }

  @Override
  public void onEventBytes(byte[] bytes) {
    voipManager.voipListener.onTextBytes(bytes);
  }
  @Override
  public void onEventReply(ChatMessage message) {
    voipManager.peerId = message.fromId;
    voipManager.voipListener.onTextPart(message.fromId);
  }
  @Override
  public void onEventReplyText(String peerId) {
    // Resets to video and audio, so an audio-only setting does not carry over into the next call.
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.coreEngine.stopVoipCall(BusinessIndexUtils.getIndex(voipManager.peerId), false, voipManager.pusher);
    if (voipManager.pendingCallbacks.containsKey("call")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("call")).onFailure(peerId);
      voipManager.pendingCallbacks.remove("call");
    }
  }
  @Override
  public void onEventAck(ChatMessage message) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.voipListener.onTextSent(message.fromId);
  }

  @Override
  public void onEventAckText(String peerId) {
    if (voipManager.pendingCallbacks.containsKey("accept")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("accept")).onSuccess(peerId);
      voipManager.pendingCallbacks.remove("accept");
    }
  }
  @Override
  public void onEventDone(ChatMessage message) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.voipListener.onTextFailed(message.fromId);
  }

  @Override
  public void onEventDoneText(String peerId) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.coreEngine.stopVoipCall(BusinessIndexUtils.getIndex(voipManager.peerId), false, voipManager.pusher);
    if (voipManager.pendingCallbacks.containsKey("accept")) {
      ((ResultCallback)voipManager.pendingCallbacks.get("accept")).onFailure(peerId);
      voipManager.pendingCallbacks.remove("accept");
    }
  }
  @Override
  public void onEventFail(ChatMessage message) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    voipManager.voipListener.onTextRecv(message.fromId);
  }

  @Override
  public void onEventFailText(String extra) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    // This hangup uses the pusher's own id, not the peer index, so pusher must be non-null here.
    voipManager.coreEngine.stopVoipCall(voipManager.pusher.getPushId(), false, voipManager.pusher);
    voipManager.voipListener.onError(extra);
  }

  @Override
  public void onEventName(String name) {
    voipManager.mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    if (voipManager.pendingCallbacks.containsKey("hangup")) {
      ((ResultCallback) voipManager.pendingCallbacks.get("hangup")).onSuccess(null);
      voipManager.pendingCallbacks.remove("hangup");
    }
    // Once the hangup result is delivered, all other pending callbacks are discarded without being
    // called.
    voipManager.pendingCallbacks.clear();
  }

  @Override
  public void onEventRetry(ChatMessage message) {
    voipManager.voipListener.onTextMeta(message.fromId);
  }
  @Override
  public void onEventSkip(ChatMessage message) {
    voipManager.voipListener.onTextCancel(message.fromId);
  }
}
