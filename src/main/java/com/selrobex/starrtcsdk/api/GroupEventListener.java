package com.selrobex.starrtcsdk.api;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callback.ResultCallback;
import e.o.a.c.p0.listener.JsonListener;
import e.o.a.c.p0.message.ChatMessage;

/**
 * Answers GroupManager's stored callbacks, each at most once, and hands received group messages
 * to its listener.
 */
class GroupEventListener implements JsonListener {
    final GroupManager manager;

    GroupEventListener(GroupManager manager) {
        this.manager = manager;
    }

    private void answer(String key, boolean success, Object result) {
        ResultCallback callback = (ResultCallback) manager.callbacks.remove(key);
        if (callback != null) {
            if (success) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(String.valueOf(result));
            }
        }
    }

    @Override
    public void onSendGroupMessageSuccess(int msgIndex) {
        answer("sendMessage" + msgIndex, true, msgIndex);
    }

    @Override
    public void onReceivedMessage(ChatMessage message) {
        if (manager.listener != null) {
            manager.listener.onReceivedMessage(message);
        }
    }

    @Override
    public void onCreateGroupSuccess(String groupId) {
        answer("createGroup", true, groupId);
    }

    @Override
    public void onQueryGroupMemberListSuccess(JSONObject json) {
        answer("applyGetUserList", true, json);
    }

    @Override
    public void onSendGroupMessageFailed(int msgIndex) {
        answer("sendMessage" + msgIndex, false, msgIndex);
    }

    @Override
    public void onCreateGroupFailed(String error) {
        answer("createGroup", false, error);
    }

    @Override
    public void onDeleteGroupSuccess(String groupId) {
        answer("deleteGroup", true, groupId);
    }

    @Override
    public void onDeleteGroupFailed(String error) {
        answer("deleteGroup", false, error);
    }

    @Override
    public void onAddUserToGroupSuccess(String groupId) {
        answer("addGroupMembers", true, groupId);
    }

    @Override
    public void onAddUserToGroupFailed(String error) {
        answer("addGroupMembers", false, error);
    }

    @Override
    public void onDeleteUserFromGroupSuccess(String groupId) {
        answer("deleteGroupMembers", true, groupId);
    }

    @Override
    public void onDeleteUserFromGroupFailed(String error) {
        answer("deleteGroupMembers", false, error);
    }

    @Override
    public void onQueryGroupListFailed(String error) {
        answer("applyGetGroupList", false, error);
    }

    @Override
    public void onQueryGroupMemberListFailed(String error) {
        answer("applyGetUserList", false, error);
    }

    @Override
    public void onSetPushModeSuccess(String groupId) {
        answer("setPushEnable", true, groupId);
    }

    @Override
    public void onSetPushModeFailed(String error) {
        answer("setPushEnable", false, error);
    }

    @Override
    public void onQueryGroupListSuccess(JSONArray jsonArray) {
        answer("applyGetGroupList", true, jsonArray);
    }
}
