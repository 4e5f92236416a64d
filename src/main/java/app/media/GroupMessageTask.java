package app.media;

import e.o.a.c.p0.message.ChatMessage;

class GroupMessageTask implements Runnable {
    final RtcCore.SocketCallback holder;
    final ChatMessage message;

    GroupMessageTask(RtcCore.SocketCallback holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        if (holder.owner.groupListener != null) {
            holder.owner.groupListener.onReceivedMessage(message);
        }
    }
}
