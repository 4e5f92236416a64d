/*
 * Failure callbacks carry an error string, and most success callbacks carry the group id. The send
 * results carry the message index. The group list arrives as a JSONArray, while a member list
 * arrives as a JSONObject.
 */
package e.o.a.c.p0.listener;

import org.json.JSONArray;
import org.json.JSONObject;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Group callbacks: received group messages, the results of the group operations, and the group and
 * member lists.
 */
public interface JsonListener {
    void onSendGroupMessageSuccess(int msgIndex);

    void onReceivedMessage(ChatMessage message);

    void onCreateGroupSuccess(String groupId);

    void onQueryGroupMemberListSuccess(JSONObject json);

    void onSendGroupMessageFailed(int msgIndex);

    void onCreateGroupFailed(String error);

    void onDeleteGroupSuccess(String groupId);

    void onDeleteGroupFailed(String error);

    void onAddUserToGroupSuccess(String groupId);

    void onAddUserToGroupFailed(String error);

    void onDeleteUserFromGroupSuccess(String groupId);

    void onDeleteUserFromGroupFailed(String error);

    void onQueryGroupListFailed(String error);

    void onQueryGroupMemberListFailed(String error);

    void onSetPushModeSuccess(String groupId);

    void onSetPushModeFailed(String error);

    void onQueryGroupListSuccess(JSONArray jsonArray);
}
