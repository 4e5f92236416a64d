/*
 * Handles login (by auth key, public or free), logout, and the RecordListener for connection
 * events.
 */
package app.callback;

import androidx.annotation.Keep;

@Keep
public interface RecordManager {
    void setConnectionListener(RecordListener listener);
    void logout();
    void loginPublic(ResultCallback callback);
    void loginFree(ResultCallback callback);
    void login(String authKey, ResultCallback callback);
    void clear();
}
