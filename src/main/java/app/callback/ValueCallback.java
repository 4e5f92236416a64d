/*
 * Reports a changed value under its string key, untyped as Object.
 */
package app.callback;

import androidx.annotation.Keep;

@Keep
public interface ValueCallback {
    void onValueChanged(String key, Object value);
}
