package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * After being kicked out of the chat room the meeting is left; once that is done the listener is
 * told.
 */
class ChatroomKickedOutCallback implements ResultCallback {
    final MeetingEventListener owner;

    ChatroomKickedOutCallback(MeetingEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        owner.manager.listener.onSelfKicked();
    }

    @Override
    public void onFailure(String s) {
        LogHelper.logWarning(MeetingManager2.TAG, "chatroomKickedOut failed " + s);
    }
}
