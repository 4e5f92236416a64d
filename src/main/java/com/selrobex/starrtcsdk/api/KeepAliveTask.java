/*
 * Each timer run asks RtcCore for the online count of the chatroom id that the callback's manager
 * holds at that moment.
 */
package com.selrobex.starrtcsdk.api;

import app.media.RtcCore;

import java.util.TimerTask;

class KeepAliveTask extends TimerTask {
  final ChatroomCallback chatroomCallback;

  KeepAliveTask(ChatroomCallback chatroomCallback) {
    this.chatroomCallback = chatroomCallback;
  }

  @Override
  public void run() {
    RtcCore.getInstance().queryRoomOnlineNumber(chatroomCallback.chatroomManager.chatroomId);
  }
}
