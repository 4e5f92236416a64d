package com.selrobex.starrtcsdk.socket;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import app.media.bitmap.LogHelper;

/**
 * Resolves the chat-room server, the fixed one or the one the chat-room schedule names, into
 * StarSocket.chatroomHost and chatroomPort, then runs the chat-room list request it was made for,
 * if any.
 */
class RoomAddressTask implements Runnable {
    static final int ACTION_NONE = 0;
    static final int ACTION_SAVE = 1;
    static final int ACTION_DELETE = 2;
    static final int ACTION_QUERY = 3;
    final StarSocket socket;
    final int action;
    final String userId;
    final String listType;
    final String roomId;
    final String data;

    RoomAddressTask(StarSocket socket, String roomId, String extra) {
        this(socket, ACTION_NONE, null, null, roomId, extra);
    }

    RoomAddressTask(StarSocket socket, int action, String userId, String listType, String roomId, String data) {
        this.socket = socket;
        this.action = action;
        this.userId = userId;
        this.listType = listType;
        this.roomId = roomId;
        this.data = data;
    }

    @Override
    public void run() {
        if (!StarSocket.fixedHostMode && !schedule()) {
            socket.onChatRoomError("IO_ERR_CHATROOM_SCHEDULE");
            return;
        }
        LogHelper.logError(socket.logTag, "chatroom list " + action + " " + roomId + " at " + StarSocket.chatroomHost + ":" + StarSocket.chatroomPort);
        switch (action) {
            case ACTION_SAVE:
                socket.saveToChatRoomList(StarSocket.chatroomHost, StarSocket.chatroomPort, userId, Integer.parseInt(listType), roomId, data);
                break;
            case ACTION_DELETE:
                socket.delFromChatRoomList(StarSocket.chatroomHost, StarSocket.chatroomPort, userId, Integer.parseInt(listType), roomId);
                break;
            case ACTION_QUERY:
                socket.queryAllChatRoomList(StarSocket.chatroomHost, StarSocket.chatroomPort, userId, listType);
                break;
            default:
                break;
        }
    }

    private boolean schedule() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http://" + StarSocket.chatroomScheduleHost + ":"
                    + StarSocket.chatroomSchedulePort).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            PrintWriter writer = new PrintWriter(connection.getOutputStream());
            writer.print("userId=" + socket.agentId + "_" + socket.userId);
            writer.flush();
            writer.close();
            if (connection.getResponseCode() != 200) {
                return false;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();
            JSONObject json = new JSONObject(response.toString());
            if (json.getInt("status") != 1) {
                return false;
            }
            String[] address = json.getString("data").split(":");
            StarSocket.chatroomHost = address[0];
            StarSocket.chatroomPort = Integer.parseInt(address[1]);
            return true;
        } catch (Exception e) {
            LogHelper.logWarning(socket.logTag, "chatroom schedule: " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
