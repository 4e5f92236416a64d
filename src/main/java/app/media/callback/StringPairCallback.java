/*
 * Callback that delivers a success flag together with two strings as one result.
 */
package app.media.callback;

public interface StringPairCallback {
    void onStringResult(boolean success, String first, String second);
}
