/*
 * Result callback for the stop after the change to uploader failed. Success reports a fixed init
 * error for the manager's roomId to the listener, and failure only logs.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class UploaderChangeCallback implements ResultCallback
{
    final LiveChannelCallback owner;
    UploaderChangeCallback(LiveChannelCallback owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(Object o)
    {
        owner.manager_.listener.onLiveError(owner.manager_.roomId,"INIT LIVE ERROR ON CHAGE TO UPLOADER");
    }
    
    @Override
    public void onFailure(String s) {
        LogHelper.logError("XHLiveManager","initComplete failed and stop failed " + s);
    }
}
