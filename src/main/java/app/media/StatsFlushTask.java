package app.media;

import java.util.TimerTask;

/**
 * Queues the current stats mode once a second for the reader of RtcCore.messageQueue.
 */
class StatsFlushTask extends TimerTask {
    @Override
    public void run() {
        RtcCore.messageQueue.offer(RtcCore.statsMode);
    }
}
