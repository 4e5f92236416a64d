package com.selrobex.starrtcsdk.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.live.StarLiveType;
import com.selrobex.starrtcsdk.core.player.gl_video.MediaGLSurfaceView;
import com.selrobex.starrtcsdk.core.player.gl_video.RenderListener;

import androidx.annotation.Keep;
import app.callback.ResultCallback;
import lib.rtc.app.core.CallHelper;
import app.media.RtcCore;
import app.camera.CameraManager2;
import app.media.beauty.BeautyFilterFactory;
import app.media.beauty.FrameData;
import app.media.callback.MessageListener;
import app.media.callback.StringPairCallback;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageParser;
import app.media.bitmap.DeviceInfo;
import app.media.bitmap.LogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StarSocket {
    /**
     * Written once by the static initializer below and read by create to choose which class to
     * build.
     */
    static boolean nativeLoaded;

    static {
        // The second library is loaded only if the first one loads. Only UnsatisfiedLinkError is
        // caught, so either library failing to link leaves nativeLoaded false. Any other error
        // from loadLibrary escapes the initializer and makes the class fail to initialize.
        try {
            System.loadLibrary("starCore");
            System.loadLibrary("selroBex");
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    /**
     * The native socket when its two libraries load, otherwise the Java stand-in of those
     * libraries (LocalStarSocket, in stubs/).
     */
    public static StarSocket create(MessageListener listener) {
        // Callers should use this factory rather than the constructor. On a StarSocket built
        // directly after a failed load, any native method call throws UnsatisfiedLinkError.
        return nativeLoaded ? new StarSocket(listener) : new LocalStarSocket(listener);
    }


    /**
     * Event keys passed as the first argument of MessageListener.onEvent. Each value equals its
     * own name, and the callbacks below pass the same text as string literals rather than through
     * these constants, so renaming a value here does not change what listeners receive.
     */
    public static final String STARVIDEO_EVENT_VOIP_GET_REALTIME_DATA = "STARVIDEO_EVENT_VOIP_GET_REALTIME_DATA";
    public static final String STARVIDEO_EVENT_SRC_GET_REALTIME_DATA = "STARVIDEO_EVENT_SRC_GET_REALTIME_DATA";
    public static final String STARVIDEO_EVENT_VDN_GET_REALTIME_DATA = "STARVIDEO_EVENT_VDN_GET_REALTIME_DATA";
    public static final String STARLIVE_EVENT_LIVE_VDN_GET_ONLINE_NUMBER = "STARLIVE_EVENT_LIVE_VDN_GET_ONLINE_NUMBER";
    public static final String STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_OK = "STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_OK";
    public static final String STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_FAILED = "STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_FAILED";
    public static final String STARLIVE_EVENT_LIVE_VDN_ERROR = "STARLIVE_EVENT_LIVE_VDN_ERROR";
    public static final String STARLIVE_EVENT_LIVE_VDN_CHANNEL_CLOSED = "STARLIVE_EVENT_LIVE_VDN_CHANNEL_CLOSED";
    public static final String STARLIVE_EVENT_LIVE_VDN_CHANNEL_LEAVE = "STARLIVE_EVENT_LIVE_VDN_CHANNEL_LEAVE";
    public static final String STARLIVE_EVENT_LIVE_VDN_STOP_OK = "STARLIVE_EVENT_LIVE_VDN_STOP_OK";
    public static final String STARLIVE_EVENT_LIVE_VDN_NETWORK_BAD = "STARLIVE_EVENT_LIVE_VDN_NETWORK_BAD";
    public static final String STAR_EVENT_VOIP_STOP_OK = "STAR_EVENT_VOIP_STOP_OK";
    public static final String STAR_EVENT_VOIP_ERROR = "STAR_EVENT_VOIP_ERROR";
    public static final String STAR_EVENT_VOIP_SCHEDULE_OK = "STAR_EVENT_VOIP_SCHEDULE_OK";
    public static final String STAR_EVENT_VOIP_SCHEDULE_FAILED = "STAR_EVENT_VOIP_SCHEDULE_FAILED";
    public static final String STAR_EVENT_VOIP_CALLING_ACK = "STAR_EVENT_VOIP_CALLING_ACK";
    public static final String STAR_EVENT_VOIP_CALLING_OK = "STAR_EVENT_VOIP_CALLING_OK";
    public static final String STAR_EVENT_VOIP_CALLING_FAIL = "STAR_EVENT_VOIP_CALLING_FAIL";
    public static final String STAR_EVENT_VOIP_RESPONSE_OK = "STAR_EVENT_VOIP_RESPONSE_OK";
    public static final String STAR_EVENT_VOIP_RESPONSE_FAIL = "STAR_EVENT_VOIP_RESPONSE_FAIL";
    public static final String STAR_EVENT_VOIP_P2P_CONNECT_OK = "STAR_EVENT_VOIP_P2P_CONNECT_OK";
    public static final String STAR_EVENT_VOIP_P2P_CONNECT_FAIL = "STAR_EVENT_VOIP_P2P_CONNECT_FAIL";
    public static final String STAR_EVENT_VOIP_P2P_CONNECT_ERROR = "STAR_EVENT_VOIP_P2P_CONNECT_ERROR";
    public static final String STAR_EVENT_VOIP_CONNECT_OK = "STAR_EVENT_VOIP_CONNECT_OK";
    public static final String STAR_VOIP_ECHO_FIN = "STAR_VOIP_ECHO_FIN";
    public static final String STAR_EVENT_VOIP_TRANS_STATE = "STAR_EVENT_VOIP_TRANS_STATE";
    public static final String STAR_CHATROOM_EVENT_CREATE_OK = "STAR_CHATROOM_EVENT_CREATE_OK";
    public static final String STAR_CHATROOM_EVENT_CREATE_FAILED = "STAR_CHATROOM_EVENT_CREATE_FAILED";
    /**
     * onChatroomJoinOk sends this exact spelling, so listeners must compare against it as written.
     */
    public static final String STAR_CHATROOM_EVENT_JION_OK = "STAR_CHATROOM_EVENT_JION_OK";
    public static final String STAR_CHATROOM_EVENT_JOIN_FAILED = "STAR_CHATROOM_EVENT_JOIN_FAILED";
    public static final String STAR_CHATROOM_EVENT_ERROR = "STAR_CHATROOM_EVENT_ERROR";
    public static final String STAR_CHATROOM_EVENT_REV_MSG = "STAR_CHATROOM_EVENT_REV_MSG";
    public static final String STAR_CHATROOM_EVENT_REV_PRIVATE_MSG = "STAR_CHATROOM_EVENT_REV_PRIVATE_MSG";
    public static final String STAR_CHATROOM_EVENT_GET_ONLINE_NUMBER = "STAR_CHATROOM_EVENT_GET_ONLINE_NUMBER";
    public static final String STAR_CHATROOM_EVENT_SEND_MSG_NO_FEE = "STAR_CHATROOM_EVENT_SEND_MSG_NO_FEE";
    public static final String STAR_CHATROOM_EVENT_SEND_MSG_OK = "STAR_CHATROOM_EVENT_SEND_MSG_OK";
    public static final String STAR_CHATROOM_EVENT_SEND_MSG_FAILED = "STAR_CHATROOM_EVENT_SEND_MSG_FAILED";
    public static final String STAR_CHATROOM_EVENT_QUERY_ALL_LIST_OK = "STAR_CHATROOM_EVENT_QUERY_ALL_LIST_OK";
    public static final String STAR_CHATROOM_EVENT_QUERY_ALL_LIST_FAILED = "STAR_CHATROOM_EVENT_QUERY_ALL_LIST_FAILED";
    public static final String STAR_CHATROOM_EVENT_SAVE_TO_LIST_OK = "STAR_CHATROOM_EVENT_SAVE_TO_LIST_OK";
    public static final String STAR_CHATROOM_EVENT_SAVE_TO_LIST_FAILED = "STAR_CHATROOM_EVENT_SAVE_TO_LIST_FAILED";
    public static final String STAR_CHATROOM_EVENT_DELETE_FROM_LIST_OK = "STAR_CHATROOM_EVENT_DELETE_FROM_LIST_OK";
    public static final String STAR_CHATROOM_EVENT_DELETE_FROM_LIST_FAILED = "STAR_CHATROOM_EVENT_DELETE_FROM_LIST_FAILED";
    public static final String STAR_CHATROOM_EVENT_DELETE_OK = "STAR_CHATROOM_EVENT_DELETE_OK";
    public static final String STAR_CHATROOM_EVENT_DELETE_FAILED = "STAR_CHATROOM_EVENT_DELETE_FAILED";
    public static final String STAR_CHATROOM_EVENT_KICK_OUT_OK = "STAR_CHATROOM_EVENT_KICK_OUT_OK";
    public static final String STAR_CHATROOM_EVENT_KICK_OUT_FAILED = "STAR_CHATROOM_EVENT_KICK_OUT_FAILED";
    public static final String STAR_CHATROOM_EVENT_BAN_USER_OK = "STAR_CHATROOM_EVENT_BAN_USER_OK";
    public static final String STAR_CHATROOM_EVENT_BAN_USER_FAILED = "STAR_CHATROOM_EVENT_BAN_USER_FAILED";
    public static final String STAR_CHATROOM_EVENT_SELF_KICKED = "STAR_CHATROOM_EVENT_SELF_KICKED";
    public static final String STAR_CHATROOM_EVENT_SELF_BANNED = "STAR_CHATROOM_EVENT_SELF_BANNED";
    public static final String STAR_CHATROOM_EVENT_STOP_OK = "STAR_CHATROOM_EVENT_STOP_OK";
    /**
     * These six values are not events for listeners. They are the error ids that onMsgServerError
     * compares against the id string the native message server reports.
     */
    public static final String MSGSERVER_ERRID_LOGIN_FAILED = "MSGSERVER_ERRID_LOGIN_FAILED";
    public static final String MSGSERVER_ERRID_NO_AUTH = "MSGSERVER_ERRID_NO_AUTH";
    public static final String MSGSERVER_ERRID_ACTION_PROTOCAL_ERR = "MSGSERVER_ERRID_ACTION_PROTOCAL_ERR";
    public static final String MSGSERVER_ERRID_INCORRECT_SERVICE_ADDR = "MSGSERVER_ERRID_INCORRECT_SERVICE_ADDR";
    public static final String MSGSERVER_ERRID_NEEDSENDLIST_MAX_RETRY = "MSGSERVER_ERRID_NEEDSENDLIST_MAX_RETRY";
    public static final String MSGSERVER_ERRID_DUPLICATE_LOGIN = "MSGSERVER_ERRID_DUPLICATE_LOGIN";
    public static final String STARLIVE_EVENT_LIVE_APPLY_UPLOAD_OK = "STARLIVE_EVENT_LIVE_APPLY_UPLOAD_OK";
    public static final String STARLIVE_EVENT_LIVE_APPLY_UPLOAD_FAILED = "STARLIVE_EVENT_LIVE_APPLY_UPLOAD_FAILED";
    public static final String STARLIVE_EVENT_LIVE_ADD_UPLOADER = "STARLIVE_EVENT_LIVE_ADD_UPLOADER";
    public static final String STARLIVE_EVENT_LIVE_REMOVE_UPLOADER = "STARLIVE_EVENT_LIVE_REMOVE_UPLOADER";
    public static final String STARLIVE_EVENT_LIVE_GET_ONLINE_NUMBER = "STARLIVE_EVENT_LIVE_GET_ONLINE_NUMBER";
    public static final String STARLIVE_EVENT_LIVE_SRC_ERROR = "STARLIVE_EVENT_LIVE_SRC_ERROR";
    public static final String STARLIVE_EVENT_LIVE_SRC_STOP_OK = "STARLIVE_EVENT_LIVE_SRC_STOP_OK";
    public static final String STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_OK = "STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_OK";
    /**
     * onCreateChannelFailed sends this key with its spelling as shown.
     */
    public static final String STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_FAILE = "STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_FAILE";
    public static final String STARLIVE_EVENT_LIVE_SRC_CHANNEL_CLOSE_OK = "STARLIVE_EVENT_LIVE_SRC_CHANNEL_CLOSE_OK";
    public static final String STARLIVE_EVENT_LIVE_SRC_CHANNEL_CLOSE_FAILED = "STARLIVE_EVENT_LIVE_SRC_CHANNEL_CLOSE_FAILED";
    public static final String STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_FAILED = "STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_FAILED";
    public static final String STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_OK = "STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_OK";
    public static final String STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_OK = "STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_OK";
    public static final String STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_FAILED = "STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_FAILED";
    /**
     * onSendSystemGroupMsgFin and onSendSystemMsgToUserFin only log, so no code in this class
     * sends these four system-message keys.
     */
    public static final String SOCK_SEND_SYSTEM_MSG_FAILED = "SOCK_SEND_SYSTEM_MSG_FAILED";
    public static final String SOCK_SEND_SYSTEM_MSG_SUCCESS = "SOCK_SEND_SYSTEM_MSG_SUCCESS";
    public static final String SOCK_SEND_SYSTEM_GROUP_MSG_FAILED = "SOCK_SEND_SYSTEM_GROUP_MSG_FAILED";
    public static final String SOCK_SEND_SYSTEM_GROUP_MSG_SUCCESS = "SOCK_SEND_SYSTEM_GROUP_MSG_SUCCESS";
    public static final String SOCK_SEND_GROUP_MSG_FAILED = "SOCK_SEND_GROUP_MSG_FAILED";
    public static final String SOCK_SEND_GROUP_MSG_SUCESS = "SOCK_SEND_GROUP_MSG_SUCESS";
    public static final String SOCK_SEND_MSG_FAILED = "SOCK_SEND_MSG_FAILED";
    public static final String SOCK_SEND_MSG_SUCESS = "SOCK_SEND_MSG_SUCESS";
    public static final String SOCK_REV_MSG = "SOCK_REV_MSG";
    public static final String SOCK_AGENT_LOGIN_FAILED = "SOCK_AGENT_LOGIN_FAILED";
    public static final String SOCK_AGENT_LOGIN_SUCCESS = "SOCK_AGENT_LOGIN_SUCCESS";
    public static final String SOCK_CONN_IS_ONLINE = "SOCK_CONN_IS_ONLINE";
    public static final String SOCK_CONN_IS_OFFLINE = "SOCK_CONN_IS_OFFLINE";
    public static final String SOCK_FATAL_ERROR = "SOCK_FATAL_ERROR";
    public static final String SOCK_DUPLICATE_LOGIN = "SOCK_DUPLICATE_LOGIN";
    public static final String SOCK_QUERY_GROUP_LIST_SUCCESS = "SOCK_QUERY_GROUP_LIST_SUCCESS";
    public static final String SOCK_QUERY_GROUP_LIST_FAILED = "SOCK_QUERY_GROUP_LIST_FAILED";
    public static final String SOCK_QUERY_GROUP_MEMBER_LIST_SUCCESS = "SOCK_QUERY_GROUP_MEMBER_LIST_SUCCESS";
    public static final String SOCK_QUERY_GROUP_MEMBER_LIST_FAILED = "SOCK_QUERY_GROUP_MEMBER_LIST_FAILED";
    public static final String SOCK_CREATE_GROUP_SUCCESS = "SOCK_CREATE_GROUP_SUCCESS";
    public static final String SOCK_CREATE_GROUP_FAILED = "SOCK_CREATE_GROUP_FAILED";
    public static final String SOCK_DELETE_GROUP_SUCCESS = "SOCK_DELETE_GROUP_SUCCESS";
    public static final String SOCK_DELETE_GROUP_FAILED = "SOCK_DELETE_GROUP_FAILED";
    public static final String SOCK_ADDUSER_TO_GROUP_SUCCESS = "SOCK_ADDUSER_TO_GROUP_SUCCESS";
    public static final String SOCK_ADDUSER_TO_GROUP_FAILED = "SOCK_ADDUSER_TO_GROUP_FAILED";
    public static final String SOCK_DELUSER_TO_GROUP_SUCCESS = "SOCK_DELUSER_TO_GROUP_SUCCESS";
    public static final String SOCK_DELUSER_TO_GROUP_FAILED = "SOCK_DELUSER_TO_GROUP_FAILED";
    public static final String STARVIDEO_EVENT_VIDEO_RESIZE = "STARVIDEO_EVENT_VIDEO_RESIZE";
    public static final String STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_OK = "STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_OK";
    public static final String STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_FAIL = "STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_FAIL";


    /**
     * The payload of the chat-room error event that ChatRoomScheduleTask sends when it cannot get
     * or reach a chat-room server address.
     */
    public static final String IO_ERR_CHATROOM_SCHEDULE = "IO_ERR_CHATROOM_SCHEDULE";
    public static final String SOCK_SOCKET_DISCONNECT = "SOCK_SOCKET_DISCONNECT";
    public static final String SOCK_SET_PUSH_MODE_SUCCESS = "SOCK_SET_PUSH_MODE_SUCCESS";
    public static final String SOCK_SET_PUSH_MODE_FAILED = "SOCK_SET_PUSH_MODE_FAILED";
    public static final String SOCK_GET_PUSH_MODE_SUCCESS = "SOCK_GET_PUSH_MODE_SUCCESS";
    public static final String SOCK_GET_ALIVE_USER_NUM_SUCCESS = "SOCK_GET_ALIVE_USER_NUM_SUCCESS";
    public static final String SOCK_GET_ALIVE_USER_LIST_SUCCESS = "SOCK_GET_ALIVE_USER_LIST_SUCCESS";
    public static final String SOCK_GET_ALIVE_USER_LIST_FAILED = "SOCK_GET_ALIVE_USER_LIST_FAILED";
    /**
     * Static chat-room host and port that setServerHosts fills; ChatRoomScheduleTask reads them
     * only in fixed-host mode.
     */
    static String chatroomHost;
    static int chatroomPort;
    /**
     * Per-instance live server addresses. VdnScheduleTask and SrcScheduleTask write them, as
     * resolved IPs, just before calling their success callback, so those callbacks can read a
     * ready address.
     */
    int vdnServerPort;
    String srcServerHost;
    int srcServerPort;
    String vdnServerHost;
    private static final int MAX_CHATROOM_MEMBERS = 100;
    String logTag = "StarSocket";
    /**
     * Receives every event. Many native callbacks use it without a null check (the chat-room ones
     * do check), so it must be non-null before native callbacks start.
     */
    MessageListener callback = null;

    public final int connectTimeoutMs = 8000;
    /**
     * LoginTask and reLogin sleep 3000 ms as a literal and stop token retries at a count of 4,
     * which match retryIntervalMs and maxRetry. Changing these fields alone does not change that
     * timing.
     */
    public final int retryIntervalMs = 3000;
    public final int maxRetry = 4;
    /**
     * Holds the latest LoginTask thread. startConnect replaces it on every call, and nothing in
     * this class joins or interrupts it.
     */
    private Thread workerThread = null;
    /**
     * Numeric IP and port of the message server that requestSchedule found. LoginTask passes them
     * to msgServerStart in the token path.
     */
    private String scheduledMsgHost = null;
    private int scheduledMsgPort;
    /**
     * Set true by startConnect and false by clearTokenAndLogout. LoginTask and reLogin check it
     * between blocking steps, so a logout stops further retries. It is an AtomicBoolean because
     * those checks run on worker threads while the logout runs elsewhere.
     */
    AtomicBoolean running = new AtomicBoolean(false);
    /**
     * True after setServerHosts and false after setScheduleHosts, so the setter called last wins.
     * ChatRoomScheduleTask, VdnScheduleTask and SrcScheduleTask use it to choose between the fixed
     * hosts and an HTTP schedule lookup. LoginTask does not read it and chooses its path from the
     * auth key instead.
     */
    static Boolean fixedHostMode = false;
    /**
     * Only the AUTHKEY-FREE login path reads this pair. That path overwrites msgServerHost with
     * its resolved IP.
     */
    private static String msgServerHost;
    private static int msgServerPort;
    private static String liveSrcHost;
    private static int liveSrcPort;
    private static String vdnHost;
    private static int vdnPort;
    /**
     * Both setters write the VoIP host and port. voipEchoTest and startVoipSchedule2 use them
     * without resolving the host name.
     */
    private static String voipHost;
    private static int voipPort;
    /**
     * Authentication server that requestStarToken posts to.
     */
    private static String authHost;
    private static int authPort;
    /**
     * Schedule server that requestSchedule asks for the message-server address.
     */
    private static String scheduleHost;
    private static int schedulePort;
    /**
     * Used only in schedule mode, by SrcScheduleTask, VdnScheduleTask and ChatRoomScheduleTask
     * respectively.
     */
    private static String srcScheduleHost;
    private static int srcSchedulePort;
    private static String vdnScheduleHost;
    private static int vdnSchedulePort;
    static String chatroomScheduleHost;
    static int chatroomSchedulePort;
    /**
     * startVoipSchedule2 sets both of these static fields to the same call id.
     */
    public static String voipCallId = null;
    public static String voipSessionId = null;
    /**
     * enableAudioEffects creates these platform effects and stopAudioEffects releases them and
     * resets them to null; each stays null when its effect is turned off or unavailable.
     */
    private AcousticEchoCanceler aecEffect;
    private AutomaticGainControl agcEffect;
    private NoiseSuppressor nsEffect;
    /**
     * Raw map from a boxed Integer oid to an inner map from the upId as a decimal string to its
     * GLSurfaceCallback. The inner keys must be built as "" + upId: a lookup with a boxed Integer
     * would miss the String key.
     */
    private Map glViewMap;
    /**
     * Maps from a boxed Integer oid to the PreviewGLCallback for the big or small preview.
     * setPreviewGLSurfaceView creates them on first use, and clearGLSurfaceView resets both to
     * null whatever oid it gets.
     */
    private Map previewBigViews;
    private Map previewSmallViews;
    /**
     * Set by startDirectLink. While non-null, P2P messages and connect results go to these instead
     * of to the main listener; nothing in this class resets them.
     */
    private StringPairCallback p2pListener;
    private ResultCallback p2pConnectCallback;
    /**
     * Filled by setVoipScheduleConfig, with the server name resolved to a numeric IP.
     * doVoipCalling and doVoipResponse send to this address; until then it is "" and port 0.
     */
    public static String voipProtocol = "";
    public static String voipServerIp = "";
    public static int voipServerPort = 0;
    /**
     * Login identity set by startConnect. sessionUserId is agentId and userId joined by an
     * underscore and is the userId field of the schedule and auth requests.
     */
    String agentId = null;
    String userId = null;
    private String sessionUserId = null;
    private String authKey = null;
    /**
     * Empty means no token. startConnect loads it from preferences so a token saved earlier skips
     * the HTTP login; reLogin and clearTokenAndLogout empty it in memory and in preferences; the
     * free-key path sets it to AUTHKEY-FREE.
     */
    String starToken = "";
    /**
     * Set only when startConnect gets a non-null context, so the null that reLogin passes keeps
     * the earlier one. savePref and getPref do nothing until it is set.
     */
    private Context appContext = null;
    /**
     * The status string that the native *Fin callbacks must send for a request to count as
     * successful; any other status is reported as failure.
     */
    private String successStatus = "GEN_SUCCESS";
    /**
     * Request counter shared by the six group operations. Each one stores the current value in its
     * own *ReqIndex, sends the request with it and then increments. A reply counts only when it
     * carries the latest index of its kind, so after two createGroup calls with indices 0 and 1, a
     * late reply for 0 is dropped.
     */
    private int requestIndex = 0;
    /**
     * -1 means no request of that kind has been sent yet; requestIndex starts at 0 and counts up,
     * so it does not produce -1 until the int overflows.
     */
    private int createGroupReqIndex = -1;
    private int deleteGroupReqIndex = -1;
    private int addUserReqIndex = -1;
    private int removeUserReqIndex = -1;
    private int groupListReqIndex = -1;
    private int groupMemberReqIndex = -1;
    /**
     * ChatRoomScheduleTask and its callers compare the literals "createRoom" and "joinRoom", which
     * equal these two values.
     */
    private final String createRoomAction = "createRoom";
    private final String joinRoomAction = "joinRoom";
    /**
     * Last pair applied by onResetFps, so the camera and streams are reconfigured only when the
     * pair changes. Starting at 0 and 0, a first report of 0 and 0 reconfigures nothing.
     */
    private int lastFps = 0;
    private int lastFpsFactor = 0;
    /**
     * Sequence number for audio frames. pushAudioData post-increments it, so the first accepted
     * frame gets 0.
     */
    @Keep
    private long audioFrameIndex = 0L;

    /**
     * Stores the listener only. No native call and no login state is set until startConnect.
     */
    public StarSocket(MessageListener listener) {
        this.callback = listener;
    }

    /**
     * Writes one string to the private shared-preferences file; mode 0 is Context.MODE_PRIVATE.
     * commit writes synchronously on the calling thread. Does nothing when no context has been
     * given yet.
     */
    private void savePref(String key, String value) {
        if (this.appContext != null) {
            SharedPreferences prefs = this.appContext.getSharedPreferences("com.selrobex.sdk", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        }

    }

    /**
     * Returns "" both when the key is missing and when there is no context yet. For the token that
     * reads the same as "no token", so LoginTask then asks the auth server.
     */
    private String getPref(String key) {
        String value = "";
        if (this.appContext != null) {
            SharedPreferences prefs = this.appContext.getSharedPreferences("com.selrobex.sdk", 0);
            value = prefs.getString(key, "");
        }

        return value;
    }

    /**
     * Starts one new thread per call. Two quick calls run two lookups at the same time, each
     * ending in its own join or create.
     */
    private void runChatRoomSchedule(String action, String value, int roomType) {
        StarSocket.ChatRoomScheduleTask task = new StarSocket.ChatRoomScheduleTask(action, value, roomType);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * Each argument must have the form host:port, for example srv:9000, which gives host "srv" and
     * port 9000. A value without a colon leaves that pair unchanged, and a value with more than
     * one colon keeps only its first two pieces. fixedHostMode is set first, so a
     * NumberFormatException from a non-numeric port leaves the mode switched and only the earlier
     * pairs updated.
     */
    public static void setServerHosts(String msgServerAddr, String liveSrcAddr, String vdnAddr, String chatroomAddr, String voipAddr) {
        fixedHostMode = true;
        String[] parts = msgServerAddr.split(":");
        if (parts.length > 1) {
            msgServerHost = parts[0];
            msgServerPort = Integer.parseInt(parts[1]);
        }

        parts = liveSrcAddr.split(":");
        if (parts.length > 1) {
            liveSrcHost = parts[0];
            liveSrcPort = Integer.parseInt(parts[1]);
        }

        parts = vdnAddr.split(":");
        if (parts.length > 1) {
            vdnHost = parts[0];
            vdnPort = Integer.parseInt(parts[1]);
        }

        parts = chatroomAddr.split(":");
        if (parts.length > 1) {
            chatroomHost = parts[0];
            chatroomPort = Integer.parseInt(parts[1]);
        }

        parts = voipAddr.split(":");
        if (parts.length > 1) {
            voipHost = parts[0];
            voipPort = Integer.parseInt(parts[1]);
        }

        LogHelper.logError("after initSDK", "serverHOSTs " + msgServerAddr + "|" + liveSrcAddr + "|" + vdnAddr + "|" + chatroomAddr + "|" + voipAddr);
    }

    /**
     * Parses like setServerHosts but fills the schedule-server fields and clears fixedHostMode.
     * The two setters write different fields apart from the VoIP pair, so calling both keeps both
     * sets of addresses, and the one called last decides the mode.
     */
    public static void setScheduleHosts(String authAddr, String scheduleAddr, String srcScheduleAddr, String vdnScheduleAddr, String chatroomScheduleAddr, String voipAddr) {
        fixedHostMode = false;
        String[] parts = authAddr.split(":");
        if (parts.length > 1) {
            authHost = parts[0];
            authPort = Integer.parseInt(parts[1]);
        }

        parts = scheduleAddr.split(":");
        if (parts.length > 1) {
            scheduleHost = parts[0];
            schedulePort = Integer.parseInt(parts[1]);
        }

        parts = srcScheduleAddr.split(":");
        if (parts.length > 1) {
            srcScheduleHost = parts[0];
            srcSchedulePort = Integer.parseInt(parts[1]);
        }

        parts = vdnScheduleAddr.split(":");
        if (parts.length > 1) {
            vdnScheduleHost = parts[0];
            vdnSchedulePort = Integer.parseInt(parts[1]);
        }

        parts = chatroomScheduleAddr.split(":");
        if (parts.length > 1) {
            chatroomScheduleHost = parts[0];
            chatroomSchedulePort = Integer.parseInt(parts[1]);
        }

        parts = voipAddr.split(":");
        if (parts.length > 1) {
            voipHost = parts[0];
            voipPort = Integer.parseInt(parts[1]);
        }

        LogHelper.logError("after initSDK", "scheduleHOSTs " + authAddr + "|" + scheduleAddr + "|" + srcScheduleAddr + "|" + vdnScheduleAddr + "|" + chatroomScheduleAddr + "|" + voipAddr);
    }

    /**
     * Native logging hooks. The public writeVerboseLog, writeLogd, writeErrorLog, configLog and
     * setLogFile methods wrap them.
     */
    native void interface_setLogFile(String path);

    native void interface_writeLogv(String message);

    native void interface_writeLogd(String message);

    native void interface_writeLoge(String message);

    native void interface_configLog(int level, int flags, int enable);

    /**
     * Closes the native message-server connection. It runs before every reconnect and on every
     * fatal error, so the engine never holds two sessions.
     */
    native void msgServerStop();

    /**
     * LoginTask treats a return of -1 as failure and any other value as a started connection.
     */
    native int msgServerStart(String host, int port, String agentId, String userId, String token);

    native void chatroomEmojiTest(String text);

    native void msgServerEmojiTest(String text);

    /**
     * Asks the auth server for a token in a form-encoded POST. The result JSON carries code 0 on
     * success, -1 for a refusal or a local error (bad URL, protocol or JSON), and -2 for a non-200
     * reply or an IOException. LoginTask retries only on -2. On every failure this clears
     * starToken.
     */
    private JSONObject requestStarToken() {
        JSONObject result = new JSONObject();
        StringBuffer buffer = new StringBuffer();
        // Sent as the failure text when the server answers with a status other than 1 and no data
        // field.
        String message = "Unknow Error";
        HttpURLConnection connection = null;

        try {
            String url = "http://" + authHost + ":" + authPort;
            String body = "userId=" + this.sessionUserId + "&authKey=" + this.authKey;
            LogHelper.logError(this.logTag, "====== start request url======" + url + "  post:userId=" + this.sessionUserId);
            URL requestUrl = new URL(url);
            connection = (HttpURLConnection)requestUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            PrintWriter writer = new PrintWriter(connection.getOutputStream());
            writer.print(body);
            writer.flush();
            writer.close();
            // Blocks the worker thread until the server answers or the connection fails; no
            // timeout is set on this connection.
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;

                while((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                reader.close();

                String response = buffer.toString();
                LogHelper.logError(this.logTag, "=============loginStarServer");
                JSONObject json = new JSONObject(response);
                // getString also returns a numeric status as text, so both "1" and 1 parse. A
                // non-numeric status throws NumberFormatException, which none of the catches below
                // take, so it leaves this method.
                int status = Integer.parseInt(json.getString("status"));
                if (status == 1) {
                    // The token is saved to preferences so the next startConnect can skip this
                    // request.
                    this.starToken = json.getString("data");
                    this.savePref("starToken", this.starToken);
                    result.put("code", 0);
                    result.put("data", "Login success");
                    return result;
                }

                this.starToken = "";
                if (json.has("data")) {
                    message = json.getString("data");
                }

                result.put("code", -1);
                result.put("data", message);
                return result;
            }

            // A non-200 reply counts as a network error (-2), so LoginTask will retry it.
            this.starToken = "";
            result.put("code", -2);
            result.put("data", "NetWork Error");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            LogHelper.logError(this.logTag, "=============Exception: " + e.toString());
            this.starToken = "";

            try {
                result.put("code", -1);
                result.put("data", "MalformedURLException");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
            LogHelper.logError(this.logTag, "=============Exception: " + e.toString());
            this.starToken = "";

            try {
                result.put("code", -1);
                result.put("data", "ProtocolException");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogHelper.logError(this.logTag, "=============Exception: " + e.toString());
            this.starToken = "";

            try {
                result.put("code", -2);
                result.put("data", "IOException");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            LogHelper.logError(this.logTag, "=============Exception: " + e.toString());
            this.starToken = "";

            try {
                result.put("code", -1);
                result.put("data", "JSONException");
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        } finally {
            // Runs on the early returns inside the try as well, so the connection is released on
            // every path.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * Asks the schedule server which message server to use. It returns true only when the reply
     * has status 1, and then scheduledMsgHost and scheduledMsgPort are set. Every caught failure
     * returns false, and LoginTask retries every 3 s for as long as running stays true.
     */
    private Boolean requestSchedule() {
        Boolean result = false;
        StringBuffer buffer = new StringBuffer();
        HttpURLConnection connection = null;

        try {
            String url = "http://" + scheduleHost + ":" + schedulePort;
            String body = "userId=" + this.sessionUserId;
            LogHelper.logError(this.logTag, "====== start request url======" + url + "  post:" + body);
            URL requestUrl = new URL(url);
            connection = (HttpURLConnection)requestUrl.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            PrintWriter writer = new PrintWriter(connection.getOutputStream());
            writer.print(body);
            writer.flush();
            writer.close();
            int responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line;

                while((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                reader.close();

                String response = buffer.toString();
                JSONObject json = new JSONObject(response);
                int status = Integer.parseInt(json.getString("status"));
                if (status == 1) {
                    String address = json.getString("data");
                    // data has the form host:port. The host is resolved to a numeric IP here on
                    // the worker thread, so srv:8000 gives the IP of srv and port 8000. An unknown
                    // name throws UnknownHostException, an IOException, and the method returns
                    // false.
                    String hostAddress = InetAddress.getByName(address.split(":")[0]).getHostAddress();
                    this.scheduledMsgHost = hostAddress;
                    this.scheduledMsgPort = Integer.valueOf(address.split(":")[1]);
                    LogHelper.logError(this.logTag, "=============sche success: " + this.scheduledMsgHost + ":" + this.scheduledMsgPort);
                    return true;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    public native int interface_ARGBToNV21(int width, int height, byte[] nv21, int[] argb, int rotation);

    public native int interface_NV21ToARGB(int width, int height, int[] argb, byte[] nv21, int rotation);

    public native void interface_closeFarVoip();

    public native void interface_connectFarVoip(String ip);

    public native int interface_cropSmall(int width, int height, byte[] input, byte[] output, int outputWidth, int outputHeight, int rotation);

    public native void interface_deleteChannel();

    public native void interface_doAndroidConfig(int config1, int config2, int config3, int config4, int config5, int config6);

    public native void interface_doGlobalSetting(int setting1, int setting2, int setting3, int setting4, int setting5, int setting6, int setting7, int setting8, int setting9,
            int setting10, int setting11, int setting12, int setting13, int setting14, int setting15, int setting16, int setting17);

    public native int interface_getRelativeTime();

    public native int interface_initLoopbackEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig,
            byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid);

    public native void interface_initStarVoipDirectLink();

    public native void interface_init_log_dir(String dir);

    public native void interface_insertAudioRaw(byte[] data, int length);

    public native void interface_insertPreviewRawNv12(int isBig, byte[] data, int length, int width, int height, int format, int oid);

    public native void interface_insertProcessedRawAudio(byte[] data, int length);

    public native void interface_insertRealtimeData(int upId, byte[] data, int length);

    public native void interface_insertVideoNalu(byte[] data, int length, int oid);

    public native void interface_insertVideoRaw(byte[] data, int length, int isBig, int oid);

    public native void interface_muteUploader(String userId);

    public native void interface_pushRtmp(String url);

    public native void interface_querySrcChannelOnlineNumber(String channelId);

    public native void interface_queryVdnChannelOnlineNumber();

    public native void interface_refreshOpenGLSurface(int upId, int oid);

    public native void interface_refreshPreviewOpenGLSurfaceBig(int oid);

    public native void interface_refreshPreviewOpenGLSurfaceSmall(int oid);

    public native int interface_rotateAndCropToNV12(int width, int height, byte[] input, int inputLength, byte[] bigOutput, int bigLength, byte[] smallOutput,
            int smallLength, byte[] extraOutput, int extraLength, int rotation, int cropWidth, int cropHeight);

    public native int interface_rotateAndCropVideoRawToNV12(int width, int height, byte[] input, byte[] buffer, int inputLength, byte[] bigOutput,
            int bigLength, byte[] smallOutput, int smallLength, byte[] extraOutput, int extraLength, int rotation, int cropWidth, int cropHeight);

    public native void interface_saveFile(int enable);

    public native void interface_sendMsgDataToFar(String data, int count);

    public native void interface_setAudioType(int type, int mode);

    public native void interface_setOpenGLScaleType(int upId, int scaleType, int oid);

    public native int interface_setOpenGLSurface(int oid, int upId);

    public native void interface_setOpenGLViewPort(int upId, int width, int height, int oid);

    public native void interface_setPeerStreamDownloadConfig(byte[] config, int length);

    public native void interface_setPreviewOpenGLScaleTypeBig(int scaleType, int oid);

    public native void interface_setPreviewOpenGLScaleTypeSmall(int scaleType, int oid);

    public native int interface_setPreviewOpenGLSurfaceBig(int oid);

    public native int interface_setPreviewOpenGLSurfaceSmall(int oid);

    public native void interface_setPreviewOpenGLViewPortBig(int width, int height, int oid);

    public native void interface_setPreviewOpenGLViewPortSmall(int width, int height, int oid);

    public native int interface_setPreviewSurfaceBig(Surface surface, int oid);

    public native int interface_setPreviewSurfaceSmall(Surface surface, int oid);

    public native void interface_setRuntimeAudioEnable(int enable);

    public native void interface_setRuntimeVideoEnable(int enable);

    public native int interface_setSurface(Surface surface, int oid, int upId);

    public native void interface_setUploader(String userId);

    public native void interface_setVdnDownloadStreamConfig(byte[] config, int length);

    public native int interface_starLiveApplyDownload(String channelId, int mode, String userId, String token, String host, String extra,
            int port);

    public native int interface_starLiveCreateBroadcastChannel(String name, int type, String userId, String token, String host,
            String extra, int port, String channelId, int codecMode);

    public native int interface_starLiveCreateGroupChannel(String name, int type, String userId, String token, String host,
            String extra, String channelId, String password);

    public native int interface_starLiveCreateLoginChannel(String name, int type, String userId, String token, String host,
            String extra, int port, String channelId, String password, int codecMode);

    public native int interface_starLiveCreatePublicChannel(String name, int type, String userId, String token, String host,
            String extra, int port, String channelId, int codecMode);

    public native int interface_starLiveStartUploadSrcServer(String channelId, int type, String userId, String token, String host,
            String extra, int port, int upId);

    public native int interface_starReportStats(String agentId, String userId, String type, String data, String extra);

    public native int interface_startLiveSrcEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig,
            byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid);

    public native void interface_startTransVoipData();

    public native int interface_startVoipDirectLinkEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig,
            byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid);

    public native int interface_startVoipEncoder(int sampleRate, int channels, int bitRate, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig,
            byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, int rotation, int oid);

    public native void interface_stopCodec(int stopDec, int oid);

    public native void interface_stopLiveDownload();

    public native void interface_stopLoopback(int oid);

    public native void interface_stopPushRtmp();

    public native void interface_stopStarVoipDirectLink(int mode);

    public native void interface_stopUploadSrcServer();

    public native void interface_stopVoip(int oid);

    public native void interface_unmuteUploader(String userId);

    public native void interface_unsetUploader(String userId);

    public native void interface_voipCalling(String host, int port, String agentId, String userId, String token, String targetId, int targetType);

    public native void interface_voipEchoTest(String host, int port);

    public native void interface_voipResponse(String host, int port, String agentId, String userId, String token, String targetId, int targetType);

    public native void interface_voipSpeedTest(String host, int port);

    public void doNothing() {
    }

    /**
     * Each message gets its own thread, so two calls in a row are not guaranteed to reach the
     * engine in order.
     */
    public void sendMessageAsync(String content, int msgIndex, String targetId) {
        MessageTask task = new MessageTask(this, msgIndex, targetId, content);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * Removes only the given oid's remote views, but clears both preview maps for every oid and
     * resets them to null; the next setPreviewGLSurfaceView creates them again. The int oid is
     * boxed to match the Integer keys that setGLSurfaceView stored.
     */
    public void clearGLSurfaceView(int oid) {
        LogHelper.logError(this.logTag, "=====xxGL_clearGLSurfaceView=====  oid=" + oid);
        if (this.glViewMap != null && this.glViewMap.containsKey(oid)) {
            ((Map)this.glViewMap.get(oid)).clear();
            this.glViewMap.remove(oid);
        }

        if (this.previewBigViews != null) {
            this.previewBigViews.clear();
        }

        if (this.previewSmallViews != null) {
            this.previewSmallViews.clear();
        }

        this.previewBigViews = null;
        this.previewSmallViews = null;
    }

    @Keep
    public void onVdnChannelOnlineNumberFin(String channelId, int number) {
        LogHelper.logError(this.logTag, "@@@@@queryVdnChannelOnlineNumberFin: " + channelId + "|" + number);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_GET_ONLINE_NUMBER", number);
    }

    /**
     * Messages from the message server. The text is parsed with the server timestamp, the sender
     * id is copied into the message, and the type picks the callback: 0 goes to onMessageSent and
     * 1 to onMessageRead. A null or unparseable payload and any other type are only logged or
     * dropped.
     */
    @Keep
    public void onNewMessage(String fromId, String timestamp, String msgData) {
        LogHelper.logError(this.logTag, "starSocketGetNewMsg!");
        LogHelper.logError(this.logTag, "收到消息：" + fromId + "_" + msgData);
        if (msgData == null) {
            LogHelper.logWarning(this.logTag, "消息解析错误：msgData = null");
        } else {
            ChatMessage message = MessageParser.parseMessageWithTime(msgData, timestamp);
            if (message == null) {
                LogHelper.logError(this.logTag, "消息解析错误：" + msgData);
            } else {
                message.fromId = fromId;
                switch(message.type) {
                    case 0:
                        this.callback.onMessageSent(message);
                        break;
                    case 1:
                        this.callback.onMessageRead(message);
                }
            }

        }
    }

    /**
     * Like sendMessageAsync, each group message gets its own thread, so order between calls is not
     * kept.
     */
    public void sendGroupMessageAsync(String content, int msgIndex, String groupId, String targetId) {
        GroupMsgTask task = new GroupMsgTask(this, msgIndex, groupId, targetId, content);
        Thread thread = new Thread(task);
        thread.start();
    }

    public void writeVerboseLog(String message) {
        this.interface_writeLogv(message);
    }

    @Keep
    public void onPushModeReceived(String mode) {
        LogHelper.logError(this.logTag, "=========starSocketGetPushMode=========" + mode);
        this.callback.onEvent("SOCK_GET_PUSH_MODE_SUCCESS", mode);
    }

    /**
     * Sends type 0 with a single-space push text and 0 as the last argument. The native return is
     * not checked, so the outcome arrives only through onSendGroupMsgFin.
     */
    public void sendGroupChatMsg(String groupId, ChatMessage message) {
        this.sendGroupMsg(groupId, message.msgIndex, message.targetId, 0, message.toJson(), " ", 0);
    }

    /**
     * System messages. Type 0 goes to onMessageSent and type 1 to onMessageFailed; the sender id
     * is not set.
     */
    @Keep
    public void onSystemMessageReceived(String timestamp, String msgData) {
        LogHelper.logError(this.logTag, "starSocketGetSysteMsg!");
        LogHelper.logError(this.logTag, "收到系统消息：" + msgData);
        if (msgData == null) {
            LogHelper.logWarning(this.logTag, "消息解析错误：msgData = null");
        } else {
            ChatMessage message = MessageParser.parseMessageWithTime(msgData, timestamp);
            if (message == null) {
                LogHelper.logWarning(this.logTag, "消息解析错误：" + msgData);
            } else {
                switch(message.type) {
                    case 0:
                        this.callback.onMessageSent(message);
                        break;
                    case 1:
                        this.callback.onMessageFailed(message);
                }
            }

        }
    }

    /**
     * The index is saved before the native call, so a reply that arrives while the call is still
     * running already matches. userIds is passed through as given, and the last argument is null.
     */
    public void addUserToGroup(String groupId, String userIds) {
        this.addUserReqIndex = this.requestIndex;
        this.applyAddUserToGroup(this.requestIndex, groupId, userIds, (String)null);
        ++this.requestIndex;
    }

    /**
     * Forwards the native result text as the payload of the failure event.
     */
    @Keep
    public void onDeleteFromChatroomListFailed(String result) {
        LogHelper.logError(this.logTag, "========deleteFromChatroomListOK=============" + result);
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_DELETE_FROM_LIST_FAILED", result);
        }

    }

    /**
     * Copies six encoder settings from native code into static fields of RtcCore for the encoder
     * to read.
     */
    @Keep
    public void setEncodeParams(int param1, int param2, int param3, int param4, int param5, int param6) {
        RtcCore.encodeParam1 = param1;
        RtcCore.encodeParam2 = param2;
        RtcCore.encodeParam3 = param3;
        RtcCore.encodeParam4 = param4;
        RtcCore.encodeParam5 = param5;
        RtcCore.encodeParam6 = param6;
    }

    /**
     * Maps a message-server error id to an action. LOGIN_FAILED stops and reports
     * SOCK_AGENT_LOGIN_FAILED. NO_AUTH starts reLogin. PROTOCAL_ERR, INCORRECT_SERVICE_ADDR and
     * NEEDSENDLIST_MAX_RETRY stop and report SOCK_FATAL_ERROR. DUPLICATE_LOGIN stops and reports
     * SOCK_DUPLICATE_LOGIN. Any other id is only logged. The connection is stopped before the
     * event, so listeners see it closed.
     */
    @Keep
    public void onMsgServerError(String errId) {
        LogHelper.logWarning(this.logTag, "msgServer socket err " + errId);
        if (errId.equals("MSGSERVER_ERRID_LOGIN_FAILED")) {
            this.msgServerStop();
            this.callback.onEvent("SOCK_AGENT_LOGIN_FAILED", (Object)null);
        } else if (errId.equals("MSGSERVER_ERRID_NO_AUTH")) {
            // reLogin runs on this native callback thread and sleeps 3 s there before it starts a
            // new LoginTask thread.
            this.reLogin();
        } else if (!errId.equals("MSGSERVER_ERRID_ACTION_PROTOCAL_ERR") && !errId.equals("MSGSERVER_ERRID_INCORRECT_SERVICE_ADDR") && !errId.equals("MSGSERVER_ERRID_NEEDSENDLIST_MAX_RETRY")) {
            if (errId.equals("MSGSERVER_ERRID_DUPLICATE_LOGIN")) {
                this.msgServerStop();
                this.callback.onEvent("SOCK_DUPLICATE_LOGIN", (Object)null);
            }
        } else {
            this.msgServerStop();
            this.callback.onEvent("SOCK_FATAL_ERROR", (Object)null);
        }

    }

    @Keep
    public void onDeleteFromChatroomListOk(String result) {
        LogHelper.logError(this.logTag, "========deleteFromChatroomListOK=============" + result);
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_DELETE_FROM_LIST_OK", result);
        }

    }

    @Keep
    public void setCodecMode(int codecMode) {
        RtcCore.codecMode = codecMode;
    }

    @Keep
    public void onConnOffline() {
        this.callback.onEvent("SOCK_CONN_IS_OFFLINE", (Object)null);
    }

    @Keep
    public void onDeleteChannelFailed(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====deleteChannelFailed==== " + error);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_CHANNEL_CLOSE_FAILED", error);
    }

    /**
     * Stores the native value times 8, so 100 becomes 800.
     */
    @Keep
    public void setBufferSize(int size) {
        RtcCore.bufferSize = size * 8;
    }

    /**
     * The native state value reaches listeners as a boxed Integer.
     */
    @Keep
    public void onConnOnline(int state) {
        this.callback.onEvent("SOCK_CONN_IS_ONLINE", state);
    }

    @Keep
    public void onDeleteChannelOk(String channelId) {
        LogHelper.logError(this.logTag, "@@@@@====deleteChannelOk==== " + channelId);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_CHANNEL_CLOSE_OK", channelId);
    }

    /**
     * Both limits are stored times 8, so 10 and 50 become 80 and 400.
     */
    @Keep
    public void setBufferLimits(int min, int max) {
        RtcCore.bufferLimitMin = min * 8;
        RtcCore.bufferLimitMax = max * 8;
    }

    /**
     * The payload is the group message index given when sending, so listeners can match the reply
     * to their request. The group id and timestamp are only logged or unused.
     */
    @Keep
    public void onSendGroupMsgFin(String status, int groupMsgIndex, String groupId, String timestamp) {
        LogHelper.logError(this.logTag, "starSocketSendGroupMsgFin:status = " + status + " groupMsgIndex = " + groupMsgIndex + " groupId=" + groupId);
        if (status.equals(this.successStatus)) {
            this.callback.onEvent("SOCK_SEND_GROUP_MSG_SUCESS", groupMsgIndex);
        } else {
            this.callback.onEvent("SOCK_SEND_GROUP_MSG_FAILED", groupMsgIndex);
        }

    }

    /**
     * Null data is skipped with no event, and the length sent to native code is the full array
     * length.
     */
    public void pushVideoNalu(byte[] data, int oid) {
        if (data != null) {
            LogHelper.logInfo(this.logTag, ".=====pushVideoNalu=====  dataLen = " + data.length + " oid = " + oid);
            this.interface_insertVideoNalu(data, data.length, oid);
        }

    }

    @Keep
    public void onVoipTransState(int state) {
        LogHelper.logError(this.logTag, "reportVoipTransstate(" + state + ")");
        this.callback.onEvent("STAR_EVENT_VOIP_TRANS_STATE", state);
    }

    /**
     * Only the message index reaches listeners; the target and timestamp are only logged or
     * dropped.
     */
    @Keep
    public void onSendMsgSuccess(int msgIndex, String targetId, String timestamp) {
        LogHelper.logError(this.logTag, "Send msg success:" + msgIndex + " timestamp:" + timestamp);
        this.callback.onEvent("SOCK_SEND_MSG_SUCESS", msgIndex);
    }

    /**
     * Clears the token in memory and in preferences so the next LoginTask asks the auth server for
     * a new one instead of reusing the old one. It stops the native connection, waits 3 s, then
     * calls startConnect with a null context so the stored context is kept. LoginTask also ends by
     * calling this method, so repeated start failures loop about every 3 s until logout. An
     * interrupted wait reports login failure and stops.
     */
    public void reLogin() {
        LogHelper.logError(this.logTag, "starSock need reLogin!");
        this.starToken = "";
        this.savePref("starToken", "");
        this.msgServerStop();

        try {
            Thread.sleep(3000L);
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logWarning("Exception", e.getMessage());
            this.callback.onEvent("SOCK_AGENT_LOGIN_FAILED", (Object)null);
            return;
        }

        // A logout during the wait ends the retries.
        if (!this.running.get()) {
            return;
        }
        this.startConnect((Context)null, this.agentId, this.userId, this.authKey);
    }

    /**
     * Always stores the new pair in RtcCore. The camera, which gets fpsFactor only, and the
     * streams are reconfigured only when the pair differs from the last one. For example 15 and 2
     * twice in a row reconfigures once; a later 15 and 1 reconfigures again.
     */
    @Keep
    public void onResetFps(int fps, int fpsFactor) {
        LogHelper.logError(this.logTag, " resetFPS :" + fps + " | " + fpsFactor);
        RtcCore.resetFps = fps;
        RtcCore.resetFpsFactor = fpsFactor;
        if (this.lastFps != fps || this.lastFpsFactor != fpsFactor) {
            CameraManager2.getInstance().setPreviewFps(fpsFactor);
            RtcCore.getInstance().notifyStreamsConfig(fps, fpsFactor);
            this.lastFps = fps;
            this.lastFpsFactor = fpsFactor;
        }

    }

    /**
     * Both system-message results are only logged, so callers of sendSystemGroupMsg and
     * sendSystemMsgToUser get no event.
     */
    @Keep
    public void onSendSystemGroupMsgFin(String status, int msgIndex, String groupId) {
        LogHelper.logError(this.logTag, "starSocketSendSystemGroupMsgFin!");
    }

    @Keep
    public void onSendSystemMsgToUserFin(String status, int msgIndex) {
        LogHelper.logError(this.logTag, "starSocketSendSystemMsgToUserFin!");
    }

    /**
     * The group id is null; the new id comes back in onCreateGroupFin as the success payload.
     */
    public void createGroup(String groupName) {
        this.createGroupReqIndex = this.requestIndex;
        this.applyCreateGroup(this.requestIndex, (String)null, groupName);
        ++this.requestIndex;
    }

    @Keep
    public void onSaveToChatRoomListFailed(String result) {
        LogHelper.logError(this.logTag, "========saveToChatRoomListFailed=============" + result);
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SAVE_TO_LIST_FAILED", result);
        }

    }

    /**
     * On success the payload is the group id, on failure the status text. The keys are shared with
     * onSetPushModeOk and onSetPushModeFailed and with the unset result, so listeners can tell
     * them apart only by payload.
     */
    @Keep
    public void onSetPushIgnoreFin(String status, String groupId) {
        LogHelper.logError(this.logTag, "=========starSocketSetPushIgnoreFin=========" + status + "|" + groupId);
        if (status.equals(this.successStatus)) {
            this.callback.onEvent("SOCK_SET_PUSH_MODE_SUCCESS", groupId);
        } else {
            this.callback.onEvent("SOCK_SET_PUSH_MODE_FAILED", status);
        }

    }

    /**
     * The count arrives later through onGetAliveNumFin.
     */
    public void queryAliveUserNum() {
        LogHelper.logError(this.logTag, "===getALiveUserNum===");
        this.getALiveUserNum();
    }

    @Keep
    public void onSaveToChatroomListOk(String result) {
        LogHelper.logError(this.logTag, "========saveToChatroomListOK=============" + result);
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SAVE_TO_LIST_OK", result);
        }

    }

    @Keep
    public void onSetPushModeFailed() {
        LogHelper.logWarning(this.logTag, "=========starSocketSetPushModeFailed=========");
        this.callback.onEvent("SOCK_SET_PUSH_MODE_FAILED", (Object)null);
    }

    /**
     * The page comes back through onGetAllUserListOk or onGetAllUserListFin; both send the same
     * event key.
     */
    public void queryAllUserList(int page) {
        LogHelper.logError(this.logTag, "===getAllUserList===page:" + page);
        this.getAllUserList(page);
    }

    public void stopLivePush() {
        LogHelper.logError(this.logTag, "====stopStarLivePush==== ");
        this.interface_stopUploadSrcServer();
    }

    /**
     * Uses the same failure key as onDownloadConfigFailed, but this one forwards the error text,
     * while that one sends "".
     */
    @Keep
    public void onSetPeerStreamConfigFailed(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====setPeerStreamDownloadConfigFailed==== " + error);
        this.callback.onEvent("STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_FAIL", error);
    }

    @Keep
    public void onSetPushModeOk() {
        LogHelper.logError(this.logTag, "=========starSocketSetPushModeOK=========");
        this.callback.onEvent("SOCK_SET_PUSH_MODE_SUCCESS", (Object)null);
    }

    /**
     * Removes only the Java callback for that upId; no native call is made here. The inner map
     * stays in glViewMap even when it becomes empty, and putting it back changes nothing because
     * it is the same map.
     */
    public void removeGLSurfaceView(int oid, int upId) {
        String key = "" + upId;
        LogHelper.logError(this.logTag, "=====GL_removeGLSurfaceView=====upId:" + upId + " oid=" + oid);
        if (this.glViewMap != null && this.glViewMap.containsKey(oid)) {
            Map views = (Map)this.glViewMap.get(oid);
            views.remove(key);
            this.glViewMap.put(oid, views);
        }

    }

    /**
     * The result comes back through onDeleteGroupFin, which checks this index.
     */
    public void deleteGroup(String groupId) {
        this.deleteGroupReqIndex = this.requestIndex;
        this.applyDelGroup(this.requestIndex, groupId);
        ++this.requestIndex;
    }

    @Keep
    public void onSetPeerStreamConfigOk(String result) {
        LogHelper.logError(this.logTag, "@@@@@====setPeerStreamDownloadConfigOk==== " + result);
        this.callback.onEvent("STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_OK", result);
    }

    @Keep
    public void onSocketStopped() {
        LogHelper.logError(this.logTag, "=========starSocketStop=========");
        this.callback.onEvent("SOCK_SOCKET_DISCONNECT", (Object)null);
    }

    /**
     * Only isBig == 1 selects the big preview; any other value, not just 0, selects the small one.
     */
    public void setPreviewSurfaceView(int oid, int isBig, Surface surface) {
        LogHelper.logError(this.logTag, "=====GL_setPreviewSurfaceView=====isBig:" + isBig + " oid=" + oid);
        if (isBig == 1) {
            this.interface_setPreviewSurfaceBig(surface, oid);
        } else {
            this.interface_setPreviewSurfaceSmall(surface, oid);
        }

    }

    /**
     * Uploader results are only logged, so no listener event follows interface_setUploader.
     */
    @Keep
    public void onUploaderFailed(String userId, String error) {
        LogHelper.logWarning(this.logTag, "@@@@@setUploaderFailed: " + userId + "|" + error);
    }

    /**
     * Uses the same keys and payloads as onSetPushIgnoreFin, so set and unset results look the
     * same to listeners.
     */
    @Keep
    public void onUnsetPushIgnoreFin(String status, String groupId) {
        LogHelper.logError(this.logTag, "=========starSocketUnsetPushIgnoreFin=========" + status + "|" + groupId);
        if (status.equals(this.successStatus)) {
            this.callback.onEvent("SOCK_SET_PUSH_MODE_SUCCESS", groupId);
        } else {
            this.callback.onEvent("SOCK_SET_PUSH_MODE_FAILED", status);
        }

    }

    /**
     * Order matters: the callback is stored and attached to the view so the view can report frames
     * and size changes, then the native surface is set up and given the view's current size and
     * scale type. The size may still be 0 before layout; onViewportChanged sends the real one
     * later. A second call for the same oid replaces the earlier callback.
     */
    public void setPreviewGLSurfaceView(int oid, int isBig, MediaGLSurfaceView view) {
        LogHelper.logError(this.logTag, "=====GL_setPreviewGLSurfaceView=====isBig:" + isBig + " oid=" + oid);
        if (isBig == 1) {
            if (this.previewBigViews == null) {
                this.previewBigViews = new HashMap();
            }

            StarSocket.PreviewGLCallback bigCallback = new StarSocket.PreviewGLCallback(oid, isBig, view);
            this.previewBigViews.put(oid, bigCallback);
            view.setViewInfo(bigCallback);
            this.interface_setPreviewOpenGLSurfaceBig(oid);
            LogHelper.logError("Setting", "interface_setPreviewOpenGLViewPortBig  w=" + view.getWidth() + " h=" + view.getHeight() + " oid=" + oid);
            this.interface_setPreviewOpenGLViewPortBig(view.getWidth(), view.getHeight(), oid);
            this.interface_setPreviewOpenGLScaleTypeBig(view.getScaleType(), oid);
        } else {
            if (this.previewSmallViews == null) {
                this.previewSmallViews = new HashMap();
            }

            StarSocket.PreviewGLCallback smallCallback = new StarSocket.PreviewGLCallback(oid, isBig, view);
            this.previewSmallViews.put(oid, smallCallback);
            view.setViewInfo(smallCallback);
            this.interface_setPreviewOpenGLSurfaceSmall(oid);
            LogHelper.logError("Setting", "interface_setPreviewOpenGLViewPortSmall  w=" + view.getWidth() + " h=" + view.getHeight() + " oid=" + oid);
            this.interface_setPreviewOpenGLViewPortSmall(view.getWidth(), view.getHeight(), oid);
            this.interface_setPreviewOpenGLScaleTypeSmall(view.getScaleType(), oid);
        }

    }

    public void deleteChannel() {
        this.interface_deleteChannel();
    }

    @Keep
    public void onUploaderOk(String userId, String result) {
        LogHelper.logError(this.logTag, "@@@@@setUploaderOk: " + userId + "|" + result);
    }

    /**
     * Goes to the main listener even while startDirectLink callbacks are set, unlike the connect
     * results.
     */
    @Keep
    public void onVoipDirectLinkError(String error) {
        LogHelper.logWarning(this.logTag, "=====VOIP P2P:starVoipDirectLinkError=====" + error);
        this.callback.onEvent("STAR_EVENT_VOIP_P2P_CONNECT_ERROR", error);
    }

    /**
     * Sends type 0. A negative native return reports failure at once; success comes later through
     * onSendMsgSuccess.
     */
    public void sendOnlineMessage(ChatMessage message) {
        int result = this.sendMsg(message.msgIndex, message.targetId, 0, message.toJson(), " ", 0);
        LogHelper.logError(this.logTag, "sendOnlineMessage:" + result);
        if (result < 0) {
            this.callback.onEvent("SOCK_SEND_MSG_FAILED", message.msgIndex);
        }

    }

    public void getUserList(String groupId) {
        this.groupMemberReqIndex = this.requestIndex;
        this.applyGetUserList(this.requestIndex, groupId);
        ++this.requestIndex;
    }

    /**
     * The native error text is only logged; listeners get "" as the payload.
     */
    @Keep
    public void onDownloadConfigFailed(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@setDownloadStreamConfigFailed");
        this.callback.onEvent("STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_FAIL", "");
    }

    /**
     * Copies the first length bytes into a new array for the JSON payload, so the listener does
     * not hold the array native code passed in. A length larger than the array makes arraycopy
     * throw. upId is 0 for VoIP data.
     */
    @Keep
    public void onVoipRealtimeData(byte[] data, int length) {
        LogHelper.logError(this.logTag, "=====starVoipGetRealtimeData=====");
        JSONObject json = new JSONObject();

        try {
            byte[] copy = new byte[length];
            System.arraycopy(data, 0, copy, 0, length);
            json.put("data", copy);
            json.put("dataLength", length);
            json.put("upId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.callback.onEvent("STARVIDEO_EVENT_VOIP_GET_REALTIME_DATA", json);
    }

    public void writeLogd(String message) {
        this.interface_writeLogd(message);
    }

    /**
     * The payload joins room id and count with a colon, so room r1 with 12 members gives "r1:12".
     */
    @Keep
    public void onRoomOnlineNumber(String roomId, int number) {
        LogHelper.logError(this.logTag, "========getRoomOnlineNumber=============");
        LogHelper.logError(this.logTag, roomId + ":" + number);
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_GET_ONLINE_NUMBER", roomId + ":" + number);
        }

    }

    @Keep
    public void onDownloadConfigOk(String result) {
        LogHelper.logError(this.logTag, "@@@@@setDownloadStreamConfigOk: " + result);
        this.callback.onEvent("STARLIVE_EVENT_STREAM_DOWNLOAD_CONFIG_OK", result);
    }

    /**
     * Each effect is created only when its saved support flag is 1 (the default 0 means off) and
     * the API level is at least 16, where these audiofx classes exist. create may return null,
     * which is only logged. Each call replaces the three fields, so pair it with stopAudioEffects.
     */
    @Keep
    public void enableAudioEffects(int audioSessionId) {
        int sdkInt = Build.VERSION.SDK_INT;
        LogHelper.logError(this.logTag, "start AudioEffect !");
        int aecSupport = RtcCore.readIntPref("AECNativeSuport", 0);
        int agcSupport = RtcCore.readIntPref("AGCNativeSuport", 0);
        int nsSupport = RtcCore.readIntPref("NSNativeSuport", 0);
        if (aecSupport == 1) {
            if (sdkInt >= 16) {
                try {
                    this.aecEffect = AcousticEchoCanceler.create(audioSessionId);
                    if (this.aecEffect != null) {
                        this.aecEffect.setEnabled(true);
                        LogHelper.logError(this.logTag, "AudioEffect AEC success!");
                    } else {
                        LogHelper.logError(this.logTag, "AudioEffect AEC failed!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.logWarning(this.logTag, "AudioEffect AEC Exception!" + e.getMessage());
                }
            } else {
                LogHelper.logError(this.logTag, "AudioEffect AEC failed ! android sdk version low!");
            }
        } else {
            LogHelper.logError(this.logTag, "AudioEffect AEC not support!");
        }

        if (agcSupport == 1) {
            if (sdkInt >= 16) {
                try {
                    this.agcEffect = AutomaticGainControl.create(audioSessionId);
                    if (this.agcEffect != null) {
                        this.agcEffect.setEnabled(true);
                        LogHelper.logError(this.logTag, "AudioEffect AGC success!");
                    } else {
                        LogHelper.logError(this.logTag, "AudioEffect AGC failed!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.logWarning(this.logTag, "AudioEffect AGC Exception!" + e.getMessage());
                }
            } else {
                LogHelper.logError(this.logTag, "AudioEffect AGC failed ! android sdk version low!");
            }
        } else {
            LogHelper.logError(this.logTag, "AudioEffect AGC not support!");
        }

        if (nsSupport == 1) {
            if (sdkInt >= 16) {
                try {
                    this.nsEffect = NoiseSuppressor.create(audioSessionId);
                    if (this.nsEffect != null) {
                        this.nsEffect.setEnabled(true);
                        LogHelper.logError(this.logTag, "AudioEffect NS success!");
                    } else {
                        LogHelper.logError(this.logTag, "AudioEffect NS failed!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogHelper.logWarning(this.logTag, "AudioEffect NS Exception!" + e.getMessage());
                }
            } else {
                LogHelper.logError(this.logTag, "AudioEffect NS failed ! android sdk version low!");
            }
        } else {
            LogHelper.logError(this.logTag, "AudioEffect NS not support!");
        }

    }

    /**
     * Passes ip and port to the native test hook.
     */
    public void testSendDataToFar(String ip, int port) {
        LogHelper.logError("RNNoise_TEST", "testSendDataToFar " + port);
        this.interface_sendMsgDataToFar(ip, port);
    }

    @Keep
    public void onLiveApplyDownloadFailed(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====starLiveApplyDownloadFailed==== err:" + error);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_FAILED", error);
    }

    /**
     * Turning an effect off can throw IllegalStateException; if it does, the effects after it are
     * not turned off, but the finally block still releases all three and resets them to null. A
     * second call then only logs.
     */
    @Keep
    public void stopAudioEffects() {
        try {
            if (this.aecEffect != null) {
                this.aecEffect.setEnabled(false);
                LogHelper.logError(this.logTag, "stop AudioEffect AEC OK!");
            } else {
                LogHelper.logError(this.logTag, "stop AudioEffect AEC not support!");
            }

            if (this.agcEffect != null) {
                this.agcEffect.setEnabled(false);
                LogHelper.logError(this.logTag, "stop AudioEffect AGC OK!");
            } else {
                LogHelper.logError(this.logTag, "stop AudioEffect AGC not support!");
            }

            if (this.nsEffect != null) {
                this.nsEffect.setEnabled(false);
                LogHelper.logError(this.logTag, "stop AudioEffect NS OK!");
            } else {
                LogHelper.logError(this.logTag, "stop AudioEffect NS not support!");
            }
        } catch (IllegalStateException e) {
            LogHelper.logWarning(this.logTag, "AudioEffect setEnabled() in wrong state");
        } finally {
            if (this.aecEffect != null) {
                this.aecEffect.release();
                this.aecEffect = null;
            }

            if (this.agcEffect != null) {
                this.agcEffect.release();
                this.agcEffect = null;
            }

            if (this.nsEffect != null) {
                this.nsEffect.release();
                this.nsEffect = null;
            }

        }

    }

    /**
     * Same as sendGroupChatMsg but sends type 1, and again does not check the native return.
     */
    public void sendGroupMsgTyped(String groupId, ChatMessage message) {
        this.sendGroupMsg(groupId, message.msgIndex, message.targetId, 1, message.toJson(), " ", 0);
    }

    public void stopLiveDownload() {
        LogHelper.logError(this.logTag, "@@@@@====interface_stopLiveDownload()before==== ");
        this.interface_stopLiveDownload();
        LogHelper.logError(this.logTag, "@@@@@====interface_stopLiveDownload()after==== ");
    }

    @Keep
    public void onLiveApplyDownloadOk(String channelId) {
        LogHelper.logError(this.logTag, "@@@@@====starLiveApplyDownloadOk==== channelId:" + channelId);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_APPLY_DOWNLOAD_OK", channelId);
    }

    @Keep
    public void onStopPushRtmpFailed(String error, String url) {
        LogHelper.logError(this.logTag, "@@@@@===stopPushRtmpFailed==== " + error + " " + url);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_FAILED", error);
    }

    public void removeUserFromGroup(String groupId, String userId) {
        this.removeUserReqIndex = this.requestIndex;
        this.applyRemoveUserToGroup(this.requestIndex, groupId, userId);
        ++this.requestIndex;
    }

    public void setGroupPushIgnore(String groupId) {
        this.applySetGroupPushIgnore(groupId);
    }

    /**
     * Reports the failure first and then stops the source upload, so no half-open upload is left
     * behind.
     */
    @Keep
    public void onUploadChannelFailed(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====starLiveApplyUploadChannelFailed==== " + error);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_APPLY_UPLOAD_FAILED", error);
        this.stopLivePush();
    }

    @Keep
    public void onStopPushRtmpOk(String url) {
        LogHelper.logError(this.logTag, "@@@@@===stopPushRtmpOk==== " + url);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_STOP_PUSH_RTMP_OK", url);
    }

    /**
     * Calls startAudioRecorder, which here only logs, before it reports success with the native
     * result text as payload.
     */
    @Keep
    public void onUploadChannelOk(String channelId, String result) {
        LogHelper.logError(this.logTag, "@@@@@====starLiveApplyUploadChannelOK==== " + channelId + "||" + result);
        this.startAudioRecorder();
        this.callback.onEvent("STARLIVE_EVENT_LIVE_APPLY_UPLOAD_OK", result);
    }

    @Keep
    public void stopVoip(int oid) {
        LogHelper.logError(this.logTag, "stopStarVoip(" + oid + ")");
        this.interface_stopVoip(oid);
        LogHelper.logError(this.logTag, "stopStarVoip(" + oid + ")OK");
    }

    public void stopChatRoomConnection2() {
        this.stopChatRoomConnection();
    }

    @Keep
    public void onLiveChannelClosed() {
        LogHelper.logError(this.logTag, "@@@@@====starLiveChannelClosed==== ");
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_CHANNEL_CLOSED", (Object)null);
    }

    public void getGroupList() {
        this.groupListReqIndex = this.requestIndex;
        this.applyGetGroupList(this.requestIndex);
        ++this.requestIndex;
    }

    public void unsetGroupPushIgnore(String groupId) {
        this.applyUnsetGroupPushIgnore(groupId);
    }

    @Keep
    public void onLiveChannelLeave() {
        LogHelper.logError(this.logTag, "@@@@@====starLiveChannelLeave==== ");
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_CHANNEL_LEAVE", (Object)null);
    }

    public void stopLoopback(int oid) {
        this.interface_stopLoopback(oid);
    }

    /**
     * Chat-room and live results like this one forward the native text unchanged as the payload.
     */
    @Keep
    public void onCreateChannelFailed(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====starLiveCreateChannelFailed==== " + error);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_FAILE", error);
    }

    /**
     * A native return of 0 reports success at once and any other value reports failure, with the
     * message index as payload in both cases.
     */
    public void sendChatMsg(ChatMessage message) {
        int result = this.sendChat(message.toJson());
        if (result == 0) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SEND_MSG_OK", message.msgIndex);
        } else {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SEND_MSG_FAILED", message.msgIndex);
        }

    }

    /**
     * Uses the raw VoIP host from the setters, not the resolved voipServerIp; the result arrives
     * through onVoipEchoFin.
     */
    public void voipEchoTest() {
        this.interface_voipEchoTest(voipHost, voipPort);
    }

    @Keep
    public void onCreateChannelOk(String channelId) {
        LogHelper.logError(this.logTag, "@@@@@====starLiveCreateChannelOk==== " + channelId);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_CHANNEL_CREATE_OK", channelId);
    }

    @Keep
    public void onVoipCallingAck() {
        LogHelper.logError(this.logTag, "=====VOIP:CallingAck=====");
        this.callback.onEvent("STAR_EVENT_VOIP_CALLING_ACK", (Object)null);
    }

    public void writeErrorLog(String message) {
        this.interface_writeLoge(message);
    }

    /**
     * Makes no network request. It fills a SocketConfig whose host field holds the call id, token
     * holds "TCP", url holds voipHost, port holds voipPort and delay holds the current time in
     * milliseconds, and it sends the success event on the calling thread.
     */
    public void startVoipSchedule2(String callId) {
        LogHelper.logError(this.logTag, "startVoipSchedule();");
        voipCallId = callId;
        voipSessionId = callId;
        SocketConfig config = new SocketConfig();
        config.host = voipCallId;
        config.token = "TCP";
        config.url = voipHost;
        config.port = voipPort;
        config.delay = System.currentTimeMillis();
        this.callback.onEvent("STAR_EVENT_VOIP_SCHEDULE_OK", config);
    }

    @Keep
    public void onVdnNetworkBad() {
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_NETWORK_BAD", (Object)null);
    }

    @Keep
    public void onVoipCallingFailed(String error) {
        LogHelper.logWarning(this.logTag, "=====VOIP:CallingFailed=====" + error);
        this.callback.onEvent("STAR_EVENT_VOIP_CALLING_FAIL", error);
    }

    /**
     * Group requests. The wrappers above ignore the return value and wait for the matching *Fin
     * callback with the same request index.
     */
    public native int applyGetGroupList(int reqIndex);

    public native int applyUnsetGroupPushIgnore(String groupId);

    public native int applyRemoveUserToGroup(int reqIndex, String groupId, String userIds);

    public native int applyGetUserList(int reqIndex, String groupId);

    public native int applySetGroupPushIgnore(String groupId);

    public native int applyDelGroup(int reqIndex, String groupId);

    public native int applyCreateGroup(int reqIndex, String groupId, String groupName);

    public native int applyAddUserToGroup(int reqIndex, String groupId, String userIds, String extra);

    /**
     * Same result handling and event keys as sendChatMsg, so listeners cannot tell room and
     * private sends apart by key.
     */
    public void sendPrivateChatMsg(String toUserId, ChatMessage message) {
        int result = this.sendPrivateChat(toUserId, message.toJson());
        if (result == 0) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SEND_MSG_OK", message.msgIndex);
        } else {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SEND_MSG_FAILED", message.msgIndex);
        }

    }

    /**
     * SrcScheduleTask also calls this with its own schedule error ids, so listeners get lookup
     * failures and engine errors under one key.
     */
    @Keep
    public void onSrcError(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====starLiveSrcError==== " + error);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_ERROR", error);
    }

    @Keep
    public void onVoipCallingOk(String targetId) {
        LogHelper.logError(this.logTag, "=====VOIP:CallingOK=====" + targetId);
        this.callback.onEvent("STAR_EVENT_VOIP_CALLING_OK", targetId);
    }

    public native int banToSendMsg(String userId, int seconds);

    /**
     * Runs the room-address request on its own thread.
     */
    public void startRoomAddressTask(String roomId, String extra) {
        RoomAddressTask task = new RoomAddressTask(this, roomId, extra);
        Thread thread = new Thread(task);
        thread.start();
    }

    public void startAudioRecorder() {
        LogHelper.logError(this.logTag, "startAudioRecorder()");
    }

    /**
     * Same copy and payload shape as onVoipRealtimeData, with the real upId.
     */
    @Keep
    public void onSrcRealtimeData(int upId, byte[] data, int length) {
        LogHelper.logError(this.logTag, "=====starLiveSrcGetRealtimeData=====");
        JSONObject json = new JSONObject();

        try {
            byte[] copy = new byte[length];
            System.arraycopy(data, 0, copy, 0, length);
            json.put("data", copy);
            json.put("dataLength", length);
            json.put("upId", upId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.callback.onEvent("STARVIDEO_EVENT_SRC_GET_REALTIME_DATA", json);
    }

    /**
     * While a P2P listener is set, the raw text goes to it with success true and an empty first
     * string and is not parsed. Otherwise it is parsed with the local time as timestamp and given
     * to onMessageReceived; an unparseable payload is only logged.
     */
    @Keep
    public void onVoipP2pMessage(String msgData) {
        LogHelper.logError(this.logTag, "=====VOIP P2P:ReceiveMessage=====" + msgData);
        LogHelper.logError("RNNoise_TEST", "voipDirectLinkRecvMsg " + (this.p2pListener == null ? "callback2Null" : "callback2"));
        if (this.p2pListener != null) {
            this.p2pListener.onStringResult(true, "", msgData);
        } else {
            ChatMessage message = MessageParser.parseMessage(msgData, System.currentTimeMillis());
            if (message == null) {
                LogHelper.logError(this.logTag, "消息解析错误：" + msgData);
            } else {
                this.callback.onMessageReceived(message);
            }
        }

    }

    /**
     * Chat-room natives. ChatRoomScheduleTask calls joinChatRoom and createChatRoom after it has
     * resolved the server address.
     */
    public native int createAndJoinChatRoom(String host, int port, String agentId, String userId, String token, int roomType, int maxMembers,
            String roomName);

    public native int createChatRoom(String host, int port, String agentId, String userId, String token, int roomType, int maxMembers, String roomName);

    public native void createChatRoom();

    /**
     * Native chat-room errors. The Java-side onChatRoomError sends the same key for schedule
     * failures.
     */
    @Keep
    public void onChatroomError(String error) {
        LogHelper.logWarning(this.logTag, "========chatRoomErr=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_ERROR", error);
        }

    }

    /**
     * Expects JSON such as
     * {"VoIP_protocal_type":"TCP","VoIP_server_IP":"srv","VoIP_server_Port":9000}. The name is
     * resolved to an IP on the calling thread, so the call must run off the main thread. Fields
     * are assigned in order, so a failure partway keeps the earlier new values and the later old
     * ones.
     */
    public void setVoipScheduleConfig(String config) {
        LogHelper.logError(this.logTag, "=====VOIP:setScheduleConfig=====" + config);

        try {
            JSONObject json = new JSONObject(config);
            voipProtocol = json.getString("VoIP_protocal_type");
            voipServerIp = InetAddress.getByName(json.getString("VoIP_server_IP")).getHostAddress();
            voipServerPort = json.getInt("VoIP_server_Port");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

    }

    @Keep
    public void onSrcStopOk() {
        LogHelper.logError(this.logTag, "@@@@@====starLiveSrcStopOK====  ANR");
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_STOP_OK", (Object)null);
        LogHelper.logError(this.logTag, "@@@@@====starLiveSrcStopOK==== end  ANR");
    }

    /**
     * The three native numbers are joined with " | ", so 12, 0 and 3 give "12 | 0 | 3".
     */
    @Keep
    public void onVoipEchoFin(int first, int second, int third) {
        String result = first + " | " + second + " | " + third;
        LogHelper.logError(this.logTag, "voipEchoFin = " + result);
        if (this.callback != null) {
            this.callback.onEvent("STAR_VOIP_ECHO_FIN", result);
        }

    }

    public native int delFromChatRoomList(String host, int port, String userId, int listType, String roomId);

    public native int deleteChatRoom();

    /**
     * An id containing APPID-FREE_ is cut to the piece after its first underscore, so
     * APPID-FREE_u42 becomes u42, and an id that itself contains underscores keeps only its first
     * piece. The payload is id:seconds:error.
     */
    @Keep
    public void onChatroomBanFailed(String userId, int seconds, String error) {
        LogHelper.logWarning(this.logTag, "========chatroomBanToSendMsgFailed=============");
        if (userId.indexOf("APPID-FREE_") != -1) {
            userId = userId.split("_")[1];
        }

        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_BAN_USER_FAILED", userId + ":" + seconds + ":" + error);
        }

    }

    /**
     * Saves the reported delay under AECConfigDelay for later reads through RtcCore, then logs
     * device details.
     */
    @Keep
    public void reportDelayOnline(int delay) {
        RtcCore.saveIntPref("AECConfigDelay", delay);
        LogHelper.logError("reportDelayOnline", "DELAY:" + delay);
        RtcCore.getInstance();
        LogHelper.logError("reportDelayOnline", "DEVICE ID:" + DeviceInfo.getDeviceId(RtcCore.appContext));
        LogHelper.logError("reportDelayOnline", "DEVICE Device:" + DeviceInfo.getDevice());
        LogHelper.logError("reportDelayOnline", "DEVICE Brand:" + DeviceInfo.getBrand());
        LogHelper.logError("reportDelayOnline", "DEVICE Model:" + DeviceInfo.getModel());
        LogHelper.logError("reportDelayOnline", "DEVICE SystemVersion:" + DeviceInfo.getReleaseVersion());
        LogHelper.logError("reportDelayOnline", "DEVICE SystemVersionInfo:" + DeviceInfo.getId());
        LogHelper.logError("reportDelayOnline", "==========================================================");
    }

    @Keep
    public void onVoipError(String error) {
        LogHelper.logWarning(this.logTag, "=====VOIP:voipError=====" + error);
        this.callback.onEvent("STAR_EVENT_VOIP_ERROR", error);
    }

    @Keep
    public void onChatroomBanOk(String userId, int seconds) {
        LogHelper.logError(this.logTag, "========chatroomBanToSendMsgOK=============");
        if (userId.indexOf("APPID-FREE_") != -1) {
            userId = userId.split("_")[1];
        }

        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_BAN_USER_OK", userId + ":" + seconds);
        }

    }

    @Keep
    public void onVdnError(String error) {
        LogHelper.logWarning(this.logTag, "@@@@@====starLiveVdnError==== ");
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_ERROR", error);
    }

    @Keep
    public void onVoipResponseFailed(String error) {
        LogHelper.logWarning(this.logTag, "=====VOIP:voipResponseFailed=====" + error);
        this.callback.onEvent("STAR_EVENT_VOIP_RESPONSE_FAIL", error);
    }

    /**
     * Chooses one of four native encoders by pusherType, each given 16000 Hz mono audio at
     * audioConfig.audioBitRate, and returns the native result. An unknown or null pusherType
     * returns -1 with no native call, because the literal's equals returns false for null.
     */
    public int initEncoderForType(AudioConfig audioConfig, byte[] spsBig, int spsLenBig, byte[] ppsBig, int ppsLenBig, byte[] spsSmall, int spsLenSmall, byte[] ppsSmall, int ppsLenSmall, String pusherType, int rotation, int oid) {
        int result;
        if("PUSHER_TYPE_VOIP".equals(pusherType)) {
            // This value is only logged.
            String codecTypeSmall = XHConstants.XHCodecTypeEnum.STAR_VIDEO_ENC_CONFIG_NOT_USE.toString();
            LogHelper.logError("@#@# Setting", "initVoipEncoder: |starCodecTypeSmall = " + codecTypeSmall + "|audioSampleRateInHz = 16000|audioChannels = 1|audioBitRate = " + audioConfig.audioBitRate + "|spsBig = " + spsBig + "|spsLenBig = " + spsLenBig + "|ppsBig = " + ppsBig + "|ppsLenBig = " + ppsLenBig + "|spsSmall = " + spsSmall + "|spsLenSmall = " + spsLenSmall + "|ppsSmall = " + ppsSmall + "|ppsLenSmall = " + ppsLenSmall + "|scheduleServer = " + voipServerIp + "|schedulePort = " + voipServerPort + "|agentId = " + agentId + "|userid = " + userId + "|rotation = " + rotation + "|oid = " + oid);
            result = this.interface_startVoipEncoder(16000, 1, audioConfig.audioBitRate, spsBig, spsLenBig, ppsBig, ppsLenBig, spsSmall, spsLenSmall, ppsSmall, ppsLenSmall, rotation, oid);
            LogHelper.logError("Setting", "initVoipEncoder() = " + result);
            return result;
        } else if("PUSHER_TYPE_LOOP".equals(pusherType)) {
            LogHelper.logError("@#@# Setting", "interface_initLoopbackEncoder: |audioSampleRateInHz = 16000|audioChannels = 1|audioBitRate = " + audioConfig.audioBitRate + "|spsBig = " + spsBig + "|spsLenBig = " + spsLenBig + "|ppsBig = " + ppsBig + "|ppsLenBig = " + ppsLenBig + "|spsSmall = " + spsSmall + "|spsLenSmall = " + spsLenSmall + "|ppsSmall = " + ppsSmall + "|ppsLenSmall = " + ppsLenSmall + "|rotation = " + rotation + "|oid = " + oid);
            result = this.interface_initLoopbackEncoder(16000, 1, audioConfig.audioBitRate, spsBig, spsLenBig, ppsBig, ppsLenBig, spsSmall, spsLenSmall, ppsSmall, ppsLenSmall, rotation, oid);
            LogHelper.logError("", "interface_initLoopbackEncoder = " + result);
            return result;
        } else if("PUSHER_TYPE_LIVE".equals(pusherType)) {
            LogHelper.logError("@#@# Setting", "interface_startLiveSrcEncoder: |audioSampleRateInHz = 16000|audioChannels = 1|audioBitRate = " + audioConfig.audioBitRate + "|spsBig = " + spsBig + "|spsLenBig = " + spsLenBig + "|ppsBig = " + ppsBig + "|ppsLenBig = " + ppsLenBig + "|spsSmall = " + spsSmall + "|spsLenSmall = " + spsLenSmall + "|ppsSmall = " + ppsSmall + "|ppsLenSmall = " + ppsLenSmall + "|rotation = " + rotation + "|oid = " + oid);
            result = this.interface_startLiveSrcEncoder(16000, 1, audioConfig.audioBitRate, spsBig, spsLenBig, ppsBig, ppsLenBig, spsSmall, spsLenSmall, ppsSmall, ppsLenSmall, rotation, oid);
            LogHelper.logError("", "interface_startLiveSrcEncoder = " + result);
            return result;
        } else if("PUSHER_TYPE_VOIP_P2P".equals(pusherType)) {
            LogHelper.logError("@#@# Setting", "interface_startVoipDirectLinkEncoder: |audioSampleRateInHz = 16000|audioChannels = 1|audioBitRate = " + audioConfig.audioBitRate + "|spsBig = " + spsBig + "|spsLenBig = " + spsLenBig + "|ppsBig = " + ppsBig + "|ppsLenBig = " + ppsLenBig + "|spsSmall = " + spsSmall + "|spsLenSmall = " + spsLenSmall + "|ppsSmall = " + ppsSmall + "|ppsLenSmall = " + ppsLenSmall + "|rotation = " + rotation + "|oid = " + oid);
            result = this.interface_startVoipDirectLinkEncoder(16000, 1, audioConfig.audioBitRate, spsBig, spsLenBig, ppsBig, ppsLenBig, spsSmall, spsLenSmall, ppsSmall, ppsLenSmall, rotation, oid);
            LogHelper.logError("", "interface_startLiveSrcEncoder = " + result);
            return result;
        }
        return -1;
    }

    @Keep
    public void onChatroomCreateFailed(String error) {
        LogHelper.logWarning(this.logTag, "========chatroomCreateFailed=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_CREATE_FAILED", error);
        }

    }

    /**
     * Uses voipServerIp and voipServerPort from setVoipScheduleConfig and the current token. The
     * results arrive through onVoipCallingAck, onVoipCallingOk and onVoipCallingFailed.
     */
    public void doVoipCalling(String targetId) {
        LogHelper.logError(this.logTag, "=====doVoipCalling=====");
        int targetType = CallHelper.getTargetType(targetId);
        this.interface_voipCalling(voipServerIp, voipServerPort, this.agentId, this.userId, this.starToken, targetId, targetType);
    }

    @Keep
    public void onVdnRealtimeData(int upId, byte[] data, int length) {
        LogHelper.logError(this.logTag, "=====starLiveVdnGetRealtimeData=====");
        JSONObject json = new JSONObject();

        try {
            byte[] copy = new byte[length];
            System.arraycopy(data, 0, copy, 0, length);
            json.put("data", copy);
            json.put("dataLength", length);
            json.put("upId", upId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.callback.onEvent("STARVIDEO_EVENT_VDN_GET_REALTIME_DATA", json);
    }

    @Keep
    public void onVoipResponseOk(String targetId) {
        LogHelper.logError(this.logTag, "=====VOIP:voipResponseOK=====" + targetId);
        this.callback.onEvent("STAR_EVENT_VOIP_RESPONSE_OK", targetId);
    }

    /**
     * Online-user queries. Their results arrive through onGetAliveNumFin and the two all-user-list
     * callbacks.
     */
    public native int getALiveUserNum();

    public native int getAllUserList(int page);

    public native int getPushMode();

    /**
     * The payload is the room id and the member limit joined by a colon, such as r1:100 for a room
     * made with the limit of 100 that ChatRoomScheduleTask passes.
     */
    @Keep
    public void onChatroomCreateOk(String roomId, int maxMembers) {
        LogHelper.logError(this.logTag, "========chatroomCreateOK=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_CREATE_OK", roomId + ":" + maxMembers);
        }

    }

    /**
     * Builds {"userId","upId"}, but no event is sent when the uploader is this user, so listeners
     * see only other people's streams.
     */
    @Keep
    public void onLiveUploaderAdd(String uploaderId, int upId) {
        LogHelper.logError(this.logTag, "@@@@@====liveSrcUploaderAdd==== " + uploaderId + "|" + upId);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", uploaderId);
            json.put("upId", upId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!uploaderId.equals(this.userId)) {
            this.callback.onEvent("STARLIVE_EVENT_LIVE_ADD_UPLOADER", json);
        }

    }

    @Keep
    public void onVdnStopOk() {
        LogHelper.logError(this.logTag, "@@@@@====starLiveVdnStopOK==== ");
        this.callback.onEvent("STARLIVE_EVENT_LIVE_VDN_STOP_OK", (Object)null);
    }

    @Keep
    public void onVoipStopOk(int oid) {
        LogHelper.logError(this.logTag, "=====VOIP:voipStopOk=====" + oid);
        this.callback.onEvent("STAR_EVENT_VOIP_STOP_OK", oid);
    }

    @Keep
    public void onChatroomDeleteFailed(String roomId, String error) {
        LogHelper.logWarning(this.logTag, "========chatroomDeleteFailed=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_DELETE_FAILED", roomId + ":" + error);
        }

    }

    @Keep
    public void onLiveUploaderRemove(String uploaderId, int upId) {
        LogHelper.logError(this.logTag, "@@@@@====liveSrcUploaderRemove==== " + uploaderId + "|" + upId);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", uploaderId);
            json.put("upId", upId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!uploaderId.equals(this.userId)) {
            this.callback.onEvent("STARLIVE_EVENT_LIVE_REMOVE_UPLOADER", json);
        }

    }

    /**
     * Called from native code when a stream frame is ready. requestRender makes the view call the
     * callback's onFrame on its render thread, which asks native code to draw. With no callback
     * for this oid and upId, nothing happens.
     */
    @Keep
    public void refreshGLSurface(int oid, int upId) {
        LogHelper.logInfo(this.logTag, "=====xxGL_starOpenglRefresh=====" + upId + " oid=" + oid);
        String key = "" + upId;
        if (this.glViewMap != null && this.glViewMap.containsKey(oid)) {
            Map views = (Map)this.glViewMap.get(oid);
            if (views.containsKey(key)) {
                StarSocket.GLSurfaceCallback surfaceCallback = (StarSocket.GLSurfaceCallback)views.get(key);
                surfaceCallback.requestRender();
            }
        }

    }

    /**
     * The level is the only setting the caller chooses; the other two arguments are fixed.
     */
    public void configLog(int level) {
        this.interface_configLog(level, 31, 1);
    }

    /**
     * Parsed with the local time as timestamp. Type 0 goes to onMessageSent and type 1 is sent as
     * an event with the ChatMessage as payload. Unparseable text, other types or a null listener
     * drop the message without a log.
     */
    @Keep
    public void onChatroomNewPrivateMsg(String fromId, String msgData) {
        LogHelper.logError(this.logTag, "========chatroomGetNewPrivateMsg=============");

        ChatMessage message = MessageParser.parseMessage(msgData, System.currentTimeMillis());
        if (message != null && this.callback != null) {
            message.fromId = fromId;
            switch(message.type) {
                case 0:
                    this.callback.onMessageSent(message);
                    break;
                case 1:
                    this.callback.onEvent("STAR_CHATROOM_EVENT_REV_PRIVATE_MSG", message);
            }
        }

    }

    /**
     * Same as the private variant but sends the room message key. The missing break before default
     * has no effect because default is empty.
     */
    @Keep
    public void onChatroomNewMsg(String fromId, String msgData) {
        LogHelper.logError(this.logTag, "=====chatroomGetNewMsg=========");

        ChatMessage message = MessageParser.parseMessage(msgData, System.currentTimeMillis());
        if (message != null && this.callback != null) {
            message.fromId = fromId;
            switch(message.type) {
                case 0:
                    this.callback.onMessageSent(message);
                    break;
                case 1:
                    this.callback.onEvent("STAR_CHATROOM_EVENT_REV_MSG", message);
                default:}
        }

    }

    /**
     * Like the live source callback, this skips the event for this user's own uploads.
     */
    @Keep
    public void onVdnUploaderAdd(String uploaderId, int upId) {
        LogHelper.logError(this.logTag, "@@@@@liveVdnUploaderAdd: " + uploaderId + "|" + upId);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", uploaderId);
            json.put("upId", upId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!uploaderId.equals(this.userId)) {
            this.callback.onEvent("STARLIVE_EVENT_LIVE_ADD_UPLOADER", json);
        }

    }

    /**
     * Native code asks for a redraw; the view then calls the stored callback's onFrame. Nothing
     * happens if no big preview is registered for this oid.
     */
    @Keep
    public void refreshPreviewBig(int oid) {
        LogHelper.logInfo(this.logTag, "=====xxGL_starOpenglRefreshPreviewBig===== oid=" + oid);
        if (this.previewBigViews != null && this.previewBigViews.containsKey(oid)) {
            StarSocket.PreviewGLCallback previewCallback = (StarSocket.PreviewGLCallback)this.previewBigViews.get(oid);
            previewCallback.requestRender();
        }

    }

    public native int joinChatRoom(String host, int port, String agentId, String userId, String token, String roomId);

    /**
     * Clears the token and logs out.
     */
    public void stopConnection() {
        this.clearTokenAndLogout();
    }

    /**
     * Unlike the other three uploader callbacks, this sends removals for this user's own id too.
     */
    @Keep
    public void onVdnUploaderRemove(String uploaderId, int upId) {
        LogHelper.logError(this.logTag, "@@@@@liveVdnUploaderRemove: " + uploaderId + "|" + upId);
        JSONObject json = new JSONObject();

        try {
            json.put("userId", uploaderId);
            json.put("upId", upId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.callback.onEvent("STARLIVE_EVENT_LIVE_REMOVE_UPLOADER", json);
    }

    @Keep
    public void refreshPreviewSmall(int oid) {
        LogHelper.logInfo(this.logTag, "=====xxGL_starOpenglRefreshPreviewSmall===== oid=" + oid);
        if (this.previewSmallViews != null && this.previewSmallViews.containsKey(oid)) {
            StarSocket.PreviewGLCallback previewCallback = (StarSocket.PreviewGLCallback)this.previewSmallViews.get(oid);
            previewCallback.requestRender();
        }

    }

    public native int kickOutUser(String userId);

    /**
     * Frames with a length of 0 or less are skipped and use no sequence number. Each accepted
     * frame is wrapped with its length and next sequence number and submitted to the processing
     * chain of the BeautyFilterFactory instance.
     */
    @Keep
    public void pushAudioData(byte[] data, int length) {
        if (length > 0) {
            FrameData frame = new FrameData();
            frame.setData(data);
            frame.setLength(length);
            frame.setSequence(this.audioFrameIndex++);
            BeautyFilterFactory.getInstance().getChain().submit(frame);
        }

    }

    @Keep
    public void onChatroomDeleteOk(String roomId) {
        LogHelper.logError(this.logTag, "========chatroomDeleteOK=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_DELETE_OK", roomId);
        }

    }

    public void stopCodec(int stopDec, int oid) {
        LogHelper.logError(this.logTag, "@#@# stopcodec(stopDec:" + stopDec + " ,oid:" + oid + ")");
        this.interface_stopCodec(stopDec, oid);
    }

    @Keep
    public void onChatroomJoinFailed(String roomId, String error) {
        LogHelper.logWarning(this.logTag, "========chatroomJoinFailed=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_JOIN_FAILED", roomId + ":" + error);
        }

    }

    public void testCloseConnect() {
        LogHelper.logError("RNNoise_TEST", "testCloseConnect ");
        this.interface_closeFarVoip();
    }

    /**
     * The upId comes from RtcCore's preview id, not from native code, and isBig is true; listeners
     * get the same resize key as for remote streams.
     */
    @Keep
    public void onRenderBigResize(int oid, int width, int height) {
        LogHelper.logError(this.logTag, "=====starRenderPreviewBigResize=====" + oid + "|" + width + "|" + height);
        if (this.callback != null) {
            JSONObject json = new JSONObject();

            try {
                json.put("oId", oid);
                json.put("upId", RtcCore.getInstance().getPreviewId());
                json.put("isBig", true);
                json.put("videoWidth", width);
                json.put("videoHeight", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.callback.onEvent("STARVIDEO_EVENT_VIDEO_RESIZE", json);
        }

    }

    /**
     * Null data is skipped. The length is the full array length and the fixed 23 is passed as the
     * format argument.
     */
    public void pushVideoPreview(int isBig, int width, int height, byte[] data, int oid) {
        if (data != null) {
            LogHelper.logInfo(this.logTag, ".=====pushVideoPreview=====  isBig:" + isBig + " dataLen = " + data.length + " oid = " + oid);
            this.interface_insertPreviewRawNv12(isBig, data, data.length, width, height, 23, oid);
        }

    }

    @Keep
    public void onChatroomJoinOk(String roomId, int number) {
        LogHelper.logError(this.logTag, "========chatroomJoinOK=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_JION_OK", roomId + ":" + number);
        }

    }

    /**
     * Answers a call with the same address, identity and token as doVoipCalling.
     */
    public void doVoipResponse(String targetId) {
        LogHelper.logError(this.logTag, "=====VOIP:doVoipResponse=====");
        int targetType = CallHelper.getTargetType(targetId);
        this.interface_voipResponse(voipServerIp, voipServerPort, this.agentId, this.userId, this.starToken, targetId, targetType);
    }

    @Keep
    public void onRenderSmallResize(int oid, int width, int height) {
        LogHelper.logError(this.logTag, "=====starRenderPreviewSmallResize=====" + oid + "|" + width + "|" + height);
        if (this.callback != null) {
            JSONObject json = new JSONObject();

            try {
                json.put("oId", oid);
                json.put("upId", RtcCore.getInstance().getPreviewId());
                json.put("isBig", false);
                json.put("videoWidth", width);
                json.put("videoHeight", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.callback.onEvent("STARVIDEO_EVENT_VIDEO_RESIZE", json);
        }

    }

    /**
     * Passes the platform Surface straight to native code; unlike setGLSurfaceView, no Java
     * callback is kept.
     */
    public void setSurfaceView(int oid, int upId, Surface surface) {
        LogHelper.logError(this.logTag, "=====GL_SetSurfaceView=====upId:" + upId + " oid=" + oid);
        this.interface_setSurface(surface, oid, upId);
    }

    @Keep
    public void onChatroomKickFailed(String userId, String error) {
        LogHelper.logWarning(this.logTag, "========chatroomKickOutFailed=============");
        if (userId.indexOf("APPID-FREE_") != -1) {
            userId = userId.split("_")[1];
        }

        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_KICK_OUT_FAILED", userId + ":" + error);
        }

    }

    /**
     * Carries no isBig key, which tells remote-stream resizes apart from the two preview variants.
     */
    @Keep
    public void onRenderResize(int oid, int upId, int width, int height) {
        LogHelper.logError(this.logTag, "=====starRenderResize=====" + oid + "|" + upId + "|" + width + "|" + height);
        if (this.callback != null) {
            JSONObject json = new JSONObject();

            try {
                json.put("oId", oid);
                json.put("upId", upId);
                json.put("videoWidth", width);
                json.put("videoHeight", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            this.callback.onEvent("STARVIDEO_EVENT_VIDEO_RESIZE", json);
        }

    }

    /**
     * Creates the outer and inner maps on first use, and replaces any earlier callback for the
     * same oid and upId. The callback is attached to the view before native setup so frame and
     * size reports can reach it. Native code gets the current view size and scale type; putting
     * the same inner map back changes nothing.
     */
    public void setGLSurfaceView(int oid, int upId, MediaGLSurfaceView view) {
        LogHelper.logError(this.logTag, "=====GL_setGLSurfaceView=====upId:" + upId + " oid=" + oid);
        if (this.glViewMap == null) {
            this.glViewMap = new HashMap();
        }

        if (!this.glViewMap.containsKey(oid)) {
            HashMap newViews = new HashMap();
            this.glViewMap.put(oid, newViews);
        }

        Map views = (Map)this.glViewMap.get(oid);
        String key = "" + upId;
        StarSocket.GLSurfaceCallback surfaceCallback = new StarSocket.GLSurfaceCallback(oid, upId, view);
        view.setViewInfo(surfaceCallback);
        views.put(key, surfaceCallback);
        this.glViewMap.put(oid, views);
        this.interface_setOpenGLSurface(oid, upId);
        LogHelper.logError(this.logTag, "viewPortSize upid=" + upId + " w=" + view.getWidth() + " h=" + view.getHeight() + " oid=" + oid);
        this.interface_setOpenGLViewPort(upId, view.getWidth(), view.getHeight(), oid);
        this.interface_setOpenGLScaleType(upId, view.getScaleType(), oid);
    }

    /**
     * Applies the same APPID-FREE_ trimming as the ban callbacks before reporting.
     */
    @Keep
    public void onChatroomKickOk(String userId) {
        LogHelper.logError(this.logTag, "========chatroomKickOutOK=============");
        if (userId.indexOf("APPID-FREE_") != -1) {
            userId = userId.split("_")[1];
        }

        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_KICK_OUT_OK", userId);
        }

    }

    public void testStopDirectLink() {
        LogHelper.logError("RNNoise_TEST", "testStopStarDirectLink ");
        this.stopVoipDirectLink();
    }

    /**
     * Reports only the latest add request. On success the payload is the group id, on failure the
     * status text.
     */
    @Keep
    public void onAddUserToGroupFin(String status, int reqIndex, String groupId) {
        LogHelper.logError(this.logTag, "starSocketApplyAddUserToGroupFin:status = " + status + " reqIndex = " + reqIndex + " groupId=" + groupId);
        if (this.addUserReqIndex == reqIndex) {
            if (status.equals(this.successStatus)) {
                this.callback.onEvent("SOCK_ADDUSER_TO_GROUP_SUCCESS", groupId);
            } else {
                this.callback.onEvent("SOCK_ADDUSER_TO_GROUP_FAILED", status);
            }
        }

    }

    /**
     * VdnScheduleTask reports only success to this listener, after vdnServerHost and vdnServerPort
     * are set; failures go to onVdnError.
     */
    public void startVdnChannelTask(int type, String channelId) {
        StarSocket.VdnScheduleTask task = new StarSocket.VdnScheduleTask(channelId, new VdnChannelListener(this, channelId, type));
        Thread thread = new Thread(task);
        thread.start();
    }

    @Keep
    public void onChatroomSelfKicked() {
        LogHelper.logError(this.logTag, "========chatroomKickedOut=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SELF_KICKED", (Object)null);
        }

    }

    /**
     * -1 is a placeholder room type, because the task ignores the room type for joins.
     */
    public void joinRoomAsync(String roomId) {
        this.runChatRoomSchedule("joinRoom", roomId, -1);
    }

    @Keep
    public void onCreateGroupFin(String status, int reqIndex, String groupId) {
        LogHelper.logError(this.logTag, "starSocketApplyCreateGroupFin:status = " + status + " reqIndex = " + reqIndex + " groupId=" + groupId);
        if (this.createGroupReqIndex == reqIndex) {
            if (status.equals(this.successStatus)) {
                this.callback.onEvent("SOCK_CREATE_GROUP_SUCCESS", groupId);
            } else {
                this.callback.onEvent("SOCK_CREATE_GROUP_FAILED", status);
            }
        }

    }

    public native int queryAllChatRoomList(String host, int port, String userId, String listType);

    public native void queryRoomOnlineNumber(String roomId);

    public void startSrcChannelTask(int type, String channelId, int upId) {
        StarSocket.SrcScheduleTask task = new StarSocket.SrcScheduleTask(new ScheduleCallback(this, channelId, upId, type));
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * The text "null" means no list and is reported under the failure key with "null" as payload;
     * any other text, empty included, counts as success.
     */
    @Keep
    public void onQueryAllListOk(String list) {
        LogHelper.logError(this.logTag, "========chatroomQueryAllListOK=============");
        if (!list.equals("null")) {
            LogHelper.logError(this.logTag, list);
            if (this.callback != null) {
                this.callback.onEvent("STAR_CHATROOM_EVENT_QUERY_ALL_LIST_OK", list);
            }
        } else {
            LogHelper.logError(this.logTag, "null");
            if (this.callback != null) {
                this.callback.onEvent("STAR_CHATROOM_EVENT_QUERY_ALL_LIST_FAILED", "null");
            }
        }

    }

    public void stopVoipDirectLink() {
        this.interface_stopStarVoipDirectLink(0);
    }

    @Keep
    public void onDeleteGroupFin(String status, int reqIndex, String groupId) {
        LogHelper.logError(this.logTag, "starSocketApplyDelGroupFin:status = " + status + " reqIndex = " + reqIndex + " groupId=" + groupId);
        if (this.deleteGroupReqIndex == reqIndex) {
            if (status.equals(this.successStatus)) {
                this.callback.onEvent("SOCK_DELETE_GROUP_SUCCESS", groupId);
            } else {
                this.callback.onEvent("SOCK_DELETE_GROUP_FAILED", status);
            }
        }

    }

    /**
     * The context may be null on later calls. With agentId a1 and userId u42, sessionUserId
     * becomes a1_u42. A token saved earlier is reloaded, so the auth request is skipped. Each call
     * starts its own LoginTask thread over the same fields, so call clearTokenAndLogout before
     * starting a new session.
     */
    public void startConnect(Context context, String agentId, String userId, String authKey) {
        LogHelper.logError(this.logTag, "===startConnect===");
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }

        this.agentId = agentId;
        this.userId = userId;
        this.sessionUserId = this.agentId + "_" + this.userId;
        this.authKey = authKey;
        this.starToken = this.getPref("starToken");
        this.running.set(true);
        this.workerThread = new Thread(new StarSocket.LoginTask(this.authKey));
        this.workerThread.start();
    }

    @Keep
    public void onSendMsgBanned(int seconds) {
        LogHelper.logError(this.logTag, "========chatroomSendMsgBanned=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SELF_BANNED", seconds);
        }

    }

    public void onChatRoomError(String error) {
        LogHelper.logWarning(this.logTag, "========starChatRoomError=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_ERROR", error);
        }

    }

    /**
     * Joins three comma lists by position: ids g1,g2, names A,B and creators u1,u2 give two
     * objects such as {"creator":"u1","groupId":"g1","groupName":"A"}. An empty id list still
     * splits into one empty string and so yields one entry. On failure the payload is the status
     * text.
     */
    @Keep
    public void onQueryGroupListFin(String status, int reqIndex, String groupIdList, String groupNameList, String creatorList) {
        LogHelper.logError(this.logTag, "starSocektApplyQueryGroupListFin:status = " + status + " reqIndex = " + reqIndex + " groupIdList=" + groupIdList + " groupNameList=" + groupNameList + " creatorList=" + creatorList);
        if (this.groupListReqIndex == reqIndex) {
            if (status.equals(this.successStatus)) {
                String[] groupIds = groupIdList.split(",");
                String[] groupNames = groupNameList.split(",");
                String[] creators = creatorList.split(",");
                JSONArray groups = new JSONArray();

                for(int index = 0; index < groupIds.length; ++index) {
                    try {
                        JSONObject group = new JSONObject();
                        group.put("creator", creators[index]);
                        group.put("groupId", groupIds[index]);
                        group.put("groupName", groupNames[index]);
                        groups.put(group);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                this.callback.onEvent("SOCK_QUERY_GROUP_LIST_SUCCESS", groups);
            } else {
                this.callback.onEvent("SOCK_QUERY_GROUP_LIST_FAILED", status);
            }
        }

    }

    public native int saveToChatRoomList(String host, int port, String userId, int listType, String roomId, String data);

    public native int sendChat(String content);

    public native int sendGroupMsg(String groupId, int msgIndex, String targetId, int type, String content, String pushContent, int ignore);

    public native int sendMsg(int msgIndex, String targetId, int type, String content, String pushContent, int ignore);

    public native int sendPrivateChat(String toUserId, String content);

    public native int sendSystemGroupMsg(int msgIndex, String groupId, int type, String content, String pushContent);

    public native int sendSystemMsgToUser(int msgIndex, String toUserId, int type, String content, String pushContent);

    public native int setPushMode(String mode);

    public native void stopChatRoomConnection();

    /**
     * The callbacks are stored before the native start so connect results arriving right after it
     * find them.
     */
    public void startDirectLink(ResultCallback connectCallback, StringPairCallback listener) {
        LogHelper.logError("RNNoise_TEST", "testStartDirectLink");
        this.p2pConnectCallback = connectCallback;
        this.p2pListener = listener;
        this.interface_initStarVoipDirectLink();
    }

    @Keep
    public void onSendMsgNoFee() {
        LogHelper.logError(this.logTag, "========chatroomSendMsgNoFee=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_SEND_MSG_NO_FEE", (Object)null);
        }

    }

    /**
     * On success the payload is {"data":[{"userId":...}],"ignore":n}, so data u1,u2 gives two
     * member objects; on failure it is the status text. Stale request indices are ignored.
     */
    @Keep
    public void onQueryGroupMemberListFin(String status, int reqIndex, int ignore, String data) {
        Object result = status;
        LogHelper.logError(this.logTag, "starSocektQueryGroupMemberListFin:status = " + status + " reqIndex = " + reqIndex + " data=" + data);
        if (this.groupMemberReqIndex == reqIndex) {
            if (status.equals(this.successStatus)) {
                JSONObject json = new JSONObject();
                result = json;

                try {
                    String[] members = data.split(",");
                    JSONArray memberArray = new JSONArray();

                    for(int index = 0; index < members.length; ++index) {
                        JSONObject member = new JSONObject();
                        member.put("userId", members[index]);
                        memberArray.put(member);
                    }

                    json.put("data", memberArray);
                    json.put("ignore", ignore);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                this.callback.onEvent("SOCK_QUERY_GROUP_MEMBER_LIST_SUCCESS", result);
            } else {
                this.callback.onEvent("SOCK_QUERY_GROUP_MEMBER_LIST_FAILED", result);
            }
        }

    }

    /**
     * Like sendOnlineMessage but sends type 1.
     */
    public void sendMessage(ChatMessage message) {
        int result = this.sendMsg(message.msgIndex, message.targetId, 1, message.toJson(), " ", 0);
        LogHelper.logError(this.logTag, "sendMessage:" + result);
        if (result < 0) {
            this.callback.onEvent("SOCK_SEND_MSG_FAILED", message.msgIndex);
        }

    }

    @Keep
    public void onChatroomStopOk() {
        LogHelper.logError(this.logTag, "========chatroomStopOK=============");
        if (this.callback != null) {
            this.callback.onEvent("STAR_CHATROOM_EVENT_STOP_OK", (Object)null);
        }

    }

    public void testConnectFar(String ip) {
        LogHelper.logError("RNNoise_TEST", "testConnectFar");
        this.interface_connectFarVoip(ip);
    }

    @Keep
    public void onRemoveUserFin(String status, int reqIndex, String groupId) {
        LogHelper.logError(this.logTag, "starSocketApplyRemoveUserFromGroupFin:status = " + status + " reqIndex = " + reqIndex + " groupId=" + groupId);
        if (this.removeUserReqIndex == reqIndex) {
            if (status.equals(this.successStatus)) {
                this.callback.onEvent("SOCK_DELUSER_TO_GROUP_SUCCESS", groupId);
            } else {
                this.callback.onEvent("SOCK_DELUSER_TO_GROUP_FAILED", status);
            }
        }

    }

    /**
     * A registered connect callback gets onFailure(null) instead of the listener event.
     */
    @Keep
    public void onConnectFarFailed() {
        LogHelper.logWarning(this.logTag, "=====VOIP P2P:connectFarVoipFailed=====");
        LogHelper.logError("RNNoise_TEST", "connectFarVoipFailed " + (this.p2pConnectCallback == null ? "callbackNull" : "callback"));
        if (this.p2pConnectCallback != null) {
            LogHelper.logError("RNNoise_TEST", "connectFarVoipOK testCallback failed");
            this.p2pConnectCallback.onFailure(null);
        } else {
            this.callback.onEvent("STAR_EVENT_VOIP_P2P_CONNECT_FAIL", (Object)null);
        }

    }

    @Keep
    public void onPushRtmpFailed(String error, String url) {
        LogHelper.logError(this.logTag, "@@@@@===pushRtmpFailed==== " + error + " " + url);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_FAILED", error);
    }

    /**
     * Sends both numbers in one JSON object.
     */
    @Keep
    public void onGetAliveNumFin(int userCount, int totalPageNum) {
        LogHelper.logError(this.logTag, "=========starSocketGetAliveNumFin=========userCount:" + userCount + "||totalPageNum:" + totalPageNum);
        JSONObject json = new JSONObject();

        try {
            json.put("userCount", userCount);
            json.put("totalPageNum", totalPageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.callback.onEvent("SOCK_GET_ALIVE_USER_NUM_SUCCESS", json);
    }

    /**
     * Data is forwarded only when the array length equals length, otherwise it is dropped with no
     * event. The Boolean is unboxed, so it must not be null.
     */
    public void pushVideoRaw(Boolean isBig, byte[] data, int length, int oid) {
        if (data != null && data.length == length) {
            LogHelper.logInfo(this.logTag, ".=====pushVideoRaw=====  isBig:" + isBig + " dataLen = " + data.length + " oid = " + oid);
            this.interface_insertVideoRaw(data, length, isBig?1:0, oid);
        }

    }

    /**
     * A registered connect callback gets onSuccess(null) instead of the listener event.
     */
    @Keep
    public void onConnectFarOk() {
        LogHelper.logError(this.logTag, "=====VOIP P2P:connectFarVoipOK=====");
        LogHelper.logError("RNNoise_TEST", "connectFarVoipOK " + (this.p2pConnectCallback == null ? "callbackNull" : "callback"));
        if (this.p2pConnectCallback != null) {
            LogHelper.logError("RNNoise_TEST", "connectFarVoipOK testCallback success");
            this.p2pConnectCallback.onSuccess(null);
        } else {
            this.callback.onEvent("STAR_EVENT_VOIP_P2P_CONNECT_OK", (Object)null);
        }

    }

    @Keep
    public void onPushRtmpOk(String url) {
        LogHelper.logError(this.logTag, "@@@@@===pushRtmpOk==== " + url);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_SRC_PUSH_RTMP_OK", url);
    }

    /**
     * Uses the same key as onGetAllUserListFin, but without a userIdList field.
     */
    @Keep
    public void onGetAllUserListOk(int totalPageNum, int reqPageNum) {
        LogHelper.logError(this.logTag, "=========starSocketGetAllUserListOk=========");
        LogHelper.logError(this.logTag, "totalPageNum:" + totalPageNum + "||reqPageNum:" + reqPageNum);
        JSONObject json = new JSONObject();

        try {
            json.put("totalPageNum", totalPageNum);
            json.put("reqPageNum", reqPageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.callback.onEvent("SOCK_GET_ALIVE_USER_LIST_SUCCESS", json);
    }

    public void setLogFile(String path) {
        this.interface_setLogFile(path);
    }

    /**
     * Keeps the part after the underscore of each entry that splits into exactly two pieces and
     * drops the others, so a1_u1,a1_u2 becomes u1,u2. Only a JSONException leads to the failure
     * event, with its message as payload.
     */
    @Keep
    public void onGetAllUserListFin(int totalPageNum, int reqPageNum, String userIdList) {
        LogHelper.logError(this.logTag, "=========starSocketGetAllUserListOk=========");
        LogHelper.logError(this.logTag, "totalPageNum:" + totalPageNum + "||reqPageNum:" + reqPageNum + "||userIdList:" + userIdList);

        try {
            String[] entries = userIdList.split(",");
            String userIds = "";
            if (entries.length > 0) {
                for(int index = 0; index < entries.length; ++index) {
                    String[] parts = entries[index].split("_");
                    if (parts.length == 2) {
                        userIds = userIds + parts[1];
                        if (index < entries.length - 1) {
                            userIds = userIds + ",";
                        }
                    }
                }
            }

            JSONObject json = new JSONObject();
            json.put("totalPageNum", totalPageNum);
            json.put("reqPageNum", reqPageNum);
            json.put("userIdList", userIds);
            this.callback.onEvent("SOCK_GET_ALIVE_USER_LIST_SUCCESS", json);
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.onEvent("SOCK_GET_ALIVE_USER_LIST_FAILED", e.getMessage());
        }

    }

    /**
     * The list type is turned into its decimal text before it goes to the task, which runs on its
     * own thread.
     */
    public void saveToList(String userId, int listType, String roomId, String data) {
        new Thread(new RoomAddressTask(this, RoomAddressTask.ACTION_SAVE, userId, "" + listType, roomId, data)).start();
    }

    public void deleteFromList(String userId, int listType, String roomId) {
        new Thread(new RoomAddressTask(this, RoomAddressTask.ACTION_DELETE, userId, "" + listType, roomId, null)).start();
    }

    /**
     * Several list types can be passed as one string, unchanged.
     */
    public void queryList(String userId, String listTypes) {
        new Thread(new RoomAddressTask(this, RoomAddressTask.ACTION_QUERY, userId, listTypes, null, null)).start();
    }

    /**
     * Starts the chat-room lookup with action createRoom, then creates the room with the given
     * name and type.
     */
    public void createRoomAsync(String roomName, int roomType) {
        this.runChatRoomSchedule("createRoom", roomName, roomType);
    }

    /**
     * Sets the group as targetId and leaves fromId unset. Type 0 goes to onMessageSent and type 1
     * to onMessageAck.
     */
    @Keep
    public void onGroupSystemMsg(String targetId, String timestamp, String msgData) {
        LogHelper.logError(this.logTag, "starSocketGetGroupSystemMsg!");
        LogHelper.logError(this.logTag, "收到群系统消息：" + msgData);
        if (msgData == null) {
            LogHelper.logWarning(this.logTag, "消息解析错误：msgData = null");
        } else {
            ChatMessage message = MessageParser.parseMessageWithTime(msgData, timestamp);
            if (message == null) {
                LogHelper.logWarning(this.logTag, "消息解析错误：" + msgData);
            } else {
                message.targetId = targetId;
                switch(message.type) {
                    case 0:
                        this.callback.onMessageSent(message);
                        break;
                    case 1:
                        this.callback.onMessageAck(message);
                }
            }

        }
    }

    @Keep
    public void onSrcOnlineNumber(String channelId, int number) {
        LogHelper.logError(this.logTag, "@@@@@querySrcChannelOnlineNumberFin: " + channelId + "|" + number);
        this.callback.onEvent("STARLIVE_EVENT_LIVE_GET_ONLINE_NUMBER", number);
    }

    /**
     * Sets both the sender and the group id, then uses the same type dispatch as onGroupSystemMsg.
     */
    @Keep
    public void onGroupNewMsg(String targetId, String fromId, String timestamp, String msgData) {
        LogHelper.logError(this.logTag, "starSocketGetNewGroupMsg!");
        LogHelper.logError(this.logTag, "收到群消息：" + msgData);
        if (msgData == null) {
            LogHelper.logWarning(this.logTag, "消息解析错误：msgData = null");
        } else {
            ChatMessage message = MessageParser.parseMessageWithTime(msgData, timestamp);
            if (message == null) {
                LogHelper.logWarning(this.logTag, "消息解析错误：" + msgData);
            } else {
                message.fromId = fromId;
                message.targetId = targetId;
                switch(message.type) {
                    case 0:
                        this.callback.onMessageSent(message);
                        break;
                    case 1:
                        this.callback.onMessageAck(message);
                }
            }

        }
    }

    /**
     * Same lookup as startSrcChannelTask, but LiveSrcListener is passed the channel settings used
     * after the address is found.
     */
    public void startLiveTask(String channelId, int codecMode, StarLiveType type, int upId, String extra) {
        StarSocket.SrcScheduleTask task = new StarSocket.SrcScheduleTask(new LiveSrcListener(this, type, upId, channelId, codecMode, extra));
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * running is cleared first, so login and reLogin loops stop at their next check. A request
     * already in progress is not interrupted; it finishes and then sees the flag. The token is
     * then cleared in memory and in preferences, and the native connection is closed.
     */
    public void clearTokenAndLogout() {
        LogHelper.logError(this.logTag, "退出时，清除starToken");
        this.running.set(false);
        this.starToken = "";
        this.savePref("starToken", "");
        this.msgServerStop();
    }


    /**
     * Render callback for one preview view. The view calls onFrame and onViewportChanged on its
     * render thread, and refreshPreviewBig and refreshPreviewSmall call requestRender to start a
     * draw.
     */
    @Keep
    class PreviewGLCallback implements RenderListener {
        int oid;
        int isBig;
        MediaGLSurfaceView view;

        public PreviewGLCallback(int oid, int isBig, MediaGLSurfaceView view) {
            this.oid = oid;
            this.isBig = isBig;
            this.view = view;
        }

        /**
         * Only isBig == 1 draws the big preview; any other value draws the small one.
         */
        @Override
        public void onFrame() {
            if (this.isBig == 1) {
                StarSocket.this.interface_refreshPreviewOpenGLSurfaceBig(this.oid);
            } else {
                StarSocket.this.interface_refreshPreviewOpenGLSurfaceSmall(this.oid);
            }
        }

        @Override
        public void onViewportChanged(int width, int height) {
            LogHelper.logError(StarSocket.this.logTag, "=====GL_setOpenGLViewPortPreview=====isBig:" + this.isBig + "|width:" + width + "|height:" + height);
            if (this.isBig == 1) {
                StarSocket.this.interface_setPreviewOpenGLViewPortBig(width, height, this.oid);
            } else {
                StarSocket.this.interface_setPreviewOpenGLViewPortSmall(width, height, this.oid);
            }
        }

        public void requestRender() {
            this.view.requestRender();
        }
    }

    /**
     * Render callback for one remote stream, keyed by oid and upId in glViewMap. refreshGLSurface
     * starts a draw, and the view then calls back here.
     */
    @Keep
    class GLSurfaceCallback implements RenderListener {
        int oid;
        int upId;
        MediaGLSurfaceView view;

        public GLSurfaceCallback(int oid, int upId, MediaGLSurfaceView view) {
            this.oid = oid;
            this.upId = upId;
            this.view = view;
        }

        @Override
        public void onFrame() {
            LogHelper.logError(StarSocket.this.logTag, "=====interface_refreshOpenGLSurface=====upId:" + this.upId + " oid=" + this.oid);
            // Counts drawn frames for the one upId RtcCore is watching; other streams are not
            // counted.
            if (RtcCore.watchedUpId == this.upId) {
                RtcCore.watchedFrameCount++;
            }
            StarSocket.this.interface_refreshOpenGLSurface(this.upId, this.oid);
        }

        @Override
        public void onViewportChanged(int width, int height) {
            LogHelper.logError(StarSocket.this.logTag, "=====GL_setOpenGLViewPort=====upId:" + this.upId + "|width:" + width + "|height:" + height);
            StarSocket.this.interface_setOpenGLViewPort(this.upId, width, height, this.oid);
        }

        public void requestRender() {
            this.view.requestRender();
        }
    }

    /**
     * One chat-room lookup followed by a join or create. The constructor stores value as roomId
     * for joinRoom and as roomName with roomType for any other action.
     */
    private class ChatRoomScheduleTask implements Runnable {
        String action;
        String roomId;
        String roomName;
        int roomType;

        public ChatRoomScheduleTask(String action, String value, int roomType) {
            this.action = action;
            if (action.equals("joinRoom")) {
                this.roomId = value;
            } else {
                this.roomName = value;
                this.roomType = roomType;
            }
        }

        @Override
        public void run() {
            // Fixed mode skips the HTTP lookup and connects to the configured chat-room host.
            if (StarSocket.fixedHostMode) {
                try {
                    String hostAddress = InetAddress.getByName(StarSocket.chatroomHost).getHostAddress();
                    int port = StarSocket.chatroomPort;
                    LogHelper.logError(StarSocket.this.logTag, "Get liveRoom server url:" + hostAddress + ":" + port);
                    String emoji = new String(new byte[]{-16, -97, -104, -127});
                    // Calls the native test hook with a fixed four-byte string before connecting.
                    StarSocket.this.chatroomEmojiTest(emoji);
                    if (this.action.equals("joinRoom")) {
                        StarSocket.this.joinChatRoom(hostAddress, port, StarSocket.this.agentId, StarSocket.this.userId, StarSocket.this.starToken, this.roomId);
                        return;
                    }
                    if (this.action.equals("createRoom")) {
                        // Creates with a limit of 100 members; onChatroomCreateOk reports the
                        // limit native code sends back.
                        StarSocket.this.createChatRoom(hostAddress, port, StarSocket.this.agentId, StarSocket.this.userId, StarSocket.this.starToken, this.roomType, 100, this.roomName);
                    }
                    // Any action other than the two known ones ends here with neither a request
                    // nor an error.
                    return;
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                }
            } else {
                StringBuffer buffer = new StringBuffer();
                HttpURLConnection connection = null;

                try {
                    String url = "http://" + StarSocket.chatroomScheduleHost + ":" + StarSocket.chatroomSchedulePort;
                    String body = "userId=" + StarSocket.this.sessionUserId;
                    LogHelper.logError(StarSocket.this.logTag, "====== start request url======" + url + "  post:" + body);
                    URL requestUrl = new URL(url);
                    connection = (HttpURLConnection)requestUrl.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    PrintWriter writer = new PrintWriter(connection.getOutputStream());
                    writer.print(body);
                    writer.flush();
                    writer.close();
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;

                        while((line = reader.readLine()) != null) {
                            buffer.append(line);
                        }
                        reader.close();

                        String response = buffer.toString();
                        LogHelper.logError(StarSocket.this.logTag, "=============chatroomServer:" + response);
                        JSONObject json = new JSONObject(response);
                        // status is read with getInt here, so a missing or non-numeric status
                        // throws JSONException, which is reported below.
                        if (json.has("status") && json.getInt("status") == 1) {
                            String address = json.getString("data");
                            String hostAddress = InetAddress.getByName(address.split(":")[0]).getHostAddress();
                            int port = Integer.valueOf(address.split(":")[1]);
                            LogHelper.logError(StarSocket.this.logTag, "Get liveRoom server url:" + hostAddress + ":" + port);
                            String emoji = new String(new byte[]{-16, -97, -104, -127});
                            StarSocket.this.chatroomEmojiTest(emoji);
                            if (this.action.equals("joinRoom")) {
                                StarSocket.this.joinChatRoom(hostAddress, port, StarSocket.this.agentId, StarSocket.this.userId, StarSocket.this.starToken, this.roomId);
                                return;
                            }
                            if (this.action.equals("createRoom")) {
                                StarSocket.this.createChatRoom(hostAddress, port, StarSocket.this.agentId, StarSocket.this.userId, StarSocket.this.starToken, this.roomType, 100, this.roomName);
                            }
                            return;
                        }

                        LogHelper.logWarning(StarSocket.this.logTag, "=============Exception：数据异常 ");
                    }

                    // A non-200 reply or a bad status reports the error here and returns; the
                    // finally block still closes the connection.
                    StarSocket.this.onChatRoomError("IO_ERR_CHATROOM_SCHEDULE");
                    return;
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            StarSocket.this.onChatRoomError("IO_ERR_CHATROOM_SCHEDULE");
        }
    }

    /**
     * Finds a live VDN server address. Success sets vdnServerHost and vdnServerPort and calls the
     * callback with success true and two empty strings; failures go only to onVdnError.
     */
    private class VdnScheduleTask implements Runnable {
        private StringPairCallback callback;
        private String channelId;

        public VdnScheduleTask(String channelId, StringPairCallback callback) {
            this.callback = callback;
            this.channelId = channelId;
        }

        public void run() {
            if (StarSocket.fixedHostMode) {
                try {
                    StarSocket.this.vdnServerHost = InetAddress.getByName(StarSocket.vdnHost).getHostAddress();
                    StarSocket.this.vdnServerPort = StarSocket.vdnPort;
                    LogHelper.logError(StarSocket.this.logTag, "Get live vdn server url:" + StarSocket.this.vdnServerHost + ":" + StarSocket.this.vdnServerPort);
                    this.callback.onStringResult(true, "", "");
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                }
            } else {
                StringBuffer buffer = new StringBuffer();
                HttpURLConnection connection = null;

                try {
                    String url = "http://" + StarSocket.vdnScheduleHost + ":" + StarSocket.vdnSchedulePort;
                    // The request names both the channel and the full agent_user id.
                    String body = "channelId=" + this.channelId + "&userId=" + StarSocket.this.agentId + "_" + StarSocket.this.userId;
                    LogHelper.logError(StarSocket.this.logTag, "====== start request url======" + url + "  post:" + body);
                    URL requestUrl = new URL(url);
                    connection = (HttpURLConnection)requestUrl.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    PrintWriter writer = new PrintWriter(connection.getOutputStream());
                    writer.print(body);
                    writer.flush();
                    writer.close();
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;

                        while((line = reader.readLine()) != null) {
                            buffer.append(line);
                        }
                        reader.close();

                        String response = buffer.toString();
                        LogHelper.logError(StarSocket.this.logTag, "=============VDN_SCHEDULE:" + response);
                        JSONObject json = new JSONObject(response);
                        if (json.has("status") && json.getInt("status") == 1) {
                            // Here data is an object with ip and port fields, for example
                            // {"status":1,"data":{"ip":"srv","port":9000}}, unlike the host:port
                            // string of the chat-room lookup.
                            JSONObject data = json.getJSONObject("data");
                            StarSocket.this.vdnServerHost = InetAddress.getByName(data.getString("ip")).getHostAddress();
                            StarSocket.this.vdnServerPort = data.getInt("port");
                            LogHelper.logError(StarSocket.this.logTag, "Get live vdn server url:" + StarSocket.this.vdnServerHost + ":" + StarSocket.this.vdnServerPort);
                            this.callback.onStringResult(true, "", "");
                            return;
                        }

                        LogHelper.logWarning(StarSocket.this.logTag, "=============Exception：数据异常 ");
                        // A server error text in data is forwarded to listeners; without it, a
                        // generic I/O error id is sent.
                        if (json.has("data")) {
                            StarSocket.this.onVdnError(json.getString("data"));
                            return;
                        }

                        StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                    } else {
                        StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onVdnError("STAR_LIVE_VDN_SCHEDULE_ERRID_IO_ERR");
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

        }
    }

    /**
     * Finds a live source server address. It works like VdnScheduleTask, but the request carries
     * only the user id and failures go to onSrcError.
     */
    private class SrcScheduleTask implements Runnable {
        private StringPairCallback callback;

        public SrcScheduleTask(StringPairCallback callback) {
            this.callback = callback;
        }

        public void run() {
            if (StarSocket.fixedHostMode) {
                try {
                    StarSocket.this.srcServerHost = InetAddress.getByName(StarSocket.liveSrcHost).getHostAddress();
                    StarSocket.this.srcServerPort = StarSocket.liveSrcPort;
                    LogHelper.logError(StarSocket.this.logTag, "Get live src schedule url:" + StarSocket.this.srcServerHost + ":" + StarSocket.this.srcServerPort);
                    this.callback.onStringResult(true, "", "");
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                }
            } else {
                StringBuffer buffer = new StringBuffer();
                HttpURLConnection connection = null;

                try {
                    String url = "http://" + StarSocket.srcScheduleHost + ":" + StarSocket.srcSchedulePort;
                    String body = "userId=" + StarSocket.this.agentId + "_" + StarSocket.this.userId;
                    LogHelper.logError(StarSocket.this.logTag, "====== start request url======" + url + "  post:" + body);
                    URL requestUrl = new URL(url);
                    connection = (HttpURLConnection)requestUrl.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    PrintWriter writer = new PrintWriter(connection.getOutputStream());
                    writer.print(body);
                    writer.flush();
                    writer.close();
                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                        String line;

                        while((line = reader.readLine()) != null) {
                            buffer.append(line);
                        }
                        reader.close();

                        String response = buffer.toString();
                        LogHelper.logError(StarSocket.this.logTag, "=============SRC_SCHEDULE:" + response);
                        JSONObject json = new JSONObject(response);
                        if (json.has("status") && json.getInt("status") == 1) {
                            JSONObject data = json.getJSONObject("data");
                            StarSocket.this.srcServerHost = InetAddress.getByName(data.getString("ip")).getHostAddress();
                            StarSocket.this.srcServerPort = data.getInt("port");
                            LogHelper.logError(StarSocket.this.logTag, "Get live src server url:" + StarSocket.this.srcServerHost + ":" + StarSocket.this.srcServerPort);
                            this.callback.onStringResult(true, "", "");
                            return;
                        }

                        LogHelper.logWarning(StarSocket.this.logTag, "=============Exception：数据异常 ");
                        if (json.has("data")) {
                            StarSocket.this.onSrcError(json.getString("data"));
                            return;
                        }

                        StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                    } else {
                        StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogHelper.logWarning(StarSocket.this.logTag, "=============Exception: " + e.toString());
                    StarSocket.this.onSrcError("STAR_LIVE_SRC_SCHEDULE_ERRID_IO_ERR");
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

        }
    }

    /**
     * Runs one login attempt on a worker thread. The auth key AUTHKEY-FREE selects a path with no
     * HTTP requests that connects to the fixed message server; any other key gets or reuses a
     * token and asks the schedule server for an address.
     */
    private class LoginTask implements Runnable {
        private String authKey;

        public LoginTask(String authKey) {
            this.authKey = authKey;
        }

        public void run() {
            if (this.authKey.equals("AUTHKEY-FREE")) {
                if (!StarSocket.this.running.get()) {
                    return;
                }

                StarSocket.this.starToken = "AUTHKEY-FREE";
                LogHelper.logError(StarSocket.this.logTag, "start connect to msgServer...");

                try {
                    // Resolves the name in place, so after the first run the field holds an IP and
                    // later lookups return it unchanged. If the lookup fails, the name is kept and
                    // the start is still tried.
                    StarSocket.msgServerHost = InetAddress.getByName(StarSocket.msgServerHost).getHostAddress();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }

                LogHelper.logError(StarSocket.this.logTag, "msgServerStart(" + StarSocket.msgServerHost + "," + StarSocket.msgServerPort + "," + StarSocket.this.agentId + "," + StarSocket.this.userId + "," + StarSocket.this.starToken + ")");
                byte[] emojiBytes = new byte[]{-16, -97, -104, -127};
                String emoji = new String(emojiBytes);
                StarSocket.this.msgServerEmojiTest(emoji);
                int startResult = StarSocket.this.msgServerStart(StarSocket.msgServerHost, StarSocket.msgServerPort, StarSocket.this.agentId, StarSocket.this.userId, StarSocket.this.starToken);
                // A successful start here returns without a SOCK_AGENT_LOGIN_SUCCESS event, unlike
                // the token path.
                if (startResult != -1) {
                    LogHelper.logError(StarSocket.this.logTag, "msgServer..starSocketLogin.");
                    return;
                }
            } else {
                // An empty token means the auth server must be asked; a stored one skips this
                // loop.
                if (StarSocket.this.starToken.isEmpty()) {
                    String message = "";
                    int retry = 0;
                    int code = -1;

                    // Code 0 leaves the loop, -1 reports failure and stops, and -2 retries after 3
                    // s. retry goes 0, 1, 2, 3 with a sleep after each -2, and a fifth -2 finds
                    // retry at 4 and fails, so five requests and four sleeps in all. A logout seen
                    // on a -2 ends the loop with no event.
                    while(true) {
                        JSONObject result = StarSocket.this.requestStarToken();

                        try {
                            if (result.has("code")) {
                                code = result.getInt("code");
                            } else {
                                code = -1;
                            }

                            if (result.has("data")) {
                                message = result.getString("data");
                            } else {
                                message = "Login Failed";
                            }
                        } catch (JSONException e) {
                            // If reading the result fails, code keeps its earlier value (-1 at
                            // first), so the login is reported as failed.
                            e.printStackTrace();
                        }

                        if (code == 0) {
                            StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_SUCCESS", "");
                            LogHelper.logError(StarSocket.this.logTag, "Login starConnect server success");
                            break;
                        }

                        if (code == -1) {
                            StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_FAILED", message);
                            return;
                        }

                        if (code == -2) {
                            if (!StarSocket.this.running.get()) {
                                return;
                            }

                            int nextRetry = retry + 1;
                            if (retry == 4) {
                                StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_FAILED", message);
                                return;
                            }

                            LogHelper.logError(StarSocket.this.logTag, "Login starConnect server failed retry=" + nextRetry);

                            try {
                                Thread.sleep(3000L);
                                retry = nextRetry;
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogHelper.logWarning("Exception", e.getMessage());
                                StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_FAILED", message);
                                return;
                            }
                        }
                    }
                } else {
                    // A stored token counts as logged in without asking the auth server; if the
                    // message server later rejects it with NO_AUTH, onMsgServerError starts
                    // reLogin, which clears it.
                    LogHelper.logError(StarSocket.this.logTag, "Has been logined before");
                    StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_SUCCESS", "");
                }

                LogHelper.logError(StarSocket.this.logTag, "msgServer..isRunningAtom=" + StarSocket.this.running);
                if (!StarSocket.this.running.get()) {
                    return;
                }

                int scheduleRetry = 0;
                // Retries the schedule lookup every 3 s with no limit while running stays true,
                // and reports SOCK_CONN_IS_OFFLINE after each failure.
                while (!StarSocket.this.requestSchedule()) {
                    if (!StarSocket.this.running.get()) {
                        return;
                    }

                    ++scheduleRetry;
                    StarSocket.this.callback.onEvent("SOCK_CONN_IS_OFFLINE", (Object)null);
                    LogHelper.logWarning(StarSocket.this.logTag, "Request schedule server failed retry=" + scheduleRetry);

                    try {
                        Thread.sleep(3000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogHelper.logWarning("Exception", e.getMessage());
                        StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_FAILED", (Object)null);
                        return;
                    }
                }

                LogHelper.logError(StarSocket.this.logTag, "Req shedule server success,msgServer add = " + StarSocket.this.scheduledMsgHost + ":" + StarSocket.this.scheduledMsgPort);
                if (!StarSocket.this.running.get()) {
                    return;
                }

                LogHelper.logError(StarSocket.this.logTag, "start connect to msgServer...");
                LogHelper.logError(StarSocket.this.logTag, "msgServerStart(" + StarSocket.this.scheduledMsgHost + "," + StarSocket.this.scheduledMsgPort + "," + StarSocket.this.agentId + "," + StarSocket.this.userId + ")");
                byte[] emojiBytes = new byte[]{-16, -97, -104, -127};
                String emoji = new String(emojiBytes);
                StarSocket.this.msgServerEmojiTest(emoji);
                int startResult = StarSocket.this.msgServerStart(StarSocket.this.scheduledMsgHost, StarSocket.this.scheduledMsgPort, StarSocket.this.agentId, StarSocket.this.userId, StarSocket.this.starToken);
                if (startResult != -1) {
                    LogHelper.logError(StarSocket.this.logTag, "msgServer..starSocketLoginSuccess.");
                    // In the token path listeners get SOCK_AGENT_LOGIN_SUCCESS after the token
                    // step and again here once the connection starts.
                    StarSocket.this.callback.onEvent("SOCK_AGENT_LOGIN_SUCCESS", "");
                    return;
                }
            }

            // Both paths reach this point when msgServerStart returns -1. reLogin runs on this
            // thread, clears the token and starts a new LoginTask after 3 s, unless a logout
            // happens first.
            LogHelper.logError(StarSocket.this.logTag, "msgServer..starSocketReLogin.");
            StarSocket.this.reLogin();
        }
    }
}
