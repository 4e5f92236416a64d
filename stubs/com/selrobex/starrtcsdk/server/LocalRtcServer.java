package com.selrobex.starrtcsdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the RTC backend (outside code that cannot be had), on loopback only. One TCP port
 * serves the message, chat-room and VoIP-relay connections of LocalStarSocket: each line a client
 * sends is {"op": native method name, "a": its arguments}; each line it receives is
 * {"m": StarSocket callback name, "a": its arguments}. Five HTTP ports answer the auth and
 * schedule POSTs StarSocket makes. Users, tokens, 1:1 messages (kept for offline users), groups,
 * chat rooms, chat-room lists and VoIP call pairing are kept for real, in memory.
 */
public class LocalRtcServer {
    private static final String OK = "GEN_SUCCESS";
    private final String host = InetAddress.getLoopbackAddress().getHostName();
    private final ServerSocket tcp;
    private final HttpServer[] http = new HttpServer[5];
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Session> online = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> offline = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Map<String, String[]>> lists = new HashMap<>();
    private final Map<String, String> calls = new HashMap<>();
    private final Map<String, Session> relay = new HashMap<>();
    private final Map<String, String> pushModes = new HashMap<>();

    static class Group {
        String name;
        String creator;
        Set<String> members = new LinkedHashSet<>();
        Set<String> pushIgnored = new LinkedHashSet<>();
    }

    static class Room {
        String id;
        String creator;
        int max;
        Set<Session> members = new LinkedHashSet<>();
    }

    private LocalRtcServer() throws IOException {
        tcp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "rtc-server");
        acceptor.setDaemon(true);
        acceptor.start();
        for (int i = 0; i < http.length; i++) {
            final int kind = i;
            http[i] = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http[i].createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    answer(kind, exchange);
                }
            });
            http[i].start();
        }
    }

    public static LocalRtcServer start() throws IOException {
        return new LocalRtcServer();
    }

    public void stop() {
        for (HttpServer server : http) {
            server.stop(0);
        }
        try {
            tcp.close();
        } catch (IOException ignored) {
        }
        synchronized (this) {
            for (Session session : new ArrayList<>(online.values())) {
                session.close();
            }
        }
    }

    /** "host:port" of the auth POST. */
    public String authAddress() {
        return address(http[0].getAddress().getPort());
    }

    /** "host:port" of the message-server schedule POST. */
    public String scheduleAddress() {
        return address(http[1].getAddress().getPort());
    }

    public String srcScheduleAddress() {
        return address(http[2].getAddress().getPort());
    }

    public String vdnScheduleAddress() {
        return address(http[3].getAddress().getPort());
    }

    public String chatroomScheduleAddress() {
        return address(http[4].getAddress().getPort());
    }

    /** "host:port" of the TCP server, which is also the VoIP relay. */
    public String serverAddress() {
        return address(tcp.getLocalPort());
    }

    public synchronized boolean isOnline(String userId) {
        return online.containsKey(userId);
    }

    /** Whether the relay holds a call placed by userId (its calling request has arrived). */
    public synchronized boolean isCalling(String userId) {
        return calls.containsKey(userId);
    }

    private String address(int port) {
        return host + ":" + port;
    }

    private void answer(int kind, HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        JSONObject reply = new JSONObject();
        try {
            reply.put("status", 1);
            if (kind == 0) {
                String key = form.get("authKey");
                if (key == null || key.isEmpty()) {
                    reply.put("status", 0).put("data", "LOGIN_ERRID_AGENT_VERIFY_FAILED");
                } else {
                    String token = UUID.randomUUID().toString();
                    synchronized (this) {
                        tokens.put(form.get("userId"), token);
                    }
                    reply.put("data", token);
                }
            } else if (kind == 1 || kind == 4) {
                reply.put("data", serverAddress());
            } else {
                reply.put("data", new JSONObject().put("ip", host).put("port", tcp.getLocalPort()));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private void accept() {
        while (!tcp.isClosed()) {
            try {
                Session session = new Session(tcp.accept());
                Thread reader = new Thread(session, "rtc-session");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private static String now() {
        return "" + System.currentTimeMillis();
    }

    private static JSONObject event(String method, Object... args) {
        JSONArray array = new JSONArray();
        for (Object arg : args) {
            array.put(arg);
        }
        try {
            return new JSONObject().put("m", method).put("a", array);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends to an online user, or keeps the event until that user logs in. */
    private void deliver(String userId, JSONObject event) {
        Session target = online.get(userId);
        if (target != null) {
            target.send(event);
        } else {
            List<JSONObject> queue = offline.get(userId);
            if (queue == null) {
                queue = new ArrayList<>();
                offline.put(userId, queue);
            }
            queue.add(event);
        }
    }

    private static String join(Iterable<String> values) {
        StringBuilder out = new StringBuilder();
        for (String value : values) {
            if (out.length() > 0) {
                out.append(",");
            }
            out.append(value);
        }
        return out.toString();
    }

    class Session implements Runnable {
        final Socket socket;
        final PrintWriter writer;
        String userId;
        Room room;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            writer = new PrintWriter(socket.getOutputStream(), true);
        }

        synchronized void send(JSONObject event) {
            writer.println(event.toString());
        }

        void close() {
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
                    JSONObject request = new JSONObject(line);
                    synchronized (LocalRtcServer.this) {
                        handle(request.getString("op"), request.getJSONArray("a"));
                    }
                }
            } catch (Exception ignored) {
            } finally {
                synchronized (LocalRtcServer.this) {
                    leaveRoom();
                    if (userId != null && online.get(userId) == this) {
                        online.remove(userId);
                    }
                }
                close();
            }
        }

        private void leaveRoom() {
            if (room != null) {
                room.members.remove(this);
                room = null;
            }
        }

        private Session roomMember(String user) {
            if (room != null) {
                for (Session member : room.members) {
                    if (user.equals(member.userId)) {
                        return member;
                    }
                }
            }
            return null;
        }

        private void handle(String op, JSONArray a) throws Exception {
            switch (op) {
                case "msgServerStart": {
                    String sessionId = a.getString(2) + "_" + a.getString(3);
                    String token = a.getString(4);
                    if (!token.equals(tokens.get(sessionId)) && !token.equals("AUTHKEY-FREE")) {
                        send(event("onMsgServerError", "MSGSERVER_ERRID_NO_AUTH"));
                        return;
                    }
                    userId = a.getString(3);
                    Session previous = online.put(userId, this);
                    if (previous != null && previous != this) {
                        previous.send(event("onMsgServerError", "MSGSERVER_ERRID_DUPLICATE_LOGIN"));
                        previous.close();
                    }
                    send(event("onConnOnline", 1));
                    List<JSONObject> queued = offline.remove(userId);
                    if (queued != null) {
                        for (JSONObject event : queued) {
                            send(event);
                        }
                    }
                    return;
                }
                case "msgServerStop":
                    online.remove(userId);
                    return;
                case "sendMsg": {
                    String ts = now();
                    deliver(a.getString(1), event("onNewMessage", userId, ts, a.getString(3)));
                    send(event("onSendMsgSuccess", a.getInt(0), a.getString(1), ts));
                    return;
                }
                case "sendSystemMsgToUser":
                    deliver(a.getString(1), event("onSystemMessageReceived", now(), a.getString(3)));
                    send(event("onSendSystemMsgToUserFin", OK, a.getInt(0)));
                    return;
                case "sendGroupMsg":
                case "sendSystemGroupMsg": {
                    boolean system = op.equals("sendSystemGroupMsg");
                    String groupId = a.getString(system ? 1 : 0);
                    int index = a.getInt(system ? 0 : 1);
                    Group group = groups.get(groupId);
                    String ts = now();
                    String status = group == null ? "GROUPPUSH_ERRID_GROUPID_NOT_SYNC"
                            : group.members.contains(userId) ? OK : "GROUPPUSH_ERRID_USERID_IS_NOT_IN_GROUP";
                    if (status.equals(OK)) {
                        for (String member : group.members) {
                            if (!member.equals(userId) && !group.pushIgnored.contains(member)) {
                                deliver(member, system ? event("onGroupSystemMsg", groupId, ts, a.getString(3))
                                        : event("onGroupNewMsg", groupId, userId, ts, a.getString(4)));
                            }
                        }
                    }
                    send(system ? event("onSendSystemGroupMsgFin", status, index, groupId) : event("onSendGroupMsgFin", status, index, groupId, ts));
                    return;
                }
                case "applyCreateGroup": {
                    Group group = new Group();
                    group.name = a.getString(2);
                    group.creator = userId;
                    group.members.add(userId);
                    String groupId = newId();
                    groups.put(groupId, group);
                    send(event("onCreateGroupFin", OK, a.getInt(0), groupId));
                    return;
                }
                case "applyAddUserToGroup":
                case "applyRemoveUserToGroup": {
                    Group group = groups.get(a.getString(1));
                    String status = group == null ? "GROUPPUSH_ERRID_GROUPID_NOT_SYNC" : OK;
                    if (group != null) {
                        for (String user : a.getString(2).split(",")) {
                            if (op.equals("applyAddUserToGroup")) {
                                group.members.add(user);
                            } else {
                                group.members.remove(user);
                            }
                        }
                    }
                    send(event(op.equals("applyAddUserToGroup") ? "onAddUserToGroupFin" : "onRemoveUserFin", status, a.getInt(0), a.getString(1)));
                    return;
                }
                case "applyDelGroup": {
                    Group group = groups.get(a.getString(1));
                    String status = group == null ? "GROUPPUSH_ERRID_GROUPID_NOT_SYNC"
                            : group.creator.equals(userId) ? OK : "GROUPPUSH_ERRID_USERID_IS_NOT_IN_GROUP";
                    if (status.equals(OK)) {
                        groups.remove(a.getString(1));
                    }
                    send(event("onDeleteGroupFin", status, a.getInt(0), a.getString(1)));
                    return;
                }
                case "applyGetGroupList": {
                    List<String> ids = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    List<String> creators = new ArrayList<>();
                    for (Map.Entry<String, Group> entry : groups.entrySet()) {
                        if (entry.getValue().members.contains(userId)) {
                            ids.add(entry.getKey());
                            names.add(entry.getValue().name);
                            creators.add(entry.getValue().creator);
                        }
                    }
                    send(event("onQueryGroupListFin", OK, a.getInt(0), join(ids), join(names), join(creators)));
                    return;
                }
                case "applyGetUserList": {
                    Group group = groups.get(a.getString(1));
                    if (group == null) {
                        send(event("onQueryGroupMemberListFin", "GROUPPUSH_ERRID_GROUPID_NOT_SYNC", a.getInt(0), 0, ""));
                    } else {
                        send(event("onQueryGroupMemberListFin", OK, a.getInt(0), group.pushIgnored.contains(userId) ? 1 : 0, join(group.members)));
                    }
                    return;
                }
                case "applySetGroupPushIgnore":
                case "applyUnsetGroupPushIgnore": {
                    Group group = groups.get(a.getString(0));
                    if (group != null && op.equals("applySetGroupPushIgnore")) {
                        group.pushIgnored.add(userId);
                    } else if (group != null) {
                        group.pushIgnored.remove(userId);
                    }
                    send(event(op.equals("applySetGroupPushIgnore") ? "onSetPushIgnoreFin" : "onUnsetPushIgnoreFin",
                            group == null ? "GROUPPUSH_ERRID_GROUPID_NOT_SYNC" : OK, a.getString(0)));
                    return;
                }
                case "getALiveUserNum":
                    send(event("onGetAliveNumFin", online.size(), 1));
                    return;
                case "getAllUserList": {
                    List<String> users = new ArrayList<>();
                    for (String user : online.keySet()) {
                        users.add("agent_" + user);
                    }
                    send(event("onGetAllUserListFin", 1, a.getInt(0), join(users)));
                    return;
                }
                case "setPushMode":
                    pushModes.put(userId, a.getString(0));
                    send(event("onSetPushModeOk"));
                    return;
                case "getPushMode":
                    send(event("onPushModeReceived", pushModes.containsKey(userId) ? pushModes.get(userId) : ""));
                    return;
                case "interface_sendMsgDataToFar":
                    deliver(a.getString(0), event("onVoipP2pMessage", a.getString(1)));
                    return;
                case "interface_connectFarVoip":
                    send(online.containsKey(a.getString(0)) ? event("onConnectFarOk") : event("onConnectFarFailed"));
                    return;
                case "createChatRoom":
                case "createAndJoinChatRoom": {
                    userId = a.getString(3);
                    Room created = new Room();
                    created.id = newId();
                    created.creator = userId;
                    created.max = a.getInt(6);
                    rooms.put(created.id, created);
                    send(event("onChatroomCreateOk", created.id, created.max));
                    if (op.equals("createAndJoinChatRoom")) {
                        joinRoom(created);
                    }
                    return;
                }
                case "joinChatRoom": {
                    userId = a.getString(3);
                    Room target = rooms.get(a.getString(5));
                    if (target == null) {
                        send(event("onChatroomJoinFailed", a.getString(5), "CHATROOM_ERRID_ROOMID_SYNCING_ERR"));
                    } else if (target.members.size() >= target.max) {
                        send(event("onChatroomJoinFailed", a.getString(5), "CHATROOM_ERRID_ROOMID_ONLINE_OUTOFLIMIT"));
                    } else {
                        joinRoom(target);
                    }
                    return;
                }
                case "sendChat":
                    if (room != null) {
                        for (Session member : room.members) {
                            if (member != this) {
                                member.send(event("onChatroomNewMsg", userId, a.getString(0)));
                            }
                        }
                    }
                    return;
                case "sendPrivateChat": {
                    Session target = roomMember(a.getString(0));
                    if (target != null) {
                        target.send(event("onChatroomNewPrivateMsg", userId, a.getString(1)));
                    }
                    return;
                }
                case "kickOutUser":
                case "banToSendMsg": {
                    boolean kick = op.equals("kickOutUser");
                    Session target = roomMember(a.getString(0));
                    if (target == null || room.creator == null || !room.creator.equals(userId)) {
                        send(kick ? event("onChatroomKickFailed", a.getString(0), "CHATROOM_ERRID_ACTION_PROTOCAL_ERR")
                                : event("onChatroomBanFailed", a.getString(0), a.getInt(1), "CHATROOM_ERRID_ACTION_PROTOCAL_ERR"));
                    } else if (kick) {
                        target.send(event("onChatroomSelfKicked"));
                        target.leaveRoom();
                        send(event("onChatroomKickOk", a.getString(0)));
                    } else {
                        target.send(event("onSendMsgBanned", a.getInt(1)));
                        send(event("onChatroomBanOk", a.getString(0), a.getInt(1)));
                    }
                    return;
                }
                case "deleteChatRoom":
                    if (room != null && userId.equals(room.creator)) {
                        rooms.remove(room.id);
                        send(event("onChatroomDeleteOk", room.id));
                    } else {
                        send(event("onChatroomDeleteFailed", room == null ? "" : room.id, "CHATROOM_ERRID_ACTION_PROTOCAL_ERR"));
                    }
                    return;
                case "stopChatRoomConnection":
                    leaveRoom();
                    send(event("onChatroomStopOk"));
                    return;
                case "queryRoomOnlineNumber": {
                    Room target = rooms.get(a.getString(0));
                    send(event("onRoomOnlineNumber", a.getString(0), target == null ? 0 : target.members.size()));
                    return;
                }
                case "saveToChatRoomList":
                case "delFromChatRoomList": {
                    Map<String, String[]> list = lists.get(a.getString(3));
                    if (list == null) {
                        list = new LinkedHashMap<>();
                        lists.put(a.getString(3), list);
                    }
                    if (op.equals("saveToChatRoomList")) {
                        list.put(a.getString(4), new String[]{a.getString(2), a.getString(5)});
                        send(event("onSaveToChatroomListOk", a.getString(4)));
                    } else {
                        list.remove(a.getString(4));
                        send(event("onDeleteFromChatroomListOk", a.getString(4)));
                    }
                    return;
                }
                case "queryAllChatRoomList": {
                    List<String> ids = new ArrayList<>();
                    List<String> creators = new ArrayList<>();
                    List<String> data = new ArrayList<>();
                    for (String type : a.getString(3).split(",")) {
                        Map<String, String[]> list = lists.get(type);
                        if (list != null) {
                            for (Map.Entry<String, String[]> entry : list.entrySet()) {
                                ids.add(entry.getKey());
                                creators.add(entry.getValue()[0]);
                                data.add(entry.getValue()[1]);
                            }
                        }
                    }
                    send(event("onQueryAllListOk", ids.isEmpty() ? "null" : new JSONObject().put("roomIdList", join(ids))
                            .put("creatorList", join(creators)).put("userDefineDataList", join(data)).toString()));
                    return;
                }
                case "interface_voipCalling":
                    userId = a.getString(3);
                    relay.put(userId, this);
                    if (!a.getString(5).equals(calls.get(userId))) {
                        calls.put(userId, a.getString(5));
                        send(event("onVoipCallingAck"));
                    }
                    return;
                case "interface_voipResponse": {
                    userId = a.getString(3);
                    String caller = a.getString(5);
                    Session callerSession = relay.get(caller);
                    if (userId.equals(calls.get(caller)) && callerSession != null) {
                        callerSession.send(event("onVoipCallingOk", userId));
                        send(event("onVoipResponseOk", caller));
                    } else {
                        send(event("onVoipResponseFailed", "VOIP_MOONSERVER_ERRID_PAIR_ERROR"));
                    }
                    return;
                }
                case "interface_stopVoip":
                    calls.remove(userId);
                    // 2: the call was stopped on request (0 and 1 report an unanswered call)
                    send(event("onVoipStopOk", 2));
                    return;
                default:
            }
        }

        private void joinRoom(Room target) {
            leaveRoom();
            room = target;
            target.members.add(this);
            send(event("onChatroomJoinOk", target.id, target.members.size()));
        }
    }

}
