package app.media;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Runs the control message handling on the handler's thread.
 */
class ControlMessageTask implements Runnable {
    final RtcCore.SocketCallback holder;
    final ChatMessage message;

    ControlMessageTask(RtcCore.SocketCallback holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        holder.handleControlMessage(message);
    }
}
