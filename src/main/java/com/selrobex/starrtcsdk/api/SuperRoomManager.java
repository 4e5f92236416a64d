/*
 * Lazily created singleton that starts logins on the shared RtcCore and keeps the pending
 * ResultCallback and the RecordListener that SuperRoomLoginListener reads. Each login variant
 * stores the callback before calling engine.login, so the listener can find it when the result
 * arrives. A null callback means no login is started.
 */
package com.selrobex.starrtcsdk.api;

import androidx.annotation.Keep;
import app.callback.RecordListener;
import app.callback.RecordManager;
import app.callback.ResultCallback;
import app.media.RtcCore;

@Keep
public class SuperRoomManager implements RecordManager {

    private static SuperRoomManager instance;
    private RtcCore engine = RtcCore.getInstance();
    /**
     * Package-private so SuperRoomLoginListener can complete and clear it; a new login replaces
     * any callback that is still pending.
     */
    ResultCallback callback;
    RecordListener listener;
    private SuperRoomManager(){
    }

    public static SuperRoomManager getInstance(){
        if (instance == null)
            instance = new SuperRoomManager();

        return instance;
    }

    @Override
    public void logout() {
        this.engine.logout();
        SelroBexSdk.getInstance();
        SelroBexSdk.releaseAll();
    }

    @Override
    public void login(String token, ResultCallback callback) {
        if (callback != null) {
            this.callback = callback;
            this.engine.login(token);
        }
    }

    @Override
    public void loginFree(ResultCallback callback) {
        if (callback != null) {
            this.callback = callback;
            this.engine.login("AUTHKEY-FREE");
        }
    }

    @Override
    public void clear() {
        // Dropping the static reference makes the next getInstance() build a fresh manager, which
        // takes a new engine reference from RtcCore.getInstance().
        instance = null;
        if (this.listener != null)
            this.listener = null;

        this.engine = null;
        if (this.callback != null) this.callback = null;
    }

    @Override
    public void setConnectionListener(RecordListener listener) {
        this.listener = listener;
        // Each call passes a new SuperRoomLoginListener bound to this manager to the engine.
        this.engine.addUserStatusListener(new SuperRoomLoginListener(this));
    }

    @Override
    public void loginPublic(ResultCallback callback) {
        if (callback != null) {
            this.callback = callback;
            this.engine.login("AUTHKEY-PUBLIC");
        }
    }
}
