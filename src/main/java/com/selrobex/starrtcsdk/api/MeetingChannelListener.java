/*
 * Handles stream events for a MeetingManager2 meeting, copying them into the manager's state and
 * its DataListener. Request results are looked up in meeting.callbacks under fixed names
 * (joinMeeting, createMeeting, leaveMeeting, pushRtmp, stopPushRtmp), and the matching event
 * completes each callback and removes it. Join and uploader events keep meeting.liveItems in step;
 * each item pairs a stream id with a slot index. Failures during init, join, error or channel
 * close call leaveMeeting with a ResultCallback object that carries the failure.
 * ErrorStopCallback, for instance, reports the error through onMeetingError once the stop
 * succeeds. onStopped then either finishes a requested leave or treats the stop as a disconnect.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.DataListener;
import app.callback.ResultCallback;
import app.media.BusinessIndexUtils;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import e.o.a.c.p0.listener.StreamListener;
import org.json.JSONException;
import org.json.JSONObject;

class MeetingChannelListener implements StreamListener {
    final MeetingManager2 meeting;

    MeetingChannelListener(MeetingManager2 meeting) {
        this.meeting = meeting;
    }

    @Override
    public void onChannelClosed() {
        LogHelper.logError(MeetingManager2.TAG, "onChannelClosed ");
        // Closing the channel starts a leave of the current meeting, and ChannelCloseCallback
        // receives the leave's result.
        this.meeting.leaveMeeting(meeting.meetingId, new ChannelCloseCallback(this));
    }

    @Override
    public void onOnlineNumber(int i) {
        LogHelper.logError(MeetingManager2.TAG, "onChannelClosed ");
        // The count goes to the listener with no meeting id attached.
        this.meeting.listener.onMembersUpdated(i);
    }

    @Override
    public void onJoinSuccess(String s) {
        LogHelper.logError(MeetingManager2.TAG, "onJoinOK " + s);
        // The key is fixed, so only one join can be pending at a time.
        if (this.meeting.callbacks.containsKey("joinMeeting")) {
            ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("joinMeeting");
            resultCallback.onSuccess(s);
            this.meeting.callbacks.remove("joinMeeting");
        }

        // The local user also gets a slot, using the preview id as its index and its own user id
        // as the stream id. The slot is added before onActorJoined, so listeners already find it
        // in liveItems.
        LiveSlot slot = new LiveSlot();
        slot.slotIndex = meeting.sdkManager.getPreviewId();
        slot.streamId = meeting.sdkManager.getUserId();
        this.meeting.liveItems.add(slot);
        DataListener meetingListener = this.meeting.listener;
        meetingListener.onActorJoined(meeting.meetingId, this.meeting.sdkManager.getUserId());
    }

    @Override
    public void onAddUploader(JSONObject jSONObject) {
        LogHelper.logError(MeetingManager2.TAG, "onAddUploader " + jSONObject.toString());
        try {
            // If "userId" or "upId" is missing, the get call throws JSONException and the whole
            // event is skipped: no slot is added and onActorJoined is not called.
            String userId = jSONObject.getString("userId");
            int upId = jSONObject.getInt("upId");
            LiveSlot slot = new LiveSlot();
            slot.slotIndex = upId;
            slot.streamId = userId;
            this.meeting.liveItems.add(slot);
            DataListener meetingListener = this.meeting.listener;
            meetingListener.onActorJoined(this.meeting.meetingId, userId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onInitComplete(boolean z, String s) {
        LogHelper.logError(MeetingManager2.TAG, "initComplete " + z + s);
        // On success, a meeting that is pushing starts its heartbeat at once, while one that is
        // not first joins meeting.chatroomId. On failure the meeting is left, and
        // JoinSuccessCallback receives the message and the flag.
        if (z) {
            if (this.meeting.pushing.get()) {
                this.meeting.startHeartbeat();
            } else {
                this.meeting.sdkManager.joinChatRoom(meeting.chatroomId);
            }
        } else {
            this.meeting.leaveMeeting(meeting.meetingId, new JoinSuccessCallback(this, s, z));
        }
    }

    @Override
    public void onNetworkBad() {
        LogHelper.logError(MeetingManager2.TAG, "onNetworkBad ");
    }

    @Override
    public void onStopped(int i) {
        LogHelper.logError(MeetingManager2.TAG, "onStopOK ");
        // For a requested leave, the leave callback is completed only if chatroomId is already
        // null; otherwise it stays in the map. Completing it also clears every other pending
        // request.
        if (this.meeting.callbacks.containsKey("leaveMeeting")) {
            this.meeting.meetingIdPrefix = null;
            if (this.meeting.chatroomId == null) {
                ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("leaveMeeting");
                resultCallback.onSuccess(null);
                this.meeting.callbacks.remove("leaveMeeting");
                this.meeting.callbacks.clear();
            }
        } else {
            // An unrequested stop halts the heartbeat and reports a disconnect: code 0 becomes
            // ERROR_VDN_DISCONNECTED, and any other code becomes ERROR_SRC_DISCONNECTED.
            if (this.meeting.heartbeatTimer != null) {
                this.meeting.heartbeatTimer.cancel();
                this.meeting.heartbeatTask.cancel();
                this.meeting.heartbeatTimer = null;
                this.meeting.heartbeatTask = null;
            }
            if (i == 0) {
                this.meeting.listener.onMeetingError(this.meeting.meetingId, "ERROR_VDN_DISCONNECTED");
            } else {
                this.meeting.listener.onMeetingError(this.meeting.meetingId, "ERROR_SRC_DISCONNECTED");
            }

        }
        // Both branches reset lastError to this fixed text and empty liveItems.
        this.meeting.lastError = "unknow error";
        this.meeting.liveItems.clear();
    }

    @Override
    public void onJoinFailed(String s) {
        LogHelper.logError(MeetingManager2.TAG, "onJoinFailed " + s);
        // lastError keeps the join failure text until onStopped overwrites it.
        this.meeting.lastError = s;
        this.meeting.leaveMeeting(meeting.meetingId, new JoinFailCallback(this, s));

    }

    @Override
    public void onRemoveUploader(JSONObject jSONObject) {
        LogHelper.logError(MeetingManager2.TAG, "onRemoveUploader " + jSONObject.toString());
        try {
            String userId = jSONObject.getString("userId");
            int upId = jSONObject.getInt("upId");
            // The engine drops the uploader first, using the engine index that BusinessIndexUtils
            // maps to the meeting id.
            RtcCore.getInstance().liveRemoveUploader(BusinessIndexUtils.getIndex(this.meeting.meetingId), userId, upId);
            // Every slot for this user is removed, not just the first. Decrementing i1 makes the
            // loop recheck the element that shifted into the removed position. For example, with
            // streams [a, b, b, c] and user b, index 1 is removed, i1 goes back to 0 and then 1,
            // the second b is removed, and [a, c] is left.
            for (int i1 = 0; i1 < this.meeting.liveItems.size(); i1++) {
                if (this.meeting.liveItems.get(i1).streamId.equals(userId)) {
                    this.meeting.liveItems.remove(i1);
                    i1--;
                }
            }
            this.meeting.listener.onActorLeft(this.meeting.meetingId, userId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onCreateChannelComplete(boolean z, String s) {
        LogHelper.logError(MeetingManager2.TAG, "createChannelComplete " + z + s);
        if (z) {
            // The prefix is stored even when no create is pending. The meeting id is the prefix
            // followed by chatroomId; for example, prefix "m1_" and chatroom "77" give "m1_77".
            this.meeting.meetingIdPrefix = s;
            if (!this.meeting.callbacks.containsKey("createMeeting")) {
                return;
            }
            ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("createMeeting");
            this.meeting.meetingId = this.meeting.meetingIdPrefix + this.meeting.chatroomId;
            resultCallback.onSuccess(this.meeting.meetingId);
        } else {
            if (!this.meeting.callbacks.containsKey("createMeeting")) {
                return;
            }
            ResultCallback resultCallback2 = (ResultCallback) this.meeting.callbacks.get("createMeeting");
            resultCallback2.onFailure(s);
        }
        // Reached only when a createMeeting callback existed, after its success or failure has
        // been delivered.
        this.meeting.callbacks.remove("createMeeting");
    }

    @Override
    public void onChannelLeave() {
        LogHelper.logError(MeetingManager2.TAG, "onActorLeave ");
    }

    @Override
    public void onError(String s) {
        LogHelper.logWarning(MeetingManager2.TAG, "onError " + s);
        // The error text travels inside ErrorStopCallback and reaches onMeetingError only if the
        // leave succeeds; if the leave fails, the text is only logged.
        this.meeting.leaveMeeting(meeting.meetingId, new ErrorStopCallback(this, s));
    }

    @Override
    public void onRealtimeData(byte[] bArr, String str) {
        LogHelper.logError(MeetingManager2.TAG, "onRevRealtimeData " + bArr + str);
        // The log line prints the array reference rather than its bytes; the data is forwarded
        // unchanged.
        this.meeting.listener.onReceiveRealtimeData(bArr, str);
    }

    @Override
    public void onPushRtmpSuccess(String s) {
        LogHelper.logError(MeetingManager2.TAG, "onPushRtmpOK " + s);
        if (this.meeting.callbacks.containsKey("pushRtmp")) {
            ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("pushRtmp");
            resultCallback.onSuccess(s);
            this.meeting.callbacks.remove("pushRtmp");
        }
    }

    @Override
    public void onPushRtmpFailed(String s) {
        LogHelper.logError(MeetingManager2.TAG, "onPushRtmpFailed " + s);
        // A pending pushRtmp request receives the failure. With none pending, the failure is
        // treated as an unprompted push error and goes to onPushStreamError.
        if (this.meeting.callbacks.containsKey("pushRtmp")) {
            ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("pushRtmp");
            resultCallback.onFailure(s);
            this.meeting.callbacks.remove("pushRtmp");
            return;
        }
        this.onPushStreamError(s);
    }

    @Override
    public void onStopPushRtmpSuccess(String s) {
        LogHelper.logError(MeetingManager2.TAG, "onStopPushRtmpOK " + s);
        if (this.meeting.callbacks.containsKey("stopPushRtmp")) {
            ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("stopPushRtmp");
            resultCallback.onSuccess(s);
            this.meeting.callbacks.remove("stopPushRtmp");
        }
    }

    @Override
    public void onPushStreamError(String s) {
        LogHelper.logWarning(MeetingManager2.TAG, "onPushStreamError " + s);
        this.meeting.listener.onPushStreamError(s);
    }

    @Override
    public void onStopPushRtmpFailed(String s) {
        LogHelper.logError(MeetingManager2.TAG, "onStopPushRtmpFailed " + s);
        // The stop failure is reported only to a pending stopPushRtmp request; with none pending,
        // it is only logged.
        if (this.meeting.callbacks.containsKey("stopPushRtmp")) {
            ResultCallback resultCallback = (ResultCallback) this.meeting.callbacks.get("stopPushRtmp");
            resultCallback.onFailure(s);
            this.meeting.callbacks.remove("stopPushRtmp");
        }
    }
}
