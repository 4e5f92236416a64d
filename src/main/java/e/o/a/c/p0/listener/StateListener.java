package e.o.a.c.p0.listener;

/**
 * State transitions of a session: ready, busy, idle, playing, paused and closed.
 */
public interface StateListener {
    void onReady();

    void onReadyText(String reason);

    void onBusy();

    void onIdle();

    void onPlaying();

    void onPaused();

    void onClosed();
}
