/*
 * Declares group messaging and membership operations, each reporting through a ResultCallback,
 * with group events going to the GroupMemberListener given to setGroupListener. Member and mention
 * lists are typed as ArrayList rather than List, so callers must pass that concrete type.
 */
package app.callback;

import java.util.ArrayList;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface GroupManager {
    /**
     * atUserIds holds the user ids the message mentions (@); addGroupMembers and deleteGroupMembers
     * take the user ids to add or remove.
     */
    ChatMessage sendMessage(String groupId, ArrayList<String> atUserIds, String message, ResultCallback callback);
    /**
     * Same parameters as sendMessage; only the name marks the online variant.
     */
    ChatMessage sendOnlineMessage(String groupId, ArrayList<String> atUserIds, String message, ResultCallback callback);
    void createGroup(String groupId, ResultCallback callback);
    void deleteGroupMembers(String groupId, ArrayList<String> members, ResultCallback callback);
    void queryGroupMemberList(String groupId, ResultCallback callback);
    void queryGroups(ResultCallback callback);
    void deleteGroup(String groupId, ResultCallback callback);
    /**
     * enable is boxed, so a null argument compiles but would throw if unboxed.
     */
    void setPushEnable(String groupId, Boolean enable, ResultCallback callback);

    void setGroupListener(GroupMemberListener listener);
    void addGroupMembers(String groupId, ArrayList<String> members, ResultCallback callback);
    void clear();
}
