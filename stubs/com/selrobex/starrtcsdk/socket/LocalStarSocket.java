package com.selrobex.starrtcsdk.socket;

import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.media.callback.MessageListener;

/**
 * Stand-in for the native libraries starCore and selroBex (outside code that cannot be had), which
 * StarSocket.create picks when they do not load. The messaging natives (message server, groups,
 * chat room and its lists, VoIP relay pairing, direct-link messages) talk JSON lines over TCP to a
 * server such as LocalRtcServer: a request names the native and its arguments, every line back
 * names the StarSocket callback to run, as the native library would, on the connection's thread.
 * The media natives (live upload/download, encoders, frame input, rendering, pixel helpers) are
 * plain stand-ins that move no media and report their callbacks on a worker thread.
 */
public class LocalStarSocket extends StarSocket {
    private static final String TAG = "StarSocket";
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final long startTime = SystemClock.elapsedRealtime();
    private Link msgLink;
    private Link roomLink;
    private Link voipLink;
    private String farId;
    private String uploadChannelId = "";
    private String rtmpUrl = "";

    public LocalStarSocket(MessageListener listener) {
        super(listener);
    }

    /** One TCP connection; its reader thread runs the callbacks the server names. */
    class Link implements Runnable {
        final Socket socket;
        final PrintWriter writer;
        final boolean oneShot;
        volatile boolean closing;

        Link(String host, int port, boolean oneShot) throws IOException {
            socket = new Socket(host, port);
            writer = new PrintWriter(socket.getOutputStream(), true);
            this.oneShot = oneShot;
            Thread reader = new Thread(this, "star-socket");
            reader.setDaemon(true);
            reader.start();
        }

        synchronized boolean send(String op, Object... args) {
            try {
                JSONArray array = new JSONArray();
                for (Object arg : args) {
                    array.put(arg);
                }
                writer.println(new JSONObject().put("op", op).put("a", array).toString());
                return !writer.checkError();
            } catch (Exception e) {
                return false;
            }
        }

        void close() {
            closing = true;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    JSONObject event = new JSONObject(line);
                    invoke(event.getString("m"), event.getJSONArray("a"));
                    if (oneShot) {
                        break;
                    }
                }
            } catch (Exception e) {
                Log.w(TAG, "link ended: " + e);
            }
            close();
        }
    }

    /** Runs the public StarSocket callback of that name with the JSON arguments. */
    void invoke(String name, JSONArray args) {
        try {
            for (Method method : StarSocket.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals(name) && types.length == args.length()) {
                    Object[] values = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        values[i] = types[i] == int.class ? args.getInt(i) : types[i] == long.class ? args.getLong(i) : args.getString(i);
                    }
                    method.invoke(this, values);
                    return;
                }
            }
            Log.w(TAG, "no callback " + name);
        } catch (Exception e) {
            Log.e(TAG, "callback " + name + " failed", e);
        }
    }

    /** Reports a media callback later on the worker thread, as a native thread would. */
    private void report(final String name, final Object... args) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                JSONArray array = new JSONArray();
                for (Object arg : args) {
                    array.put(arg);
                }
                invoke(name, array);
            }
        });
    }

    private static int send(Link link, String op, Object... args) {
        return link != null && link.send(op, args) ? 0 : -1;
    }

    private Link open(Link current, String host, int port) {
        try {
            if (current != null && !current.closing && !current.socket.isClosed()
                    && current.socket.getPort() == port) {
                return current;
            }
            return new Link(host, port, false);
        } catch (IOException e) {
            Log.w(TAG, "connect " + host + ":" + port + " failed: " + e);
            return null;
        }
    }

    /** A one-request connection for the chat-room list calls. */
    private int request(String host, int port, String op, Object... args) {
        try {
            return send(new Link(host, port, true), op, args);
        } catch (IOException e) {
            return -1;
        }
    }

    // ---- logging ----

    @Override
    void interface_setLogFile(String path) {
    }

    @Override
    void interface_writeLogv(String message) {
        Log.v(TAG, message);
    }

    @Override
    void interface_writeLogd(String message) {
        Log.d(TAG, message);
    }

    @Override
    void interface_writeLoge(String message) {
        Log.e(TAG, message);
    }

    @Override
    void interface_configLog(int level, int flags, int enable) {
    }

    @Override
    public void interface_init_log_dir(String dir) {
    }

    // ---- message server ----

    @Override
    int msgServerStart(String host, int port, String agentId, String userId, String token) {
        if (msgLink != null) {
            msgLink.close();
        }
        msgLink = open(null, host, port);
        return send(msgLink, "msgServerStart", host, port, agentId, userId, token);
    }

    @Override
    void msgServerStop() {
        if (msgLink != null) {
            msgLink.send("msgServerStop");
            msgLink.close();
            msgLink = null;
        }
    }

    @Override
    void chatroomEmojiTest(String text) {
    }

    @Override
    void msgServerEmojiTest(String text) {
    }

    @Override
    public int sendMsg(int msgIndex, String targetId, int type, String content, String pushContent, int ignore) {
        return send(msgLink, "sendMsg", msgIndex, targetId, type, content);
    }

    @Override
    public int sendGroupMsg(String groupId, int msgIndex, String targetId, int type, String content, String pushContent, int ignore) {
        return send(msgLink, "sendGroupMsg", groupId, msgIndex, targetId, type, content);
    }

    @Override
    public int sendSystemMsgToUser(int msgIndex, String toUserId, int type, String content, String pushContent) {
        return send(msgLink, "sendSystemMsgToUser", msgIndex, toUserId, type, content);
    }

    @Override
    public int sendSystemGroupMsg(int msgIndex, String groupId, int type, String content, String pushContent) {
        return send(msgLink, "sendSystemGroupMsg", msgIndex, groupId, type, content);
    }

    @Override
    public int applyCreateGroup(int reqIndex, String groupId, String groupName) {
        return send(msgLink, "applyCreateGroup", reqIndex, groupId, groupName);
    }

    @Override
    public int applyAddUserToGroup(int reqIndex, String groupId, String userIds, String extra) {
        return send(msgLink, "applyAddUserToGroup", reqIndex, groupId, userIds, extra);
    }

    @Override
    public int applyRemoveUserToGroup(int reqIndex, String groupId, String userIds) {
        return send(msgLink, "applyRemoveUserToGroup", reqIndex, groupId, userIds);
    }

    @Override
    public int applyDelGroup(int reqIndex, String groupId) {
        return send(msgLink, "applyDelGroup", reqIndex, groupId);
    }

    @Override
    public int applyGetGroupList(int reqIndex) {
        return send(msgLink, "applyGetGroupList", reqIndex);
    }

    @Override
    public int applyGetUserList(int reqIndex, String groupId) {
        return send(msgLink, "applyGetUserList", reqIndex, groupId);
    }

    @Override
    public int applySetGroupPushIgnore(String groupId) {
        return send(msgLink, "applySetGroupPushIgnore", groupId);
    }

    @Override
    public int applyUnsetGroupPushIgnore(String groupId) {
        return send(msgLink, "applyUnsetGroupPushIgnore", groupId);
    }

    @Override
    public int getALiveUserNum() {
        return send(msgLink, "getALiveUserNum");
    }

    @Override
    public int getAllUserList(int page) {
        return send(msgLink, "getAllUserList", page);
    }

    @Override
    public int setPushMode(String mode) {
        return send(msgLink, "setPushMode", mode);
    }

    @Override
    public int getPushMode() {
        return send(msgLink, "getPushMode");
    }

    // ---- chat room ----

    @Override
    public int createChatRoom(String host, int port, String agentId, String userId, String token, int roomType, int maxMembers, String roomName) {
        roomLink = open(roomLink, host, port);
        return send(roomLink, "createChatRoom", host, port, agentId, userId, token, roomType, maxMembers, roomName);
    }

    @Override
    public int createAndJoinChatRoom(String host, int port, String agentId, String userId, String token, int roomType, int maxMembers, String roomName) {
        roomLink = open(roomLink, host, port);
        return send(roomLink, "createAndJoinChatRoom", host, port, agentId, userId, token, roomType, maxMembers, roomName);
    }

    @Override
    public void createChatRoom() {
    }

    @Override
    public int joinChatRoom(String host, int port, String agentId, String userId, String token, String roomId) {
        roomLink = open(roomLink, host, port);
        return send(roomLink, "joinChatRoom", host, port, agentId, userId, token, roomId);
    }

    @Override
    public int sendChat(String content) {
        return send(roomLink, "sendChat", content);
    }

    @Override
    public int sendPrivateChat(String toUserId, String content) {
        return send(roomLink, "sendPrivateChat", toUserId, content);
    }

    @Override
    public int kickOutUser(String userId) {
        return send(roomLink, "kickOutUser", userId);
    }

    @Override
    public int banToSendMsg(String userId, int seconds) {
        return send(roomLink, "banToSendMsg", userId, seconds);
    }

    @Override
    public int deleteChatRoom() {
        return send(roomLink, "deleteChatRoom");
    }

    @Override
    public void stopChatRoomConnection() {
        send(roomLink, "stopChatRoomConnection");
    }

    @Override
    public void queryRoomOnlineNumber(String roomId) {
        send(roomLink, "queryRoomOnlineNumber", roomId);
    }

    @Override
    public int saveToChatRoomList(String host, int port, String userId, int listType, String roomId, String data) {
        return request(host, port, "saveToChatRoomList", host, port, userId, "" + listType, roomId, data);
    }

    @Override
    public int delFromChatRoomList(String host, int port, String userId, int listType, String roomId) {
        return request(host, port, "delFromChatRoomList", host, port, userId, "" + listType, roomId);
    }

    @Override
    public int queryAllChatRoomList(String host, int port, String userId, String listType) {
        return request(host, port, "queryAllChatRoomList", host, port, userId, listType);
    }

    // ---- VoIP relay and direct link ----

    @Override
    public void interface_voipCalling(String host, int port, String agentId, String userId, String token, String targetId, int targetType) {
        voipLink = open(voipLink, host, port);
        send(voipLink, "interface_voipCalling", host, port, agentId, userId, token, targetId, targetType);
    }

    @Override
    public void interface_voipResponse(String host, int port, String agentId, String userId, String token, String targetId, int targetType) {
        voipLink = open(voipLink, host, port);
        send(voipLink, "interface_voipResponse", host, port, agentId, userId, token, targetId, targetType);
    }

    @Override
    public void interface_stopVoip(int oid) {
        if (send(voipLink, "interface_stopVoip", oid) < 0) {
            report("onVoipStopOk", 2);
        }
    }

    @Override
    public void interface_voipEchoTest(String host, int port) {
        report("onVoipEchoFin", 0, 0, 0);
    }

    @Override
    public void interface_voipSpeedTest(String host, int port) {
    }

    @Override
    public void interface_initStarVoipDirectLink() {
    }

    @Override
    public void interface_connectFarVoip(String ip) {
        farId = ip;
        if (send(msgLink, "interface_connectFarVoip", ip) < 0) {
            report("onConnectFarFailed");
        }
    }

    @Override
    public void interface_sendMsgDataToFar(String data, int count) {
        send(msgLink, "interface_sendMsgDataToFar", farId, data);
    }

    @Override
    public void interface_closeFarVoip() {
        farId = null;
    }

    @Override
    public void interface_stopStarVoipDirectLink(int mode) {
        farId = null;
    }

    @Override
    public void interface_startTransVoipData() {
        report("onVoipTransState", 1);
    }

    // ---- live upload and download ----

    private int createChannel() {
        report("onCreateChannelOk", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        return 0;
    }

    @Override
    public int interface_starLiveCreatePublicChannel(String name, int type, String userId, String token, String host, String extra, int port, String channelId, int codecMode) {
        return createChannel();
    }

    @Override
    public int interface_starLiveCreateLoginChannel(String name, int type, String userId, String token, String host, String extra, int port, String channelId, String password, int codecMode) {
        return createChannel();
    }

    @Override
    public int interface_starLiveCreateGroupChannel(String name, int type, String userId, String token, String host, String extra, String channelId, String password) {
        return createChannel();
    }

    @Override
    public int interface_starLiveCreateBroadcastChannel(String name, int type, String userId, String token, String host, String extra, int port, String channelId, int codecMode) {
        return createChannel();
    }

    /** Called with (host, port, agentId, userId, token, channelId, type, upId). */
    @Override
    public int interface_starLiveStartUploadSrcServer(String host, int port, String agentId, String userId, String token, String channelId, int type, int upId) {
        uploadChannelId = channelId;
        report("onUploadChannelOk", channelId, channelId);
        return 0;
    }

    /** Called with (host, port, agentId, userId, token, channelId, type). */
    @Override
    public int interface_starLiveApplyDownload(String host, int port, String agentId, String userId, String token, String channelId, int type) {
        report("onLiveApplyDownloadOk", channelId);
        return 0;
    }

    @Override
    public void interface_stopUploadSrcServer() {
        report("onSrcStopOk");
    }

    @Override
    public void interface_stopLiveDownload() {
        report("onVdnStopOk");
    }

    @Override
    public void interface_deleteChannel() {
        report("onDeleteChannelOk", uploadChannelId);
    }

    @Override
    public void interface_pushRtmp(String url) {
        rtmpUrl = url;
        report("onPushRtmpOk", url);
    }

    @Override
    public void interface_stopPushRtmp() {
        report("onStopPushRtmpOk", rtmpUrl);
    }

    @Override
    public void interface_setUploader(String userId) {
        report("onUploaderOk", userId, "");
    }

    @Override
    public void interface_unsetUploader(String userId) {
        report("onUploaderOk", userId, "");
    }

    @Override
    public void interface_muteUploader(String userId) {
    }

    @Override
    public void interface_unmuteUploader(String userId) {
    }

    @Override
    public void interface_querySrcChannelOnlineNumber(String channelId) {
        report("onSrcOnlineNumber", channelId, 1);
    }

    @Override
    public void interface_queryVdnChannelOnlineNumber() {
        report("onVdnChannelOnlineNumberFin", uploadChannelId, 1);
    }

    @Override
    public void interface_setVdnDownloadStreamConfig(byte[] config, int length) {
        report("onDownloadConfigOk", "");
    }

    @Override
    public void interface_setPeerStreamDownloadConfig(byte[] config, int length) {
        report("onSetPeerStreamConfigOk", "");
    }

    @Override
    public void interface_insertRealtimeData(int upId, byte[] data, int length) {
    }

    @Override
    public int interface_starReportStats(String agentId, String userId, String type, String data, String extra) {
        return 0;
    }

    // ---- codec, frames and settings: no media is encoded or sent ----

    @Override
    public int interface_startVoipEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig, byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid) {
        return 0;
    }

    @Override
    public int interface_startVoipDirectLinkEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig, byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid) {
        return 0;
    }

    @Override
    public int interface_startLiveSrcEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig, byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid) {
        return 0;
    }

    @Override
    public int interface_initLoopbackEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig, byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid) {
        return 0;
    }

    @Override
    public void interface_stopCodec(int stopDec, int oid) {
    }

    @Override
    public void interface_stopLoopback(int oid) {
    }

    @Override
    public void interface_insertAudioRaw(byte[] data, int length) {
    }

    @Override
    public void interface_insertProcessedRawAudio(byte[] data, int length) {
    }

    @Override
    public void interface_insertPreviewRawNv12(int isBig, byte[] data, int length, int width, int height, int format, int oid) {
    }

    @Override
    public void interface_insertVideoNalu(byte[] data, int length, int oid) {
    }

    @Override
    public void interface_insertVideoRaw(byte[] data, int length, int isBig, int oid) {
    }

    @Override
    public int interface_ARGBToNV21(int width, int height, byte[] nv21, int[] argb, int rotation) {
        return 0;
    }

    @Override
    public int interface_NV21ToARGB(int width, int height, int[] argb, byte[] nv21, int rotation) {
        return 0;
    }

    @Override
    public int interface_cropSmall(int width, int height, byte[] input, byte[] output, int outputWidth, int outputHeight, int rotation) {
        return 0;
    }

    @Override
    public int interface_rotateAndCropToNV12(int width, int height, byte[] input, int inputLength, byte[] bigOutput, int bigLength, byte[] smallOutput, int smallLength, byte[] extraOutput, int extraLength, int rotation, int cropWidth, int cropHeight) {
        return 0;
    }

    @Override
    public int interface_rotateAndCropVideoRawToNV12(int width, int height, byte[] input, byte[] buffer, int inputLength, byte[] bigOutput, int bigLength, byte[] smallOutput, int smallLength, byte[] extraOutput, int extraLength, int rotation, int cropWidth, int cropHeight) {
        return 0;
    }

    @Override
    public void interface_doGlobalSetting(int setting1, int setting2, int setting3, int setting4, int setting5, int setting6, int setting7, int setting8, int setting9, int setting10, int setting11, int setting12, int setting13, int setting14, int setting15, int setting16, int setting17) {
    }

    @Override
    public void interface_doAndroidConfig(int config1, int config2, int config3, int config4, int config5, int config6) {
    }

    @Override
    public void interface_setAudioType(int type, int mode) {
    }

    @Override
    public void interface_setRuntimeAudioEnable(int enable) {
    }

    @Override
    public void interface_setRuntimeVideoEnable(int enable) {
    }

    @Override
    public void interface_saveFile(int enable) {
    }

    @Override
    public int interface_getRelativeTime() {
        return (int) (SystemClock.elapsedRealtime() - startTime);
    }

    // ---- rendering: the views get no frames ----

    @Override
    public int interface_setOpenGLSurface(int oid, int upId) {
        return 0;
    }

    @Override
    public void interface_setOpenGLViewPort(int upId, int width, int height, int oid) {
    }

    @Override
    public void interface_setOpenGLScaleType(int upId, int scaleType, int oid) {
    }

    @Override
    public void interface_refreshOpenGLSurface(int upId, int oid) {
    }

    @Override
    public int interface_setPreviewOpenGLSurfaceBig(int oid) {
        return 0;
    }

    @Override
    public int interface_setPreviewOpenGLSurfaceSmall(int oid) {
        return 0;
    }

    @Override
    public void interface_setPreviewOpenGLViewPortBig(int width, int height, int oid) {
    }

    @Override
    public void interface_setPreviewOpenGLViewPortSmall(int width, int height, int oid) {
    }

    @Override
    public void interface_setPreviewOpenGLScaleTypeBig(int scaleType, int oid) {
    }

    @Override
    public void interface_setPreviewOpenGLScaleTypeSmall(int scaleType, int oid) {
    }

    @Override
    public void interface_refreshPreviewOpenGLSurfaceBig(int oid) {
    }

    @Override
    public void interface_refreshPreviewOpenGLSurfaceSmall(int oid) {
    }

    @Override
    public int interface_setSurface(Surface surface, int oid, int upId) {
        return 0;
    }

    @Override
    public int interface_setPreviewSurfaceBig(Surface surface, int oid) {
        return 0;
    }

    @Override
    public int interface_setPreviewSurfaceSmall(Surface surface, int oid) {
        return 0;
    }
}
