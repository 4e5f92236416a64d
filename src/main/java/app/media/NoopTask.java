/*
 * Runnable whose run() does nothing; it only keeps the listener that posted it.
 */
package app.media;

class NoopTask implements Runnable {

    final PlayerCreateListener host;

    NoopTask(PlayerCreateListener playerCreateListener) {
        host = playerCreateListener;
    }

    public void run() {
    }

}
