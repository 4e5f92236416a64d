/*
 * A single manager sends chatroom requests through the shared RtcCore engine. Each request method
 * can store its ResultCallback in pendingCallbacks under an operation key and then makes the
 * engine call. The ChatroomCallback registered by setChatroomListener later completes that
 * callback and removes it. sendMessage targets the room id recorded by the last successful join.
 * List operations skip the map and hand their callback straight to the engine.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.PlayerCallback;
import app.callback.ResultCallback;
import app.media.RtcCore;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 聊天室管理类，实现聊天室相关操作
 */
@Keep
public class ChatroomManager implements app.callback.ChatroomManager {
    /**
     * clear() resets this field, so the next getInstance builds a new manager with a fresh map.
     */
    private static ChatroomManager instance;
    private RtcCore engine;
    /**
     * Set by ChatroomCallback.onJoinSuccess when a join succeeds. It is the target of outgoing
     * messages and filters onOnlineNumber events.
     */
    String chatroomId;
    private String chatroomName;
    /**
     * Null until setChatroomListener is called; events that are not replies to a request are
     * forwarded here.
     */
    PlayerCallback callback;

    //            每个方法的回调 每个方法调用后，在数据回调的分发下，只会有一个回调被执行。所有回调会在执行后被删除
    Map pendingCallbacks;
    //            维持长连接的计时器
    Timer heartbeatTimer;
    //            长连接的循环任务
    TimerTask heartbeatTask;
    private ChatroomCallback chatroomCallback;

    private ChatroomManager() {
        engine = RtcCore.getInstance();
        pendingCallbacks = new HashMap();
    }

    public static ChatroomManager getInstance() {
        if (instance == null) {
            instance = new ChatroomManager();
        }
        return instance;
    }

    /**
     * 重新注册聊天室监听
     */
    private void initEngine() {
        engine.removeLiveAndChatroomListener();
        // A new ChatroomCallback is made on each call. It holds this manager, so its events act on
        // this instance's map and timer.
        chatroomCallback = new ChatroomCallback(this);
        engine.addChatroomListener(chatroomCallback);
    }


    @Override
    public void saveToList(String userId, int listType, String chatroomId, String data, ResultCallback callback) {
        engine.saveToChatroomList(userId,listType,chatroomId, data, callback);
    }

    @Override
    public void queryList(String userId, String listTypes, ResultCallback callback) {
        engine.queryList(userId,listTypes,callback);
    }

    @Override
    public void clear() {
        // After clear this object cannot be used, because engine and pendingCallbacks are nulled;
        // callers must use getInstance again.
        instance = null;
        if (this.callback != null) {
            this.callback = null;
        }
        if(heartbeatTimer != null){
            heartbeatTimer.cancel();
            heartbeatTask.cancel();
            heartbeatTimer = null;
            heartbeatTask = null;
        }
        // If setChatroomListener was never called, chatroomCallback is still null and null is what
        // is passed here.
        engine.removeChatroomListener(chatroomCallback);
        engine = null;
        pendingCallbacks.clear();
        pendingCallbacks = null;
    }

    @Override
    public ChatMessage sendMessage(String message, ResultCallback callback) {
        if (callback != null) {
            // The callback is found again only if the counter value read here equals the msgIndex
            // later reported by onSendMessageSuccess or onSendMessageFailed.
            pendingCallbacks.put("sendMessage"+ MessageFactory.getCounter(), callback);
        }
        // The target is chatroomId from the last successful join, which is null before any join.
        return engine.sendChatRoomMessageWithTag(chatroomId, message);
    }

    @Override
    public ChatMessage sendPrivateMessage(String message, String toUserId, ResultCallback callback) {
        if (callback != null) {
            // Private messages share the "sendMessage" key space with room messages, so their
            // results arrive through the same events.
            pendingCallbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        return engine.sendChatRoomMessageAlt(toUserId, this.chatroomId, message);
    }

    @Override
    public void deleteFromList(String userId, int listType, String chatroomId, ResultCallback callback) {
        engine.deleteFromList(userId,listType,chatroomId,callback);
    }

    @Override
    public void unMuteMember(String chatroomId, String memberId, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("unMuteMember" + memberId, callback);
        }
    }

    @Override
    public void kickMember(String chatroomId, String memberId, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("kickMember" + memberId, callback);
        }
        // The chatroomId argument is not used; the engine call acts on memberId alone.
        engine.kickOutUser(memberId);
    }

    @Override
    public void muteMember(String chatroomId, String memberId, int durationSec, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("muteMembers"+memberId, callback);
        }
        engine.banFromSendMessage(memberId,durationSec);
    }

    /**
     * 加入聊天室
     */
    @Override
    public void joinChatroom(String chatroomId, ResultCallback callback) {
        if (callback != null) {
            // The room id becomes part of the key, matching the key onJoinSuccess and onJoinFailed
            // build from the id the engine reports.
            pendingCallbacks.put("joinChatroom" + chatroomId, callback);
        }
        engine.joinChatRoom(chatroomId);
    }

    @Override
    public void setChatroomListener(PlayerCallback chatroomListener) {
        this.callback = chatroomListener;
        this.initEngine();
    }

    /**
     * 退出聊天室
     */
    @Override
    public void exitChatroom(String chatroomId, ResultCallback callback) {
        // The heartbeat stops here, before the engine confirms the stop; onChatroomStopped
        // completes the callback later.
        if(heartbeatTimer != null){
            heartbeatTimer.cancel();
            heartbeatTask.cancel();
            heartbeatTimer = null;
            heartbeatTask = null;
        }

        if (callback != null) {
            // The key is fixed, so a second exit before the first completes replaces the earlier
            // callback, and that earlier callback is never called.
            pendingCallbacks.put("exitChatroom", callback);
        }
        engine.quitChatRoomRequest();
    }

    /**
     * 创建聊天室
     */
    @Override
    public void createChatroom(String name, XHConstants.XHChatroomType type, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("createChatroom", callback);
        }
        this.chatroomName = name;
        // The room type is sent as its enum ordinal, so reordering the XHChatroomType constants
        // changes the value sent to the engine.
        engine.createChatRoom(name,type.ordinal());
    }

    @Override
    public void deleteChatroom(String chatroomId, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("deleteChatroom", callback);
        }
        // The chatroomId argument is not passed to the engine.
        engine.deleteChatRoom();
    }
}
