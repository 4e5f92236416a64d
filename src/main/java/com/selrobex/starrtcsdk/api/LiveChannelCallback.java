/*
 * Turns the stream engine's channel events into updates on one XHLiveManager. It shares that
 * manager's state: pending one-shot requests in `callbacks` keyed by operation name, the
 * `memberList` of slots, `roomId` and `liveId`, and the `listener`. Each pending request is
 * completed at most once and then removed, so a repeated event finds nothing to complete. The
 * `micChanging` flag marks a role switch: `onStopped` restarts in the new role, and
 * `onInitComplete` then starts playback. Engine failures go through `leaveLive` with a follow-up
 * callback that reports the result.
 */
package com.selrobex.starrtcsdk.api;

import app.media.BusinessIndexUtils;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.StreamListener;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import org.json.JSONException;
import org.json.JSONObject;

class LiveChannelCallback implements StreamListener {

    /**
     * Manager whose fields this listener both reads and changes, alongside the manager's own
     * methods.
     */
    final XHLiveManager manager_;

    LiveChannelCallback(XHLiveManager manager) {
        manager_ = manager;
    }

    @Override
    public void onChannelClosed() {
        LogHelper.logError("XHLiveManager", "onChannelClosed ");
        // A closed channel leads to leaving the live session, and ChannelCloseCallback2 receives
        // this listener to handle the outcome.
        manager_.leaveLive(new ChannelCloseCallback2(this));
    }

    @Override
    public void onOnlineNumber(int resultCode) {
        LogHelper.logError("XHLiveManager", "onChannelClosed ");
        // The engine's count is passed on unchanged as the member count.
        manager_.listener.onMembersUpdated(resultCode);
    }

    @Override
    public void onJoinSuccess(String roomId) {
        LogHelper.logError("XHLiveManager", "onJoinOK " + roomId);
        // `isBroadcasting` picks which requests this join completes: a broadcaster settles
        // `startLive` and `changeToBroadcaster` and adds its own slot, while an audience member
        // settles `watchLive` and `changeToAudience`.
        if (manager_.isBroadcasting) {
            if (manager_.callbacks.containsKey("startLive")) {
                manager_.callbacks.get("startLive").onSuccess(roomId);
                // Removing the entry right after `onSuccess` keeps the request one-shot, so a
                // later join does not fire it again.
                manager_.callbacks.remove("startLive");
            }
            if (manager_.callbacks.containsKey("changeToBroadcaster")) {
                manager_.callbacks.get("changeToBroadcaster").onSuccess(roomId);
                manager_.callbacks.remove("changeToBroadcaster");
            }
            LiveSlot slot;
            // During a role switch, the local user id is also queued in `cachedList`.
            if (manager_.micChanging.get()) {
                manager_.cachedList.add(manager_.engine.getUserId());
            }
            // the local stream takes a slot of its own
            slot = new LiveSlot();
            // The local slot uses the engine's preview id as `slotIndex` and the user id as
            // `streamId`.
            slot.slotIndex = manager_.engine.getPreviewId();
            slot.streamId = manager_.engine.getUserId();
            manager_.memberList.add(slot);
            manager_.listener.onActorJoined(manager_.liveId, manager_.engine.getUserId());
            return;
        }
        if (manager_.callbacks.containsKey("watchLive")) {
            // The audience member receives `roomId` followed by `userId`, the same form
            // `onCreateChannelComplete` uses for `liveId`; for example, "r1" and "u7" give "r1u7".
            manager_.callbacks.get("watchLive").onSuccess(new StringBuilder(String.valueOf(manager_.roomId)).append(manager_.userId).toString());
            manager_.callbacks.remove("watchLive");
        }
        if (manager_.callbacks.containsKey("changeToAudience")) {
            manager_.callbacks.get("changeToAudience").onSuccess(new StringBuilder(String.valueOf(manager_.roomId)).append(manager_.userId).toString());
            manager_.callbacks.remove("changeToAudience");
        }
    }

    @Override
    public void onAddUploader(JSONObject json) {
        LogHelper.logError("XHLiveManager", "onAddUploader " + json.toString());
        try {
            String callerId = json.getString("userId");
            int interfaceId = json.getInt("upId");
            // With `micOn`, the new uploader is queued in `cachedList` and `scheduleDelay` is
            // called before the slot lookup.
            if (manager_.micOn) {
                manager_.cachedList.add(callerId);
                manager_.scheduleDelay();
            }
            // an uploader that already has a slot is re-attached to its player
            for (int i = 0; i < manager_.memberList.size(); i++) {
                if (manager_.memberList.get(i).streamId.equals(callerId)) {
                    manager_.attachPlayerView(callerId, manager_.memberList.get(i).player, i == 0);
                    return;
                }
            }
            // An unknown uploader gets a slot built from `upId` and `userId`, and the listener is
            // told an actor joined.
            LiveSlot slot = new LiveSlot();
            slot.slotIndex = interfaceId;
            slot.streamId = callerId;
            manager_.memberList.add(slot);
            manager_.listener.onActorJoined(manager_.liveId, callerId);
        } catch (JSONException e) {
            // If `userId` or `upId` is missing, the exception is raised before any slot change, so
            // only the stack trace is printed.
            e.printStackTrace();
        }
    }

    @Override
    public void onInitComplete(boolean success, String object) {
        LogHelper.logError("XHLiveManager", "initComplete " + success + object);
        // There are three paths: a role switch, normal success, and normal failure, which only a
        // pending `startLive` request hears about.
        if (manager_.micChanging.get()) {
            if (success) {
                // When a role switch initialises, RTMP playback starts for the business index of
                // `liveId` and the current `roomId`.
                manager_.engine.startPlayRtmp(BusinessIndexUtils.getIndex(manager_.liveId), manager_.roomId);
            } else {
                // `micChanging` is cleared before leaving so that a later `onStopped` is not
                // treated as a role switch.
                manager_.micChanging.set(false);
                manager_.leaveLive(new UploaderChangeCallback(this));
            }
        } else if (success) {
            // The creator starts the refresh schedule, while everyone else joins the chat room
            // with their `userId`.
            if (manager_.isCreator.get()) {
                manager_.scheduleRefresh();
            } else {
                manager_.engine.joinChatRoom(manager_.userId);
            }
        } else if (manager_.callbacks.containsKey("startLive")) {
            manager_.callbacks.get("startLive").onFailure(object);
            manager_.callbacks.remove("startLive");
        }
    }

    @Override
    public void onNetworkBad() {
        LogHelper.logError("XHLiveManager", "onNetworkBad ");
    }

    @Override
    public void onStopped(int reasonId) {
        LogHelper.logError("XHLiveManager", "onStopOK ");
        // With a role switch under way, the stop is the first half of the switch: a broadcaster
        // restarts through `startLive` with no callback, and others start a video call in the same
        // room.
        if (manager_.micChanging.get()) {
            // role switch in progress: continue with the new role
            if (manager_.isBroadcasting) {
                manager_.startLive(manager_.liveId, null);
            } else {
                manager_.engine.startVideoCall(BusinessIndexUtils.getIndex(manager_.liveId), manager_.roomId);
            }
        } else {
            // On a requested leave, `roomId` is always cleared, but the callback completes only
            // once `userId` is null. At that point every other pending request is dropped as well;
            // otherwise the leave request stays pending.
            if (manager_.callbacks.containsKey("leaveLive")) {
                manager_.roomId = null;
                if (manager_.userId == null) {
                    manager_.callbacks.get("leaveLive").onSuccess(null);
                    manager_.callbacks.remove("leaveLive");
                    manager_.callbacks.clear();
                }
            } else {
                // On an unrequested stop, the refresh timer and task are cancelled and nulled
                // before the error is reported.
                if (manager_.refreshTimer != null) {
                    manager_.refreshTimer.cancel();
                    manager_.refreshTask.cancel();
                    manager_.refreshTimer = null;
                    manager_.refreshTask = null;
                }
                // A `reasonId` of 0 maps to ERROR_VDN_DISCONNECTED, and any other value maps to
                // ERROR_SRC_DISCONNECTED.
                if (reasonId == 0) {
                    manager_.listener.onLiveError(manager_.liveId, "ERROR_VDN_DISCONNECTED");
                } else {
                    manager_.listener.onLiveError(manager_.liveId, "ERROR_SRC_DISCONNECTED");
                }
            }
            // Slots are cleared on every stop that is not a role switch; a switch keeps them.
            manager_.memberList.clear();
        }
        // `lastError` is reset on every stop, which overwrites any value stored by `onJoinFailed`.
        manager_.lastError = "unknow error";
    }

    @Override
    public void onJoinFailed(String error) {
        LogHelper.logWarning("XHLiveManager", "onJoinFailed " + error);
        // The error is stored, any role switch is abandoned, and the session is left;
        // LiveJoinCallback keeps the error for its report.
        manager_.lastError = error;
        manager_.micChanging.set(false);
        manager_.leaveLive(new LiveJoinCallback(this, error));
    }

    @Override
    public void onRemoveUploader(JSONObject json) {
        LogHelper.logError("XHLiveManager", "onRemoveUploader " + json.toString());
        try {
            String callerId = json.getString("userId");
            int interfaceId = json.getInt("upId");
            // The core is told to remove the uploader before its slots are dropped here.
            RtcCore.getInstance().liveRemoveUploader(BusinessIndexUtils.getIndex(manager_.liveId), callerId, interfaceId);
            for (int i = 0; i < manager_.memberList.size(); i++) {
                if (manager_.memberList.get(i).streamId.equals(callerId)) {
                    // `i--` steps back after a removal so the shifted element is checked too. For
                    // example, with slots [a,b,b] and callerId b, removal at i=1 leaves [a,b], the
                    // loop revisits index 1, and that b is removed as well.
                    manager_.memberList.remove(i--);
                }
            }
            manager_.listener.onActorLeft(manager_.liveId, callerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateChannelComplete(boolean success, String object) {
        LogHelper.logError("XHLiveManager", "createChannelComplete " + success + object);
        if (success) {
            // `roomId` is stored even when no `createLive` request is pending.
            manager_.roomId = object;
            if (!manager_.callbacks.containsKey("createLive")) {
                return;
            }
            // `liveId` is `roomId` followed by `userId`, the same form audience joins report.
            manager_.liveId = new StringBuilder(String.valueOf(manager_.roomId)).append(manager_.userId).toString();
            manager_.callbacks.get("createLive").onSuccess(manager_.liveId);
        } else if (manager_.callbacks.containsKey("createLive")) {
            manager_.callbacks.get("createLive").onFailure(object);
        } else {
            return;
        }
        // This line is reached only when a `createLive` request was pending, whether it succeeded
        // or failed.
        manager_.callbacks.remove("createLive");
    }

    @Override
    public void onChannelLeave() {
        LogHelper.logError("XHLiveManager", "onActorLeave ");
    }

    @Override
    public void onError(String error) {
        LogHelper.logWarning("XHLiveManager", "onError " + error);
        // Any engine error leaves the live session, and StopLiveCallback carries the error text.
        manager_.leaveLive(new StopLiveCallback(this, error));
    }

    @Override
    public void onRealtimeData(byte[] data, String callerId) {
        LogHelper.logError("XHLiveManager", "onRevRealtimeData " + data + callerId);
        manager_.listener.onReceiveRealtimeData(data, callerId);
    }

    @Override
    public void onPushRtmpSuccess(String url) {
        LogHelper.logError("XHLiveManager", "onPushRtmpOK " + url);
        // A pending `pushRtmp` request is settled once and then removed.
        if (manager_.callbacks.containsKey("pushRtmp")) {
            manager_.callbacks.get("pushRtmp").onSuccess(url);
            manager_.callbacks.remove("pushRtmp");
        }
    }

    @Override
    public void onPushRtmpFailed(String url) {
        LogHelper.logError("XHLiveManager", "onPushRtmpFailed " + url);
        if (manager_.callbacks.containsKey("pushRtmp")) {
            manager_.callbacks.get("pushRtmp").onFailure(url);
            manager_.callbacks.remove("pushRtmp");
            return;
        }
        // A push failure with no pending request is reported to the listener as a stream error
        // instead.
        onPushStreamError(url);
    }

    @Override
    public void onStopPushRtmpSuccess(String url) {
        LogHelper.logError("XHLiveManager", "onStopPushRtmpOK " + url);
        if (manager_.callbacks.containsKey("stopPushRtmp")) {
            manager_.callbacks.get("stopPushRtmp").onSuccess(url);
            manager_.callbacks.remove("stopPushRtmp");
        }
    }

    @Override
    public void onPushStreamError(String url) {
        LogHelper.logWarning("XHLiveManager", "onPushStreamError " + url);
        manager_.listener.onPushStreamError(url);
    }

    @Override
    public void onStopPushRtmpFailed(String url) {
        LogHelper.logError("XHLiveManager", "onStopPushRtmpFailed " + url);
        // A stop-push failure with no pending request is only logged.
        if (manager_.callbacks.containsKey("stopPushRtmp")) {
            manager_.callbacks.get("stopPushRtmp").onFailure(url);
            manager_.callbacks.remove("stopPushRtmp");
        }
    }
}
