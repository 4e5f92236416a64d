/*
 * Manages one live room session through a lazily created singleton that drives the shared RtcCore
 * engine. It splits a live id into room and chatroom parts, joins and leaves the room, and takes
 * the local user on or off the mic by wrapping a supplied VideoPusher in a VideoPusherImpl. Most
 * operations store their ResultCallback in the callbacks map under a string key and then send an
 * engine request. The event listeners registered in setSuperRoomCallback are built around this
 * same instance. The isWorking and isChanging flags decide whether a pickUpMic or layDownMic
 * request is acted on or ignored.
 */
package com.selrobex.starrtcsdk.api;

import android.content.Context;

import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import app.callback.ResultCallback;
import app.callback.AudioDataListener;
import app.callback.FileListener;
import app.callback.RoomManager;
import app.camera.CameraManager2;
import app.media.BusinessIndexUtils;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageFactory;
import app.screen.recorder.PusherController;
import app.screen.recorder.VideoPusher;
import app.screen.recorder.VideoPusherImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一个直播间管理类
 */
@Keep
public class SuperRoomManager2 implements AudioDataListener,RoomManager,PusherController {
    private final String TAG="XHSuperRoomManager";
    /**
     * Created on the first getInstance call and reset to null by clear, so the next getInstance
     * after clear builds a fresh manager.
     */
    private static SuperRoomManager2 instance=null;

    FileListener callbackSet;
    RtcCore engine=RtcCore.getInstance();
    /**
     * Pending callbacks keyed by operation name, sometimes with a member id or message counter
     * appended, e.g. "kickMember"+memberId; a second request with the same key replaces the
     * earlier callback.
     */
    Map<String,ResultCallback> callbacks=new HashMap<>();
    Timer onLineTimer;
    TimerTask onLineTimerTask;
    Timer micTimer;
    TimerTask micTimerTask;
    private SuperRoomEventHandler roomListener;
    private ChatroomEventListener chatroomListener;

    /**
     * Slots scanned by changeToBig and changeToSmall to map a stream id to its slot index.
     */
    ArrayList<LiveSlot> members =new ArrayList<>();
    ArrayList pendingList=new ArrayList();

    private XHConstants.XHRtcMediaTypeEnum mediaType= XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
    private Context context;
    private VideoPusherImpl pusher;
    private VideoPusher recorder;

    XHSuperRoomItem roomItem;
    /**
     * True while the local user is on the mic or after createSuperRoom; joinSuperRoom and
     * layDownMic set it false, and leaveSuperRoom refuses to run while it is true.
     */
    Boolean isWorking=Boolean.FALSE;
    /**
     * Set when a mic transition starts; while it is true, pickUpMic and layDownMic return without
     * issuing any request.
     */
    AtomicBoolean isChanging=new AtomicBoolean(false);
    /**
     * True when the live id had 16 characters, meaning no chatroom is joined or quit for this
     * session.
     */
    AtomicBoolean joinedWithRoomOnly=new AtomicBoolean(false);
    Boolean isMicOpened=Boolean.FALSE;
    String errorMessage="unknow error";

    private SuperRoomManager2(){}

    public static SuperRoomManager2 getInstance(){
        if(instance==null)instance=new SuperRoomManager2();
        return instance;
    }

    @Override
    public void clear(){
        instance = null;
        if(callbackSet !=null){
            callbackSet =null;
        }
        if(onLineTimer!=null){
            onLineTimer.cancel();
            onLineTimer=null;
        }
        if(micTimer!=null){
            micTimer.cancel();
            micTimer=null;
        }
        engine.removeLiveMessageListener(roomListener);
        engine.removeChatroomListener(chatroomListener);
        engine =null;
        callbacks.clear();
        callbacks=null;
        members.clear();
        members=null;
        if(recorder!=null){
            recorder =null;
        }
        if(pusher!=null){
            pusher =null;
        }
    }

    public void setContext(Context context){
        // Keeps only the application context; pickUpMic passes it to VideoPusherImpl, so this must
        // be called before going on mic.
        this.context=context.getApplicationContext();
    }

    @Override
    public ChatMessage sendMessage(String text, ResultCallback cb){
        LogHelper.logError(TAG,"sendMessage "+text);
        if(cb!=null){
            callbacks.put("sendMessage"+MessageFactory.getCounter(),cb);
        }
        return engine.sendChatRoomMessageWithTag(subRoomId,text);
    }

    @Override
    public ChatMessage sendPrivateMessage(String text, String targetId, ResultCallback cb){
        LogHelper.logError(TAG,"sendPrivateMessage "+text);
        if(cb!=null){
            callbacks.put("sendMessage"+MessageFactory.getCounter(),cb);
        }
        return engine.sendChatRoomMessageAlt(targetId,subRoomId, text);
    }

    String liveId;
    String subRoomId;
    String roomId;

    @Override
    public void attachPlayerView(String memberId, StarPlayer starPlayer, Boolean isBig){
        LogHelper.logError(TAG,"attachPlayerView "+memberId+" isBig="+isBig);
        if(memberId.isEmpty()||starPlayer==null)return;
        starPlayer.addCallback(new PlayerStartListener(this, memberId, starPlayer, isBig));
    }

    @Override
    public void changeToBig(String memberId) {
        LogHelper.logError(TAG,"changeToBig ");
        // Linear scan; every member whose stream id matches triggers an engine call, and no match
        // does nothing.
        for(int i = 0; i< members.size(); i++){
            if(members.get(i).streamId.equals(memberId)){
                engine.setBigVideo(BusinessIndexUtils.getIndex(liveId), members.get(i).slotIndex);
            }
        }
    }

    @Override
    public void changeToSmall(String memberId) {
        LogHelper.logError(TAG,"changeToSmall ");
        for(int i = 0; i< members.size(); i++){
            if(members.get(i).streamId.equals(memberId)){
                engine.setSmallVideo(BusinessIndexUtils.getIndex(liveId), members.get(i).slotIndex);
            }
        }
    }

    @Override
    public void joinSuperRoom(String liveId, ResultCallback cb){
        LogHelper.logError(TAG,"joinSuperRoom "+liveId);
        // 16 chars: room id only; 32 chars: room id followed by chatroom id
        if(liveId.length()==16){
            this.liveId = liveId;
            this.subRoomId = null;
            this.roomId = liveId;
            joinedWithRoomOnly.set(true);
            LogHelper.logError(TAG,"joinSuperRoom "+roomId+"|"+subRoomId);
        }else if(liveId.length()==32){
            this.liveId = liveId;
            this.roomId = liveId.substring(0, 16);
            this.subRoomId = liveId.substring(16, 32);
            joinedWithRoomOnly.set(false);
            LogHelper.logError(TAG,"joinSuperRoom "+roomId+"|"+subRoomId);
        }else{
            if(cb!=null)cb.onFailure("liveID invalid");
            return;
        }
        isWorking =false;

        LogHelper.logError(TAG," add joinSuperRoom callback");
        if(cb!=null){
            callbacks.put("joinSuperRoom",cb);
        }
        if(joinedWithRoomOnly.get()){
            startOnlineTimer();
        }else{
            engine.joinChatRoom(this.subRoomId);
        }
    }

    @Override
    public void leaveSuperRoom(ResultCallback callback){
        LogHelper.logError(TAG,"leaveSuperRoom "+liveId);
        if(liveId ==null){
            if(callback!=null)callback.onSuccess(null);
            return;
        }

        if(isWorking){
            LogHelper.logWarning(TAG,"You must call 'layDownMic' before 'leaveSuperRoom'!");
            callback.onFailure("You must call 'layDownMic' before 'leaveSuperRoom'!");
            return;
        }

        if(onLineTimer!=null){
            LogHelper.logError(TAG,"onLineTimer stop!");
            onLineTimer.cancel();
            onLineTimerTask.cancel();
            onLineTimer=null;
            onLineTimerTask=null;
        }

        if(callback!=null){
            callbacks.put("leaveSuperRoom",callback);
        }
        if(joinedWithRoomOnly.get()) {
            engine.stopLive(BusinessIndexUtils.getIndex(liveId), pusher);
        }else{
            engine.stopLive(BusinessIndexUtils.getIndex(liveId), pusher);
            engine.quitChatRoomRequest();
        }
        // The index is removed last because stopLive above still looks it up from liveId.
        BusinessIndexUtils.removeIndex(liveId);
    }

    @Override
    public void layDownMic(ResultCallback callback) {
        LogHelper.logError(TAG,"layDownMic ");
        // micState and the callback are recorded even when the call then returns early as busy or
        // not on mic.
        micState = 1;
        this.callback = callback;

        if(isChanging.get()){
            LogHelper.logError(TAG, "layDownMic busy!");
            return;
        }
        if(!isWorking){
            LogHelper.logError(TAG, "layDownMic is woking!");
            return;
        }
        isWorking =false;

        // isChanging is set before the engine request so a repeated call during the transition is
        // ignored.
        isChanging.set(true);
        LogHelper.logError(TAG,"4isChanging:"+ isChanging.get());
        isMicOpened =true;
        if(callback!=null){
            callbacks.put("layDownMic",callback);
        }
        // Ends the call for the engine index that belongs to this live id.
        engine.stopCallById(BusinessIndexUtils.getIndex(liveId));
    }

    @Override
    public void pickUpMic(ResultCallback callback) {
        // A recorder must first be supplied through setPusher or startPusher; otherwise the call
        // fails at once.
        if(recorder ==null){
            LogHelper.logWarning(TAG, "pickUpMic error: recorder is null");
            if(callback!=null)callback.onFailure("recorder is null");
            return;
        }
        LogHelper.logError(TAG,"pickUpMic ");
        // micState 0 marks a pick-up and 1 a lay-down, so the latest request's direction stays
        // available with its callback.
        micState = 0;
        this.callback = callback;

        if(isChanging.get()){
            LogHelper.logError(TAG, "pickUpMic busy!");
            return;
        }
        if(isWorking){
            LogHelper.logError(TAG, "pickUpMic is woking!");
            return;
        }
        // Both flags are set before the pusher is built, so a second pickUpMic arriving meanwhile
        // returns without effect.
        isWorking =true;
        isChanging.set(true);
        LogHelper.logError(TAG,"3isChanging:"+ isChanging.get());

        isMicOpened =true;
        LogHelper.logError(TAG, "pickUpMic "+ liveId);
        if (callback != null) {
            callbacks.put("pickUpMic", callback);
        }
        // Global media settings are applied before the pusher is built with the current audio
        // rate, crop type, media type and this live id's engine index; the recorder is then
        // wrapped and the stream attached.
        engine.doGlobalSetting(mediaType);
        pusher = new VideoPusherImpl(context, new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_LIVE", mediaType, BusinessIndexUtils.getIndex(liveId));
        pusher.setPusher(recorder);
        engine.attachLiveStream(pusher);
    }

    @Override
    public void muteMember(String memberId, int seconds, ResultCallback callback) {
        LogHelper.logError(TAG,"muteMember "+subRoomId+","+memberId+","+seconds);
        if (callback != null) {
            // The key uses "muteMembers" plus the member id, so separate members can be muted at
            // the same time without overwriting each other's callbacks.
            callbacks.put("muteMembers"+memberId, callback);
        }
        engine.banFromSendMessage(memberId,seconds);
    }

    @Override
    public void commandToAudience (String memberId) {
        LogHelper.logError(TAG,"commandToAudience "+memberId);
        // Sends a chatroom message to the member in subRoomId carrying the fixed code 2200.
        engine.sendChatRoomMessage(memberId,subRoomId,2200);
    }

    @Override
    public void kickMember(String memberId, ResultCallback callback) {
        LogHelper.logError(TAG,"kickMember "+subRoomId+","+memberId);
        if(callback!=null){
            callbacks.put("kickMember"+memberId,callback);
        }
        engine.kickOutUser(memberId);
    }

    @Override
    public void unMuteMember(String memberId, ResultCallback callback) {
        LogHelper.logError(TAG,"unMuteMember "+subRoomId+","+memberId);
        if(callback!=null){
            // Only records the callback under "unMuteMember" plus the member id.
            callbacks.put("unMuteMember"+memberId,callback);
        }
    }

    @Override
    public void pushRtmp(String rtmpUrl, ResultCallback callback) {
        LogHelper.logError(TAG,"pushRtmp "+rtmpUrl);
        if(callback!=null){
            callbacks.put("pushRtmp",callback);
        }
        engine.pushRtmp(rtmpUrl);
    }

    @Override
    public void stopPushRtmp(ResultCallback callback) {
        LogHelper.logError(TAG,"stopPushRtmp ");
        if(callback!=null){
            callbacks.put("stopPushRtmp",callback);
        }
        engine.stopPushRtmp();
    }

    @Override
    public void saveToList(String userId, int listType, String liveId, String data, ResultCallback callback) {
        LogHelper.logError(TAG,"saveToList ");
        // only the chatroom part of the live id is stored
        String chatroomId=liveId.substring(16);
        engine.saveToChatroomList(userId, listType, chatroomId, data, callback);
    }

    @Override
    public void queryList(String userId, String listTypes, ResultCallback callback) {
        LogHelper.logError(TAG,"queryList ");
        engine.queryList(userId, listTypes, callback);
    }

    @Override
    public void createSuperRoom(XHSuperRoomItem item, ResultCallback callback){
        LogHelper.logError(TAG,"createLive "+item.getSuperRoomName());
        isWorking =true;
        roomItem =item;
        if(callback!=null){
            callbacks.put("createLive",callback);
        }
        XHConstants.XHChatroomType xhType= XHConstants.XHChatroomType.XHChatroomTypePublic;
        switch (item.getSuperRoomType()){
            case XHSuperRoomTypeLoginPublic:
            case XHSuperRoomTypeLoginSpecify:
                xhType= XHConstants.XHChatroomType.XHChatroomTypeLogin;
                break;
            default:
                break;
        }
        engine.createChatRoom(item.getSuperRoomName(), xhType.ordinal());

    }

    @Override
    public void sendRealtimeData(byte[] data) {
        // The data length comes from the array itself, so a null array throws
        // NullPointerException.
        engine.sendRealtimeData(BusinessIndexUtils.getIndex(liveId), data, data.length);
    }

    @Override
    public void setPusher(VideoPusher recorder){
        this.recorder=recorder;
    }

    @Override
    public void setSuperRoomCallback(FileListener callback){
        this.callbackSet =callback;
        // Existing listeners are removed before the new ones are added, so repeated calls do not
        // stack duplicate handlers; both new handlers receive this instance.
        engine.removeLiveAndChatroomListener();
        roomListener = new SuperRoomEventHandler(this);
        chatroomListener = new ChatroomEventListener(this);
        engine.addLiveMessageListener(roomListener);
        engine.addChatroomListener(chatroomListener);
    }

    @Override
    public void setRtcMediaType(XHConstants.XHRtcMediaTypeEnum type){
        mediaType=type;
    }

    @Override
    public void setDynamicAudioEnable(Boolean value){
        LogHelper.logError(TAG,"setDynamicAudioEnable "+value);
        // The Boolean is unboxed, so null throws; true maps to 1 and false to 0 for the engine.
        if(value){
            engine.setRuntimeAudioEnable(1);
        }else{
            engine.setRuntimeAudioEnable(0);
        }
    }

    @Override
    public void setDynamicVideoEnable(Boolean value){
        LogHelper.logError(TAG,"setDynamicVideoEnable "+value);
        if(value){
            engine.setRuntimeVideoEnable(1);
        }else{
            engine.setRuntimeVideoEnable(0);
        }
    }

    @Override
    public void setCameraIndex(int index) {
        // Goes through RtcCore.getInstance() rather than the engine field.
        RtcCore.getInstance().switchCamera(index);
    }

    @Override
    public void switchCamera() {
        CameraManager2.getInstance().toggleCamera();
    }

    /**
     * Holds the callback of the most recent mic request.
     */
    ResultCallback callback;
    /**
     * -1 until the first mic request; then 0 after pickUpMic and 1 after layDownMic.
     */
    int micState=-1;

    /**
     * Starts the video call for roomId, then replaces any running online timer.
     * SuperRoomOnlineTask first runs after 1 second and then every 5 seconds.
     */
    final void startOnlineTimer(){
        engine.startVideoCall(BusinessIndexUtils.getIndex(liveId), roomId);
        if(onLineTimer !=null){
            onLineTimer.cancel();
            onLineTimerTask.cancel();
            onLineTimer=null;
            onLineTimerTask=null;
        }
        onLineTimer =new Timer();
        onLineTimerTask=new SuperRoomOnlineTask(this);
        onLineTimer.schedule(onLineTimerTask,1000,5000);
    }
    final void startMicTimer(){
        // Any earlier cleanup timer is cancelled first, so only the latest one fires.
        // StaleMemberCleaner runs once, 500 ms after scheduling.
        if(micTimer !=null){
            micTimer.cancel();
            micTimer=null;
            micTimerTask.cancel();
            micTimerTask=null;
        }
        micTimer =new Timer();
        micTimerTask=new StaleMemberCleaner(this);
        micTimer.schedule(micTimerTask,500);
    }
    @Override
    public void startPusher(VideoPusher recorder) {
        this.recorder=recorder;
        if(pusher!=null)pusher.startPusher(recorder);
    }
}
