package app.media;

import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageCodes;

/**
 * Takes the caller's VoIP relay settings from the invite, then reports the incoming video (1000)
 * or audio (1100) call. Runs on its own thread because the relay host is resolved here.
 */
class IncomingCallTask implements Runnable {
    final RtcCore.SocketCallback holder;
    final ChatMessage message;

    IncomingCallTask(RtcCore.SocketCallback holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        holder.owner.socket.setVoipScheduleConfig(message.contentData);
        if (holder.owner.voipListener != null) {
            if (message.code == MessageCodes.CODE_VOIP) {
                holder.owner.voipListener.onIncomingVideoCall(message);
            } else {
                holder.owner.voipListener.onIncomingAudioCall(message);
            }
        }
    }
}
