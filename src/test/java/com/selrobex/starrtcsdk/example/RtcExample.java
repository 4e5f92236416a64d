package com.selrobex.starrtcsdk.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.selrobex.starrtcsdk.api.SelroBexSdk;
import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.server.LocalRtcServer;
import com.selrobex.starrtcsdk.socket.StarSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.callback.RecordListener;
import app.callback.ResultCallback;
import app.callback.SessionListener;
import app.callback.SessionManager;
import app.callback.ValueCallback;
import app.media.RtcCore;
import app.media.callback.MessageListener;
import e.o.a.c.p0.message.ChatMessage;

/**
 * The library's start, as an app does it: RtcCore gets the application context and the addresses
 * of a message server (here the loopback LocalRtcServer), logs in through SuperRoomManager and
 * uses a manager from SelroBexSdk. Run: mvn -o -B test -Dtest=RtcExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtcExample {

    @Test
    public void run() throws Exception {
        LocalRtcServer server = LocalRtcServer.start();
        start(server, "alice");
        Peer bob = new Peer(server, "bob");
        Result sent = new Result();
        SessionManager session = SelroBexSdk.getInstance().getSessionManager();
        session.setListener(new Calls().as(SessionListener.class));
        session.sendMessage("bob", "hello bob", sent);
        await("delivery", () -> bob.received("hello bob") != null && sent.done);
        assertEquals("alice", bob.received("hello bob").fromId);
        SelroBexSdk.getInstance().getRecordManager().logout();
        server.stop();
    }

    /**
     * Starts the SDK for userId against the server and logs in with an auth key; returns once the
     * login is answered and the message server connection is online.
     */
    public static void start(LocalRtcServer server, String userId) {
        RtcCore.appContext = RuntimeEnvironment.getApplication();
        RtcCore core = RtcCore.getInstance();
        core.setServerHost(server.authAddress());
        core.setServerPort(server.scheduleAddress());
        core.setServerPath(server.srcScheduleAddress());
        core.setServerUser(server.vdnScheduleAddress());
        core.setServerPassword(server.chatroomScheduleAddress());
        core.setAppSecret(server.serverAddress());
        RtcCore.isCamera2Enable = false;
        core.initAndLoginCustomServerNoAudioCheck("demo", userId, new ValueCallback() {
            @Override
            public void onValueChanged(String key, Object value) {
            }
        }, new Handler(Looper.getMainLooper()));
        final boolean[] online = {false};
        Result login = new Result();
        SelroBexSdk.getInstance().getRecordManager().setConnectionListener(new RecordListener() {
            @Override
            public void onConnecting() {
            }

            @Override
            public void onConnected() {
                online[0] = true;
            }

            @Override
            public void onStateChanged(XHConstants.XHSDKConnectionState state) {
            }
        });
        SelroBexSdk.getInstance().getRecordManager().login("demo-key", login);
        await("login", () -> login.done && online[0]);
        if (login.error != null) {
            fail("login failed: " + login.error);
        }
    }

    /** Runs the main looper, where the SDK delivers its callbacks, until the condition holds. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Records the calls made on the listener interfaces it stands for. */
    public static class Calls implements InvocationHandler {
        public final Map<String, Object[]> calls = new ConcurrentHashMap<>();

        public <T> T as(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, this));
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            calls.putIfAbsent(method.getName(), args == null ? new Object[0] : args);
            return null;
        }

        /** The arguments of the first call of that method, or null when it was not called. */
        public Object[] of(String method) {
            return calls.get(method);
        }
    }

    /** Records the answer of one SDK request. */
    public static class Result implements ResultCallback {
        public volatile boolean done;
        public volatile Object value;
        public volatile String error;

        @Override
        public void onSuccess(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void onFailure(String error) {
            this.error = error;
            done = true;
        }
    }

    /**
     * The second user: the SDK is one user per process, so this one logs in with a socket of its
     * own and records what reaches it.
     */
    public static class Peer implements MessageListener {
        public final StarSocket socket = StarSocket.create(this);
        public final List<ChatMessage> messages = new CopyOnWriteArrayList<>();
        public final Map<String, Object> events = new ConcurrentHashMap<>();

        public Peer(LocalRtcServer server, String userId) {
            socket.startConnect(null, "demo", userId, "peer-key");
            await(userId + " online", () -> events.containsKey("SOCK_CONN_IS_ONLINE"));
        }

        /** The first message received whose content is text, or null. */
        public ChatMessage received(String text) {
            for (ChatMessage message : messages) {
                if (text.equals(message.contentData)) {
                    return message;
                }
            }
            return null;
        }

        /** The first control message received with this code, or null. */
        public ChatMessage control(int code) {
            for (ChatMessage message : messages) {
                if (message.type == 0 && message.code == code) {
                    return message;
                }
            }
            return null;
        }

        @Override
        public void onMessageReceived(ChatMessage message) {
            messages.add(message);
        }

        @Override
        public void onCode(int code) {
        }

        @Override
        public void onMessageSent(ChatMessage message) {
            messages.add(message);
        }

        @Override
        public void onMessageAck(ChatMessage message) {
            messages.add(message);
        }

        @Override
        public void onMessageRead(ChatMessage message) {
            messages.add(message);
        }

        @Override
        public void onMessageFailed(ChatMessage message) {
            messages.add(message);
        }

        @Override
        public void onEvent(String event, Object data) {
            events.put(event, data == null ? "" : data);
            if (data instanceof ChatMessage) {
                messages.add((ChatMessage) data);
            }
        }
    }
}
