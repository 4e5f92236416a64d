package com.galbedex.lib.net.analyze;

import static org.junit.Assert.assertTrue;

import com.galbedex.lib.net.NetLib;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SmClickAgentTest {
    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(NetLib.HOSTS_PROPERTY);
        if (server != null) server.stop(0);
    }

    @Test
    public void clickIsPostedToTheClickLogOfTheLocalServer() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.offer(exchange.getRequestURI().getPath() + "?" + URLDecoder.decode(body, "UTF-8"));
            byte[] answer = "{\"code\":1,\"content\":1,\"tip\":\"成功\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty(NetLib.HOSTS_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        SmClickAgent.init("http://api.example/", "test", () -> Collections.singletonMap("pname", "zmcalendar"));
        SmClickAgent.onEvent(RuntimeEnvironment.getApplication(), "main_tab_0", "首页-tab-0");

        String request = received.poll(10, TimeUnit.SECONDS);
        assertTrue(String.valueOf(request), request != null && request.startsWith("/inserclicklog?"));
        assertTrue(request, request.contains("eventid=main_tab_0") && request.contains("label=首页-tab-0")
                && request.contains("pname=zmcalendar"));
    }
}
