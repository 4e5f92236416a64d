/*
 * Turns chatroom engine events into results for the ChatroomManager that created it. Each request
 * method of the manager may store a ResultCallback in its pendingCallbacks map under a string key
 * built from the operation name and, for most operations, a room id, member id or message number.
 * The matching success or failure event here looks that key up, calls the callback once and
 * removes it. Events that are not replies, such as messages, kicks and mutes of this user, go to
 * the manager's PlayerCallback when one is set. A successful join also records the room id and
 * starts the heartbeat timer, and stop and error events cancel it.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.PlayerCallback;
import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.message.ChatMessage;

import java.util.Timer;

class ChatroomCallback implements ChannelListener {
    /**
     * All of the manager's pendingCallbacks, callback, chatroomId and heartbeat fields are read
     * and written directly from here, so every key string below must match the one the manager
     * built when it stored the callback.
     */
    final ChatroomManager chatroomManager;

    ChatroomCallback(ChatroomManager chatroomManager) {
        this.chatroomManager = chatroomManager;
    }

    @Override
    public void onChatroomStopped() {
        // A pending exit is completed before the map is cleared below; if the clear ran first, the
        // exit callback would be lost.
        if(chatroomManager.pendingCallbacks.containsKey("exitChatroom")) {
            ResultCallback pendingCallback = (ResultCallback) chatroomManager.pendingCallbacks.get("exitChatroom");
            pendingCallback.onSuccess(null);
            chatroomManager.pendingCallbacks.remove("exitChatroom");
        }
        if(chatroomManager.heartbeatTimer != null){
            chatroomManager.heartbeatTimer.cancel();
            // Both timer and task are cancelled and set to null so that onJoinSuccess can start a fresh
            // pair.
            chatroomManager.heartbeatTask.cancel();
            chatroomManager.heartbeatTimer = null;
            chatroomManager.heartbeatTask = null;
        }
        // Every other request still pending, such as a join, send, kick or mute, is discarded here
        // without either onSuccess or onFailure being called.
        chatroomManager.pendingCallbacks.clear();
    }

    @Override
    public void onCreateFailed(String error) {
        // The create key carries no room id, so only one create can be pending. This event reports
        // failure and onCreateSuccess reports success.
        if(chatroomManager.pendingCallbacks.containsKey("createChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("createChatroom");
            pendingCallback.onFailure(error);
            chatroomManager.pendingCallbacks.remove("createChatroom");
        }
    }

    @Override
    public void onJoinFailed(String chatroomId, String error) {
        // The key includes the room id, so joins to different rooms keep separate callbacks; for
        // example, joining room "42" is stored and found as "joinChatroom42".
        if(chatroomManager.pendingCallbacks.containsKey("joinChatroom"+chatroomId)) {
            ResultCallback pendingCallback = (ResultCallback) chatroomManager.pendingCallbacks.get("joinChatroom"+chatroomId);
            pendingCallback.onFailure(error);
            chatroomManager.pendingCallbacks.remove("joinChatroom"+chatroomId);
        }
    }

    @Override
    public void onCreateSuccess(String chatroomId, int maxMembers) {
        // The callback receives the new room id; maxMembers is not passed on.
        if(chatroomManager.pendingCallbacks.containsKey("createChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("createChatroom");
            pendingCallback.onSuccess(chatroomId);
            chatroomManager.pendingCallbacks.remove("createChatroom");
        }
    }

    @Override
    public void onReceivedMessage(ChatMessage message) {
        // Room messages reach the listener set through setChatroomListener; with no listener they
        // are dropped.
        if(chatroomManager.callback != null){
            chatroomManager.callback.onReceivedMessage(message);
        }
    }

    @Override
    public void onSendMessageSuccess(int msgIndex) {
        // msgIndex must equal the counter value sendMessage read when it stored the callback; for
        // example, message 7 completes "sendMessage7" with onSuccess(7).
        if(chatroomManager.pendingCallbacks.containsKey("sendMessage"+msgIndex)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("sendMessage"+msgIndex);
            pendingCallback.onSuccess(msgIndex);
            chatroomManager.pendingCallbacks.remove("sendMessage"+msgIndex);
        }
    }

    @Override
    public void onSendMessageNoFee() {
        PlayerCallback callback = chatroomManager.callback;
    }

    @Override
    public void onSendMessageFailed(int msgIndex) {
        // The failure for message number msgIndex is reported as that number in text, e.g. "7".
        if(chatroomManager.pendingCallbacks.containsKey("sendMessage"+msgIndex)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("sendMessage"+msgIndex);
            pendingCallback.onFailure(msgIndex+"");
            chatroomManager.pendingCallbacks.remove("sendMessage"+msgIndex);
        }
    }

    @Override
    public void onReceivedPrivateMessage(ChatMessage message) {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onReceivedPrivateMessage(message);
        }
    }

    @Override
    public void onChatroomError(String error) {
        // An error ends the session: the heartbeat stops, the listener is told, and all pending
        // callbacks are dropped. Unlike onChatroomStopped, this path does not first complete a
        // pending exit.
        if(chatroomManager.heartbeatTimer != null){
            chatroomManager.heartbeatTimer.cancel();
            chatroomManager.heartbeatTask.cancel();
            chatroomManager.heartbeatTimer = null;
            chatroomManager.heartbeatTask = null;
        }

        if(chatroomManager.callback != null){
            chatroomManager.callback.onError(error);
        }

        chatroomManager.pendingCallbacks.clear();
        LogHelper.logWarning("Chatroom ERROR", error);
    }

    @Override
    public void onDeleteFailed(String chatroomId, String error) {
        // Failure result for deleteChatroom. onDeleteSuccess delivers the success result.
        if(chatroomManager.pendingCallbacks.containsKey("deleteChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("deleteChatroom");
            pendingCallback.onFailure(error);
            chatroomManager.pendingCallbacks.remove("deleteChatroom");
        }
    }

    @Override
    public void onSelfKicked() {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onSelfKicked();
        }
    }

    @Override
    public void onDeleteSuccess(String chatroomId) {
        // The event's room id is not part of the key, so only one delete can be pending at a time;
        // the success result carries that room id.
        if(chatroomManager.pendingCallbacks.containsKey("deleteChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("deleteChatroom");
            pendingCallback.onSuccess(chatroomId);
            chatroomManager.pendingCallbacks.remove("deleteChatroom");
        }
    }

    @Override
    public void onKickFailed(String memberId, String error) {
        // Failure result for a kick, keyed by peer id. onKickSuccess delivers the success result.
        if(chatroomManager.pendingCallbacks.containsKey("kickMember"+memberId)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("kickMember"+memberId);
            pendingCallback.onFailure(error);
            chatroomManager.pendingCallbacks.remove("kickMember"+memberId);
        }
    }

    @Override
    public void onOnlineNumber(String chatroomId, int onlineNumber) {
        // A count is forwarded only for the room recorded by the last successful join. Before any
        // join chatroomId is null, so the equals check is false and the count is dropped.
        if (chatroomManager.callback != null && chatroomId.equals(chatroomManager.chatroomId)) {
            chatroomManager.callback.onOnlineNumber(onlineNumber);
        }
    }

    @Override
    public void onSelfMuted(int seconds) {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onSelfMuted(seconds);
        }
    }

    @Override
    public void onKickSuccess(String memberId) {
        // The success result carries the kicked member's id.
        if(chatroomManager.pendingCallbacks.containsKey("kickMember"+memberId)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("kickMember"+memberId);
            pendingCallback.onSuccess(memberId);
            chatroomManager.pendingCallbacks.remove("kickMember"+memberId);
        }
    }

    @Override
    public void onControlMessage(String fromId, int code) {
    }

    @Override
    public void onMuteFailed(String memberId, int seconds, String error) {
        // Failure result for a mute, keyed by member id. onMuteSuccess delivers the success result.
        if(chatroomManager.pendingCallbacks.containsKey("muteMembers"+memberId)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("muteMembers"+memberId);
            pendingCallback.onFailure(error);
            chatroomManager.pendingCallbacks.remove("muteMembers"+memberId);
        }
    }

    @Override
    public void onMuteSuccess(String memberId, int seconds) {
        // The success result carries the member id; the mute length in seconds is not passed to
        // the callback.
        if(chatroomManager.pendingCallbacks.containsKey("muteMembers"+memberId)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("muteMembers"+memberId);
            pendingCallback.onSuccess(memberId);
            chatroomManager.pendingCallbacks.remove("muteMembers"+memberId);
        }
    }

    @Override
    public void onJoinSuccess(String chatroomId, int onlineNumber) {
        // The room id is recorded before the callback runs, so code in onSuccess already sees this
        // room as the target for sendMessage.
        chatroomManager.chatroomId = chatroomId;
        if(chatroomManager.pendingCallbacks.containsKey("joinChatroom"+chatroomId)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("joinChatroom"+chatroomId);
            pendingCallback.onSuccess(chatroomId);
            chatroomManager.pendingCallbacks.remove("joinChatroom"+chatroomId);
        }
        // Any running heartbeat is cancelled first, so a repeated join never leaves an older timer
        // running alongside the new one.
        if(chatroomManager.heartbeatTimer != null){
            chatroomManager.heartbeatTimer.cancel();
            chatroomManager.heartbeatTask.cancel();
            chatroomManager.heartbeatTimer = null;
            chatroomManager.heartbeatTask = null;
        }
        chatroomManager.heartbeatTimer = new Timer();
        chatroomManager.heartbeatTask = new KeepAliveTask(this);
        // The first beat comes after 1000 ms and later ones every 5000 ms with a fixed delay. They
        // continue until stop, error, exit or clear cancels the timer. KeepAliveTask is given this
        // listener.
        chatroomManager.heartbeatTimer.schedule(chatroomManager.heartbeatTask,1000,5000);
    }
}
