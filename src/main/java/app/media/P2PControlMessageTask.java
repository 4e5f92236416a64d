package app.media;

import e.o.a.c.p0.message.ChatMessage;

/**
 * Runs the P2P control message handling on the handler's thread.
 */
class P2PControlMessageTask implements Runnable {
    final RtcCore.SocketCallback holder;
    final ChatMessage message;

    P2PControlMessageTask(RtcCore.SocketCallback holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        holder.handleP2PControlMessage(message);
    }
}
