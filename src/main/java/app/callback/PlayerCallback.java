package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface PlayerCallback {
    void onReceivedMessage(ChatMessage message);
    /**
     * seconds is how long this user may not send messages.
     */
    void onSelfMuted(int seconds);
    void onSelfKicked();
    void onOnlineNumber(int onlineNumber);
    void onReceivedPrivateMessage(ChatMessage message);
    void onComplete();
    void onError(String error);
}
