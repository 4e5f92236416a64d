package com.selrobex.starrtcsdk.socket;

/**
 * Sends one chat message to a user off the caller's thread.
 */
class MessageTask implements Runnable {
    final StarSocket socket;
    final int msgIndex;
    final String targetId;
    final String content;

    MessageTask(StarSocket socket, int msgIndex, String targetId, String content) {
        this.socket = socket;
        this.msgIndex = msgIndex;
        this.targetId = targetId;
        this.content = content;
    }

    @Override
    public void run() {
        if (socket.sendMsg(msgIndex, targetId, 1, content, " ", 0) < 0) {
            socket.callback.onEvent("SOCK_SEND_MSG_FAILED", msgIndex);
        }
    }
}
