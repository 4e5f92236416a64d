/*
 * On success it fails the pending "joinMeeting" callback with the stored meeting id and removes
 * it, doing nothing when no such entry exists. On failure it only logs a warning, so that callback
 * stays pending.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class JoinFailCallback implements ResultCallback {
  final MeetingChannelListener session;
  final String meetingId;

  JoinFailCallback(MeetingChannelListener meeting, String meetingId) {
    this.session = meeting;
    this.meetingId = meetingId;
  }

  @Override
  public void onSuccess(Object data) {
    if (session.meeting.callbacks.containsKey("joinMeeting")) {
      ((ResultCallback) session.meeting.callbacks.get("joinMeeting")).onFailure(this.meetingId);
      session.meeting.callbacks.remove("joinMeeting");
    }

  }

  @Override
  public void onFailure(String msg) {
    LogHelper.logWarning(MeetingManager2.TAG, "onJoinFailed " + this.meetingId + " and stop failed " + msg);
  }
}
