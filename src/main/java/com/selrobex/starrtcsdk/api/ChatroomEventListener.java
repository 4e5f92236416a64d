package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.message.ChatMessage;

/**
 * Routes chatroom engine events to pending ResultCallback entries in manager.callbacks. Keys are
 * an operation name, sometimes with an id appended. Each entry is answered at most once and then
 * removed.
 */
class ChatroomEventListener implements ChannelListener {

    final SuperRoomManager2 manager;

    ChatroomEventListener(SuperRoomManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void onConnected() {
        LogHelper.logError("XHSuperRoomManager", "chatroomStopOK " + this);
        // A pending exit report takes precedence. It is answered, and the handler returns without
        // clearing subRoomId or answering leaveSuperRoom.
        if (manager.callbacks.containsKey("reportAfterExitChatroom")) {
            manager.callbacks.get("reportAfterExitChatroom").onSuccess(null);
            manager.callbacks.remove("reportAfterExitChatroom");
            LogHelper.logError("XHSuperRoomManager", " exit chatroom ok!");
            return;
        }
        manager.subRoomId = null;
        // leaveSuperRoom completes only when roomId is already null. Otherwise this event only
        // clears subRoomId.
        if (manager.roomId == null) {
            if (manager.callbacks.containsKey("leaveSuperRoom")) {
                manager.callbacks.get("leaveSuperRoom").onSuccess(null);
                manager.callbacks.remove("leaveSuperRoom");
                // Clearing drops every other pending callback, so no other operation is answered
                // after the leave completes.
                manager.callbacks.clear();
            }
        }
    }

    @Override
    public void onChannelCode(int i) {
        LogHelper.logError("XHSuperRoomManager", "sendMessageSuccess " + i);
        // The key is "sendMessage" plus the code, e.g. code 7 gives "sendMessage7". onChannelError
        // uses the same key, so whichever event arrives first consumes it.
        String s = "sendMessage" + i;
        if (manager.callbacks.containsKey(s)) {
            manager.callbacks.get(s).onSuccess(i);
            manager.callbacks.remove(s);
        }
    }

    @Override
    public void onChannelMessage(ChatMessage message) {
        LogHelper.logError("XHSuperRoomManager", "chatroomGetNewMsg " + message.contentData);
        manager.callbackSet.onFileAdd(message);
    }

    @Override
    public void onChannelText(String s) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomCreateFailed " + s);
        if (manager.callbacks.containsKey("createLive")) {
            manager.callbacks.get("createLive").onFailure(s);
            manager.callbacks.remove("createLive");
        }
    }

    @Override
    public void onChannelTextCode(String s, int i) {
        LogHelper.logError("XHSuperRoomManager", "chatroomCreateOK " + s);
        // The id is stored before joining so that later member counts in onChannelCloseCode can be
        // matched against it.
        manager.subRoomId = s;
        // Key and mode come from roomItem, so roomItem must be non-null by now.
        manager.engine.createSuperRoom(manager.subRoomId, manager.roomItem.getSuperRoomType(), 0, manager.roomItem.getSuperRoomName());
    }

    @Override
    public void onChannelTextPair(String s, String s1) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomJoinFailed " + s1);
        // lastError is recorded even when no join is pending.
        manager.errorMessage = s1;
        // Room state is reset only while a join is pending.
        if (manager.callbacks.containsKey("joinSuperRoom")) {
            manager.subRoomId = null;
            manager.roomId = null;
            manager.liveId = null;
            manager.callbacks.get("joinSuperRoom").onFailure(s1);
            manager.callbacks.remove("joinSuperRoom");
            LogHelper.logError("XHSuperRoomManager", " remove joinSuperRoom callback");
        }
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onChannelError(int i) {
        LogHelper.logWarning("XHSuperRoomManager", "sendMessageFailed " + i);
        String s = "sendMessage" + i;
        if (manager.callbacks.containsKey(s)) {
            manager.callbacks.get(s).onFailure("" + i);
            manager.callbacks.remove(s);
        }
    }

    @Override
    public void onChannelAck(ChatMessage message) {
        LogHelper.logError("XHSuperRoomManager", "chatroomGetNewPrivateMsg " + message.contentData);
        manager.callbackSet.onFileRemove(message);
    }

    @Override
    public void onChannelAckText(String s) {
        LogHelper.logWarning("XHSuperRoomManager", "chatRoomErr " + s);
        manager.callbackSet.onFileFailed(manager.liveId, s);
    }

    @Override
    public void onChannelAckPair(String s, String s1) {
    }

    @Override
    public void onReset() {
        LogHelper.logError("XHSuperRoomManager", "chatroomKickedOut ");
        manager.leaveSuperRoom(new KickOutCallback(this));
    }

    @Override
    public void onChannelTimeout(int i) {
        LogHelper.logError("XHSuperRoomManager", "chatroomSendMsgBanned " + i);
        manager.callbackSet.onFileProgress(i);
    }

    @Override
    public void onChannelClose(String s) {

    }

    @Override
    public void onChannelCloseCode(String s, int i) {
        LogHelper.logError("XHSuperRoomManager", "getRoomOnlineNumber " + s + i);
        // callbackSet may be null here. Counts for any room other than subRoomId are ignored, and
        // s must be non-null.
        if (manager.callbackSet == null) return;
        if (s.equals(manager.subRoomId)) {
            manager.callbackSet.onFileCode(i);
        }
    }

    @Override
    public void onChannelClosePair(String s, String s1) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomKickOutFailed " + s + s1);
        // The key is "kickMember" plus the member id. onJoin shares it, so only the first result
        // for that member is delivered.
        String s2 = "kickMember" + s;
        if (manager.callbacks.containsKey(s2)) {
            manager.callbacks.get(s2).onFailure(s1);
            manager.callbacks.remove(s2);
        }
    }

    @Override
    public void onJoin(String s) {
        LogHelper.logError("XHSuperRoomManager", "chatroomKickOutOK " + s);
        String s2 = "kickMember" + s;
        if (manager.callbacks.containsKey(s2)) {
            manager.callbacks.get(s2).onSuccess(s);
            manager.callbacks.remove(s2);
        }
    }

    @Override
    public void onJoinCode(String s, int i) {
        LogHelper.logError("XHSuperRoomManager", "revControlMessage " + s + i);
        // Control code 2200 is only handled while the manager is active
        if (i == 2200 && manager.isWorking) {
            manager.isChanging.set(true);
            LogHelper.logError("XHSuperRoomManager", "6isChanging:" + manager.isChanging.get());
            manager.layDownMic(new NoOpCallback(this));
            manager.callbackSet.onFileAbort(manager.liveId);
        }
    }

    @Override
    public void onLeave(String s, int i, String s1) {
        LogHelper.logWarning("XHSuperRoomManager", "chatroomBanToSendMsgFailed " + s+","+i);
        // The key is "muteMembers" plus the member id, shared with onKick. Failure passes s1,
        // while success passes the int.
        String s3 = "muteMembers" + s;
        if (manager.callbacks.containsKey(s3)) {
            manager.callbacks.get(s3).onFailure(s1);
            manager.callbacks.remove(s3);
        }
    }

    @Override
    public void onKick(String s, int i) {
        LogHelper.logError("XHSuperRoomManager", "chatroomBanToSendMsgOK " + s + ","+i);
        String s3 = "muteMembers" + s;
        if (manager.callbacks.containsKey(s3)) {
            manager.callbacks.get(s3).onSuccess(i);
            manager.callbacks.remove(s3);
        }
    }

    @Override
    public void onBan(String s, int i) {
        LogHelper.logError("XHSuperRoomManager", "chatroomJoinOK " + s);
        manager.startOnlineTimer();
    }

}
