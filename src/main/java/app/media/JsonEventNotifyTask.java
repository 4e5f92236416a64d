package app.media;

import e.o.a.c.p0.message.MessageCodes;

import org.json.JSONObject;

/**
 * Once the relay is scheduled: takes its settings for this side, invites the peer with them (1000
 * video when callFlag is set, 1100 audio otherwise) and starts calling through the relay.
 */
class JsonEventNotifyTask implements Runnable {
    final EventTask task;
    final JSONObject config;

    JsonEventNotifyTask(EventTask task, JSONObject config) {
        this.task = task;
        this.config = config;
    }

    @Override
    public void run() {
        RtcCore owner = task.holder.owner;
        owner.socket.setVoipScheduleConfig(config.toString());
        owner.sendVoipMessage(owner.callerId, owner.callFlag.get() ? MessageCodes.CODE_VOIP : MessageCodes.CODE_VOIP_EXT, owner.socketState);
        owner.socket.doVoipCalling(owner.callerId);
    }
}
