/*
 * Singleton that drives one live session at a time on the shared RtcCore. It parses a live id into
 * room and user parts, starts pushing or watching, switches between broadcaster and audience, and
 * sends chat-room control codes and moderation requests. Requests that expect an answer store
 * their ResultCallback in callbacks under a string key, for example "startLive", or "kickMember"
 * plus the member id. The handlers created in setLiveListener and the timer tasks are given this
 * manager, so they can reach that map and the package-private session state (liveId, roomId,
 * userId, isCreator, isBroadcasting, micOn) and timers.
 */
package com.selrobex.starrtcsdk.api;

import android.content.Context;

import androidx.annotation.Keep;
import app.callback.LiveListener;
import app.callback.LiveManager;
import app.callback.ResultCallback;
import app.callback.AudioDataListener;
import app.media.BusinessIndexUtils;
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
public class XHLiveManager implements LiveManager, AudioDataListener, PusherController {
    private final String tag = "XHLiveManager";
    private static XHLiveManager instance;
    LiveListener listener;
    /**
     * The delay pair is a one-shot 500 ms timer from scheduleDelay, and the refresh pair is a
     * repeating timer from scheduleRefresh. Each timer is always cancelled and nulled together
     * with its task.
     */
    Timer delayTimer;
    TimerTask delayTask;
    Timer refreshTimer;
    TimerTask refreshTask;
    private LiveChannelCallback channelListener;
    private LiveEventHandler eventListener;
    String userId;
    String roomId;
    String liveId;
    /**
     * True while this side pushes. It is set by startLive, createLive and changeToBroadcaster, and
     * cleared by watchLive and changeToAudience. scheduleRefresh uses it to choose RTMP playback
     * or a video call.
     */
    Boolean isBroadcasting = false;
    /**
     * Set to true by both role switches before the current stream is stopped.
     */
    AtomicBoolean micChanging = new AtomicBoolean(false);
    AtomicBoolean micPickedUp = new AtomicBoolean(false);//是否抬过手
    AtomicBoolean inviteSent = new AtomicBoolean(false);//是否发过邀请
    AtomicBoolean isCreator = new AtomicBoolean(false);

    String lastError = "unknow error";
    private XHConstants.XHRtcMediaTypeEnum mediaType = XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    /**
     * scheduleDelay does nothing until a role switch has set this to true; both
     * changeToBroadcaster and changeToAudience set it.
     */
    Boolean micOn = false;



    ArrayList cachedList = new ArrayList();
    XHLiveItem liveItem;

    RtcCore engine = RtcCore.getInstance();
    /**
     * Most keys are fixed per request type, so a second request of the same type made before the
     * answer replaces the earlier callback. Message sends append MessageFactory.getCounter() to
     * the key.
     */
    Map<String, ResultCallback> callbacks = new HashMap();
    /**
     * Slots are looked up by streamId in changeToBig and changeToSmall; clear() empties this list
     * and nulls it.
     */
    ArrayList<LiveSlot> memberList = new ArrayList();
    private VideoPusher recorder;
    private VideoPusherImpl pusher;
    private Context appContext;

    private XHLiveManager(){
    }

    public static XHLiveManager getInstance(){
        if (instance == null)
            instance = new XHLiveManager();
        return instance;
    }
    /**
     * Starts RTMP playback when broadcasting and a video call otherwise, both on the index that
     * BusinessIndexUtils gives for liveId. It then replaces any running refresh timer with a
     * ChatroomLeaveTask that first runs after 1 s and then every 5 s.
     */
    final void scheduleRefresh() {
        if (this.isBroadcasting) {
            engine.startPlayRtmp(BusinessIndexUtils.getIndex(liveId), roomId);
        } else {
            engine.startVideoCall(BusinessIndexUtils.getIndex(liveId), roomId);
        }

        // The old timer and task are cancelled first, so only one repeating refresh task stays
        // scheduled.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTask.cancel();
            refreshTimer = null;
            refreshTask = null;
        }
        refreshTimer = new Timer();
        refreshTask = new ChatroomLeaveTask(this);
        refreshTimer.schedule(refreshTask, 1000, 5000);
    }
    /**
     * Replaces any pending delay with a single UploaderSyncTask run 500 ms later; it returns at
     * once while micOn is false.
     */
    final void scheduleDelay() {
        if (micOn == false) {
            return;
        }
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
            delayTask.cancel();
            delayTask = null;
        }
        delayTimer = new Timer();
        delayTask = new UploaderSyncTask(this);
        delayTimer.schedule(delayTask, 500);
    }


    @Override
    public ChatMessage sendMessage(String content, ResultCallback callback) {
        LogHelper.logError(tag, "sendMessage " + content);
        if (callback != null) {
            this.callbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        // The sender part is this.userId, which is null after a 16-char id was parsed.
        return engine.sendChatRoomMessageWithTag(this.userId, content);
    }
    @Override
    public void setLiveListener(LiveListener listener) {
        this.listener = listener;
        // Clears the engine's live and chat-room listeners before registering a fresh pair, each
        // of which holds this manager.
        engine.removeLiveAndChatroomListener();
        channelListener = new LiveChannelCallback(this);
        eventListener = new LiveEventHandler(this);
        engine.addLiveMessageListener(channelListener);
        engine.addChatroomListener(eventListener);
    }

    @Override
    public void startLive(String liveId, ResultCallback callback) {
        // Fails with "recoder is null" unless setPusher or startPusher has already supplied a
        // video source.
        if (this.recorder == null) {
            LogHelper.logWarning(tag, "startLive error : recoder is null");
            if (callback != null) {
                callback.onFailure("recoder is null");
            }
        } else {
            LogHelper.logError(tag, "startLive " + liveId);
            // A 16-char id makes this side the creator: the room is the whole id and there is no
            // user part. A 32-char id is split into room (chars 0-15) and user (chars 16-31). Any
            // other length fails with "liveID invalid" before any state or callback is stored.
            if (liveId.length() == 16) {
                this.liveId = liveId;
                this.userId = null;
                this.roomId = liveId;
                this.isCreator.set(true);
                LogHelper.logError(this.tag, "startLive " + this.roomId + "|" + this.userId);
            } else if (liveId.length() == 32) {
                this.liveId = liveId; this.roomId = liveId.substring(0, 16); this.userId = liveId.substring(16, 32); this.isCreator.set(false);
                LogHelper.logError(this.tag, "startLive " + this.roomId + "|" + this.userId);
            } else {
                if (callback != null) {
                    callback.onFailure("liveID invalid");
                }
                return;
            }

            // The broadcasting flag and the callback are set before the engine is asked to set up
            // and attach the stream.
            this.isBroadcasting = true;
            if (callback != null) {
                this.callbacks.put("startLive", callback);
            }

            // Global media settings are applied first. A new VideoPusherImpl then wraps the
            // recorder source with the current audio rate, crop type and media type, and the
            // engine attaches it as the live stream.
            engine.doGlobalSetting(mediaType);
            this.pusher = new VideoPusherImpl(appContext, new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_LIVE", mediaType, BusinessIndexUtils.getIndex(liveId));
            pusher.setPusher(recorder);
            engine.attachLiveStream(this.pusher);
        }
    }

    @Override
    public void changeToBroadcaster(ResultCallback callback) {
        LogHelper.logError(tag, "pickUpMic ");
        if (callback != null) {
            this.callbacks.put("changeToBroadcaster", callback);
        }
        this.isBroadcasting = true;
        this.micChanging.set(true);
        this.micOn = true;

        // No new stream is started here; only the current one is stopped, with micChanging and
        // micOn already set.
        engine.stopLive(BusinessIndexUtils.getIndex(liveId), pusher);
    }

    @Override
    public void changeToAudience(ResultCallback callback) {
        LogHelper.logError(tag, "layDownMic ");
        if (callback != null) {
            this.callbacks.put("changeToAudience", callback);
        }
        this.isBroadcasting = false;
        this.micChanging.set(true);
        // micOn is set to true on this path as well, so scheduleDelay runs after either role
        // switch.
        this.micOn = true;

        engine.stopLive(BusinessIndexUtils.getIndex(liveId), pusher);
    }

    @Override
    public void saveToList(String userId, int listType, String liveId, String data, ResultCallback callback) {
        LogHelper.logError(tag, "saveToList ");
        // The chat-room id is everything after the first 16 chars, which is the user part of a
        // 32-char id. A 16-char id yields an empty string, and a shorter id throws
        // StringIndexOutOfBoundsException.
        String chatroomId = liveId.substring(16);
        this.engine.saveToChatroomList(userId, listType, chatroomId, data, callback);
    }

    @Override
    public void setCameraIndex(int cameraIndex) {
        RtcCore rtcCore = RtcCore.getInstance();
        rtcCore.switchCamera(cameraIndex);
    }

    @Override
    public void agreeApplyToBroadcaster(String audienceId) {
        LogHelper.logError(tag, "agreeApplyToBroadcaster " + audienceId);
        // Marks the member as uploader on the engine, then sends code 2002 to that member with
        // this.userId.
        engine.setUploader(audienceId);
        engine.sendChatRoomMessage(audienceId, this.userId, 2002);
    }

    @Override
    public void sendRealtimeData(byte[] data) {
        int index = BusinessIndexUtils.getIndex(this.liveId);
        // The whole array is sent on the index of the current liveId.
        this.engine.sendRealtimeData(index, data, data.length);
    }

    @Override
    public void agreeInviteToBroadcaster(String broadcasterId) {
        LogHelper.logError(tag, "agreeInviteToBroadcaster " + broadcasterId);
        engine.sendChatRoomMessage(broadcasterId, this.userId, 2102);
    }

    @Override
    public void watchLive(String liveId, ResultCallback callback) {
        LogHelper.logError(tag, "watchLive " + liveId);
        // Same id parsing as startLive: 16 chars makes this side the creator, 32 chars splits
        // into room (0-15) and user (16-31).
        if (liveId.length() == 16) {
            this.liveId = liveId;
            this.userId = null;
            this.roomId = liveId;
            this.isCreator.set(true);
            LogHelper.logError(tag, "startLive " + this.roomId + "|" + this.userId);
        } else if (liveId.length() == 32) {
            this.liveId = liveId;
            this.roomId = liveId.substring(0, 16);
            this.userId = liveId.substring(16, 32);
            this.isCreator.set(false);
            LogHelper.logError(tag, "watchLive " + this.roomId + "|" + this.userId);
        } else {
            if (callback != null) {
                callback.onFailure("liveID invalid");
            }
            return;
        }

        this.isBroadcasting = false;
        if (callback != null) {
            this.callbacks.put("watchLive", callback);
        }

        // A creator starts the stream directly through scheduleRefresh; any other viewer only
        // joins the chat room named by the user part of the id.
        if (isCreator.get()) {
            this.scheduleRefresh();
        } else {
            engine.joinChatRoom(this.userId);
        }
    }

    @Override
    public void inviteToBroadcaster(String broadcasterId) {
        LogHelper.logError(tag, "inviteToBroadcaster " + broadcasterId);
        this.inviteSent.set(true);
        engine.sendChatRoomMessage(broadcasterId, this.userId, 2100);
    }

    @Override
    public void applyToBroadcaster(String broadcasterId) {
        LogHelper.logError(tag, "pickUpMic " + broadcasterId);
        this.micPickedUp.set(true);
        this.engine.sendChatRoomMessage(broadcasterId, this.userId, 2000);
    }

    @Override
    public void leaveLive(ResultCallback callback) {
        LogHelper.logError(tag, "leaveLive " + this.liveId);
        if (callback != null) {
            callbacks.put("leaveLive", callback);
        }

        // Both branches stop the stream, and a non-creator also quits the chat room. Afterwards
        // the index for liveId is released and the refresh timer is stopped; the delay timer is
        // not touched here.
        if (this.isCreator.get()) {
            this.engine.stopLive(BusinessIndexUtils.getIndex(this.liveId), pusher);
        } else {
            this.engine.stopLive(BusinessIndexUtils.getIndex(this.liveId), pusher);
            engine.quitChatRoomRequest();
        }
        BusinessIndexUtils.removeIndex(this.liveId);
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTask.cancel();
            refreshTimer = null;
            refreshTask = null;
        }
    }

    @Override
    public void setDynamicAudioEnable(Boolean enable) {
        LogHelper.logError(tag, "setDynamicAudioEnable " + enable);
        // The Boolean is unboxed and passed to the engine as 1 or 0.
        engine.setRuntimeAudioEnable(enable ? 1 : 0);
    }

    @Override
    public void setDynamicVideoEnable(Boolean enable) {
        LogHelper.logError(tag, "setDynamicVideoEnable " + enable);
        engine.setRuntimeVideoEnable(enable ? 1 : 0);
    }

    @Override
    public void setMediaType(XHConstants.XHRtcMediaTypeEnum mediaType) {
        // Takes effect at the next startLive, which passes mediaType to doGlobalSetting and to the
        // new pusher.
        this.mediaType = mediaType;
    }

    @Override
    public void clear() {
        // Drops the singleton, unregisters both engine listeners, stops both timers, and nulls
        // engine, callbacks and memberList. The next getInstance() then builds a fresh manager.
        XHLiveManager.instance = null;
        if (this.listener != null) {
            this.listener = null;
        }
        this.engine.removeLiveMessageListener(channelListener);
        this.engine.removeChatroomListener(eventListener);
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTask.cancel();
            refreshTimer = null;
            refreshTask = null;
        }
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
            delayTask.cancel();
            delayTask = null;
        }

        this.engine = null;
        this.callbacks.clear();
        this.callbacks = null;
        this.memberList.clear();
        this.memberList = null;
    }

    @Override
    public ChatMessage sendPrivateMessage(String content, String userId, ResultCallback callback) {
        LogHelper.logError(tag, "sendPrivateMessage " + content);
        if (callback != null) {
            this.callbacks.put("sendMessage" + MessageFactory.getCounter(), callback);
        }
        // Uses the same callback key scheme as sendMessage, but sends through
        // sendChatRoomMessageAlt to the given userId.
        return engine.sendChatRoomMessageAlt(userId, this.userId, content);
    }

    @Override
    public void stopLoopback() {
        RtcCore.getInstance().stopLoopback();
    }

    @Override
    public void attachPlayerView(String memberId, StarPlayer player, Boolean isBig) {
        LogHelper.logError(tag, "attachPlayerView " + memberId + " isBig=" + isBig);
        // An empty member id or a null player is ignored. Otherwise a LiveStreamStartListener
        // bound to this member, player and size flag is added to the player.
        if (memberId.isEmpty() || player == null) {
            return;
        }
        player.addCallback(new LiveStreamStartListener(this, memberId, player, isBig));
    }

    @Override
    public void createLive(XHLiveItem item, ResultCallback callback) {
        LogHelper.logError(tag, "createLive " + item.getLiveName());
        this.isBroadcasting = true;
        this.liveItem = item;
        if (callback != null) {
            this.callbacks.put("createLive", callback);
        }
        // Public is the default, and both login live types map to Login. The ordinal of the chosen
        // type is what createChatRoom receives.
        XHConstants.XHChatroomType chatroomType = XHConstants.XHChatroomType.XHChatroomTypePublic;
        switch (liveItem.getLiveType()) {
            case XHLiveTypeLoginSpecify:
            case XHLiveTypeLoginPublic:
                chatroomType = XHConstants.XHChatroomType.XHChatroomTypeLogin;
                break;
            default:
                break;
        }
        this.engine.createChatRoom(item.getLiveName(), chatroomType.ordinal());
    }

    @Override
    public void changeToBig(String id) {
        LogHelper.logError(tag, "changeToBig ");
        // Every slot whose streamId equals id is made big, not just the first match.
        for (int i = 0; i < this.memberList.size(); ++i) {
            if (this.memberList.get(i).streamId.equals(id)) {
                engine.setBigVideo(BusinessIndexUtils.getIndex(this.liveId), this.memberList.get(i).slotIndex);
            }
        }
    }

    @Override
    public void pushRtmp(String pushUrl, ResultCallback callback) {
        LogHelper.logError(tag, "pushRtmp " + pushUrl);
        if (callback != null) {
            this.callbacks.put("pushRtmp", callback);
        }
        engine.pushRtmp(pushUrl);
    }

    @Override
    public void stopPushRtmp(ResultCallback callback) {
        LogHelper.logError(tag, "stopPushRtmp ");
        if (callback != null) {
            this.callbacks.put("stopPushRtmp", callback);
        }
        engine.stopPushRtmp();
    }

    @Override
    public void refuseApplyToBroadcaster(String broadcasterId) {
        LogHelper.logError(tag, "refuseApplyToBroadcaster " + broadcasterId);
        engine.sendChatRoomMessage(broadcasterId, this.userId, 2004);
    }

    @Override
    public void refuseInviteToBroadcaster(String broadcasterId) {
        LogHelper.logError(tag, "refuseInviteToBroadcaster " + broadcasterId);
        engine.sendChatRoomMessage(broadcasterId, this.userId, 2106);
    }

    @Override
    public void changeToSmall(String id) {
        LogHelper.logError(tag, "changeToSmall ");
        // Same matching as changeToBig, but each matching slot is set as small video.
        for (int i = 0; i < this.memberList.size(); ++i) {
            if (this.memberList.get(i).streamId.equals(id)) {
                engine.setSmallVideo(BusinessIndexUtils.getIndex(this.liveId), this.memberList.get(i).slotIndex);
            }
        }
    }

    @Override
    public void commandToAudience(String userId) {
        LogHelper.logError(tag, "commandToAudience " + userId);
        this.engine.sendChatRoomMessage(userId, this.userId, 2200);
    }

    @Override
    public void muteMember(String memberId, int seconds, ResultCallback callback) {
        LogHelper.logError(tag, "muteMember " + this.userId + "," + memberId + "," + seconds);
        if (callback != null) {
            // Per-member keys let moderation requests for different members wait for answers at
            // the same time.
            this.callbacks.put("muteMembers" + memberId, callback);
        }

        engine.banFromSendMessage(memberId, seconds);
    }
    @Override
    public void kickMember(String memberId, ResultCallback callback) {
        LogHelper.logError(tag, "kickMember " + this.userId + "," + memberId);
        if (callback != null) {
            this.callbacks.put("kickMember" + memberId, callback);
        }

        engine.kickOutUser(memberId);
    }

    @Override
    public void unMuteMember(String memberId, ResultCallback callback) {
        LogHelper.logError(tag, "unMuteMember " + this.userId + "," + memberId);
        if (callback != null) {
            this.callbacks.put("unMuteMember" + memberId, callback);
        }
    }

    @Override
    public void deleteFromList(String userId, int listType, String liveId, ResultCallback callback) {
        LogHelper.logError(tag, "deleteFromList :" + liveId);
        // Same rule as saveToList: the chat-room id is everything after the first 16 chars of
        // liveId.
        String chatroomId = liveId.substring(16);
        this.engine.deleteFromList(userId, listType, chatroomId, callback);
    }

    @Override
    public void setNullVideo(Boolean isNull) {
        engine.setNullVideo(BusinessIndexUtils.getIndex(this.liveId), isNull);
    }

    @Override
    public void queryList(String userId, String listTypes, ResultCallback callback) {
        LogHelper.logError(tag, "queryList ");
        this.engine.queryList(userId, listTypes, callback);
    }

    @Override
    public void setPusher(VideoPusher pusher) {
        // Only stored here; startLive later wraps it in a new VideoPusherImpl.
        this.recorder = pusher;
    }

    @Override
    public void startPusher(VideoPusher pusher) {
        this.recorder = pusher;
        // this.pusher exists only after a successful startLive(); before that the source is only
        // stored for startLive() to use.
        if (this.pusher != null) {
            // Once a session pusher exists, the new source is handed to it right away.
            this.pusher.startPusher(pusher);
        }
    }

    public void setAppContext(Context context) {
        // The application context is kept rather than the given context, so the singleton does not
        // hold on to an activity.
        this.appContext = context.getApplicationContext();
    }
}
