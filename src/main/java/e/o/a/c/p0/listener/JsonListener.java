package e.o.a.c.p0.listener;

import org.json.JSONArray;
import org.json.JSONObject;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Callbacks for messages, raw JSON, errors, and user, room and group membership events. Membership
 * events carry only a stream id string, and the user list arrives as a JSON array.
 */
public interface JsonListener {
    void onCode(int code);

    void onMessage(ChatMessage message);

    void onText(String streamId);

    void onJson(JSONObject json);

    void onError(int code);

    void onErrorText(String streamId);

    void onUserJoin(String streamId);

    void onUserLeave(String streamId);

    void onRoomJoin(String streamId);

    void onRoomLeave(String streamId);

    void onRoomMessage(String streamId);

    void onRoomNotice(String streamId);

    void onGroupJoin(String streamId);

    void onGroupLeave(String streamId);

    void onGroupMessage(String streamId);

    void onGroupNotice(String streamId);

    void onUserList(JSONArray jsonArray);
}
