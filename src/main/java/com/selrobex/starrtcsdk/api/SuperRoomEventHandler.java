/*
 * Turns stream-channel events into SuperRoomManager2 state changes and caller callbacks. Pending
 * requests sit in superRoomManager.callbacks under names such as "joinSuperRoom", "pickUpMic",
 * "layDownMic", "createLive", "pushRtmp" and "leaveSuperRoom", and each event completes and
 * removes its matching entry. isWorking separates the uploader path from a plain join, and
 * isChanging marks a mic switch in progress. micState and callback hold a queued opposite request:
 * a finished pick-up with micState 1 lays the mic down again, a finished lay-down with micState 0
 * picks it up, and otherwise both are reset to -1 and null. members tracks the known uploader
 * streams.
 */
package com.selrobex.starrtcsdk.api;

import app.media.BusinessIndexUtils;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import e.o.a.c.p0.listener.StreamListener;
import org.json.JSONException;
import org.json.JSONObject;

class SuperRoomEventHandler implements StreamListener {
    final SuperRoomManager2 superRoomManager;
    SuperRoomEventHandler(SuperRoomManager2 manager) { this.superRoomManager = manager; }

    @Override
    public void onChannelClosed() {
        LogHelper.logError("XHSuperRoomManager", "onChannelClosed "+ "");
        // A closed channel is reported as an error with the fixed text "Closed"; no callback or
        // state is touched.
        superRoomManager.callbackSet.onSuperRoomError(superRoomManager.liveId, "Closed");
    }

    @Override
    public void onOnlineNumber(int code) {
        LogHelper.logError("XHSuperRoomManager", "onMemberUpdate "+ "");
        superRoomManager.callbackSet.onMembersUpdated(code);
    }

    @Override
    public void onJoinSuccess(String json) {
        LogHelper.logError("XHSuperRoomManager", "onJoinOK "+ json+ " uploader " + superRoomManager.isWorking + " isChanging " + superRoomManager.isChanging);
        // On the uploader path this join completes a pick-up. Otherwise it completes a plain
        // "joinSuperRoom" request.
        if(superRoomManager.isWorking){
            if(superRoomManager.isChanging.get()){
                // During a switch, this side's own user id is queued in pendingList before the
                // pick-up callback runs.
                superRoomManager.pendingList.add(superRoomManager.engine.getUserId());
            }
            if(superRoomManager.callbacks.containsKey("pickUpMic")){
                superRoomManager.callbacks.get("pickUpMic").onSuccess(json);
                superRoomManager.callbacks.remove("pickUpMic");
                // isChanging is cleared only when a "pickUpMic" callback was pending; with none,
                // the flag keeps its value.
                superRoomManager.isChanging.set(false);
                LogHelper.logError("XHSuperRoomManager", "2"+"isChanging:"+ superRoomManager.isChanging.get());
                if(superRoomManager.micState == 1){
                    LogHelper.logError("XHSuperRoomManager", "currentState no match ! now laydown.");
                    superRoomManager.layDownMic(superRoomManager.callback);
                }else{
                    superRoomManager.micState = -1;
                    superRoomManager.callback = null;
                }

            }else{
                LogHelper.logError("XHSuperRoomManager", "pickUpMic callback is null");
            }
            // This side's own stream is added to members and announced even when no pick-up
            // callback was pending. The engine preview id is used as its slotIndex.
            LiveSlot member = new LiveSlot();
            member.slotIndex = superRoomManager.engine.getPreviewId();
            member.streamId = superRoomManager.engine.getUserId();
            superRoomManager.members.add(member);
            superRoomManager.callbackSet.onActorJoined(superRoomManager.liveId, superRoomManager.engine.getUserId());
        }else{
            if(superRoomManager.callbacks.containsKey("joinSuperRoom")){
                // The result is plain concatenation: roomId "r1" and subRoomId "s2" give "r1s2",
                // and a null subRoomId appends the text "null".
                superRoomManager.callbacks.get("joinSuperRoom").onSuccess(superRoomManager.roomId+superRoomManager.subRoomId);
                superRoomManager.callbacks.remove("joinSuperRoom");
                LogHelper.logError("XHSuperRoomManager", " remove joinSuperRoom callback");
            }else{
                LogHelper.logError("XHSuperRoomManager", "joinSuperRoom callback is null");
            }
        }

    }

    /**
     * If "userId" or "upId" is missing, the JSONException handler is reached before anything is
     * changed. A known streamId is refreshed through updateMember and returns without
     * onActorJoined. Only a new id is appended and announced.
     */
    @Override
    public void onAddUploader(JSONObject data) {
        LogHelper.logError("XHSuperRoomManager", "onAddUploader "+ data.toString());
        try {
            String uploaderId = data.getString("userId");
            int uploaderSlotId = data.getInt("upId");
            // The id is queued and the mic timer started before the duplicate check below, so a
            // known id is queued as well.
            if(superRoomManager.isMicOpened){
                superRoomManager.pendingList.add(uploaderId);
                superRoomManager.startMicTimer();
            }
            for(int i=0;i<superRoomManager.members.size();i++){
                if(superRoomManager.members.get(i).streamId.equals(uploaderId)){
                    // The last argument flags only the first members entry (i == 0).
                    superRoomManager.attachPlayerView(uploaderId,superRoomManager.members.get(i).player,i==0);
                    return;
                }
            }
            LiveSlot member = new LiveSlot();
            member.slotIndex = uploaderSlotId;
            member.streamId = uploaderId;
            superRoomManager.members.add(member);
            superRoomManager.callbackSet.onActorJoined(superRoomManager.liveId, uploaderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * During a switch, a good init starts the P2P push and onJoinSuccess later finishes the switch,
     * while a failed init clears isChanging and reports onSuperRoomError. Outside a switch, success
     * starts the online timer or joins chat room subRoomId, depending on joinedWithRoomOnly.
     */
    @Override
    public void onInitComplete(boolean result, String msg) {
        LogHelper.logError("XHSuperRoomManager", "initComplete "+ result+ msg);
        if(superRoomManager.isChanging.get()) {
            if (result) {
                superRoomManager.engine.startP2PPush(BusinessIndexUtils.getIndex(superRoomManager.liveId),superRoomManager.roomId);
            }else{
                superRoomManager.isChanging.set(false);
                LogHelper.logError("XHSuperRoomManager", "12"+"isChanging:"+ superRoomManager.isChanging.get());
                superRoomManager.callbackSet.onSuperRoomError(superRoomManager.liveId, "INIT LIVE ERROR ON CHAGE TO UPLOADER");
            }
        }else{
            if(result){
                if(superRoomManager.joinedWithRoomOnly.get()){
                    superRoomManager.startOnlineTimer();
                }else{
                    superRoomManager.engine.joinChatRoom(superRoomManager.subRoomId);
                }
            }else{
                // A failed init outside a switch only fails a pending "pickUpMic"; a pending
                // "joinSuperRoom" is left in the map.
                if(superRoomManager.callbacks.containsKey("pickUpMic")){
                    superRoomManager.callbacks.get("pickUpMic").onFailure(msg);
                    superRoomManager.callbacks.remove("pickUpMic");
                }
            }
        }
    }

    @Override
    public void onNetworkBad() {
        LogHelper.logError("XHSuperRoomManager", "onNetworkBad "+ "");
    }

    @Override
    public void onStopped(int result) {
        LogHelper.logError("XHSuperRoomManager", "onStopOK "+ result);
        // A stop during a switch ends a lay-down. The callback gets roomId+subRoomId, and the
        // early return skips the members and errorMessage reset below.
        if(superRoomManager.isChanging.get()){
            if(superRoomManager.callbacks.containsKey("layDownMic")){
                superRoomManager.callbacks.get("layDownMic").onSuccess(superRoomManager.roomId+superRoomManager.subRoomId);
                superRoomManager.callbacks.remove("layDownMic");
            }
            superRoomManager.isChanging.set(false);
            LogHelper.logError("XHSuperRoomManager", "1"+"isChanging:"+ superRoomManager.isChanging.get());
            if(superRoomManager.micState == 0){
                LogHelper.logError("XHSuperRoomManager", "currentState no match ! now pickUp.");
                superRoomManager.pickUpMic(superRoomManager.callback);
            }else{
                superRoomManager.micState = -1;
                superRoomManager.callback = null;
            }
            return;
        }
        // A pending "leaveSuperRoom" completes only when subRoomId is already null. Otherwise
        // roomId is cleared and the callback keeps waiting.
        if(superRoomManager.callbacks.containsKey("leaveSuperRoom")){
            superRoomManager.roomId = null;
            if(superRoomManager.subRoomId==null) {
                superRoomManager.liveId = null;
                superRoomManager.callbacks.get("leaveSuperRoom").onSuccess(null);
                superRoomManager.callbacks.remove("leaveSuperRoom");
                // Completing the leave also drops every other pending callback without calling it.
                superRoomManager.callbacks.clear();
            }
        }else{
            LogHelper.logError("XHSuperRoomManager", "error and stop!");
            // The null check skips the cancel when no timer was started or an earlier stop already
            // cleared it. Timer and task are cancelled and nulled together.
            if(null != superRoomManager.onLineTimer) {
                LogHelper.logError("XHSuperRoomManager", "onLineTimer stop!");
                superRoomManager.onLineTimer.cancel();
                superRoomManager.onLineTimerTask.cancel();
                superRoomManager.onLineTimer = null;
                superRoomManager.onLineTimerTask = null;
            }
            //频道因意外断开连接，会执行此逻辑
            if(result==0){
                // A result of 0 and any other value are reported with two different fixed error
                // texts.
                superRoomManager.callbackSet.onSuperRoomError(superRoomManager.liveId, "ERROR_VDN_DISCONNECTED");
            }else {
                superRoomManager.callbackSet.onSuperRoomError(superRoomManager.liveId, "ERROR_SRC_DISCONNECTED");
            }
        }
        // Reached on both non-switch paths, so members is emptied even while a leave is still
        // waiting for subRoomId to become null.
        superRoomManager.members.clear();
        superRoomManager.errorMessage = "unknow error";
    }

    @Override
    public void onJoinFailed(String msg) {
        LogHelper.logWarning("XHSuperRoomManager", "onJoinFailed "+ msg);
        superRoomManager.errorMessage = msg;
        // On the uploader path the pending pick-up fails at once and isChanging is cleared. The
        // plain join path leaves isChanging alone.
        if(superRoomManager.isWorking){
            if(superRoomManager.callbacks.containsKey("pickUpMic")){
                superRoomManager.callbacks.get("pickUpMic").onFailure(msg);
                superRoomManager.callbacks.remove("pickUpMic");
            }
            superRoomManager.isChanging.set(false);
        }else {
            if(superRoomManager.callbacks.containsKey("joinSuperRoom")){
                // The "joinSuperRoom" callback stays in the map. With a subRoomId, a
                // "reportAfterExitChatroom" entry carrying msg is added before the chat-room quit
                // is requested.
                if(superRoomManager.subRoomId!=null){
                    superRoomManager.callbacks.put("reportAfterExitChatroom", new SuperRoomExitCallback(this, msg));
                }
                LogHelper.logError("XHSuperRoomManager", " channel connect failed and exit chatroom");
                superRoomManager.engine.quitChatRoomRequest();
            }
        }
        LogHelper.logError("XHSuperRoomManager", "10"+"isChanging:"+ superRoomManager.isChanging.get());
    }

    /**
     * The RtcCore removal is sent before members changes. onActorLeft reports the id even if it
     * was not in members.
     */
    @Override
    public void onRemoveUploader(JSONObject data) {
        LogHelper.logError("XHSuperRoomManager", "onRemoveUploader "+ data.toString());
        try {
            String uploaderId = data.getString("userId");
            int uploaderSlotId = data.getInt("upId");
            RtcCore.getInstance().liveRemoveUploader(BusinessIndexUtils.getIndex(superRoomManager.liveId),uploaderId,uploaderSlotId);
            for(int i=0;i<superRoomManager.members.size();i++){
                if(superRoomManager.members.get(i).streamId.equals(uploaderId)){
                    // i-- re-checks the index that the removal just shifted, so every entry with
                    // this id is removed, not only the first.
                    superRoomManager.members.remove(i--);
                }
            }
            superRoomManager.callbackSet.onActorLeft(superRoomManager.liveId, uploaderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateChannelComplete(boolean result, String msg) {
        LogHelper.logError("XHSuperRoomManager", "createChannelComplete "+ result+ msg);
        if(result){
            // msg becomes roomId. liveId is assigned roomId+subRoomId inside the callback
            // argument, so liveId is unchanged when no "createLive" is pending.
            superRoomManager.roomId = msg;
            if(superRoomManager.callbacks.containsKey("createLive")){
                superRoomManager.callbacks.get("createLive").onSuccess(superRoomManager.liveId = superRoomManager.roomId+superRoomManager.subRoomId);
                superRoomManager.callbacks.remove("createLive");
            }
        }else{
            if(superRoomManager.callbacks.containsKey("createLive")){
                superRoomManager.callbacks.get("createLive").onFailure(msg);
                superRoomManager.callbacks.remove("createLive");
            }
        }
    }

    @Override
    public void onChannelLeave() {
        LogHelper.logError("XHSuperRoomManager", "onActorLeave "+ "");
    }

    /**
     * Fails both pending mic operations, clears isChanging and reports msg through onSuperRoomError.
     */
    @Override
    public void onError(String msg) {
        LogHelper.logWarning("XHSuperRoomManager", "onError "+ msg);
        if(superRoomManager.callbacks.containsKey("layDownMic")) {
            superRoomManager.callbacks.get("layDownMic").onFailure(msg);
            superRoomManager.callbacks.remove("layDownMic");
        }
        if(superRoomManager.callbacks.containsKey("pickUpMic")){
            superRoomManager.callbacks.get("pickUpMic").onFailure(msg);
            superRoomManager.callbacks.remove("pickUpMic");
        }
        superRoomManager.isChanging.set(false);
        superRoomManager.callbackSet.onSuperRoomError(superRoomManager.liveId, msg);
        LogHelper.logError("XHSuperRoomManager", "8"+"isChanging:"+ superRoomManager.isChanging.get());
    }

    @Override
    public void onRealtimeData(byte[] data, String senderId) {
        LogHelper.logError("XHSuperRoomManager", "onRevRealtimeData "+ data+ senderId);
        superRoomManager.callbackSet.onReceiveRealtimeData(data , senderId);
    }

    @Override
    public void onPushRtmpSuccess(String url) {
        LogHelper.logError("XHSuperRoomManager", "onPushRtmpOK "+ url);
        if(superRoomManager.callbacks.containsKey("pushRtmp")){
            superRoomManager.callbacks.get("pushRtmp").onSuccess(url);
            superRoomManager.callbacks.remove("pushRtmp");
        }
    }

    @Override
    public void onPushRtmpFailed(String url) {
        LogHelper.logError("XHSuperRoomManager", "onPushRtmpFailed "+ url);
        if(superRoomManager.callbacks.containsKey("pushRtmp")){
            // Without a pending "pushRtmp" request, the failure reaches callbackSet as a stream
            // error through onPushStreamError.
            superRoomManager.callbacks.get("pushRtmp").onFailure(url);
            superRoomManager.callbacks.remove("pushRtmp");
        } else {
            onPushStreamError(url);
        }
    }

    @Override
    public void onStopPushRtmpSuccess(String url) {
        LogHelper.logError("XHSuperRoomManager", "onStopPushRtmpOK "+ url);
        if(superRoomManager.callbacks.containsKey("stopPushRtmp")){
            superRoomManager.callbacks.get("stopPushRtmp").onSuccess(url);
            superRoomManager.callbacks.remove("stopPushRtmp");
        }
    }

    @Override
    public void onPushStreamError(String url) {
        LogHelper.logWarning("XHSuperRoomManager", "onPushStreamError "+ url);
        superRoomManager.callbackSet.onPushStreamError(url);
    }

    @Override
    public void onStopPushRtmpFailed(String url) {
        LogHelper.logError("XHSuperRoomManager", "onStopPushRtmpFailed "+ url);
        if(superRoomManager.callbacks.containsKey("stopPushRtmp")){
            superRoomManager.callbacks.get("stopPushRtmp").onFailure(url);
            superRoomManager.callbacks.remove("stopPushRtmp");
        }
    }
}
