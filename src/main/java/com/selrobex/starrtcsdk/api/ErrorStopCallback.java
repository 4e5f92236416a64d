package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

 /**
  * Passed to stopMeeting after an error. The field named meetingId holds the error text, which is
  * reported through onMeetingError once the stop succeeds.
  */
 class ErrorStopCallback implements ResultCallback{
    final MeetingChannelListener owner;
    final String meetingId;

    ErrorStopCallback(MeetingChannelListener owner,String meetingId){
        this.owner = owner;
        this.meetingId = meetingId;
    }

    @Override
    public void onSuccess(Object o) {

        owner.meeting.listener.onMeetingError(owner.meeting.meetingId, meetingId);
    }

    @Override
    public void onFailure(String s) {
        LogHelper.logWarning(MeetingManager2.TAG, "onError " + meetingId + " and stop failed "+s);
    }
}
