/*
 * Rebuilds a ChatMessage from the JSON that ChatMessage.toJson produces. Each known key is copied
 * only when present, so absent keys leave Java defaults of 0 or null. The two methods differ only
 * in the time fallback: a long in parseMessage and a decimal string in parseMessageWithTime.
 * Malformed JSON or a value of the wrong kind is printed, and the message is returned with only
 * the fields read before the failure.
 */
package e.o.a.c.p0.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息解析器，用于将JSON解析为聊天消息
 */
public class MessageParser {
    /**
     * Example: {"fromId":"a","code":1004} with currentTime 500 gives code 1004, fromId "a", type 0
     * and time 500.
     */
    public static ChatMessage parseMessage(String contentData, long currentTime) {
        ChatMessage parsedMessage = new ChatMessage();
        try {
            // targetId is not read here; receivers set it from the socket callback when needed.
            JSONObject json = new JSONObject(contentData);
            if (json.has("type")) {
                parsedMessage.type = json.getInt("type");
            }
            if (json.has("code")) {
                parsedMessage.code = json.getInt("code");
            }
            if (json.has("contentData")) {
                parsedMessage.contentData = json.getString("contentData");
            }
            if (json.has("atList")) {
                parsedMessage.atList = json.getString("atList");
            }
            if (json.has("fromId")) {
                parsedMessage.fromId = json.getString("fromId");
            }
            if (json.has("msgIndex")) {
                parsedMessage.msgIndex = json.getInt("msgIndex");
            }
            // A time in the JSON takes precedence over the fallback. If the text fails to parse at
            // all, time stays 0 rather than currentTime, because the fallback sits inside the try.
            if (json.has("time")) {
                parsedMessage.time = json.getLong("time");
            } else {
                parsedMessage.time = currentTime;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parsedMessage;
    }

    /**
     * Like parseMessage, it leaves targetId null.
     */
    public static ChatMessage parseMessageWithTime(String contentData, String fallbackTime) {
        ChatMessage parsedMessage = new ChatMessage();
        try {
            JSONObject json = new JSONObject(contentData);
            if (json.has("type")) {
                parsedMessage.type = json.getInt("type");
            }
            if (json.has("code")) {
                parsedMessage.code = json.getInt("code");
            }
            if (json.has("contentData")) {
                parsedMessage.contentData = json.getString("contentData");
            }
            if (json.has("atList")) {
                parsedMessage.atList = json.getString("atList");
            }
            if (json.has("fromId")) {
                parsedMessage.fromId = json.getString("fromId");
            }
            if (json.has("msgIndex")) {
                parsedMessage.msgIndex = json.getInt("msgIndex");
            }
            if (json.has("time")) {
                parsedMessage.time = json.getLong("time");
            } else {
                // For a null or non-numeric fallbackTime, Long.parseLong throws
                // NumberFormatException. The JSONException catch does not handle it, so it
                // propagates to the caller.
                parsedMessage.time = Long.parseLong(fallbackTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return parsedMessage;
    }
}
