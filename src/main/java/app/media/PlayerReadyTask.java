/*
 * Handler task that reports successful view setup to the host's voipListener.
 */
package app.media;

class PlayerReadyTask implements Runnable {

    final PlayerCreateListener host;

    PlayerReadyTask(PlayerCreateListener playerCreateListener) {
        host = playerCreateListener;
    }

    public void run() {
        // voipListener is read again when the task runs, so it must still be set at that moment.
        this.host.host.voipListener.onSetupViewResult(true);
    }

}
