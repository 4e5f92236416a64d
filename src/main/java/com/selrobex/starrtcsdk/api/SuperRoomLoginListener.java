/*
 * Adapts the engine's login and connection state events to SuperRoomManager's two hooks: the
 * one-shot login callback and the long-lived connection listener. A login outcome completes the
 * pending callback and then clears it. Connection events are forwarded to the listener as
 * connected, connecting or a connection-state enum value. It reads and writes the manager's
 * package-private fields directly.
 */
package com.selrobex.starrtcsdk.api;

import e.o.a.c.p0.listener.StateListener;

class SuperRoomLoginListener implements StateListener {
        final SuperRoomManager manager;

        SuperRoomLoginListener(SuperRoomManager manager) {
            this.manager = manager;
        }

        @Override
        public void onLoginSuccess() {
            if (this.manager.callback != null) {
                this.manager.callback.onSuccess(null);
                // The callback is cleared after use, so a later event cannot fire the same
                // callback a second time.
                this.manager.callback = null;
            }
        }

        @Override
        public void onLoginFailed(String desc) {
            if (this.manager.callback != null) {
                // A null description is replaced, so onFailure always receives non-null text.
                if (desc == null) {
                    desc = "login error";
                }
                this.manager.callback.onFailure(desc);
                this.manager.callback = null;
            }
        }

        @Override
        public void onConnectionOnline() {
            if (this.manager.listener != null) {
                this.manager.listener.onConnected();
            }
        }

        @Override
        public void onConnectionOffline() {
            if (this.manager.listener != null) {
                this.manager.listener.onConnecting();
            }
        }

        @Override
        public void onSocketDisconnected() {
            if (this.manager.listener != null) {
                this.manager.listener.onStateChanged( XHConstants.XHSDKConnectionState.SDKConnectionStateReconnect);
            }
            // A pending login callback is also completed with success here, and then cleared.
            if (this.manager.callback != null) {
                this.manager.callback.onSuccess(null);
                this.manager.callback = null;
            }
        }

        @Override
        public void onDuplicateLogin() {
            if (this.manager.listener != null) {
                this.manager.listener.onStateChanged(XHConstants.XHSDKConnectionState.SDKConnectionStateDisconnect);
            }
        }

        @Override
        public void onFatalError() {
            if (this.manager.listener != null) {
                this.manager.listener.onStateChanged(XHConstants.XHSDKConnectionState.SDKConnectionDeath);
            }
        }
}
