/*
 * ResultCallback whose success and failure handlers do nothing; neither handler reads the stored
 * holder.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;

class NoOpCallback implements ResultCallback {
    final ChatroomEventListener holder;
    NoOpCallback(ChatroomEventListener holder) { this.holder = holder; }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(String s) {
    }
}
