/*
 * Mutable message record whose public fields are filled by MessageFactory or MessageParser. toJson
 * writes the fields into a JSON string, and MessageParser.parseMessage reads back all of them
 * except targetId. @Keep keeps the class through code shrinking.
 */
package e.o.a.c.p0.message;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Keep;

@Keep
public class ChatMessage {
    public int type;
    public int code;
    public String contentData;
    public String atList;
    public String fromId;
    public String targetId;
    public long time;
    public int msgIndex;


    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fromId", fromId);
            jsonObject.put("targetId", targetId);
            jsonObject.put("time", time);
            jsonObject.put("msgIndex", msgIndex);
            jsonObject.put("type", type);
            jsonObject.put("code", code);
            jsonObject.put("contentData", contentData);
            // atList is written only when it is set, so a message without mentions has no atList
            // key.
            if (atList != null) {
                jsonObject.put("atList", atList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
