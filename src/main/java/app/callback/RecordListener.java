/*
 * Receives connection progress: connecting, connected, and state changes as an
 * XHSDKConnectionState.
 */
package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import androidx.annotation.Keep;

@Keep
public interface RecordListener {
    void onConnecting();
    void onConnected();
    void onStateChanged(XHConstants.XHSDKConnectionState state);
}
