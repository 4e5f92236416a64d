/*
 * Result callback for a channel-close stop: success reports a "Closed" live error for the owning
 * manager's room to its listener, and failure only logs a warning.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class ChannelCloseCallback2 implements ResultCallback
{
    final LiveChannelCallback owner;
    
    ChannelCloseCallback2(LiveChannelCallback owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(Object o)
    {
        owner.manager_.listener.onLiveError(owner.manager_.roomId,"Closed");
    }
    
    @Override
    public void onFailure(String s)
    {
        LogHelper.logWarning("XHLiveManager","channel closed and stop failed " + s);
    }
}
