package com.galbedex.lib.net;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class NetLibHostsTest {
    @After
    public void clear() {
        System.clearProperty(NetLib.HOSTS_PROPERTY);
    }

    @Test
    public void appHostsGoToTheLocalServerOnlyWhenSet() {
        String url = "http://api.example/service/infolist?page=1&typeid=2";
        assertEquals(url, NetLib.toLocalUrl(url));

        System.setProperty(NetLib.HOSTS_PROPERTY, "http://127.0.0.1:8123/");
        assertEquals("http://127.0.0.1:8123/service/infolist?page=1&typeid=2", NetLib.toLocalUrl(url));
        assertEquals("http://127.0.0.1:8123/agent_api/se/aec/update.php",
                NetLib.toLocalUrl("http://203.0.113.10/agent_api/se/aec/update.php"));
        assertEquals("http://127.0.0.1:8123/sns/userinfo?openid=o",
                NetLib.toLocalUrl("https://api.weixin.qq.com/sns/userinfo?openid=o"));
        assertEquals("https://open.weixin.qq.com/a", NetLib.toLocalUrl("https://open.weixin.qq.com/a"));
    }
}
