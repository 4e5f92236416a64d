/*
 * Routes one named event and its payload to the callbacks and listeners registered on holder's
 * owner. run() first tries the one-shot request callbacks (list save, query and delete, plus the
 * alive user list and count). Each is called at most once, then cleared, and the run ends there.
 * Every other event passes through a chain of independent blocks, each guarded by a non-null
 * listener, so one event can reach several listener groups. Some blocks also change owner state
 * before or after notifying: timers, streams, stream maps, the call flags and loggedIn. Payloads
 * are cast per event, and a name that matches no case has no effect.
 */
package app.media;

import com.selrobex.starrtcsdk.core.live.LiveSlot;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.socket.ErrorCodeMapper;
import com.selrobex.starrtcsdk.socket.SocketConfig;

import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageCodes;
import app.media.bitmap.LogHelper;

import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance carries exactly one event, and run() reads only these three fields and the state
 * reachable through holder.owner. Nothing here synchronizes, so whatever thread runs the task
 * shares owner's fields with any other thread that touches them.
 */
class EventTask implements Runnable {
    /**
     * Matched by exact string equality in switch and equals calls, so a name must match a case
     * label character for character. Spellings such as "SUCESS" and "JION" here are the ones that
     * match.
     */
    final String eventName;
    /**
     * The expected type depends on the event: String, boxed int, JSONObject, JSONArray,
     * ChatMessage or SocketConfig. A mismatched type throws ClassCastException, and a null where
     * an int is unboxed throws NullPointerException. Neither is caught.
     */
    final Object data;
    final RtcCore.SocketCallback holder;

    /**
     * Stores the arguments as given, with no checks. A null eventName only fails later, when the
     * first switch in run() throws NullPointerException.
     */
    EventTask(RtcCore.SocketCallback holder, String eventName, Object data) {
        this.holder = holder;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public void run() {
        // Only the cases in this switch return early. For every other name this switch does
        // nothing, and the blocks below all get their turn.
        switch (eventName) {
            case "STAR_CHATROOM_EVENT_SAVE_TO_LIST_OK":
                // The callback is cleared whether or not it was set, so each request gets one
                // answer. A repeated OK or FAILED event for the same request finds null and is
                // ignored.
                if (holder.owner.saveListCallback != null) {
                    holder.owner.saveListCallback.onSuccess(data);
                }
                holder.owner.saveListCallback = null;
                return;
            case "STAR_CHATROOM_EVENT_SAVE_TO_LIST_FAILED":
                if (holder.owner.saveListCallback != null) {
                    holder.owner.saveListCallback.onFailure((String) data);
                }
                holder.owner.saveListCallback = null;
                return;
            case "STAR_CHATROOM_EVENT_QUERY_ALL_LIST_OK": // 查询房间列表成功
                if (holder.owner.queryListCallback != null) {
                    try {
                        // A payload that is not valid JSON, or that lacks any of the three keys
                        // read below, throws JSONException. That exception is turned into
                        // onFailure with its message.
                        JSONObject object = new JSONObject((String) data);
                        // The first two getString calls still throw when their key is missing, but
                        // their split results are never read. Only userDefineDataList reaches
                        // onSuccess, split on commas, so "a,b,c" becomes ["a", "b", "c"].
                        object.getString("roomIdList").split(",");
                        object.getString("creatorList").split(",");
                        String[] roomName = object.getString("userDefineDataList").split(",");
                        holder.owner.queryListCallback.onSuccess(roomName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        holder.owner.queryListCallback.onFailure(e.getMessage());
                    }
                }
                // This clear runs on the success path and also after the JSONException is
                // reported, so the callback is always dropped.
                holder.owner.queryListCallback = null;
                return;
            case "STAR_CHATROOM_EVENT_QUERY_ALL_LIST_FAILED": // 查询房间列表失败
                if (holder.owner.queryListCallback != null) {
                    holder.owner.queryListCallback.onFailure((String) data);
                }
                holder.owner.queryListCallback = null;
                return;
            // Follows the same one-shot pattern as the save events: notify if set, then clear.
            case "STAR_CHATROOM_EVENT_DELETE_FROM_LIST_OK":
                if (holder.owner.deleteListCallback != null) {
                    holder.owner.deleteListCallback.onSuccess(data);
                }
                holder.owner.deleteListCallback = null;
                return;
            case "STAR_CHATROOM_EVENT_DELETE_FROM_LIST_FAILED":
                if (holder.owner.deleteListCallback != null) {
                    holder.owner.deleteListCallback.onFailure((String) data);
                }
                holder.owner.deleteListCallback = null;
                return;

            // Passes the payload through unchanged to roomCallback, which is then cleared like the
            // list callbacks.
            case "SOCK_GET_ALIVE_USER_LIST_SUCCESS": // 获取成功
                if (holder.owner.roomCallback != null) {
                    holder.owner.roomCallback.onSuccess(data);
                }
                holder.owner.roomCallback = null;
                return;
            case "SOCK_GET_ALIVE_USER_LIST_FAILED": // 获取失败
                if (holder.owner.roomCallback != null) {
                    // data.toString() throws NullPointerException on a null payload. Unlike the
                    // list failures, this one does not require the payload to be a String.
                    holder.owner.roomCallback.onFailure(data.toString());
                }
                holder.owner.roomCallback = null;
                return;

            // Only the success name is handled in this switch. Any other alive-user-count name
            // falls through to the later blocks, which do not match it.
            case "SOCK_GET_ALIVE_USER_NUM_SUCCESS": // 获取房间人数成功
                if (holder.owner.onlineCallback != null) {
                    holder.owner.onlineCallback.onSuccess(data);
                }
                holder.owner.onlineCallback = null;
                return;
            default:
                break;
        }
        // Both payloads are unboxed to int. These two names reach c2cListener only, and then
        // continue through the remaining blocks without matching.
        if (holder.owner.c2cListener != null) {
            if (eventName.equals("SOCK_SEND_MSG_SUCESS")) {
                holder.owner.c2cListener.onSendMessageSuccess(((int) data));
            } else if (eventName.equals("SOCK_SEND_MSG_FAILED")) {
                holder.owner.c2cListener.onSendMessageFailed(((int) data));
            }
        }
        // Each case casts to the type its listener method takes. Create, delete, add-user,
        // remove-user and push-mode failures go through ErrorCodeMapper, while the two query
        // failures pass the raw String.
        if (holder.owner.groupListener != null) { // 群相关
            switch (eventName) {
                case "SOCK_CREATE_GROUP_SUCCESS":
                    holder.owner.groupListener.onCreateGroupSuccess(((String) data));
                    break;
                case "SOCK_CREATE_GROUP_FAILED":
                    // Failure payloads arrive as a String and go through ErrorCodeMapper.mapErrorCode before
                    // reaching the listener. Success payloads are passed through unchanged.
                    holder.owner.groupListener.onCreateGroupFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "SOCK_DELETE_GROUP_SUCCESS":
                    holder.owner.groupListener.onDeleteGroupSuccess(((String) data));
                    break;
                case "SOCK_DELETE_GROUP_FAILED":
                    holder.owner.groupListener.onDeleteGroupFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "SOCK_ADDUSER_TO_GROUP_SUCCESS":
                    holder.owner.groupListener.onAddUserToGroupSuccess(((String) data));
                    break;
                case "SOCK_ADDUSER_TO_GROUP_FAILED":
                    holder.owner.groupListener.onAddUserToGroupFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "SOCK_DELUSER_TO_GROUP_SUCCESS":
                    holder.owner.groupListener.onDeleteUserFromGroupSuccess(((String) data));
                    break;
                case "SOCK_DELUSER_TO_GROUP_FAILED":
                    holder.owner.groupListener.onDeleteUserFromGroupFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "SOCK_QUERY_GROUP_LIST_SUCCESS":
                    // The group list arrives as a JSONArray, but the member list below arrives as
                    // a JSONObject.
                    holder.owner.groupListener.onQueryGroupListSuccess(((JSONArray) data));
                    break;
                case "SOCK_QUERY_GROUP_LIST_FAILED":
                    holder.owner.groupListener.onQueryGroupListFailed(((String) data));
                    break;
                case "SOCK_QUERY_GROUP_MEMBER_LIST_SUCCESS":
                    holder.owner.groupListener.onQueryGroupMemberListSuccess(((JSONObject) data));
                    break;
                case "SOCK_QUERY_GROUP_MEMBER_LIST_FAILED":
                    holder.owner.groupListener.onQueryGroupMemberListFailed(((String) data));
                    break;
                case "SOCK_SET_PUSH_MODE_SUCCESS":
                    holder.owner.groupListener.onSetPushModeSuccess(((String) data));
                    break;
                case "SOCK_SET_PUSH_MODE_FAILED":
                    holder.owner.groupListener.onSetPushModeFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                // Group send results carry an int payload, as the one-to-one send results do.
                case "SOCK_SEND_GROUP_MSG_SUCESS":
                    holder.owner.groupListener.onSendGroupMessageSuccess(((int) data));
                    break;
                case "SOCK_SEND_GROUP_MSG_FAILED":
                    holder.owner.groupListener.onSendGroupMessageFailed(((int) data));
                    break;
            }
        }
        // voip (音视频呼叫)相关
        if (holder.owner.voipListener != null) {
            switch (eventName) {
                case "STAR_EVENT_VOIP_TRANS_STATE":
                    // Unboxes the payload to int, so a null or non-Integer payload throws here.
                    holder.owner.voipListener.onTransStateChanged((int) data);
                    break;
                case "STAR_EVENT_VOIP_CALLING_OK":
                    // Stops the retry timer started on CALLING_ACK before the listener hears of
                    // success, so no retry runs after the call is up.
                    holder.cancelTimer();
                    holder.owner.voipListener.onCallSuccess((String) data);
                    // Media starts only when a call stream exists. The stream is started before
                    // the audio recorder, and RESPONSE_OK below uses the same order.
                    if (holder.owner.callStream != null) {
                        holder.owner.callStream.start();
                        holder.owner.socket.startAudioRecorder();
                    }
                    break;
                // Also cancels the retry timer, then passes the mapped error to onCallFailed.
                case "STAR_EVENT_VOIP_CALLING_FAIL":
                    holder.cancelTimer();
                    holder.owner.voipListener.onCallFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "STAR_EVENT_VOIP_CALLING_ACK":
                    holder.cancelTimer();
                    // Replaces any retry timer still running, so only one exists at a time.
                    // RetryStreamTask runs at once (delay 0) and then every 3000 ms until a later
                    // call event calls cancelTimer.
                    holder.timer = new Timer();
                    // RetryStreamTask receives this EventTask itself, so it can reach the same
                    // holder and payload.
                    holder.timerTask = new RetryStreamTask(this);
                    holder.timer.schedule(holder.timerTask, 0, 3000);
                    break;
                // Cancels the timer just as the call outcome events do, and then reports the
                // mapped error.
                case "STAR_EVENT_VOIP_ERROR":
                    holder.cancelTimer();
                    holder.owner.voipListener.onVoipError(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "STAR_EVENT_VOIP_STOP_OK":
                    holder.cancelTimer();
                    // The null check must come before the unboxing casts. A stop code of 0 or 1
                    // counts as unanswered: message type 1002 is sent to callerId and onVoipError
                    // receives the no-answer text. Any other code, or no code, skips this step.
                    if (data != null && (((int) data) == 0 || ((int) data) == 1)) {
                        // The null third argument means the message carries no extra content. The
                        // peer used is the callerId that this same case clears later on.
                        holder.owner.sendVoipMessage(holder.owner.callerId, MessageCodes.CODE_VOIP_REFUSE, null);
                        holder.owner.voipListener.onVoipError("无人接听");
                    }
                    // Logged at error level, although it only marks progress through the stop
                    // sequence.
                    LogHelper.logError(holder.owner.logTag, "STAR_EVENT_VOIP_STOP_OK livePusher stop");
                    if (holder.owner.callStream != null) {
                        // The watch stream is hung up without notifying, before the listener hears
                        // onCallStopped.
                        holder.owner.stopVoipCall(holder.owner.callStream.getPushId(), false, holder.owner.callStream);
                    }
                    LogHelper.logError(holder.owner.logTag, "STAR_EVENT_VOIP_STOP_OK Codec stop");

                    // onCallStopped fires before the busy flags and peer are reset. During this
                    // callback, callActive and callFlag still read true and callerId still holds
                    // the old peer.
                    holder.owner.voipListener.onCallStopped("");
                    // callActive is static on RtcCore, so clearing it here affects every RtcCore
                    // instance, not only this owner.
                    RtcCore.callActive.set(false);
                    // Unlike callActive, callFlag belongs to this owner alone.
                    holder.owner.callFlag.set(false);
                    // Set to an empty string rather than null, so later reads of callerId need no
                    // null check.
                    holder.owner.callerId = "";
                    break;
                // The answering side does not call cancelTimer, because only the calling side
                // starts the retry timer on CALLING_ACK.
                case "STAR_EVENT_VOIP_RESPONSE_OK":
                    holder.owner.voipListener.onAcceptSuccess((String) data);
                    if (holder.owner.callStream != null) {
                        holder.owner.callStream.start();
                        holder.owner.socket.startAudioRecorder();
                    }
                    break;
                case "STAR_EVENT_VOIP_RESPONSE_FAIL":
                    // The accept failure is mapped through ErrorCodeMapper, as the call failures
                    // are.
                    holder.owner.voipListener.onAcceptFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "STAR_EVENT_VOIP_SCHEDULE_OK":
                    // data must be a SocketConfig for this event. It is kept on the owner, and its
                    // fields token, url and port become the three JSON entries.
                    holder.owner.socketState = (SocketConfig) data;
                    // If a put throws, the error is only printed, and msgobj is still sent with
                    // whichever entries were added before the failure.
                    JSONObject msgobj = new JSONObject();
                    try {
                        msgobj.put("VoIP_protocal_type", holder.owner.socketState.token);//上一步返回的信息type字段
                        msgobj.put("VoIP_server_IP", holder.owner.socketState.url);//上一步返回的信息url字段
                        msgobj.put("VoIP_server_Port", holder.owner.socketState.port);//上一步返回的信息port字段
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs on a new thread, so run() does not wait for JsonEventNotifyTask and
                    // moves straight on to the later blocks.
                    new Thread(new JsonEventNotifyTask(this, msgobj)).start();
                    break;
                case "STARVIDEO_EVENT_VIDEO_RESIZE":
                    // Any missing key throws JSONException, which skips the resize in this block
                    // only. The live and preview blocks below parse the payload again on their
                    // own.
                    try {
                        int streamIndex = ((JSONObject) data).getInt("oId");
                        int upId = ((JSONObject) data).getInt("upId");
                        int width = ((JSONObject) data).getInt("videoWidth");
                        int height = ((JSONObject) data).getInt("videoHeight");
                        // When upId matches the local preview id, isBig picks previewViews or
                        // playerViews, keyed by oId. Otherwise watchViews is used. For example,
                        // oId 2 with upId equal to the preview id and isBig false resizes
                        // playerViews.get(2).
                        if (upId == holder.owner.getPreviewId()) {
                            if (((JSONObject) data).getBoolean("isBig")) {
                                // A missing key or a null entry skips the resize silently. isBig
                                // is read only on the local branch, so a remote payload may leave
                                // it out.
                                if (holder.owner.previewViews.containsKey(streamIndex)) {
                                    if (holder.owner.previewViews.get(streamIndex) != null) {
                                        StarPlayer starPlayer = holder.owner.previewViews.get(streamIndex);
                                        starPlayer.setVideoSize(width, height);
                                    }
                                }
                            } else {
                                if (holder.owner.playerViews.containsKey(streamIndex)) {
                                    if (holder.owner.playerViews.get(streamIndex) != null) {
                                        StarPlayer starPlayer = holder.owner.playerViews.get(streamIndex);
                                        starPlayer.setVideoSize(width, height);
                                    }
                                }
                            }
                        } else {
                            if (holder.owner.watchViews.containsKey(streamIndex)) {
                                if (holder.owner.watchViews.get(streamIndex) != null) {
                                    StarPlayer starPlayer = holder.owner.watchViews.get(streamIndex);
                                    starPlayer.setVideoSize(width, height);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "STARVIDEO_EVENT_VOIP_GET_REALTIME_DATA":
                    try {
                        // A data value that is not a byte[] throws ClassCastException, which this
                        // catch does not handle.
                        byte[] frameByte = (byte[]) ((JSONObject) data).get("data");
                        int length = ((JSONObject) data).getInt("dataLength");
                        // The frame is delivered only when its array length equals dataLength.
                        // dataLength 10 with a 10-byte array is delivered, and a 9-byte array is
                        // dropped.
                        if (frameByte != null && length > 0 && frameByte.length == length) {
                            holder.owner.voipListener.onRealtimeData(frameByte);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // p2p相关
        if (holder.owner.voipP2PListener != null) {
            // Keeps p2pConnected in step with the last connect outcome: true on OK, false on
            // either FAIL or ERROR.
            switch (eventName) {
                case "STAR_EVENT_VOIP_P2P_CONNECT_OK":
                    // p2pConnected is set before the socket thread starts and before the listener is
                    // told, so both see the connection as ready.
                    holder.owner.p2pConnected = true;
                    holder.startWorkThread();
                    if (holder.owner.voipP2PListener != null) {
                        holder.owner.voipP2PListener.onP2PConnected();
                    }
                    break;
                case "STAR_EVENT_VOIP_P2P_CONNECT_FAIL":
                    // The flag is cleared before the listener runs, so the listener already sees
                    // the peer as disconnected.
                    holder.owner.p2pConnected = false;
                    if (holder.owner.voipP2PListener != null) {
                        holder.owner.voipP2PListener.onP2PConnectFailed();
                    }
                    break;
                case "STAR_EVENT_VOIP_P2P_CONNECT_ERROR":
                    holder.owner.p2pConnected = false;
                    if (holder.owner.voipP2PListener != null) {
                        // The error payload is passed raw, without ErrorCodeMapper.
                        holder.owner.voipP2PListener.onP2PError(((String) data));
                    }
                    break;
            }
        }
        // 观看相关
        if (holder.owner.liveListeners != null) {
            // This resize runs again when voipListener is also set, so the local views get
            // setVideoSize a second time with the same width and height.
            if (eventName.equals("STARVIDEO_EVENT_VIDEO_RESIZE")) {
                try {
                    int streamIndex = ((JSONObject) data).getInt("oId");
                    int upId = ((JSONObject) data).getInt("upId");
                    int width = ((JSONObject) data).getInt("videoWidth");
                    int height = ((JSONObject) data).getInt("videoHeight");
                    if (upId == holder.owner.getPreviewId()) {
                        if (((JSONObject) data).getBoolean("isBig")) {
                            if (holder.owner.previewViews.containsKey(streamIndex)) {
                                if (holder.owner.previewViews.get(streamIndex) != null) {
                                    StarPlayer starPlayer = holder.owner.previewViews.get(streamIndex);
                                    starPlayer.setVideoSize(width, height);
                                }
                            }
                        } else {
                            if (holder.owner.playerViews.containsKey(streamIndex)) {
                                if (holder.owner.playerViews.get(streamIndex) != null) {
                                    StarPlayer starPlayer = holder.owner.playerViews.get(streamIndex);
                                    starPlayer.setVideoSize(width, height);
                                }
                            }
                        }
                    } else {
                        // Unlike the voip block, remote streams here come from streamListMap.
                        // Every slot in the list for this oId whose slotIndex equals upId is resized, not
                        // just the first.
                        if (holder.owner.streamListMap.containsKey(streamIndex)) {
                            if (holder.owner.streamListMap.get(streamIndex) != null) {
                                for (LiveSlot liveSlot : holder.owner.streamListMap.get(streamIndex)) {
                                    if (liveSlot.slotIndex == upId) {
                                        StarPlayer starPlayer = liveSlot.player;
                                        starPlayer.setVideoSize(width, height);
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // size() is read on every pass and listeners are reached by index. Each listener runs
            // both switches, whose case names never overlap, so at most one case acts per
            // listener.
            for (int i = 0; i < holder.owner.liveListeners.size(); i++) {
                switch (eventName) {
                    // liveStream.start() and startAudioRecorder() sit inside the per-listener
                    // loop but run only on the first pass, so once per upload-OK event.
                    case "STARLIVE_EVENT_LIVE_APPLY_UPLOAD_OK":
                        holder.owner.liveListeners.get(i).onJoinSuccess((String) data);
                        if (i == 0 && holder.owner.liveStream != null) {
                            holder.owner.liveStream.start();
                            holder.owner.socket.startAudioRecorder();
                        }
                        break;
                    case "STARLIVE_EVENT_LIVE_APPLY_UPLOAD_FAILED":
                        // Upload join failures pass the raw String, while download join failures
                        // below are mapped.
                        holder.owner.liveListeners.get(i).onJoinFailed((String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_ADD_UPLOADER":
                        holder.owner.liveListeners.get(i).onAddUploader((JSONObject) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_FAILE":
                        // The misspelled "FAILE" label is the one that matches. Both outcomes go
                        // to the same method and are told apart by the boolean.
                        holder.owner.liveListeners.get(i).onCreateChannelComplete(false, (String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_OK":
                        holder.owner.liveListeners.get(i).onCreateChannelComplete(true, (String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_REMOVE_UPLOADER":
                        holder.owner.liveListeners.get(i).onRemoveUploader((JSONObject) data);
                        break;
                    // The first pass reads the push id, removes that key from the three maps,
                    // stops the codec and the stream, then stops and nulls liveStream. Later
                    // passes find null and only report onStopped.
                    case "STARLIVE_EVENT_LIVE_SRC_STOP_OK":
                        if (holder.owner.liveStream != null) {
                            holder.owner.peerDownloadMap.remove(holder.owner.liveStream.getPushId());
                            holder.owner.streamListMap.remove(holder.owner.liveStream.getPushId());
                            holder.owner.streamConfigMap.remove(holder.owner.liveStream.getPushId());
                            // The push id has to be read here, before liveStream is set to null
                            // two lines below.
                            holder.owner.stopCodec(1, holder.owner.liveStream.getPushId());
                            holder.owner.stopStream(holder.owner.liveStream.getPushId());
                            holder.owner.liveStream.stop();
                            holder.owner.liveStream = null;
                        }
                        // The upload side reports 1, while the download stop below reports 0, so a
                        // listener can tell which side stopped.
                        holder.owner.liveListeners.get(i).onStopped(1);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_OK":
                        holder.owner.liveListeners.get(i).onPushRtmpSuccess((String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_FAILED":
                        holder.owner.liveListeners.get(i).onPushRtmpFailed((String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_OK":
                        holder.owner.liveListeners.get(i).onStopPushRtmpSuccess((String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_FAILED":
                        holder.owner.liveListeners.get(i).onStopPushRtmpFailed((String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_SRC_ERROR":
                        holder.owner.liveListeners.get(i).onError(ErrorCodeMapper.mapErrorCode((String) data));
                        break;
                    case "STARVIDEO_EVENT_SRC_GET_REALTIME_DATA":
                        try {
                            byte[] frameByte = (byte[]) ((JSONObject) data).get("data");
                            int length = ((JSONObject) data).getInt("dataLength");
                            // The upId value is read as a String and passed as the second
                            // argument. A missing key throws JSONException, which skips delivery
                            // for this listener.
                            String yuvDate = ((JSONObject) data).getString("upId");
                            if (frameByte != null && length > 0 && frameByte.length == length) {
                                holder.owner.liveListeners.get(i).onRealtimeData(frameByte, yuvDate);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "STARLIVE_EVENT_LIVE_GET_ONLINE_NUMBER":
                        // The online count arrives as a boxed int, unlike the chatroom count,
                        // which is parsed from a String.
                        holder.owner.liveListeners.get(i).onOnlineNumber(((int) data));
                        break;
                }
                switch (eventName) {
                    // A download join reaches the same onJoinSuccess as an upload join, with the
                    // raw String payload.
                    case "STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_OK":
                        holder.owner.liveListeners.get(i).onJoinSuccess((String) data);
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_FAILED":
                        holder.owner.liveListeners.get(i).onJoinFailed(ErrorCodeMapper.mapErrorCode((String) data));
                        break;
                    case "STARVIDEO_EVENT_VDN_GET_REALTIME_DATA":
                        try {
                            byte[] frameByte = (byte[]) ((JSONObject) data).get("data");
                            int length = ((JSONObject) data).getInt("dataLength");
                            String yuvDate = ((JSONObject) data).getString("upId");
                            if (frameByte != null && length > 0 && frameByte.length == length) {
                                holder.owner.liveListeners.get(i).onRealtimeData(frameByte, yuvDate);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_CHANNEL_LEAVE":
                        holder.owner.liveListeners.get(i).onChannelLeave();
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_CHANNEL_CLOSED":
                        holder.owner.liveListeners.get(i).onChannelClosed();
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_NETWORK_BAD":
                        holder.owner.liveListeners.get(i).onNetworkBad();
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_ERROR":
                        holder.owner.liveListeners.get(i).onError(ErrorCodeMapper.mapErrorCode((String) data));
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_STOP_OK":
                        // Clears every entry in both maps, not just one stream's entries.
                        // Repeating it on later listener passes changes nothing, and every
                        // listener still gets onStopped(0).
                        holder.owner.streamListMap.clear();
                        holder.owner.streamConfigMap.clear();
                        holder.owner.liveListeners.get(i).onStopped(0);
                        break;
                    case "STARLIVE_EVENT_LIVE_VDN_GET_ONLINE_NUMBER":
                        holder.owner.liveListeners.get(i).onOnlineNumber(((int) data));
                        break;
                }
            }
        }
        // 观看接口预览回调
        if (holder.owner.previewCallback != null || holder.owner.watchCallback != null) {
            // Runs when either callback is set, using the same routing as the live block. One
            // resize event can therefore call setVideoSize up to three times, once from each
            // block.
            if (eventName.equals("STARVIDEO_EVENT_VIDEO_RESIZE")) {
                try {
                    int streamIndex = ((JSONObject) data).getInt("oId");
                    int upId = ((JSONObject) data).getInt("upId");
                    int width = ((JSONObject) data).getInt("videoWidth");
                    int height = ((JSONObject) data).getInt("videoHeight");
                    if (upId == holder.owner.getPreviewId()) {
                        if (((JSONObject) data).getBoolean("isBig")) {
                            if (holder.owner.previewViews.containsKey(streamIndex)) {
                                if (holder.owner.previewViews.get(streamIndex) != null) {
                                    StarPlayer starPlayer = holder.owner.previewViews.get(streamIndex);
                                    starPlayer.setVideoSize(width, height);
                                }
                            }
                        } else {
                            if (holder.owner.playerViews.containsKey(streamIndex)) {
                                if (holder.owner.playerViews.get(streamIndex) != null) {
                                    StarPlayer starPlayer = holder.owner.playerViews.get(streamIndex);
                                    starPlayer.setVideoSize(width, height);
                                }
                            }
                        }
                    } else {
                        // Remote streams are looked up in streamListMap by oId, and every slot
                        // whose slotIndex equals upId is resized.
                        if (holder.owner.streamListMap.containsKey(streamIndex)) {
                            if (holder.owner.streamListMap.get(streamIndex) != null) {
                                for (LiveSlot liveSlot : holder.owner.streamListMap.get(streamIndex)) {
                                    if (liveSlot.slotIndex == upId) {
                                        StarPlayer starPlayer = liveSlot.player;
                                        starPlayer.setVideoSize(width, height);
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (holder.owner.configCallback != null) {
            switch (eventName) {
                case "STAR_VOIP_ECHO_FIN":
                    // A null payload would throw here. The result is always reported as
                    // successful, with "data" as its key.
                    holder.owner.configCallback.onStringResult(true, "data", data.toString());
                    break;
            }
        }
        // 聊天室相关
        if (holder.owner.chatroomListeners != null) {
            // Every registered chatroom listener gets the event in list order, and each pass
            // splits the payload again.
            for (int i = 0; i < holder.owner.chatroomListeners.size(); i++) {
                switch (eventName) {
                    case "STAR_CHATROOM_EVENT_ERROR":
                        holder.owner.chatroomListeners.get(i).onChatroomError(ErrorCodeMapper.mapErrorCode(data.toString()));
                        break;
                    case "STAR_CHATROOM_EVENT_CREATE_OK":
                        // The payload is split on ":" into a text field and an int, so "abc:12"
                        // gives onCreateSuccess("abc", 12). A missing colon throws
                        // ArrayIndexOutOfBoundsException and a non-numeric second field throws
                        // NumberFormatException. Neither is caught.
                        String[] creatersssss = data.toString().split(":");
                        holder.owner.chatroomListeners.get(i).onCreateSuccess(creatersssss[0], Integer.parseInt(creatersssss[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_CREATE_FAILED":
                        holder.owner.chatroomListeners.get(i).onCreateFailed(data.toString());
                        break;
                    case "STAR_CHATROOM_EVENT_JOIN_FAILED":
                        String[] juoinfffff = data.toString().split(":");
                        // Payload is "roomId:errorCode". The code part is passed through
                        // ErrorCodeMapper.mapErrorCode.
                        holder.owner.chatroomListeners.get(i).onJoinFailed(juoinfffff[0], ErrorCodeMapper.mapErrorCode(juoinfffff[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_REV_PRIVATE_MSG":
                        // The payload is already a ChatMessage object here, not a String that
                        // needs parsing.
                        holder.owner.chatroomListeners.get(i).onReceivedPrivateMessage(((ChatMessage) data));
                        break;
                    case "STAR_CHATROOM_EVENT_REV_MSG":
                        holder.owner.chatroomListeners.get(i).onReceivedMessage(((ChatMessage) data));
                        break;
                    case "STAR_CHATROOM_EVENT_JION_OK":
                        String[] jioniiii = data.toString().split(":");
                        // Parsed the same way as a create success, so the payload needs both
                        // fields.
                        holder.owner.chatroomListeners.get(i).onJoinSuccess(jioniiii[0], Integer.parseInt(jioniiii[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_DELETE_OK":
                        holder.owner.chatroomListeners.get(i).onDeleteSuccess(data.toString());
                        break;
                    case "STAR_CHATROOM_EVENT_DELETE_FAILED":
                        String[] deleoooooo = data.toString().split(":");
                        // The second field is mapped as an error code, like the join failure,
                        // rather than parsed as an int.
                        holder.owner.chatroomListeners.get(i).onDeleteFailed(deleoooooo[0], ErrorCodeMapper.mapErrorCode(deleoooooo[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_SEND_MSG_OK":
                        // Send outcomes carry a boxed int payload, so they are unboxed rather than
                        // parsed.
                        holder.owner.chatroomListeners.get(i).onSendMessageSuccess((int) data);
                        break;
                    case "STAR_CHATROOM_EVENT_SEND_MSG_FAILED":
                        holder.owner.chatroomListeners.get(i).onSendMessageFailed((int) data);
                        break;
                    case "STAR_CHATROOM_EVENT_SEND_MSG_NO_FEE":
                        holder.owner.chatroomListeners.get(i).onSendMessageNoFee();
                        break;
                    case "STAR_CHATROOM_EVENT_GET_ONLINE_NUMBER":
                        String[] onlineNumInfo = data.toString().split(":");
                        // "room:5" gives onOnlineNumber("room", 5). The same split-and-parse rules
                        // as create apply.
                        holder.owner.chatroomListeners.get(i).onOnlineNumber(onlineNumInfo[0], Integer.parseInt(onlineNumInfo[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_BAN_USER_OK":
                        String[] banInfo = data.toString().split(":");
                        holder.owner.chatroomListeners.get(i).onMuteSuccess(banInfo[0], Integer.parseInt(banInfo[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_BAN_USER_FAILED":
                        String[] banFailInfo = data.toString().split(":");
                        // Needs three fields: "x:30:e" calls onMuteFailed("x", 30,
                        // ErrorCodeMapper.mapErrorCode("e")). With fewer fields it throws before
                        // any listener is called.
                        holder.owner.chatroomListeners.get(i).onMuteFailed(banFailInfo[0], Integer.parseInt(banFailInfo[1]), ErrorCodeMapper.mapErrorCode(banFailInfo[2]));
                        break;
                    case "STAR_CHATROOM_EVENT_SELF_BANNED":
                        // The self-mute event, unlike the other mute events, carries a boxed int.
                        holder.owner.chatroomListeners.get(i).onSelfMuted(((int) data));
                        break;
                    case "STAR_CHATROOM_EVENT_KICK_OUT_OK":
                        holder.owner.chatroomListeners.get(i).onKickSuccess(data.toString());
                        break;
                    case "STAR_CHATROOM_EVENT_KICK_OUT_FAILED":
                        String[] kickoutInfo = data.toString().split(":");
                        // Two fields are expected: the first passes through unchanged and the
                        // second is mapped as an error code.
                        holder.owner.chatroomListeners.get(i).onKickFailed(kickoutInfo[0], ErrorCodeMapper.mapErrorCode(kickoutInfo[1]));
                        break;
                    case "STAR_CHATROOM_EVENT_SELF_KICKED":
                        holder.owner.chatroomListeners.get(i).onSelfKicked();
                        break;
                    case "STAR_CHATROOM_EVENT_STOP_OK":
                        holder.owner.chatroomListeners.get(i).onChatroomStopped();
                        break;
                }
            }
        }
        // 登陆相关
        if (eventName.equals("SOCK_CONN_IS_ONLINE")) {
            holder.owner.loggedIn = true;
        } else if (eventName.equals("SOCK_CONN_IS_OFFLINE")) {
            holder.owner.loggedIn = false;
        }
        if (holder.owner.userStatusListener != null) {
            switch (eventName) {
                case "SOCK_AGENT_LOGIN_SUCCESS":
                    holder.owner.userStatusListener.onLoginSuccess();
                    break;
                case "SOCK_AGENT_LOGIN_FAILED":
                    // Login failure is mapped through ErrorCodeMapper, while the remaining status
                    // events carry no payload to the listener.
                    holder.owner.userStatusListener.onLoginFailed(ErrorCodeMapper.mapErrorCode((String) data));
                    break;
                case "SOCK_CONN_IS_ONLINE":
                    // loggedIn is also set above this block, so online and offline events
                    // update it even with no userStatusListener registered.
                    holder.owner.loggedIn = true;
                    holder.owner.userStatusListener.onConnectionOnline();
                    break;
                case "SOCK_CONN_IS_OFFLINE":
                    holder.owner.loggedIn = false;
                    holder.owner.userStatusListener.onConnectionOffline();
                    break;
                // A socket disconnect does not change loggedIn. Only the explicit online and
                // offline events change it.
                case "SOCK_SOCKET_DISCONNECT":
                    holder.owner.userStatusListener.onSocketDisconnected();
                    break;
                case "SOCK_DUPLICATE_LOGIN":
                    holder.owner.userStatusListener.onDuplicateLogin();
                    break;
                case "SOCK_FATAL_ERROR":
                    holder.owner.userStatusListener.onFatalError();
                    break;
            }
        }
    }
}
