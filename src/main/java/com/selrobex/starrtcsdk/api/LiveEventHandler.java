/*
 * Turns chat-room channel events into XHLiveManager state changes and caller notifications.
 * Pending requests sit in liveManager.callbacks under a key made of an operation name plus an id
 * where one exists, and each matched callback is invoked once and then removed. Incoming messages,
 * mute notices and member counts go straight to liveManager.listener. A join failure, a room error
 * or a kick each lead to leaveLive with its own callback object. Control messages drive the
 * broadcaster/audience handshake through micPickedUp, inviteSent and isBroadcasting.
 */
package com.selrobex.starrtcsdk.api;

import app.media.bitmap.LogHelper;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.message.ChatMessage;

class LiveEventHandler implements ChannelListener {
    final XHLiveManager liveManager;
    LiveEventHandler(XHLiveManager manager) { this.liveManager = manager; }

    @Override
    public void onChatroomStopped() {
        LogHelper.logError("XHLiveManager", "chatroomStopOK "+ "");
        // userId is cleared first, so later onOnlineNumber events, which compare their room
        // against userId, no longer match.
        liveManager.userId = null;
        // A non-null roomId returns here and leaves any "leaveLive" callback pending.
        if(liveManager.roomId!=null) {
            return;
        }
        if(liveManager.callbacks.containsKey("leaveLive")){
            liveManager.callbacks.get("leaveLive").onSuccess(null);
            liveManager.callbacks.remove("leaveLive");
            // After the leave callback fires, every other pending callback is dropped without
            // being invoked.
            liveManager.callbacks.clear();
        }
    }
    @Override
    public void onReceivedPrivateMessage(ChatMessage message) {
        LogHelper.logError("XHLiveManager", "chatroomGetNewPrivateMsg "+ message.contentData);
        liveManager.listener.onReceivedPrivateMessage(message);
    }

    @Override
    public void onReceivedMessage(ChatMessage message) {
        LogHelper.logError("XHLiveManager", "chatroomGetNewMsg "+ message.contentData);
        liveManager.listener.onReceivedMessage(message);
    }

    @Override
    public void onJoinFailed(String from, String desc) {
        LogHelper.logWarning("XHLiveManager", "chatroomJoinFailed "+desc);
        // desc is kept in lastError and is also handed to LiveJoinCallback2, which leaveLive
        // receives.
        liveManager.lastError = desc;
        LiveJoinCallback2 cb =
                new LiveJoinCallback2(this, desc);
        liveManager.leaveLive(cb);
    }

    @Override
    public void onCreateFailed(String msg) {
        LogHelper.logWarning("XHLiveManager", "chatroomCreateFailed "+ msg);
        // Only a pending "createLive" request is failed; with none registered, the failure is only
        // logged.
        if(liveManager.callbacks.containsKey("createLive")){
            liveManager.callbacks.get("createLive").onFailure(msg);
            liveManager.callbacks.remove("createLive");
        }
    }

    @Override
    public void onCreateSuccess(String chatroomId, int code) {
        LogHelper.logError("XHLiveManager", "chatroomCreateOK "+ chatroomId);
        // The new chatroom id is stored in userId before engine.createLive reads it as its first
        // argument; liveItem must already be non-null here.
        liveManager.userId = chatroomId;
        liveManager.engine.createLive(liveManager.userId, liveManager.liveItem.getLiveType(), 0, liveManager.liveItem.getLiveName());
    }

    @Override
    public void onSendMessageSuccess(int messageId) {
        LogHelper.logError("XHLiveManager","sendMessageSuccess " + messageId);
        // The key is the name plus the id: messageId 7 gives "sendMessage7", the same key the
        // failure path below builds.
        String ref = "sendMessage" + messageId;
        if(liveManager.callbacks.containsKey(ref)){
            liveManager.callbacks.get(ref).onSuccess(messageId);
            liveManager.callbacks.remove(ref);
        }
    }

    @Override
    public void onSendMessageNoFee() {
    }

    @Override
    public void onChatroomError(String msg) {
        LogHelper.logWarning("XHLiveManager", "chatRoomErr "+msg);
        // The error text travels with ChatRoomLeaveCallback into leaveLive; nothing is reported
        // directly from here.
        ChatRoomLeaveCallback cb = new ChatRoomLeaveCallback(this, msg);
        liveManager.leaveLive(cb);
    }

    @Override
    public void onDeleteFailed(String from, String desc) {
    }

    @Override
    public void onSelfKicked() {
        LogHelper.logError("XHLiveManager", "chatroomKickedOut "+ "");
        ChatRoomKickCallback cb = new ChatRoomKickCallback(this);
        liveManager.leaveLive(cb);
    }

    @Override
    public void onDeleteSuccess(String msg) {
    }

    @Override
    public void onSelfMuted(int timeout) {
        LogHelper.logError("XHLiveManager","chatroomSendMsgBanned "+timeout);
        liveManager.listener.onSelfMuted(timeout);
    }

    @Override
    public void onKickFailed(String referenceId, String reason) {
        LogHelper.logWarning("XHLiveManager", "chatroomKickOutFailed "+referenceId + reason);
        // "kickMember" plus referenceId is the same key form that onKickSuccess builds from its
        // from argument, so either event ends the same request.
        String ref = "kickMember" + referenceId;
        if(liveManager.callbacks.containsKey(ref)) {
            liveManager.callbacks.get(ref).onFailure(reason);
            liveManager.callbacks.remove(ref);
        }
    }

    @Override
    public void onOnlineNumber(String from, int onlineCount) {
        LogHelper.logError("XHLiveManager", "getRoomOnlineNumber "+from + onlineCount);
        // Counts for any room other than userId are dropped, as is every count once userId has
        // been cleared or while no listener is set.
        if(liveManager.listener!=null && from.equals(liveManager.userId)) {
            liveManager.listener.onMembersUpdated(onlineCount);
        }
    }

    @Override
    public void onSendMessageFailed(int messageId) {
        LogHelper.logWarning("XHLiveManager", "sendMessageFailed "+ messageId);
        String ref = "sendMessage" + messageId;
        if(liveManager.callbacks.containsKey(ref)){
            // The failure text is the id as a string: messageId 7 is reported as "7".
            liveManager.callbacks.get(ref).onFailure(""+messageId);
            liveManager.callbacks.remove(ref);
        }
    }

    @Override
    public void onKickSuccess(String from) {
        LogHelper.logError("XHLiveManager", "chatroomKickOutOK "+from);
        String ref = "kickMember" + from;
        if(liveManager.callbacks.containsKey(ref)) {
            liveManager.callbacks.get(ref).onSuccess(from);
            liveManager.callbacks.remove(ref);
        }
    }

    @Override
    public void onControlMessage(String from, int commandType) {
        LogHelper.logError("XHLiveManager","revControlMessage " + from + commandType);
        // Each known command code leads to one listener call or role change; any other code is
        // ignored.
        switch (commandType) {
            case 2000:
                liveManager.listener.onApplyBroadcast(liveManager.liveId, from);
                break;
            case 2002:
                // micPickedUp gates both replies to an apply: the first 2002 or 2004 clears it and
                // is reported, and any later reply returns without a listener call.
                if (!liveManager.micPickedUp.get()) {
                    return;
                }else {
                    liveManager.micPickedUp.set(false);
                }
                liveManager.listener.onApplyResponded(liveManager.liveId, XHConstants.XHLiveJoinResult.XHLiveJoinResult_accept);
                break;
            case 2004:
                if (!liveManager.micPickedUp.get()) {
                    return;
                }else {
                    liveManager.micPickedUp.set(false);
                }
                liveManager.listener.onApplyResponded(liveManager.liveId, XHConstants.XHLiveJoinResult.XHLiveJoinResult_refuse);
                break;
            case 2100:
                liveManager.listener.onInviteToBroadcast(liveManager.liveId, from);
                break;
            case 2102:
                // Only an invite still marked as sent is accepted. The flag is cleared before from
                // is set as uploader and 2104 is sent back to it.
                if (!liveManager.inviteSent.get()) {
                    return;
                }
                liveManager.inviteSent.set(false);
                liveManager.engine.setUploader(from);
                liveManager.engine.sendChatRoomMessage(from, liveManager.userId, 2104);
                liveManager.listener.onInviteResponded(liveManager.liveId, XHConstants.XHLiveJoinResult.XHLiveJoinResult_accept);
                break;
            case 2104:
                // A 2104 switches this side to broadcaster with a null callback.
                liveManager.changeToBroadcaster(null);
                break;
            case 2106:
                if (!liveManager.inviteSent.get()) {
                    return;
                }
                liveManager.inviteSent.set(false);
                liveManager.listener.onInviteResponded(liveManager.liveId, XHConstants.XHLiveJoinResult.XHLiveJoinResult_refuse);
                break;
            case 2200:
                // A stop command while not broadcasting is ignored; otherwise the switch to
                // audience happens before the listener is told.
                if (!liveManager.isBroadcasting) {
                    return;
                }
                liveManager.changeToAudience(null);
                liveManager.listener.onCommandToStopPlay(liveManager.liveId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMuteFailed(String counterpart, int totalTimes, String reason) {
        LogHelper.logWarning("XHLiveManager", "chatroomBanToSendMsgFailed "+counterpart + totalTimes);
        // The key is "muteMembers" plus the counterpart id; onMuteSuccess builds the same form
        // from args, so either event ends the request.
        String ref = "muteMembers" + counterpart;
        if(liveManager.callbacks.containsKey(ref)) {
            liveManager.callbacks.get(ref).onFailure(reason);
            liveManager.callbacks.remove(ref);
        }
    }

    @Override
    public void onMuteSuccess(String args, int grade) {
        LogHelper.logError("XHLiveManager", "chatroomBanToSendMsgOK "+args + grade);
        String ref = "muteMembers" + args;
        if(liveManager.callbacks.containsKey(ref)) {
            liveManager.callbacks.get(ref).onSuccess(grade);
            liveManager.callbacks.remove(ref);
        }
    }

    @Override
    public void onJoinSuccess(String sessionId, int degree) {
        LogHelper.logError("XHLiveManager", "chatroomJoinOK "+sessionId);
        // A successful join only starts the periodic refresh; no callback in the map is completed
        // here.
        liveManager.scheduleRefresh();
    }
}
