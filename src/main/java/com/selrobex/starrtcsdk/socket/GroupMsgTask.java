package com.selrobex.starrtcsdk.socket;

/**
 * Sends one chat message to a group off the caller's thread. The result arrives through
 * onSendGroupMsgFin.
 */
class GroupMsgTask implements Runnable {
    final StarSocket socket;
    final int msgIndex;
    final String groupId;
    final String targetId;
    final String content;

    GroupMsgTask(StarSocket socket, int msgIndex, String groupId, String targetId, String content) {
        this.socket = socket;
        this.msgIndex = msgIndex;
        this.groupId = groupId;
        this.targetId = targetId;
        this.content = content;
    }

    @Override
    public void run() {
        socket.sendGroupMsg(groupId, msgIndex, targetId, 1, content, " ", 0);
    }
}
