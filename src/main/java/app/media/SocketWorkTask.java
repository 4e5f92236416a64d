package app.media;

/**
 * Started once the P2P link is up: begins moving VoIP data over it.
 */
class SocketWorkTask implements Runnable {
    final RtcCore.SocketCallback holder;

    SocketWorkTask(RtcCore.SocketCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.startTransVoipData();
    }
}
