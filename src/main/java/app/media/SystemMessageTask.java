package app.media;

import e.o.a.c.p0.message.ChatMessage;

class SystemMessageTask implements Runnable {
    final RtcCore.SocketCallback holder;
    final ChatMessage message;

    SystemMessageTask(RtcCore.SocketCallback holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        if (holder.owner.c2cListener != null) {
            holder.owner.c2cListener.onReceivedSystemMessage(message);
        }
    }
}
