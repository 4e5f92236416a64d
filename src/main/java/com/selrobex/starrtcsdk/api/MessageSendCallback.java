/*
 * Settles MeetingManager's pending send callbacks and forwards received messages. A send result
 * carries an int code, and only the entry under "sendMessage" plus that code is completed and then
 * removed, so a result with no entry, or a repeat, is ignored. Received and system messages are
 * passed on only while a listener is set.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import e.o.a.c.p0.listener.SignalListener;
import e.o.a.c.p0.message.ChatMessage;

class MessageSendCallback implements SignalListener {
  final MeetingManager meetingManager;

  MessageSendCallback(MeetingManager meetingManager) {
    this.meetingManager = meetingManager;
  }

  @Override
  public void onSendMessageSuccess(int code) {
    if (meetingManager.pendingCallbacks.containsKey("sendMessage" + code)) {
      ((ResultCallback) meetingManager.pendingCallbacks.get("sendMessage" + code)).onSuccess(code);
      meetingManager.pendingCallbacks.remove("sendMessage" + code);
    }
  }
  @Override
  public void onReceivedSystemMessage(ChatMessage chatMessage) {
    if (meetingManager.listener != null) {
      meetingManager.listener.onReceivedSystemMessage(chatMessage);
    }
  }
  @Override
  public void onSendMessageFailed(int code) {
    // Failure reports the code as text, so 7 becomes "7".
    if (meetingManager.pendingCallbacks.containsKey("sendMessage" + code)) {
      ((ResultCallback) meetingManager.pendingCallbacks.get("sendMessage" + code)).onFailure("" + code);
      meetingManager.pendingCallbacks.remove("sendMessage" + code);
    }

  }
  @Override
  public void onReceivedMessage(ChatMessage chatMessage) {
    if (meetingManager.listener != null) {
      meetingManager.listener.onReceivedMessage(chatMessage);
    }
  }
}
