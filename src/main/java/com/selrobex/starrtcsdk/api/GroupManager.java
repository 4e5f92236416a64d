/*
 * Group operations are forwarded to RtcCore through a lazily created singleton. Each request first
 * stores its ResultCallback in callbacks, under a fixed operation key or, for sends, "sendMessage"
 * plus the message counter. It then calls the core with any user id list flattened into one
 * comma-joined string. setGroupListener keeps the listener and registers a GroupEventListener
 * built on this manager with the core. clear resets the singleton, so the next getInstance builds
 * a fresh one.
 */
package com.selrobex.starrtcsdk.api;

import androidx.annotation.Keep;
import app.callback.GroupMemberListener;
import app.callback.ResultCallback;
import app.media.RtcCore;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Keep
public class GroupManager implements app.callback.GroupManager
{
    /**
     * Created on the first getInstance call and reset to null by clear.
     */
    private static GroupManager instance = null;
    private RtcCore sdkManager = RtcCore.getInstance();
    GroupMemberListener listener;
    /**
     * Raw map from operation key to pending ResultCallback. A second call with the same key, made
     * before the first completes, replaces the earlier callback.
     */
    Map callbacks = new HashMap();

    private GroupManager() {
    }

    public static GroupManager getInstance() {
        if (instance == null) {
            instance = new GroupManager();
        }
        return instance;
    }

    /*
       添加群成员
     */
    @Override
    public void addGroupMembers(String groupId, ArrayList<String> userIds, ResultCallback callback) {
        if (callback != null){
            callbacks.put("addGroupMembers",callback);
        }
        // Joins the ids with commas and no spaces, so ["u1","u2","u3"] becomes "u1,u2,u3". A null
        // list throws NullPointerException in the loop.
        StringBuilder userIdsStr = new StringBuilder();
        for (String i : userIds) {
            if (userIdsStr.length() != 0) {
                userIdsStr.append(",");
            }
            userIdsStr.append(i);
        }
        sdkManager.addUserToGroup(groupId, userIdsStr.toString());
    }

    /*
       获取群成员列表
     */
    @Override
    public void queryGroupMemberList(String groupId, ResultCallback callback) {
        if (callback != null){
            // The key is "applyGetUserList", named after the core call rather than this method.
            callbacks.put("applyGetUserList",callback);
        }
        sdkManager.applyGetUserList(groupId);
    }

    /*
       查询群
     */
    @Override
    public void queryGroups(ResultCallback callback) {
        if (callback != null){
            callbacks.put("applyGetGroupList",callback);
        }
        sdkManager.applyGetGroupList();
    }


    /*
       清理
     */
    @Override
    public void clear() {
        // After clear, this object has a null sdkManager and null callbacks, so any further call
        // on it throws. Callers must go through getInstance again.
        instance = null;
        if (listener != null) {
            listener = null;
        }
        sdkManager = null;
        callbacks.clear();
        callbacks = null;
    }

    @Override
    public void setGroupListener(final GroupMemberListener listener) {
        this.listener = listener;
        // A new GroupEventListener is registered on every call.
        sdkManager.addGroupListener(new GroupEventListener(this));
    }

    /*
        删除群成员
     */
    @Override
    public void deleteGroupMembers(String groupId, ArrayList<String> userIds, ResultCallback callback) {
        if (callback != null){
            callbacks.put("deleteGroupMembers",callback);
        }
        StringBuilder userIdsStr = new StringBuilder();
        for (String i : userIds) {
            if (userIdsStr.length() != 0) {
                userIdsStr.append(",");
            }
            userIdsStr.append(i);
        }
        sdkManager.deleteUserFromGroup(groupId, userIdsStr.toString());
    }

    /*
       设置是否接收群推送消息
     */
    @Override
    public void setPushEnable(String groupId, Boolean enable, ResultCallback callback) {
        if (callback != null){
            callbacks.put("setPushEnable",callback);
        }
        // true lets group push messages through and false ignores them. A null enable throws on
        // unboxing.
        if(enable){
            sdkManager.groupPushUnIgnore(groupId);
        }else{
            sdkManager.groupPushIgnore(groupId);
        }
    }


    /*
       发送群消息
     */
    @Override
    public ChatMessage sendOnlineMessage(String groupId, ArrayList<String> userIds, String content, ResultCallback callback) {
        if (callback != null) {
            // The key combines "sendMessage" with MessageFactory's counter, unlike the fixed keys
            // used by the other operations.
            callbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        StringBuilder userIdsStr = new StringBuilder();
        for (String i : userIds) {
            if (userIdsStr.length() != 0) {
                userIdsStr.append(",");
            }
            userIdsStr.append(i);
        }
        // Recipients are passed first and the group id second. The returned ChatMessage comes from
        // the core.
        return sdkManager.sendGroupPushMessage(userIdsStr.toString(), groupId, content);
    }

    /*
        发送群消息
     */
    @Override
    public ChatMessage sendMessage(String targetId, ArrayList<String> userIds, String content, ResultCallback callback) {
        if (callback != null) {
            callbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        StringBuilder userIdsStr = new StringBuilder();
        for (String i : userIds) {
            if (userIdsStr.length() != 0) {
                userIdsStr.append(",");
            }
            userIdsStr.append(i);
        }
        // Same as sendOnlineMessage, but goes through sendGroupMessage with targetId as the group.
        return sdkManager.sendGroupMessage(userIdsStr.toString(), targetId, content);
    }

    /*
      创建群
     */
    @Override
    public void createGroup(String groupId, ResultCallback callback) {
        if (callback != null){
            callbacks.put("createGroup",callback);
        }
        sdkManager.createGroup(groupId);
    }

    /*
      删除群
     */
    @Override
    public void deleteGroup(String groupId, ResultCallback callback) {
        if (callback != null){
            callbacks.put("deleteGroup",callback);
        }
        sdkManager.deleteGroup(groupId);
    }
}
