package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * Once leaving the chat room succeeds, the listener gets onLiveError with the current liveId
 * and the stored string. A failure is only logged.
 */
class ChatRoomLeaveCallback implements ResultCallback {

    final LiveEventHandler owner_;
    final String roomId_;

    ChatRoomLeaveCallback(LiveEventHandler owner, String str) {
        owner_ = owner;
        roomId_ = str;
    }

    @Override
    public void onSuccess(Object object) {
        owner_.liveManager.listener.onLiveError(owner_.liveManager.liveId, roomId_);
    }

    @Override
    public void onFailure(String object) {
        LogHelper.logWarning("XHLiveManager", "chatRoomErr and stop failed " + object);
    }
}
