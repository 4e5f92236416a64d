/*
 * ResultCallback tied to a ChatroomEventListener. Success reaches the listener's manager
 * callbackSet, while a failure goes no further than the warning log.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * Success tells the callback onSelfKicked. Failure is only logged.
 */
class KickOutCallback implements ResultCallback {
    final ChatroomEventListener holder;
    KickOutCallback(ChatroomEventListener holder) { this.holder = holder; }

    @Override
    public void onSuccess(Object data) {
        // Only callbackSet is told; the data argument is ignored.
        holder.manager.callbackSet.onSelfKicked();
    }

    @Override
    public void onFailure(String s) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomKickedOut failed "+s);
    }
}
