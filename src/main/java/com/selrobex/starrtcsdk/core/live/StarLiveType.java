package com.selrobex.starrtcsdk.core.live;

/**
 * The kind of room a live channel is created for.
 */
public enum StarLiveType {
    liveRoom,
    meetingRoom,
    superRoom
}
