/*
 * Reports an operation's outcome: an untyped result object, or an error string.
 */
package app.callback;

import androidx.annotation.Keep;

@Keep
public interface ResultCallback {
    void onSuccess(Object result);
    void onFailure(String error);
}
