package app.callback;

import java.util.ArrayList;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface GroupManager {
    /**
     * members holds user ids.
     */
    ChatMessage inviteMembers(String groupId, ArrayList<String> members, String message, ResultCallback callback);
    ChatMessage joinGroup(String groupId, ArrayList<String> members, String message, ResultCallback callback);
    void leaveGroup(String groupId, ResultCallback callback);
    void addMembers(String groupId, ArrayList<String> members, ResultCallback callback);
    void dismissGroup(String groupId, ResultCallback callback);
    void queryGroups(ResultCallback callback);
    void queryGroupMembers(String groupId, ResultCallback callback);
    /**
     * Boxed Boolean: a null here compiles, and unboxing it would throw.
     */
    void setGroupPublic(String groupId, Boolean isPublic, ResultCallback callback);

    void setGroupListener(GroupMemberListener listener);
    void createGroup(String groupId, ArrayList<String> members, ResultCallback callback);
    void clear();
}
