/*
 * Handler task that reports successful view setup to the host's voipP2PListener.
 */
package app.media;

class SecondaryReadyTask implements Runnable {

    final SecondaryPlayerCreateListener host;

    SecondaryReadyTask(SecondaryPlayerCreateListener secondaryPlayerCreateListener) {
        host = secondaryPlayerCreateListener;
    }

    public void run() {
        // The P2P listener is read when the task runs, not when it was posted, so it must still be
        // non-null then.
        host.host.voipP2PListener.onSetupViewResult(true);
    }

}
