package com.selrobex.starrtcsdk.api;

import e.o.a.c.p0.listener.StateListener;

/**
 * Turns engine state callbacks into the manager's one-shot login callback and its connection
 * listener.
 */
class SuperRoomLoginListener implements StateListener {
        final SuperRoomManager manager;

        SuperRoomLoginListener(SuperRoomManager manager) {
            this.manager = manager;
        }

        @Override
        public void onReady() {
            // The callback is cleared after firing, so each login request is answered at most
            // once.
            if (this.manager.callback != null) {
                this.manager.callback.onSuccess(null);
                this.manager.callback = null;
            }
        }

        @Override
        public void onReadyText(String desc) {
            if (this.manager.callback != null) {
                // A null description becomes "login error", so onFailure never receives null.
                if (desc == null) {
                    desc = "login error";
                }
                this.manager.callback.onFailure(desc);
                this.manager.callback = null;
            }
        }

        @Override
        public void onBusy() {
            if (this.manager.listener != null) {
                this.manager.listener.onConnected();
            }
        }

        @Override
        public void onIdle() {
            if (this.manager.listener != null) {
                this.manager.listener.onConnecting();
            }
        }

        @Override
        public void onPlaying() {
            // Reports the reconnect state and also completes any login still waiting.
            if (this.manager.listener != null) {
                this.manager.listener.onStateChanged( XHConstants.XHSDKConnectionState.SDKConnectionStateReconnect);
            }
            if (this.manager.callback != null) {
                this.manager.callback.onSuccess(null);
                this.manager.callback = null;
            }
        }

        @Override
        public void onPaused() {
            if (this.manager.listener != null) {
                this.manager.listener.onStateChanged(XHConstants.XHSDKConnectionState.SDKConnectionStateDisconnect);
            }
        }

        @Override
        public void onClosed() {
            if (this.manager.listener != null) {
                this.manager.listener.onStateChanged(XHConstants.XHSDKConnectionState.SDKConnectionDeath);
            }
        }
}
