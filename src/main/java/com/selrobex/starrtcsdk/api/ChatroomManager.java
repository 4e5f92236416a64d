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
     * Single shared instance. clear() drops it so the next getInstance builds a new one.
     */
    private static ChatroomManager instance;
    private RtcCore engine;
    /**
     * Set by ChatroomCallback.onBan when a join succeeds. It is the target of outgoing messages
     * and filters onChannelCloseCode events.
     */
    String chatroomId;
    private String chatroomName;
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
        // Existing live and chatroom listeners are removed first, so only one ChatroomCallback
        // receives events.
        engine.removeLiveAndChatroomListener();
        chatroomCallback = new ChatroomCallback(this);
        engine.addChatroomListener(chatroomCallback);
    }


    @Override
    public void sendMessage(String s, int i, String s2, String s3, ResultCallback callback) {
        engine.saveToChatroomList(s,i,s2, s3, callback);
    }

    @Override
    public void enterChatroom(String s, String s2, ResultCallback callback) {
        engine.queryList(s,s2,callback);
    }

    @Override
    public void clear() {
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
        engine.removeChatroomListener(chatroomCallback);
        engine = null;
        pendingCallbacks.clear();
        pendingCallbacks = null;
    }

    @Override
    public ChatMessage getChatroom(String s, ResultCallback callback) {
        if (callback != null) {
            // The callback is filed under the counter value read here. ChatroomCallback resolves
            // it when an event carries the same number.
            pendingCallbacks.put("sendMessage"+ MessageFactory.getCounter(), callback);
        }
        return engine.sendChatRoomMessageWithTag(chatroomId, s);
    }

    @Override
    public ChatMessage createChatroom(String data, String roomId, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        return engine.sendChatRoomMessageAlt(roomId, this.chatroomId, data);
    }

    @Override
    public void sendCommand(String s, int i, String k, ResultCallback callback) {
        engine.deleteFromList(s,i,k,callback);
    }

    @Override
    public void leaveChatroom(String s, String s2, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("unMuteMember" + s2, callback);
        }
    }

    @Override
    public void kickMember(String chatroomId, String peerId, ResultCallback callback) {
        if (callback != null) {
            // Keyed by peer id, so a second kick of the same peer before an answer replaces the
            // first callback.
            pendingCallbacks.put("kickMember" + peerId, callback);
        }
        engine.kickOutUser(peerId);
    }

    @Override
    public void muteMember(String s, String s2, int i, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("muteMembers"+s2, callback);
        }
        engine.banFromSendMessage(s2,i);
    }

    /**
     * 加入聊天室
     */
    @Override
    public void queryMembers(String s, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("joinChatroom" + s, callback);
        }
        engine.joinChatRoom(s);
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
    public void queryChatrooms(String s, ResultCallback callback) {
        // The heartbeat stops before the quit request so no keep-alive is sent after leaving.
        if(heartbeatTimer != null){
            heartbeatTimer.cancel();
            heartbeatTask.cancel();
            heartbeatTimer = null;
            heartbeatTask = null;
        }

        if (callback != null) {
            pendingCallbacks.put("exitChatroom", callback);
        }
        engine.quitChatRoomRequest();
    }

    /**
     * 创建聊天室
     */
    @Override
    public void createChatroomByType(String s, XHConstants.XHChatroomType type, ResultCallback callback) {
        if (callback != null) {
            // Only one create can be pending. A new request replaces the earlier callback.
            pendingCallbacks.put("createChatroom", callback);
        }
        this.chatroomName = s;
        // The room type is sent as its enum ordinal, so reordering the XHChatroomType constants
        // changes the value sent.
        engine.createChatRoom(s,type.ordinal());
    }

    @Override
    public void removeChatroom(String s, ResultCallback callback) {
        if (callback != null) {
            pendingCallbacks.put("deleteChatroom", callback);
        }
        engine.deleteChatRoom();
    }
}
