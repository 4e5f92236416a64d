/*
 * Lets a holder swap in a new VideoPusher, optionally starting it immediately.
 */
package app.screen.recorder;

public interface PusherController {
    void  setPusher(VideoPusher newPusher);
    void startPusher(VideoPusher newPusher);
}
