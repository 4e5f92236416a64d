/*
 * Lazily created singleton that sends one-to-one and online messages through RtcCore. It parks
 * each caller's callback in pendingCallbacks under "sendMessage" plus the MessageFactory counter.
 * setListener stores the listener and hands RtcCore a MessageSendCallback, which settles those
 * callbacks by result code and forwards received messages. clear nulls the singleton, so the next
 * getInstance builds a new one.
 */
package com.selrobex.starrtcsdk.api;

import androidx.annotation.Keep;
import app.callback.ResultCallback;
import app.callback.SessionListener;
import app.callback.SessionManager;
import app.media.RtcCore;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageFactory;

import java.util.HashMap;
import java.util.Map;

@Keep
public class MeetingManager implements SessionManager {
    private RtcCore coreEngine;
    Map pendingCallbacks;
    SessionListener listener;
    private static MeetingManager instance = null;

    private MeetingManager() {
        this.coreEngine = RtcCore.getInstance();
        this.pendingCallbacks = new HashMap();
    }

    public static MeetingManager getInstance() {
        if (instance == null) {
            instance = new MeetingManager();
        }
        return instance;
    }

    @Override
    public ChatMessage sendMessage(String peerId, String msg, ResultCallback callback) {
        if(callback != null) {
            // Key example: a counter of 7 gives "sendMessage7", which MessageSendCallback
            // completes only if the engine later reports code 7. With no callback nothing is
            // stored, and the result is dropped.
            this.pendingCallbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        return this.coreEngine.sendC2CMessage(msg, peerId);
    }
    @Override
    public void setListener(SessionListener listener) {
        this.listener = listener;
        this.coreEngine.addC2CListener(new MessageSendCallback(this));
    }

    @Override
    public ChatMessage sendOnlineMessage(String toUserId, String message, ResultCallback callback) {
        if(callback != null) {
            this.pendingCallbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        return this.coreEngine.sendOnlineMessage(message, toUserId);
    }

    @Override
    public void clear() {
        this.instance = null;
        if (this.listener != null) {
            this.listener = null;
        }

        if (this.coreEngine != null) {
            this.coreEngine = null;
        }

        this.pendingCallbacks.clear();
        this.pendingCallbacks = null;

    }
}
