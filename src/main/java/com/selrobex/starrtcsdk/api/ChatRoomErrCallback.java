package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * After a chat-room error the meeting is left; once that is done the listener gets the error.
 */
class ChatRoomErrCallback implements ResultCallback {
    final MeetingEventListener owner;
    final String error;

    ChatRoomErrCallback(MeetingEventListener owner, String error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onSuccess(Object o) {
        owner.manager.listener.onMeetingError(owner.manager.meetingId, error);
    }

    @Override
    public void onFailure(String s) {
        LogHelper.logWarning(MeetingManager2.TAG, "chatRoomErr and stop failed " + s);
    }
}
