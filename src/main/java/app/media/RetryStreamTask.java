package app.media;

import java.util.TimerTask;

/**
 * Repeats the VoIP calling request to the relay until a later call event cancels the timer.
 */
class RetryStreamTask extends TimerTask {
    final EventTask task;

    RetryStreamTask(EventTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.holder.owner.socket.doVoipCalling(task.holder.owner.callerId);
    }
}
