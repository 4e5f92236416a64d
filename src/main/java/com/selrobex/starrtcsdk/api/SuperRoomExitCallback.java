package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * After a failed super room join, a successful chat room exit clears subRoomId, roomId and
 * liveId, then fails any pending joinSuperRoom request with err_. A failed exit leaves that
 * state and the callback untouched.
 */
class SuperRoomExitCallback implements ResultCallback {

    final SuperRoomEventHandler owner_;
    final String err_;

    SuperRoomExitCallback(SuperRoomEventHandler owner, String str) {
        owner_ = owner;
        err_ = str;
    }

    @Override
    public void onSuccess(Object object) {
        LogHelper.logError("XHSuperRoomManager", " exit chatroom ok ! report join failed!");
        owner_.superRoomManager.subRoomId = null;
        owner_.superRoomManager.roomId = null;
        owner_.superRoomManager.liveId = null;
        if (owner_.superRoomManager.callbacks.containsKey("joinSuperRoom")) {
            owner_.superRoomManager.callbacks.get("joinSuperRoom").onFailure(err_);
            owner_.superRoomManager.callbacks.remove("joinSuperRoom");
            LogHelper.logError("XHSuperRoomManager", " remove joinSuperRoom callback");
        }
    }

    @Override
    public void onFailure(String object) {
        LogHelper.logWarning("XHSuperRoomManager", " exit chatroom failed");
    }
}
