package app.callback;

import java.util.ArrayList;

import app.rtc.core.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface GroupManager {
    /**
     * members is a raw ArrayList, so element types are unchecked at compile time.
     */
    ChatMessage inviteMembers(String groupId, ArrayList members, String message, ResultCallback callback);
    ChatMessage joinGroup(String groupId, ArrayList members, String message, ResultCallback callback);
    void leaveGroup(String groupId, ResultCallback callback);
    void addMembers(String groupId, ArrayList members, ResultCallback callback);
    void dismissGroup(String groupId, ResultCallback callback);
    void queryGroups(ResultCallback callback);
    void queryGroupMembers(String groupId, ResultCallback callback);
    /**
     * Boxed Boolean: a null here compiles, and unboxing it would throw.
     */
    void setGroupPublic(String groupId, Boolean isPublic, ResultCallback callback);

    void setGroupListener(GroupMemberListener listener);
    void createGroup(String groupId, ArrayList members, ResultCallback callback);
    void clear();
}
