package com.selrobex.starrtcsdk.socket;

import com.selrobex.starrtcsdk.core.live.StarLiveType;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

/**
 * Handles the live-source schedule result by creating the channel on the source server. The
 * login-public type (ordinal 0) makes a login channel, login-specify (1) a group channel, and
 * any other type a public one.
 */
class LiveSrcListener implements StringPairCallback {
    final StarSocket socket;
    final StarLiveType roomKind;
    final int liveType;
    final String name;
    final int maxNum;
    final String extra;

    LiveSrcListener(StarSocket socket, StarLiveType roomKind, int liveType, String name, int maxNum, String extra) {
        this.socket = socket;
        this.roomKind = roomKind;
        this.liveType = liveType;
        this.name = name;
        this.maxNum = maxNum;
        this.extra = extra;
    }

    @Override
    public void onStringResult(boolean ret, String res0, String res1) {
        LogHelper.logError(socket.logTag, "@@@@@create " + roomKind + " channel " + name + " type " + liveType);
        switch (liveType) {
            case 0:
                socket.interface_starLiveCreateLoginChannel(socket.srcServerHost, socket.srcServerPort, socket.agentId, socket.userId,
                        socket.starToken, name, maxNum, extra, roomKind.name(), RtcCore.codecMode);
                break;
            case 1:
                socket.interface_starLiveCreateGroupChannel(socket.srcServerHost, socket.srcServerPort, socket.agentId, socket.userId,
                        socket.starToken, name, extra, roomKind.name());
                break;
            default:
                socket.interface_starLiveCreatePublicChannel(socket.srcServerHost, socket.srcServerPort, socket.agentId, socket.userId,
                        socket.starToken, name, maxNum, extra, RtcCore.codecMode);
                break;
        }
    }
}
