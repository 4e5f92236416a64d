package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

/**
 * After a kick from the chat room, a successful follow-up call reports onSelfKicked to the listener.
 * A failure is only logged.
 */
class ChatRoomKickCallback implements ResultCallback {

    final LiveEventHandler owner_;

    ChatRoomKickCallback(LiveEventHandler owner) {
        owner_ = owner;
    }

    @Override
    public void onSuccess(Object object) {
        owner_.liveManager.listener.onSelfKicked();
    }

    @Override
    public void onFailure(String object) {
        LogHelper.logWarning("XHLiveManager", "chatroomKickedOut failed " + object);
    }
}
