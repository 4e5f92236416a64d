/*
 * On success it reports a meeting error, carrying the meeting id and a fixed close message, to the
 * meeting's listener; on failure it only logs a warning.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class ChannelCloseCallback implements ResultCallback {
  final MeetingChannelListener session;

  ChannelCloseCallback(MeetingChannelListener meeting) {
    this.session = meeting;
  }

  @Override
  public void onSuccess(Object data) {
    this.session.meeting.listener.onMeetingError(this.session.meeting.meetingId, "会议关闭");
  }

  @Override
  public void onFailure(String msg) {
    LogHelper.logWarning(MeetingManager2.TAG, "onChannelClosed and stop failed " + msg);
  }
}
