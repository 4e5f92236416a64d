/*
 * Receives group events: incoming messages, member status changes, and members leaving or kicked.
 */
package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface GroupMemberListener {
    void onReceivedMessage(ChatMessage message);
    void onMemberStatus(String member, int status);
    void onMemberLeft(String member);
    void onMemberKicked(String member);
}
