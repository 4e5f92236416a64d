package app.media;

import e.o.a.c.p0.message.ChatMessage;

class C2CMessageTask implements Runnable {
    final RtcCore.SocketCallback holder;
    final ChatMessage message;

    C2CMessageTask(RtcCore.SocketCallback holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        if (holder.owner.c2cListener != null) {
            holder.owner.c2cListener.onReceivedMessage(message);
        }
    }
}
