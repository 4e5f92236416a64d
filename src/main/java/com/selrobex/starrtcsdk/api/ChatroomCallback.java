package com.selrobex.starrtcsdk.api;

import app.callback.PlayerCallback;
import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.message.ChatMessage;

import java.util.Timer;

/**
 * Routes engine chatroom events to ChatroomManager. One-shot results go to the pendingCallbacks
 * entry with the matching key, which is removed after use. Other events go to the manager's
 * PlayerCallback.
 */
class ChatroomCallback implements ChannelListener {
    final ChatroomManager chatroomManager;

    ChatroomCallback(ChatroomManager chatroomManager) {
        this.chatroomManager = chatroomManager;
    }

    @Override
    public void onConnected() {
        // Completes the exit request first. Then the heartbeat is stopped and all remaining
        // pending callbacks are dropped without being called.
        if(chatroomManager.pendingCallbacks.containsKey("exitChatroom")) {
            ResultCallback pendingCallback = (ResultCallback) chatroomManager.pendingCallbacks.get("exitChatroom");
            pendingCallback.onSuccess(null);
            chatroomManager.pendingCallbacks.remove("exitChatroom");
        }
        if(chatroomManager.heartbeatTimer != null){
            chatroomManager.heartbeatTimer.cancel();
            // Both timer and task are cancelled and set to null so that onBan can start a fresh
            // pair.
            chatroomManager.heartbeatTask.cancel();
            chatroomManager.heartbeatTimer = null;
            chatroomManager.heartbeatTask = null;
        }
        chatroomManager.pendingCallbacks.clear();
    }

    @Override
    public void onChannelText(String s) {
        // The create key carries no room id, so only one create can be pending. This event reports
        // failure and onChannelTextCode reports success.
        if(chatroomManager.pendingCallbacks.containsKey("createChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("createChatroom");
            pendingCallback.onFailure(s);
            chatroomManager.pendingCallbacks.remove("createChatroom");
        }
    }

    @Override
    public void onChannelTextPair(String s, String s2) {
        // Join keys include the room id, so joins to different rooms are resolved separately.
        if(chatroomManager.pendingCallbacks.containsKey("joinChatroom"+s)) {
            ResultCallback pendingCallback = (ResultCallback) chatroomManager.pendingCallbacks.get("joinChatroom"+s);
            pendingCallback.onFailure(s2);
            chatroomManager.pendingCallbacks.remove("joinChatroom"+s);
        }
    }

    @Override
    public void onChannelTextCode(String s, int i) {
        if(chatroomManager.pendingCallbacks.containsKey("createChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("createChatroom");
            pendingCallback.onSuccess(s);
            chatroomManager.pendingCallbacks.remove("createChatroom");
        }
    }

    @Override
    public void onChannelMessage(ChatMessage s) {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onPlayerCreated(s);
        }
    }

    @Override
    public void onChannelCode(int s) {
        // Keys are "sendMessage" plus the MessageFactory counter read when the message was sent.
        // For example, counter 7 gives "sendMessage7".
        if(chatroomManager.pendingCallbacks.containsKey("sendMessage"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("sendMessage"+s);
            pendingCallback.onSuccess(s);
            chatroomManager.pendingCallbacks.remove("sendMessage"+s);
        }
    }

    @Override
    public void onDisconnected() {
        PlayerCallback callback = chatroomManager.callback;
    }

    @Override
    public void onChannelError(int s) {
        // The failure for message number s is reported as that number in text, e.g. "7".
        if(chatroomManager.pendingCallbacks.containsKey("sendMessage"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("sendMessage"+s);
            pendingCallback.onFailure(s+"");
            chatroomManager.pendingCallbacks.remove("sendMessage"+s);
        }
    }

    @Override
    public void onChannelAck(ChatMessage s) {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onPlayerRemoved(s);
        }
    }

    @Override
    public void onChannelAckText(String s) {
        // Handled as a fatal chatroom error: stop the heartbeat, tell the listener, and drop all
        // pending callbacks unanswered.
        if(chatroomManager.heartbeatTimer != null){
            chatroomManager.heartbeatTimer.cancel();
            chatroomManager.heartbeatTask.cancel();
            chatroomManager.heartbeatTimer = null;
            chatroomManager.heartbeatTask = null;
        }

        if(chatroomManager.callback != null){
            chatroomManager.callback.onError(s);
        }

        chatroomManager.pendingCallbacks.clear();
        LogHelper.logWarning("Chatroom ERROR", s);
    }

    @Override
    public void onChannelAckPair(String s, String s2) {
        // Failure result for deleteChatroom. onChannelClose delivers the success result.
        if(chatroomManager.pendingCallbacks.containsKey("deleteChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("deleteChatroom");
            pendingCallback.onFailure(s2);
            chatroomManager.pendingCallbacks.remove("deleteChatroom");
        }
    }

    @Override
    public void onReset() {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onStop();
        }
    }

    @Override
    public void onChannelClose(String s) {
        if(chatroomManager.pendingCallbacks.containsKey("deleteChatroom")) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("deleteChatroom");
            pendingCallback.onSuccess(s);
            chatroomManager.pendingCallbacks.remove("deleteChatroom");
        }
    }

    @Override
    public void onChannelClosePair(String s, String s2) {
        // Failure result for a kick, keyed by peer id. onJoin delivers the success result.
        if(chatroomManager.pendingCallbacks.containsKey("kickMember"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("kickMember"+s);
            pendingCallback.onFailure(s2);
            chatroomManager.pendingCallbacks.remove("kickMember"+s);
        }
    }

    @Override
    public void onChannelCloseCode(String s, int i) {
        // Status is passed on only for the current room; events for other room ids are ignored.
        if (chatroomManager.callback != null && s.equals(chatroomManager.chatroomId)) {
            chatroomManager.callback.onStatus(i);
        }
    }

    @Override
    public void onChannelTimeout(int s) {
        if(chatroomManager.callback != null){
            chatroomManager.callback.onProgress(s);
        }
    }

    @Override
    public void onJoin(String s) {
        if(chatroomManager.pendingCallbacks.containsKey("kickMember"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("kickMember"+s);
            pendingCallback.onSuccess(s);
            chatroomManager.pendingCallbacks.remove("kickMember"+s);
        }
    }

    @Override
    public void onJoinCode(String s, int i) {
    }

    @Override
    public void onLeave(String s, int i, String s2) {
        // Failure result for a mute, keyed by member id. onKick delivers the success result.
        if(chatroomManager.pendingCallbacks.containsKey("muteMembers"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("muteMembers"+s);
            pendingCallback.onFailure(s2);
            chatroomManager.pendingCallbacks.remove("muteMembers"+s);
        }
    }

    @Override
    public void onKick(String s, int i) {
        if(chatroomManager.pendingCallbacks.containsKey("muteMembers"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("muteMembers"+s);
            pendingCallback.onSuccess(s);
            chatroomManager.pendingCallbacks.remove("muteMembers"+s);
        }
    }

    @Override
    public void onBan(String s, int i) {
        // A successful join records the room id before resolving the callback, so chatroomId is
        // already set when the callback runs.
        chatroomManager.chatroomId = s;
        if(chatroomManager.pendingCallbacks.containsKey("joinChatroom"+s)) {
            ResultCallback pendingCallback = (ResultCallback)chatroomManager.pendingCallbacks.get("joinChatroom"+s);
            pendingCallback.onSuccess(s);
            chatroomManager.pendingCallbacks.remove("joinChatroom"+s);
        }
        // Any previous heartbeat is cancelled first so that only one timer runs.
        if(chatroomManager.heartbeatTimer != null){
            chatroomManager.heartbeatTimer.cancel();
            chatroomManager.heartbeatTask.cancel();
            chatroomManager.heartbeatTimer = null;
            chatroomManager.heartbeatTask = null;
        }
        chatroomManager.heartbeatTimer = new Timer();
        chatroomManager.heartbeatTask = new KeepAliveTask(this);
        // The keep-alive first runs after 1 second, then every 5 seconds.
        chatroomManager.heartbeatTimer.schedule(chatroomManager.heartbeatTask,1000,5000);
    }
}
