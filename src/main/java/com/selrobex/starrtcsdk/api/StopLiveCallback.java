/*
 * Result callback run after a stop that follows an error. Success passes the manager's roomId and
 * the stored text to the listener's onLiveError, and failure only logs a warning.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class StopLiveCallback implements ResultCallback
{
    final LiveChannelCallback owner;
    final String roomId;
    StopLiveCallback(LiveChannelCallback owner, String s)
    {
        this.owner = owner;
        roomId = s;
    }


    @Override
    public void onSuccess(Object o) {
        owner.manager_.listener.onLiveError(owner.manager_.roomId,roomId);
    }
    
    @Override
    public void onFailure(String s)
    {
        LogHelper.logWarning("XHLiveManager", "onError and stop failed " + s);
    }
}
