/*
 * Routes chatroom channel events into the shared SuperRoomManager2. Replies to pending requests
 * work like this: a one-shot ResultCallback is found in manager.callbacks under the operation
 * name, sometimes with a message index or member id added. It is invoked, then removed, so a
 * second reply for the same key is only logged. Unsolicited events, such as messages, errors, mute
 * notices and member counts, go to manager.callbackSet. Some events also change manager state:
 * subRoomId, roomId, liveId, errorMessage and isChanging. A successful create leads on to
 * engine.createSuperRoom, and a kick leads to leaveSuperRoom.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.message.ChatMessage;

class ChatroomEventListener implements ChannelListener {

    /**
     * The manager whose callbacks map, ids and flags every handler here reads and writes.
     */
    final SuperRoomManager2 manager;

    ChatroomEventListener(SuperRoomManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onChatroomStopped() {
        LogHelper.logError("XHSuperRoomManager", "chatroomStopOK " + this);
        // A pending exit request takes priority: only its callback fires, and subRoomId and any
        // leave callback are left untouched.
        if (manager.callbacks.containsKey("reportAfterExitChatroom")) {
            manager.callbacks.get("reportAfterExitChatroom").onSuccess(null);
            manager.callbacks.remove("reportAfterExitChatroom");
            LogHelper.logError("XHSuperRoomManager", " exit chatroom ok!");
            return;
        }
        manager.subRoomId = null;
        // Leave completion is reported only when roomId is already null; otherwise the stop only
        // clears subRoomId.
        if (manager.roomId == null) {
            if (manager.callbacks.containsKey("leaveSuperRoom")) {
                manager.callbacks.get("leaveSuperRoom").onSuccess(null);
                manager.callbacks.remove("leaveSuperRoom");
                // The map is emptied after the leave callback fires, so any other request still
                // waiting, such as a send, kick or mute, never gets a result.
                manager.callbacks.clear();
            }
        }
    }

    @Override
    public void onSendMessageSuccess(int msgIndex) {
        LogHelper.logError("XHSuperRoomManager", "sendMessageSuccess " + msgIndex);
        // The key is "sendMessage" plus the code, e.g. code 7 gives "sendMessage7". onSendMessageFailed
        // uses the same key, so whichever event arrives first consumes it.
        String key = "sendMessage" + msgIndex;
        // A result whose key was never registered, or was already consumed, is only logged.
        if (manager.callbacks.containsKey(key)) {
            manager.callbacks.get(key).onSuccess(msgIndex);
            manager.callbacks.remove(key);
        }
    }

    @Override
    public void onReceivedMessage(ChatMessage message) {
        LogHelper.logError("XHSuperRoomManager", "chatroomGetNewMsg " + message.contentData);
        // Incoming room messages are handed to callbackSet unchanged, after logging their content
        // data.
        manager.callbackSet.onReceivedMessage(message);
    }

    @Override
    public void onCreateFailed(String error) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomCreateFailed " + error);
        // Creation failure resolves the request stored under "createLive" with the error text.
        if (manager.callbacks.containsKey("createLive")) {
            manager.callbacks.get("createLive").onFailure(error);
            manager.callbacks.remove("createLive");
        }
    }

    @Override
    public void onCreateSuccess(String chatroomId, int maxMembers) {
        LogHelper.logError("XHSuperRoomManager", "chatroomCreateOK " + chatroomId);
        // The id is stored before joining so that later member counts in onOnlineNumber can be
        // matched against it.
        manager.subRoomId = chatroomId;
        // The new chatroom id is reused as the super room id, with the type and name taken from
        // roomItem.
        manager.engine.createSuperRoom(manager.subRoomId, manager.roomItem.getSuperRoomType(), 0, manager.roomItem.getSuperRoomName());
    }

    @Override
    public void onJoinFailed(String chatroomId, String error) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomJoinFailed " + error);
        // errorMessage is recorded even when no join request is waiting.
        manager.errorMessage = error;
        // The ids are reset only when a join was requested, so the manager ends with no subRoomId,
        // roomId or liveId before the caller hears of the failure.
        if (manager.callbacks.containsKey("joinSuperRoom")) {
            manager.subRoomId = null;
            manager.roomId = null;
            manager.liveId = null;
            manager.callbacks.get("joinSuperRoom").onFailure(error);
            manager.callbacks.remove("joinSuperRoom");
            LogHelper.logError("XHSuperRoomManager", " remove joinSuperRoom callback");
        }
    }

    @Override
    public void onSendMessageNoFee() {
    }

    @Override
    public void onSendMessageFailed(int msgIndex) {
        LogHelper.logWarning("XHSuperRoomManager", "sendMessageFailed " + msgIndex);
        String key = "sendMessage" + msgIndex;
        if (manager.callbacks.containsKey(key)) {
            // The failure value is the index as text, e.g. index 7 gives "7".
            manager.callbacks.get(key).onFailure("" + msgIndex);
            manager.callbacks.remove(key);
        }
    }

    @Override
    public void onReceivedPrivateMessage(ChatMessage message) {
        LogHelper.logError("XHSuperRoomManager", "chatroomGetNewPrivateMsg " + message.contentData);
        manager.callbackSet.onReceivedPrivateMessage(message);
    }

    @Override
    public void onChatroomError(String error) {
        LogHelper.logWarning("XHSuperRoomManager", "chatRoomErr " + error);
        // The error is reported against the current liveId, which is null after a failed join has
        // cleared it.
        manager.callbackSet.onSuperRoomError(manager.liveId, error);
    }

    @Override
    public void onDeleteFailed(String chatroomId, String error) {
    }

    @Override
    public void onSelfKicked() {
        LogHelper.logError("XHSuperRoomManager", "chatroomKickedOut ");
        // Being kicked is handled as a leave of the super room, with the result going to a
        // KickOutCallback built from this listener.
        manager.leaveSuperRoom(new KickOutCallback(this));
    }

    @Override
    public void onSelfMuted(int seconds) {
        LogHelper.logError("XHSuperRoomManager", "chatroomSendMsgBanned " + seconds);
        // The mute duration in seconds is passed through unchanged.
        manager.callbackSet.onSelfMuted(seconds);
    }

    @Override
    public void onDeleteSuccess(String chatroomId) {

    }

    @Override
    public void onOnlineNumber(String chatroomId, int onlineNumber) {
        LogHelper.logError("XHSuperRoomManager", "getRoomOnlineNumber " + chatroomId + onlineNumber);
        // callbackSet may be null here. Counts for any room other than subRoomId are ignored, and
        // chatroomId must be non-null.
        if (manager.callbackSet == null) return;
        if (chatroomId.equals(manager.subRoomId)) {
            manager.callbackSet.onMembersUpdated(onlineNumber);
        }
    }

    @Override
    public void onKickFailed(String memberId, String error) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomKickOutFailed " + memberId + error);
        // The key is "kickMember" plus the member id. onKickSuccess shares it, so only the first result
        // for that member is delivered.
        String key = "kickMember" + memberId;
        if (manager.callbacks.containsKey(key)) {
            manager.callbacks.get(key).onFailure(error);
            manager.callbacks.remove(key);
        }
    }

    @Override
    public void onKickSuccess(String memberId) {
        LogHelper.logError("XHSuperRoomManager", "chatroomKickOutOK " + memberId);
        String key = "kickMember" + memberId;
        if (manager.callbacks.containsKey(key)) {
            manager.callbacks.get(key).onSuccess(memberId);
            manager.callbacks.remove(key);
        }
    }

    @Override
    public void onControlMessage(String fromId, int code) {
        LogHelper.logError("XHSuperRoomManager", "revControlMessage " + fromId + code);
        // Control code 2200 is only handled while the manager is active
        if (code == 2200 && manager.isWorking) {
            // isChanging is set before the mic is laid down and the stop is reported, and nothing
            // here resets it.
            manager.isChanging.set(true);
            LogHelper.logError("XHSuperRoomManager", "6isChanging:" + manager.isChanging.get());
            // The outcome of laying down the mic goes to a NoOpCallback built from this listener.
            manager.layDownMic(new NoOpCallback(this));
            manager.callbackSet.onCommandToStopPlay(manager.liveId);
        }
    }

    @Override
    public void onMuteFailed(String memberId, int seconds, String error) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomBanToSendMsgFailed " + memberId+","+seconds);
        // The key is "muteMembers" plus the member id, shared with onMuteSuccess. Failure passes error,
        // while success passes the int.
        String key = "muteMembers" + memberId;
        if (manager.callbacks.containsKey(key)) {
            manager.callbacks.get(key).onFailure(error);
            manager.callbacks.remove(key);
        }
    }

    @Override
    public void onMuteSuccess(String memberId, int seconds) {
        LogHelper.logError("XHSuperRoomManager", "chatroomBanToSendMsgOK " + memberId + ","+seconds);
        String key = "muteMembers" + memberId;
        if (manager.callbacks.containsKey(key)) {
            // Success hands back the mute duration rather than the member id.
            manager.callbacks.get(key).onSuccess(seconds);
            manager.callbacks.remove(key);
        }
    }

    @Override
    public void onJoinSuccess(String chatroomId, int onlineNumber) {
        LogHelper.logError("XHSuperRoomManager", "chatroomJoinOK " + chatroomId);
        // Join success only starts the online timer; it does not resolve the "joinSuperRoom"
        // callback, which this listener completes only on failure.
        manager.startOnlineTimer();
    }

}
