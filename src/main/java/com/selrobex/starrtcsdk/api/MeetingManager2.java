/*
 * Drives one meeting session on top of RtcCore as a lazily created singleton. createMeeting
 * creates a chatroom. joinMeeting splits the id, builds a VideoPusherImpl around the supplied
 * recorder and attaches it. leaveMeeting stops the stream and tears down the heartbeat. Requests
 * store their ResultCallback in callbacks under an operation key, and MeetingEventListener,
 * registered by addListener, completes the matching ones when the core reports back. The call
 * order is addListener, then setPusher or startPusher, then joinMeeting. onJoinSuccess calls
 * startHeartbeat, whose HeartbeatTask polls the online count every 5 seconds. clear drops the
 * singleton and its state.
 */
package com.selrobex.starrtcsdk.api;

import android.content.Context;

import androidx.annotation.Keep;
import app.callback.AudioDataListener;
import app.callback.CallManager;
import app.callback.DataListener;
import app.callback.ResultCallback;
import app.media.BusinessIndexUtils;
import app.camera.CameraManager2;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageFactory;
import app.screen.recorder.PusherController;
import app.screen.recorder.VideoPusher;
import app.screen.recorder.VideoPusherImpl;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class MeetingManager2 implements CallManager, AudioDataListener, PusherController
{
    @Override
    public void sendRealtimeData(byte[] bytes) {
        // Sends the whole buffer as realtime data on this meeting's index.
        sdkManager.sendRealtimeData(BusinessIndexUtils.getIndex(meetingId), bytes, bytes.length);
    }

    private VideoPusher recorder;
    private VideoPusherImpl pusher;

    static String TAG = "XHMeetingManager";

    /**
     * Created on the first getInstance call. clear sets it back to null.
     */
    private static MeetingManager2 instance = null;
    RtcCore sdkManager = RtcCore.getInstance();
    DataListener listener;
    /**
     * Raw map from request key to pending ResultCallback, filled here and emptied by
     * MeetingEventListener. Keys are fixed names, or a name plus a message counter or member id. A
     * repeat request with the same key replaces the earlier callback.
     */
    Map callbacks = new HashMap();
    /**
     * Slots searched by streamId in changeToBig, changeToSmall and PlayerAttachCallback.
     */
    ArrayList<LiveSlot> liveItems = new ArrayList<>();

    public void setContext(Context c) {
        context = c;
    }

    private Context context;
    /**
     * Holds the last 16 characters of a 32-character meeting id, or null for a 16-character one.
     * It is also set by onCreateSuccess and cleared by onChatroomStopped. Messages and the
     * heartbeat target it.
     */
    String chatroomId;
    /**
     * Full id from joinMeeting. BusinessIndexUtils.getIndex maps it to the stream index used by
     * every stream call here.
     */
    String meetingId;
    MeetingInfo chatroomInfo;
    /**
     * True after a 16-character join and false after a 32-character one. leaveMeeting quits the
     * chatroom only when it is false.
     */
    AtomicBoolean pushing = new AtomicBoolean(false);
    String meetingIdPrefix;
    /**
     * Default text until onJoinFailed stores the core's error message.
     */
    String lastError = "unknow error";
    /**
     * Timer and task are always created and cancelled as a pair, so a non-null timer implies a
     * non-null task.
     */
    Timer heartbeatTimer;
    TimerTask heartbeatTask;
    private MeetingChannelListener channelListener;
    private MeetingEventListener eventListener;

    private MeetingManager2() {
    }

    public static MeetingManager2 getInstance() {
        if (instance == null) {
            instance = new MeetingManager2();
        }
        return instance;
    }

    @Override
    public void setCallMediaType(XHConstants.XHRtcMediaTypeEnum mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Read at joinMeeting by doGlobalSetting and by the new pusher, so setCallMediaType must come
     * before the join to affect it.
     */
    private XHConstants.XHRtcMediaTypeEnum mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;

    @Override
    public void addListener(DataListener listener) {
        this.listener = listener;
        // Runs before the two new listeners are registered. clear later removes exactly the pair
        // created here.
        sdkManager.removeLiveAndChatroomListener();
        channelListener = new MeetingChannelListener(this);
        eventListener = new MeetingEventListener(this);
        sdkManager.addLiveMessageListener(channelListener);
        sdkManager.addChatroomListener(eventListener);
    }

    /*
      创建会议
     */
    @Override
    public void createMeeting(MeetingInfo info, ResultCallback callback) {
        // Kept for onCreateSuccess, which reads its type and id after the core reports the
        // chatroom.
        chatroomInfo = info;
        if (callback != null) {
            callbacks.put("createMeeting", callback);
        }

        final XHConstants.XHMeetingType type = info.getMeetingType();
        // Only the two login meeting types map to a login chatroom, and every other type becomes
        // public. The core receives the enum's ordinal.
        XHConstants.XHChatroomType realType = XHConstants.XHChatroomType.XHChatroomTypePublic;
        switch (type) {
            case XHMeetingTypeLoginPublic:
            case XHMeetingTypeLoginSpecify:
                realType = XHConstants.XHChatroomType.XHChatroomTypeLogin;
                break;
            default:
                break;
        }
        sdkManager.createChatRoom(info.getMeetingId(), realType.ordinal());
    }

    /*
       离开会议
     */
    @Override
    public void leaveMeeting(String meetingId, ResultCallback callback) {
        if (meetingId == null) {
            meetingId = "meetingID";

        }
        LogHelper.logError(TAG, "leaveMeeting " + meetingId);
        if (callback != null) {
            callbacks.put("leaveMeeting", callback);
        }


        // Both branches stop the live stream on the index of this.meetingId. Only a 32-character
        // join, where pushing is false, also sends the chatroom quit request.
        if (pushing.get()) {

            sdkManager.stopLive(BusinessIndexUtils.getIndex(this.meetingId), pusher);
        } else {

            sdkManager.stopLive(BusinessIndexUtils.getIndex(this.meetingId), pusher);
            sdkManager.quitChatRoomRequest();
        }

        // Released only after stopLive has been given the index.
        BusinessIndexUtils.removeIndex(this.meetingId);

        // Stops the online-count poll so that no query runs after leaving.
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTask.cancel();
            heartbeatTimer = null;
            heartbeatTask = null;
        }



    }

    /*
       加入会议
     */
    @Override
    public void joinMeeting(String meetingId, ResultCallback callback) {
        // A recorder must first be supplied through setPusher or startPusher. Otherwise the join
        // fails at once.
        if (recorder == null) {
            LogHelper.logWarning(TAG, "joinMeeting error : recoder is null");
            if (callback != null) {
                callback.onFailure("recoder is null");
            }
            return;
        }
        LogHelper.logError(TAG, "joinMeeting " + meetingId);
        // The id length chooses the mode. A 16-character id is the meeting prefix alone, with no
        // chatroom. A 32-character id splits into a prefix of chars 0–15 and a chatroom id of
        // chars 16–31. Any other length fails before a callback is stored, and a null id throws.
        if (meetingId.length() == 16) {

            //会话ID
            this.meetingId = meetingId;

            //聊天室ID
            this.chatroomId = null;

            this.meetingIdPrefix = meetingId;
            this.pushing.set(true);
            LogHelper.logError(TAG, "joinMeeting " + meetingIdPrefix + "|" + chatroomId);

        } else if (meetingId.length() == 32) {

            //会话ID
            this.meetingId = meetingId;

            this.meetingIdPrefix = meetingId.substring(0, 16);

            //聊天室ID
            this.chatroomId = meetingId.substring(16, 32);
            this.pushing.set(false);

            LogHelper.logError(TAG, "joinMeeting " + meetingIdPrefix + "|" + chatroomId);

        } else {

            if (callback != null) {
                callback.onFailure("meetingID invalid");
            }
            return;
        }
        // Stored only after the id has passed validation.
        if (callback != null) {
            callbacks.put("joinMeeting", callback);
        }

        // Media type settings are applied before the pusher is built with the same type.
        sdkManager.doGlobalSetting(mediaType);

        // The pusher is bound to this meeting's index and handed to the core through attachLiveStream.
        pusher = new VideoPusherImpl(context, new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_LIVE", mediaType, BusinessIndexUtils.getIndex(this.meetingId));

        // The recorder checked above becomes the pusher's source.
        pusher.setPusher(recorder);

        sdkManager.attachLiveStream(pusher);
    }

    /**
     * 开始播放并定时查询在线人数
     */
    final void startHeartbeat() {

        // Playback uses the meeting's stream index and the 16-character prefix.
        sdkManager.startPlayVoip(BusinessIndexUtils.getIndex(meetingId), meetingIdPrefix);

        // Any earlier timer is cancelled first, so repeated join successes leave only one poll
        // running.
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTask.cancel();
            heartbeatTimer = null;
            heartbeatTask = null;
        }
        heartbeatTimer = new Timer();
        heartbeatTask = new HeartbeatTask(this);
        // First query after 1000 ms, then every 5000 ms.
        heartbeatTimer.schedule(heartbeatTask, 1000L, 1000 * 5L);

    }


    /*
       与指定用户私聊
     */
    @Override
    public ChatMessage sendPrivateMessage(String toUserId, String message, ResultCallback callback) {
        LogHelper.logError(TAG, "sendPrivateMessage " + message);
        if (callback != null) {
            // The counter value becomes the key, and onSendMessageSuccess or onSendMessageFailed
            // later complete it by that number.
            callbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        // Goes to the current chatroomId together with the target user. The returned ChatMessage
        // comes from the core.
        return sdkManager.sendChatRoomMessageAlt(toUserId, chatroomId, message);
    }

    /*
      在群聊中发送消息
     */
    @Override
    public ChatMessage sendMessage(String message, ResultCallback callback) {
        LogHelper.logError(TAG, "sendMessage " + message);
        if (callback != null) {
            callbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        // Broadcast to the current chatroomId.
        return sdkManager.sendChatRoomMessageWithTag(chatroomId, message);
    }

    /*
       踢出成员
     */
    @Override
    public void kickMember(String meetingId, String memberId, ResultCallback callback) {
        LogHelper.logError(TAG, "kickMember " + meetingId + memberId);
        if (callback != null) {
            // The key and the kick both use memberId. meetingId appears only in the log.
            callbacks.put("kickMember" + memberId, callback);
        }
        sdkManager.kickOutUser(memberId);
    }

    /*
       取消禁言成员
     */
    @Override
    public void unMuteMember(String meetingId, String memberId, ResultCallback callback) {
        LogHelper.logError(TAG, "unMuteMember " + meetingId + memberId);
        if (callback != null) {
            callbacks.put("unMuteMember" + memberId, callback);
        }
    }

    /*
       禁言成员
     */
    @Override
    public void muteMember(String meetingId, String memberId, int seconds, ResultCallback callback) {
        LogHelper.logError(TAG, "muteMember " + meetingId + memberId + seconds);
        if (callback != null) {
            // memberId is the target and seconds the ban length. The result is matched by
            // "muteMembers" + memberId.
            callbacks.put("muteMembers" + memberId, callback);
        }
        // The ban is sent even without a callback. In that case the result is only logged.
        sdkManager.banFromSendMessage(memberId, seconds);
    }

    /*
       保存到列表
     */
    @Override
    public void saveToList(String userId, int listType, String meetingId, String data, ResultCallback callback) {
        LogHelper.logError(TAG, "saveToList ");

        // Takes everything after the first 16 characters, which for a 32-character id is its
        // chatroom part. Ids shorter than 16 characters throw StringIndexOutOfBoundsException.
        final String chatroomPart = meetingId.substring(16);
        sdkManager.saveToChatroomList(userId, listType, chatroomPart, data, callback);
    }

    @Override
    public void queryList(String userId, String listTypes, ResultCallback callback) {
        LogHelper.logError(TAG, "queryList ");
        // The callback goes straight to the core and is not stored in callbacks.
        sdkManager.queryList(userId, listTypes, callback);
    }


    @Override
    public void setDynamicVideoEnable(Boolean enable) {
        LogHelper.logError(TAG, "setDynamicVideoEnable " + enable);
        // true becomes 1 and false becomes 0. A null Boolean throws on unboxing.
        sdkManager.setRuntimeVideoEnable(enable ? 1 : 0);
    }

    /*
       设置是否启用音频
     */
    @Override
    public void setDynamicAudioEnable(Boolean enable) {
        LogHelper.logError(TAG, "setDynamicAudioEnable " + enable);
        sdkManager.setRuntimeAudioEnable(enable ? 1 : 0);
    }

    @Override
    public void setCameraIndex(int cameraIndex) {
        // Selects a camera by index through the core, while switchCamera toggles through
        // CameraManager2.
        RtcCore.getInstance().switchCamera(cameraIndex);
    }

    @Override
    public void switchCamera() {
        CameraManager2.getInstance().toggleCamera();
    }

    /*
      清理
     */
    @Override
    public void clear() {
        // Resets the singleton and nulls sdkManager, callbacks and liveItems, so this object must
        // not be used afterwards. getInstance builds a fresh one.
        MeetingManager2.instance = null;
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTask.cancel();
            heartbeatTimer = null;
            heartbeatTask = null;
        }
        if (listener != null) {
            listener = null;
        }
        // Removes the listener pair registered by addListener before the core reference is
        // dropped.
        sdkManager.removeLiveMessageListener(channelListener);
        sdkManager.removeChatroomListener(eventListener);
        sdkManager = null;
        callbacks.clear();
        callbacks = null;

        liveItems.clear();
        liveItems = null;


        if (recorder != null) {
            recorder = null;
        }
        if (pusher != null) {
            pusher = null;
        }
        return;
    }

    /*
        发送音视频数据
     */
    @Override
    public void startPusher(VideoPusher recorder) {
        this.recorder = recorder;
        // pusher exists only after a successful join. Called earlier, the recorder is only
        // stored for the join to use.
        if (pusher != null) {
            pusher.startPusher(recorder);
        }
    }

    /*
      设置推流源
     */
    @Override
    public void setPusher(VideoPusher recorder) {
        this.recorder = recorder;
    }

    @Override
    public void attachPlayerView(String streamId, StarPlayer player, Boolean bigView) {
        LogHelper.logError(TAG, "attachPlayerView " + streamId);
        // An empty stream id or a null player is ignored. A null stream id throws on isEmpty.
        if ((streamId.isEmpty()) || (player == null)) {
            return;
        }
        // Binding is deferred until the player reports ready, when PlayerAttachCallback finds the
        // slot for streamId.
        player.addCallback(new PlayerAttachCallback(this, streamId, player, bigView));
    }

    /*
       推送 RTMP 流
     */
    @Override
    public void pushRtmp(String rtmpUrl, ResultCallback callback) {
        LogHelper.logError(TAG, "pushRtmp " + rtmpUrl);
        if (callback != null) {
            callbacks.put("pushRtmp", callback);
        }
        sdkManager.pushRtmp(rtmpUrl);
    }

    @Override
    public void stopPushRtmp(ResultCallback callback) {
        LogHelper.logError(TAG, "stopPushRtmp ");
        if (callback != null) {
            callbacks.put("stopPushRtmp", callback);
        }
        sdkManager.stopPushRtmp();
    }


    @Override
    public void deleteFromList(String userId, int listType, String meetingId, ResultCallback callback) {
        LogHelper.logError(TAG, "deleteFromList " + meetingId);
        // Uses the same 16-char split as saveToList.
        final String chatroomPart = meetingId.substring(16);
        sdkManager.deleteFromList(userId, listType, chatroomPart, callback);
    }

    @Override
    public void changeToBig(String userId) {
        LogHelper.logError(TAG, "changeToBig ");
        // Every slot whose streamId matches is set big on the meeting's index. With no match,
        // nothing changes.
        for (int i = 0; i < liveItems.size(); i++) {
            if (liveItems.get(i).streamId.equals(userId)) {
                sdkManager.setBigVideo(BusinessIndexUtils.getIndex(meetingId), liveItems.get(i).slotIndex);
            }
        }
    }

    @Override
    public void changeToSmall(String userId) {
        LogHelper.logError(TAG, "changeToSmall ");
        for (int i = 0; i < liveItems.size(); i++) {
            if (liveItems.get(i).streamId.equals(userId)) {
                sdkManager.setSmallVideo(BusinessIndexUtils.getIndex(meetingId), liveItems.get(i).slotIndex);
            }
        }
    }
}
