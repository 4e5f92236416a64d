/*
 * Runnable with an empty run(); it keeps a reference to the SecondaryPlayerCreateListener that
 * posted it and nothing more.
 */
package app.media;

class SecondaryNoopTask implements Runnable {

    final SecondaryPlayerCreateListener host;

    SecondaryNoopTask(SecondaryPlayerCreateListener secondaryPlayerCreateListener) {
        host = secondaryPlayerCreateListener;
    }

    public void run() {
    }

}
