/*
 * Result callback for the stop after a failed live join, carrying the room id. On success it fails
 * and removes the owner's pending "startLive" or "watchLive" callback, chosen by isBroadcasting,
 * passing the room id. On failure it only logs.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;

class LiveJoinCallback implements ResultCallback
{
    final LiveChannelCallback owner;
    final String roomId;
    LiveJoinCallback(LiveChannelCallback owner, String s)
    {
        this.owner = owner;
        roomId = s;
    }

    @Override
    public void onSuccess(Object o)
    {
        if (owner.manager_.isBroadcasting)
        {
            if (owner.manager_.callbacks.containsKey("startLive"))
            {
                // Removed right after firing, so the callback runs once.
                owner.manager_.callbacks.get("startLive").onFailure(roomId);
                owner.manager_.callbacks.remove("startLive");
            }
            return;
        }
        if (owner.manager_.callbacks.containsKey("watchLive"))
        {
            owner.manager_.callbacks.get("watchLive").onFailure(roomId);
            owner.manager_.callbacks.remove("watchLive");
        }
    }

    @Override
    public void onFailure(String s)
    {
        if (owner.manager_.isBroadcasting)
        {
            LogHelper.logWarning("XHLiveManager","startLive onJoinFailed " + roomId + "and stop failed " + s);
            return;
        }
        LogHelper.logWarning("XHLiveManager","watchLive onJoinFailed " + roomId + "and stop failed" + s);
    }
}
