package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * After a failed chat-room join the meeting is left; once that is done the pending joinMeeting
 * is failed with the join error.
 */
class ChatroomJoinCallback implements ResultCallback {
    final MeetingEventListener owner;
    final String error;

    ChatroomJoinCallback(MeetingEventListener owner, String error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onSuccess(Object o) {
        if (owner.manager.callbacks.containsKey("joinMeeting")) {
            ((ResultCallback) owner.manager.callbacks.get("joinMeeting")).onFailure(error);
            owner.manager.callbacks.remove("joinMeeting");
        }
    }

    @Override
    public void onFailure(String s) {
        LogHelper.logWarning(MeetingManager2.TAG, "chatroomJoinFailed " + error + " and stop failed " + s);
        if (owner.manager.callbacks.containsKey("joinMeeting")) {
            ((ResultCallback) owner.manager.callbacks.get("joinMeeting")).onFailure(error);
            owner.manager.callbacks.remove("joinMeeting");
        }
    }
}
