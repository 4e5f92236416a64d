package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LocalServerTest {
    private LocalServer server;

    @Before
    public void start() throws IOException {
        server = LocalServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String pathAndQuery, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + pathAndQuery).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void auditCheckSucceedsOnlyForTheListedChannelAndVersion() throws IOException {
        assertEquals(1, call("checkonline?channel=review&version=1.0.1", null).get("code").getAsInt());
        JsonObject off = call("checkonline?channel=review&version=1.0.0", null);
        assertNotEquals(1, off.get("code").getAsInt());
        assertTrue(off.has("content") && off.has("tip"));
    }

    @Test
    public void newsListIsPagedByCategoryUntilCode102() throws IOException {
        JsonObject first = call("service/infolist?typeid=1&page=0", null);
        assertEquals(1, first.get("code").getAsInt());
        assertEquals(10, first.getAsJsonArray("content").size());
        assertEquals(101, first.getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject second = call("infolist?typeid=1&page=1", null);
        assertEquals(111, second.getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(201, call("infolist?typeid=2&page=0", null).getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(102, call("infolist?typeid=1&page=2", null).get("code").getAsInt());
    }

    @Test
    public void phoneLoginMakesTheUserOnceAndFindsItAfter() throws IOException {
        assertTrue(call("verifycode", "phone=13800000000&pname=x").get("content").getAsInt() >= 1000);
        JsonObject user = call("phonelogin", "phone=13800000000").getAsJsonObject("content");
        assertEquals("13800000000", user.get("account").getAsString());
        assertEquals(user, call("phonelogin", "phone=13800000000").get("content"));
        assertEquals(user, call("userinfo?uid=" + user.get("uid").getAsString(), null).get("content"));
    }

    @Test
    public void schedulesAreKeptPerUserAndKind() throws IOException {
        JsonObject ids = call("updateappschedule2", "uid=7&kind=1&data=" + java.net.URLEncoder.encode("[{\"title\":\"a\"}]", StandardCharsets.UTF_8));
        long id = ids.getAsJsonArray("content").get(0).getAsLong();
        assertEquals(id, call("schedulelist?uid=7&kind=1", null).getAsJsonArray("content").get(0).getAsJsonObject().get("idfromserver").getAsLong());
        assertEquals(0, call("schedulelist?uid=8&kind=1", null).getAsJsonArray("content").size());
        assertEquals(1, call("delschedule", "uid=7&kind=1&idfromserver=" + id).get("code").getAsInt());
        assertEquals(0, call("schedulelist?uid=7&kind=1", null).getAsJsonArray("content").size());
    }
}
