/*
 * Receives chatroom events from RtcCore on behalf of MeetingManager2 and turns them into results.
 * Pending callbacks are looked up in the manager's callbacks map by the keys the manager stored,
 * invoked once and removed. Incoming messages, mute notices and online counts go to the manager's
 * DataListener. Join failure, chatroom errors and being kicked all end in leaveMeeting with a
 * wrapper callback. onCreateSuccess continues meeting creation, and onJoinSuccess starts the
 * heartbeat.
 */
package com.selrobex.starrtcsdk.api;

import app.callback.ResultCallback;
import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.message.ChatMessage;

class MeetingEventListener implements ChannelListener
{

    final MeetingManager2 manager;

    MeetingEventListener(MeetingManager2 manager)
    {
        this.manager = manager;
    }

    @Override
    public void onChatroomStopped()
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomStopOK ");
        // Cleared first so that later online-number reports for the old room no longer match in
        // onOnlineNumber.
        manager.chatroomId = null;
        // The leave callback is completed only while meetingIdPrefix is null. When that callback
        // is present, it fires and the whole map is cleared, dropping every other pending
        // callback.
        if(manager.meetingIdPrefix == null){
            if (manager.callbacks.containsKey("leaveMeeting")){
                ((ResultCallback)manager.callbacks.get("leaveMeeting")).onSuccess(null);
                manager.callbacks.remove("leaveMeeting");
                manager.callbacks.clear();
            }
        }
    }

    @Override
    public void onSendMessageSuccess(int channelId)
    {
        LogHelper.logError(MeetingManager2.TAG,"sendMessageSuccess "+channelId);
        // Same key shape the manager stores at send time: channelId 7 gives "sendMessage7". If no
        // callback was registered, nothing happens.
        String mapKey = "sendMessage"+channelId;
        if (manager.callbacks.containsKey(mapKey)) {
            ((ResultCallback)manager.callbacks.get(mapKey)).onSuccess(channelId);
            manager.callbacks.remove(mapKey);
        }
    }

    @Override
    public void onReceivedMessage(ChatMessage msg)
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomGetNewMsg "+msg.contentData);
        // Requires addListener to have set a listener. A null listener throws here.
        manager.listener.onReceivedMessage(msg);
    }

    @Override
    public void onCreateFailed(String channelId)
    {
        LogHelper.logWarning(MeetingManager2.TAG,"chatroomCreateFailed " + channelId);
        if (manager.callbacks.containsKey("createMeeting")) {
            ((ResultCallback)manager.callbacks.get("createMeeting")).onFailure(channelId);
            manager.callbacks.remove("createMeeting");
        }
    }

    @Override
    public void onCreateSuccess(String roomId,int roomIdLong)
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomCreateOK "+roomId);
        // The chatroom id is recorded before the core creates the meeting on it, using the type
        // and id of the MeetingInfo that createMeeting stored.
        manager.chatroomId = roomId;
        manager.sdkManager.createMeeting(roomId, manager.chatroomInfo.getMeetingType(), 0, manager.chatroomInfo.getMeetingId());
    }

    @Override
    public void onJoinFailed(String roomId, String errorMsg) {
        LogHelper.logWarning(MeetingManager2.TAG,"chatroomJoinFailed " + errorMsg);
        // Kept in lastError before leaving. The error text also travels in the wrapper callback.
        manager.lastError = errorMsg;
        manager.leaveMeeting(manager.meetingId, new ChatroomJoinCallback(this, errorMsg));
    }

    @Override
    public void onSendMessageNoFee()
    {
        
    }

    @Override
    public void onSendMessageFailed(int channelId)
    {
        LogHelper.logWarning(MeetingManager2.TAG,"sendMessageFailed "+channelId);
        String mapKey = "sendMessage"+channelId;
        if (manager.callbacks.containsKey(mapKey)) {
            ((ResultCallback)manager.callbacks.get(mapKey)).onFailure(channelId+"");
            manager.callbacks.remove(mapKey);
        }
    }

    @Override
    public void onReceivedPrivateMessage(ChatMessage msg) {
        LogHelper.logError(MeetingManager2.TAG,"chatroomGetNewPrivateMsg "+msg.contentData);
        manager.listener.onReceivedPrivateMessage(msg);

    }

    @Override
    public void onChatroomError(String errorMsg)
    {
        LogHelper.logWarning(MeetingManager2.TAG,"chatRoomErr "+errorMsg);
        // Leaves the current meeting with a wrapper that carries the error text.
        manager.leaveMeeting(manager.meetingId, new ChatRoomErrCallback(this, errorMsg));
    }

    @Override
    public void onDeleteFailed(String roomId, String list) {

    }

    @Override
    public void onSelfKicked()
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomKickedOut ");
        manager.leaveMeeting(manager.meetingId, new ChatroomKickedOutCallback(this));
    }

    @Override
    public void onSelfMuted(int seconds) {
        LogHelper.logError(MeetingManager2.TAG,"chatroomSendMsgBanned "+seconds);
        // The ban length goes straight to the DataListener.
        manager.listener.onSelfMuted(seconds);
    }

    @Override
    public void onDeleteSuccess(String roomId)
    {
        
    }

    @Override
    public void onOnlineNumber(String roomId, int onlineNum) {
        LogHelper.logError(MeetingManager2.TAG,"getRoomOnlineNumber "+roomId+onlineNum);

        // Counts are forwarded only while a listener exists and the report is for the current
        // chatroom. Reports that arrive after onChatroomStopped cleared chatroomId are dropped.
        if (manager.listener != null && roomId.equals(manager.chatroomId)) {
            manager.listener.onMembersUpdated(onlineNum);
        }
    }

    @Override
    public void onKickFailed(String liveId, String errorMsg) {
        LogHelper.logWarning(MeetingManager2.TAG,"chatroomKickOutFailed "+liveId+errorMsg);
        // Matches the "kickMember" + message key stored by kickMember.
        String mapKey2 = "kickMember"+liveId;
        if (manager.callbacks.containsKey(mapKey2)) {
            ((ResultCallback)manager.callbacks.get(mapKey2)).onFailure(errorMsg);
            manager.callbacks.remove(mapKey2);
        }
            
    }

    @Override
    public void onKickSuccess(String liveId)
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomKickOutOK "+liveId);
        String mapKey2 = "kickMember"+liveId;
        if (manager.callbacks.containsKey(mapKey2)) {
            ((ResultCallback)manager.callbacks.get(mapKey2)).onSuccess(liveId);
            // Appending an empty string leaves the key unchanged, so this removes the entry that
            // just fired.
            manager.callbacks.remove(mapKey2+"");
        }
    }

    @Override
    public void onControlMessage(String liveId, int seconds)
    {
       
    }

    @Override
    public void onMuteFailed(String liveId, int seconds, String errorMsg) {
        LogHelper.logWarning(MeetingManager2.TAG,"chatroomBanToSendMsgFailed "+liveId+seconds);
        // Matches the "muteMembers" + message key stored by muteMember.
        String mapKey2 = "muteMembers"+liveId;
        if (manager.callbacks.containsKey(mapKey2)) {
            ((ResultCallback)manager.callbacks.get(mapKey2)).onFailure(errorMsg);
            manager.callbacks.remove(mapKey2);
        }
    }

    @Override
    public void onMuteSuccess(String liveId, int seconds)
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomBanToSendMsgOK "+liveId+seconds);
        String mapKey2 = "muteMembers"+liveId;
        if (manager.callbacks.containsKey(mapKey2)) {
            ((ResultCallback)manager.callbacks.get(mapKey2)).onSuccess(seconds);
            manager.callbacks.remove(mapKey2);
        }
    }

    @Override
    public void onJoinSuccess(String roomId, int personNum)
    {
        LogHelper.logError(MeetingManager2.TAG,"chatroomJoinOK "+roomId);
        // Starts playback and the 5-second online-count poll.
        manager.startHeartbeat();
    }


}
