/*
 * After a follow-up call succeeds, fails the pending `startLive` request (when broadcasting) or
 * `watchLive` request (otherwise) with the stored string. A failed follow-up is only logged, with
 * the text varying by role.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class LiveJoinCallback2 implements ResultCallback {

    final LiveEventHandler owner_;
    final String roomId_;

    LiveJoinCallback2(LiveEventHandler owner, String str) {
        owner_ = owner;
        roomId_ = str;
    }

    @Override
    public void onSuccess(Object object) {
        String callbackName;
        // Only the request matching the current role is checked; if it is not pending, nothing is
        // reported and the other request is left alone.
        if (owner_.liveManager.isBroadcasting) {
            callbackName = "startLive";
            if (!owner_.liveManager.callbacks.containsKey(callbackName)) {
                return;
            }
        } else {
            callbackName = "watchLive";
            if (!owner_.liveManager.callbacks.containsKey(callbackName)) {
                return;
            }
        }
        // The request is reported as a failure even though the follow-up succeeded, and it is
        // removed so it fires once.
        owner_.liveManager.callbacks.get(callbackName).onFailure(roomId_);
        owner_.liveManager.callbacks.remove(callbackName);
    }

    @Override
    public void onFailure(String object) {
        if (owner_.liveManager.isBroadcasting) {
            LogHelper.logWarning("XHLiveManager", "startLive chatroomJoinFailed " + roomId_ + "and stop failed " + object);
            return;
        }
        LogHelper.logWarning("XHLiveManager", "watchLive chatroomJoinFailed " + roomId_ + "and stop failed " + object);
    }
}
