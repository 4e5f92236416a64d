/*
 * Declares chat-room operations: creating, deleting, joining and exiting rooms, sending public or
 * private messages, moderating members, and keeping per-user lists. Requests report back through a
 * ResultCallback, while room events go to the PlayerCallback given to setChatroomListener.
 */
package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface ChatroomManager {
    /**
     * Message comes before recipient here, the reverse of CallManager.sendPrivateMessage; both are
     * String, so swapping them still compiles.
     */
    ChatMessage sendPrivateMessage(String message, String toUserId, ResultCallback callback);
    ChatMessage sendMessage(String message, ResultCallback callback);
    /**
     * Unlike sendMessage and sendPrivateMessage, this returns void, so results arrive only through
     * the callback.
     */
    void createChatroom(String name, XHConstants.XHChatroomType type, ResultCallback callback);
    void deleteChatroom(String chatroomId, ResultCallback callback);

    /**
     * The listener type is PlayerCallback, not a chatroom-specific interface.
     */
    void setChatroomListener(PlayerCallback listener);
    void queryList(String userId, String listTypes, ResultCallback callback);
    void unMuteMember(String chatroomId, String memberId, ResultCallback callback);
    void kickMember(String chatroomId, String memberId, ResultCallback callback);
    /**
     * durationSec is a bare int with no declared bounds.
     */
    void muteMember(String chatroomId, String memberId, int durationSec, ResultCallback callback);
    void joinChatroom(String chatroomId, ResultCallback callback);

    void saveToList(String userId, int listType, String chatroomId, String data, ResultCallback callback);
    void deleteFromList(String userId, int listType, String chatroomId, ResultCallback callback);
    void exitChatroom(String chatroomId, ResultCallback callback);
    void clear();
}
