/*
 * Builds ChatMessage instances stamped with the current time in milliseconds since the epoch and a
 * sequence number taken from the static counter, which each builder increments. Every builder puts
 * channelId into fromId and streamId into targetId. The builders differ only in the type, code,
 * contentData and atList they set.
 */
package e.o.a.c.p0.message;

import com.selrobex.starrtcsdk.socket.SocketConfig;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageFactory {
    /**
     * Shared by all builders and starting at 0: the first message gets index 0 and the second gets
     * 1, after which getCounter returns 2. After Integer.MAX_VALUE it wraps to a negative value.
     */
    private static int counter;

    public static int getCounter() {
        return counter;
    }

    /**
     * 创建消息的方法
     */
    public static ChatMessage createMessage(String channelId, String streamId, int type) {
        // The argument named type goes into code, while the type field is always TYPE_TEXT.
        ChatMessage message = new ChatMessage();
        message.type = MessageCodes.TYPE_TEXT;
        message.code = type;
        message.contentData = "";
        message.fromId = channelId;
        message.targetId = streamId;
        message.time = new Date().getTime();
        message.msgIndex = counter++;
        return message;
    }

    /**
     * 创建VOIP消息的方法
     */
    public static ChatMessage createVoipMessage(String channelId, String streamId, int code, Object protocol) {
        ChatMessage message = new ChatMessage();
        message.type = MessageCodes.TYPE_TEXT;
        message.code = code;
        String json;
        // Only codes 1000 and 1100 get JSON content. Any other code, such as CODE_VOIP_CANCEL,
        // gets an empty string, and protocol is ignored.
        if (code != MessageCodes.CODE_VOIP && code != MessageCodes.CODE_VOIP_EXT) {
            json = "";
        } else {
            // For a VoIP code, protocol must be a SocketConfig, or the cast
            // throws ClassCastException.
            SocketConfig network = (SocketConfig) protocol;
            JSONObject data = new JSONObject();
            try {
                // Copies token, url, port and delay from the SocketConfig under the keys shown. A
                // null protocol with a VoIP code throws NullPointerException here.
                data.put("VoIP_protocal_type", network.token);
                data.put("VoIP_server_IP", network.url);
                data.put("VoIP_server_Port", network.port);
                data.put("ts", network.delay);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            json = data.toString();
        }
        message.contentData = json;
        message.fromId = channelId;
        message.targetId = streamId;
        message.time = new Date().getTime();
        message.msgIndex = counter++;
        return message;
    }

    /**
     * 创建聊天消息的方法
     */
    public static ChatMessage createTypedMessage(String channelId, String streamId, String contentData) {
        // Sets type to TYPE_IMAGE and leaves code at its default of 0.
        ChatMessage message = new ChatMessage();
        message.type = MessageCodes.TYPE_IMAGE;
        message.contentData = contentData;
        message.fromId = channelId;
        message.targetId = streamId;
        message.time = new Date().getTime();
        message.msgIndex = counter++;
        return message;
    }

    /**
     * 创建@消息的方法
     */
    public static ChatMessage createAtMessage(String channelId, String streamId, String targetUserId, String namePrefix) {
        // atList holds the single targetUserId string, and namePrefix becomes the content.
        ChatMessage message = new ChatMessage();
        message.type = MessageCodes.TYPE_IMAGE;
        message.contentData = namePrefix;
        message.fromId = channelId;
        message.targetId = streamId;
        message.atList = targetUserId;
        message.time = new Date().getTime();
        message.msgIndex = counter++;
        return message;
    }

    /**
     * 创建代码消息的方法
     */
    public static ChatMessage createCodeMessage(String channelId, String streamId, int code, Object protocol) {
        // protocol is ignored and contentData stays null, so only the code distinguishes this
        // message.
        ChatMessage message = new ChatMessage();
        message.type = MessageCodes.TYPE_TEXT;
        message.code = code;
        message.fromId = channelId;
        message.targetId = streamId;
        message.time = new Date().getTime();
        message.msgIndex = counter++;
        return message;
    }

    /**
     * 创建内容消息的方法
     */
    public static ChatMessage createContentMessage(String channelId, String streamId, String contentData) {
        // Fills the same fields with the same values as createTypedMessage.
        ChatMessage message = new ChatMessage();
        message.type = MessageCodes.TYPE_IMAGE;
        message.contentData = contentData;
        message.fromId = channelId;
        message.targetId = streamId;
        message.time = new Date().getTime();
        message.msgIndex = counter++;
        return message;
    }
}
