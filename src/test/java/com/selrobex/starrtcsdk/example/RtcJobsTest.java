package com.selrobex.starrtcsdk.example;

import static com.selrobex.starrtcsdk.example.RtcExample.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;

import com.selrobex.starrtcsdk.api.MeetingInfo;
import com.selrobex.starrtcsdk.api.SelroBexSdk;
import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.XHLiveItem;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.example.RtcExample.Calls;
import com.selrobex.starrtcsdk.example.RtcExample.Peer;
import com.selrobex.starrtcsdk.example.RtcExample.Result;
import com.selrobex.starrtcsdk.server.LocalRtcServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback.CallManager;
import app.callback.ChatroomManager;
import app.callback.ChunkListener;
import app.callback.DataListener;
import app.callback.GroupManager;
import app.callback.GroupMemberListener;
import app.callback.LiveListener;
import app.callback.LiveManager;
import app.callback.PlayerCallback;
import app.callback.SessionListener;
import app.callback.SessionManager;
import app.callback.TextListener;
import app.callback.VideoManager;
import app.camera.CameraManager2;
import app.camera.CameraPreviewManager;
import app.media.RtcCore;
import app.screen.recorder.CameraPusher;
import app.screen.recorder.PusherController;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageFactory;

/**
 * One test per job of the SDK, each from the example's start: alice uses the SDK, bob is a second
 * user on a socket of his own, both against a LocalRtcServer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcJobsTest {
    private LocalRtcServer server;
    private Peer bob;
    private final SelroBexSdk sdk = SelroBexSdk.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = LocalRtcServer.start();
        RtcExample.start(server, "alice");
        bob = new Peer(server, "bob");
    }

    @After
    public void stop() {
        sdk.getRecordManager().logout();
        bob.socket.stopConnection();
        server.stop();
    }

    @Test
    public void loginGoesOnlineAndLogoutGoesOffline() {
        assertTrue(server.isOnline("alice"));
        assertTrue(RtcCore.getInstance().isLoggedIn());
        sdk.getRecordManager().logout();
        await("logout", () -> !server.isOnline("alice"));
        assertFalse(RtcCore.getInstance().isLoggedIn());
    }

    @Test
    public void messageReachesTheOtherUserBothWays() {
        Calls session = new Calls();
        SessionManager sessions = sdk.getSessionManager();
        sessions.setListener(session.as(SessionListener.class));
        Result sent = new Result();
        sessions.sendMessage("bob", "hello bob", sent);
        await("delivery to bob", () -> bob.received("hello bob") != null && sent.done);
        assertNull(sent.error);
        assertEquals("alice", bob.received("hello bob").fromId);

        bob.socket.sendMessage(MessageFactory.createTypedMessage("bob", "alice", "hello alice"));
        await("delivery to alice", () -> session.of("onReceivedMessage") != null);
        assertEquals("hello alice", ((ChatMessage) session.of("onReceivedMessage")[0]).contentData);
    }

    @Test
    public void groupIsCreatedGetsAMemberAndCarriesAMessage() {
        GroupManager groups = sdk.getGroupManager();
        groups.setGroupListener(new Calls().as(GroupMemberListener.class));
        Result created = new Result();
        groups.createGroup("team", created);
        await("group", () -> created.done);
        String groupId = (String) created.value;
        Result added = new Result();
        groups.addGroupMembers(groupId, new ArrayList<>(Collections.singletonList("bob")), added);
        await("member", () -> added.done);
        assertNull(added.error);

        Result sent = new Result();
        groups.sendMessage(groupId, new ArrayList<String>(), "hi team", sent);
        await("group message", () -> bob.received("hi team") != null && sent.done);
        assertNull(sent.error);
        assertEquals(groupId, bob.received("hi team").targetId);
    }

    @Test
    public void chatroomIsCreatedJoinedTalkedInAndLeft() {
        Calls room = new Calls();
        ChatroomManager rooms = sdk.getChatroomManager();
        rooms.setChatroomListener(room.as(PlayerCallback.class));
        Result created = new Result();
        rooms.createChatroom("lobby", XHConstants.XHChatroomType.XHChatroomTypePublic, created);
        await("room", () -> created.done);
        String roomId = (String) created.value;
        Result joined = new Result();
        rooms.joinChatroom(roomId, joined);
        bob.socket.joinRoomAsync(roomId);
        await("joins", () -> joined.done && bob.events.containsKey("STAR_CHATROOM_EVENT_JION_OK"));
        assertNull(joined.error);

        Result sent = new Result();
        rooms.sendMessage("hello room", sent);
        bob.socket.sendChatMsg(MessageFactory.createContentMessage("bob", roomId, "hi alice"));
        await("room messages", () -> bob.received("hello room") != null && sent.done
                && room.of("onReceivedMessage") != null);
        assertEquals("hi alice", ((ChatMessage) room.of("onReceivedMessage")[0]).contentData);

        Result left = new Result();
        rooms.exitChatroom("", left);
        await("leave", () -> left.done);
        assertNull(left.error);
    }

    @Test
    public void voipCallIsPlacedAcceptedAndHungUp() {
        Calls voip = new Calls();
        VideoManager calls = sdk.createVideoManager(app);
        calls.setVideoListener(voip.as(TextListener.class));
        ((PusherController) calls).setPusher(new CameraPusher());
        Result placed = new Result();
        calls.audioCall(app, "bob", placed);
        await("invite", () -> bob.control(1100) != null);

        // bob answers, as a user does, once alice's call has reached the relay: the relay fails
        // an answer to a call it does not hold yet, and the invite may arrive first
        await("call at the relay", () -> server.isCalling("alice"));
        ChatMessage invite = bob.control(1100);
        bob.socket.setVoipScheduleConfig(invite.contentData);
        bob.socket.doVoipResponse("alice");
        bob.socket.sendOnlineMessage(MessageFactory.createCodeMessage("bob", "alice", 1004, null));
        await("accepted", () -> placed.done && voip.of("onAccepted") != null);
        assertNull(placed.error);

        Result hungUp = new Result();
        calls.hangup(hungUp);
        await("hang-up", () -> hungUp.done && bob.control(1001) != null);
        assertNull(hungUp.error);
    }

    @Test
    public void callManagersClearedBeforeAPeerCancelsAreNotCalled() {
        sdk.createVideoManager(app).setVideoListener(new Calls().as(TextListener.class));
        sdk.createMediaManager(app).setVideoEventListener(new Calls().as(ChunkListener.class));
        SelroBexSdk.releaseAll();
        Calls session = new Calls();
        sdk.getSessionManager().setListener(session.as(SessionListener.class));

        // bob cancels a call through the relay and on the direct link, then writes to alice; the
        // cancels are handled on the main looper before the message arrives
        bob.socket.sendOnlineMessage(MessageFactory.createCodeMessage("bob", "alice", 1001, null));
        String cancel = MessageFactory.createCodeMessage("bob", "alice", 1001, null).toJson();
        bob.socket.interface_connectFarVoip("alice");
        bob.socket.interface_sendMsgDataToFar(cancel, cancel.length());
        bob.socket.sendMessage(MessageFactory.createTypedMessage("bob", "alice", "after the cancel"));
        await("message after the cancels", () -> session.of("onReceivedMessage") != null);
    }

    @Test
    public void liveIsCreatedJoinedAndLeft() {
        Calls events = new Calls();
        LiveManager live = sdk.createLiveManager(app);
        live.setLiveListener(events.as(LiveListener.class));
        ((PusherController) live).setPusher(new CameraPusher());
        String liveId = createLive(live);
        assertEquals(32, liveId.length());

        Result started = new Result();
        live.startLive(liveId, started);
        bob.socket.joinRoomAsync(liveId.substring(16));
        await("joins", () -> started.done && bob.events.containsKey("STAR_CHATROOM_EVENT_JION_OK"));
        assertNull(started.error);

        Result left = new Result();
        live.leaveLive(left);
        await("leave", () -> left.done);
        assertNull(left.error);
    }

    @Test
    public void liveStartedWithoutAPusherFailsToTheCaller() {
        LiveManager live = sdk.createLiveManager(app);
        live.setLiveListener(new Calls().as(LiveListener.class));
        String liveId = createLive(live);

        // no setPusher: the start has nothing to push and says so to the caller
        Result started = new Result();
        live.startLive(liveId, started);
        await("start answered", () -> started.done);
        assertEquals("recoder is null", started.error);
    }

    @Test
    public void meetingIsCreatedJoinedAndLeft() {
        CallManager meeting = sdk.createCallManager(app);
        meeting.addListener(new Calls().as(DataListener.class));
        meeting.setCallMediaType(XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_AUDIO_ONLY);
        ((PusherController) meeting).setPusher(new CameraPusher());
        MeetingInfo info = new MeetingInfo();
        info.setMeetingId("standup");
        info.setMeetingType(XHConstants.XHMeetingType.XHMeetingTypeLoginPublic);
        Result created = new Result();
        meeting.createMeeting(info, created);
        await("meeting", () -> created.done);
        String meetingId = (String) created.value;
        assertEquals(32, meetingId.length());

        Result joined = new Result();
        meeting.joinMeeting(meetingId, joined);
        bob.socket.joinRoomAsync(meetingId.substring(16));
        await("joins", () -> joined.done && bob.events.containsKey("STAR_CHATROOM_EVENT_JION_OK"));
        assertNull(joined.error);

        Result left = new Result();
        meeting.leaveMeeting(meetingId, left);
        await("leave", () -> left.done);
        assertNull(left.error);
    }

    @Test
    public void cameraPreviewStartsForAPusher() {
        CameraPusher pusher = startBackCameraPusher();
        assertTrue(CameraManager2.getInstance().isRunning());
        Camera camera = CameraPreviewManager.getInstance().camera;
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());
        pusher.stop();
        assertFalse(CameraManager2.getInstance().isRunning());
    }

    @Test
    public void previewFrameIsNotTheBufferTheCameraFillsNext() {
        CameraPusher pusher = startBackCameraPusher();
        Camera camera = CameraPreviewManager.getInstance().camera;
        // a frame arrives in the queued buffer; its consumers read it later, so the camera must
        // write the next frame elsewhere
        byte[] frame = shadowOf(camera).getAddedCallbackBuffers().get(0);
        shadowOf(camera).invokePreviewCallback(frame);
        List<byte[]> queued = shadowOf(camera).getAddedCallbackBuffers();
        assertNotSame(frame, queued.get(queued.size() - 1));
        pusher.stop();
    }

    /** An audio-only public live created through live; its id. */
    private String createLive(LiveManager live) {
        live.setMediaType(XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_AUDIO_ONLY);
        XHLiveItem item = new XHLiveItem();
        item.setLiveName("show");
        item.setLiveType(XHConstants.XHLiveType.XHLiveTypeGlobalPublic);
        Result created = new Result();
        live.createLive(item, created);
        await("live", () -> created.done);
        return (String) created.value;
    }

    /** A preview pusher started on the device's one (back) camera. */
    private CameraPusher startBackCameraPusher() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        CameraPusher pusher = new CameraPusher();
        pusher.init(app, new AudioConfig(RtcCore.audioRate), RtcCore.cropType, "PUSHER_TYPE_PREVIEW",
                XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY, 0);
        pusher.start();
        return pusher;
    }
}
