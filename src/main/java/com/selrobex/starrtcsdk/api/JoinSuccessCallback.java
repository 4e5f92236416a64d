/*
 * Keeps a meeting id and a video flag for later use. onSuccess fails and removes any pending
 * "joinMeeting" callback, passing the meeting id, and onFailure only logs, leaving that callback
 * pending.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class JoinSuccessCallback implements ResultCallback {
  final MeetingChannelListener session;
  final String meetingId;
  final boolean isVideo;

  JoinSuccessCallback(MeetingChannelListener meeting, String meetingId, boolean isVideo) {
    this.session = meeting;
    this.meetingId = meetingId;
    this.isVideo = isVideo;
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
    // Flag and id are joined with no separator, so true with id 42 logs as "true42".
    LogHelper.logWarning(MeetingManager2.TAG, "initComplete " + this.isVideo + this.meetingId + " and stop failed " + msg);
  }
}
