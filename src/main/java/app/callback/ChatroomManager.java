package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface ChatroomManager {
    ChatMessage createChatroom(String roomId, String title, ResultCallback callback);
    ChatMessage getChatroom(String roomId, ResultCallback callback);
    /**
     * Unlike createChatroom, this variant returns void, so results arrive only through the
     * callback.
     */
    void createChatroomByType(String roomId, XHConstants.XHChatroomType type, ResultCallback callback);
    void removeChatroom(String roomId, ResultCallback callback);

    /**
     * The chatroom listener is typed as PlayerCallback; there is no separate chatroom listener
     * interface.
     */
    void setChatroomListener(PlayerCallback listener);
    void enterChatroom(String roomId, String streamId, ResultCallback callback);
    void leaveChatroom(String roomId, String streamId, ResultCallback callback);
    void kickMember(String roomId, String streamId, ResultCallback callback);
    void muteMember(String roomId, String streamId, int durationSec, ResultCallback callback);
    void queryMembers(String roomId, ResultCallback callback);

    void sendMessage(String roomId, int type, String content, String extra, ResultCallback callback);
    void sendCommand(String roomId, int command, String payload, ResultCallback callback);
    void queryChatrooms(String appId, ResultCallback callback);
    void clear();
}
